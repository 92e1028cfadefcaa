/*
 * Stores DSA domain parameters alongside the public or private flag of the base asymmetric key
 * parameter; getParameters returns the reference given to the constructor.
 */
package unnamed;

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
