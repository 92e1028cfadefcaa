/*
 * Pairs another cipher parameter set with an S-box byte array. Both are stored as given and the
 * getter returns the same array reference, so later changes to it by either side are shared.
 */
package unnamed;

public class SBoxParameters
    implements org.bouncycastle.crypto.CipherParameters
{
    private org.bouncycastle.crypto.CipherParameters   parameters;
    private byte[]        sBox;

    public SBoxParameters(
        org.bouncycastle.crypto.CipherParameters   parameters,
        byte[]          sBox)
    {
        this.parameters = parameters;
        this.sBox = sBox;
    }

    public org.bouncycastle.crypto.CipherParameters getParameters()
    {
        return parameters;
    }

    public byte[] getSBox()
    {
        return sBox;
    }
}
