package unnamed;

public class SBoxParameters
    implements org.bouncycastle.crypto.k
{
    private org.bouncycastle.crypto.k   parameters;
    private byte[]        sBox;

    public SBoxParameters(
        org.bouncycastle.crypto.k   parameters,
        byte[]          sBox)
    {
        this.parameters = parameters;
        // The S-box array is stored and returned by reference, so caller changes show through.
        this.sBox = sBox;
    }

    public org.bouncycastle.crypto.k getParameters()
    {
        return parameters;
    }

    public byte[] getSBox()
    {
        return sBox;
    }
}
