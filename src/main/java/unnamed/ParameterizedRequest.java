package unnamed;

/**
 * Holds the org.bouncycastle.crypto.params.DSAParameters. isPrivate is passed unchanged to org.bouncycastle.crypto.params.AsymmetricKeyParameter.
 */
public class ParameterizedRequest
    extends org.bouncycastle.crypto.params.AsymmetricKeyParameter
{
    private org.bouncycastle.crypto.params.DSAParameters parameters;

    public ParameterizedRequest(
        boolean           isPrivate,
        org.bouncycastle.crypto.params.DSAParameters     parameters)
    {
        super(isPrivate);

        this.parameters = parameters;
    }

    public org.bouncycastle.crypto.params.DSAParameters getParameters()
    {
        return parameters;
    }
}
