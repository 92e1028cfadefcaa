/*
 * Asymmetric key parameter that passes its private flag to the superclass and keeps a set of
 * Diffie-Hellman parameters, which the getter returns unchanged.
 */
package unnamed;

public class ParameterizedKeyParameters extends org.bouncycastle.crypto.params.AsymmetricKeyParameter
{
    private org.bouncycastle.crypto.params.DHParameters parameters;

    public ParameterizedKeyParameters(boolean isPrivate, org.bouncycastle.crypto.params.DHParameters parameters)
    {
        super(isPrivate);

        this.parameters = parameters;
    }

    public org.bouncycastle.crypto.params.DHParameters getParameters()
    {
        return parameters;
    }
}
