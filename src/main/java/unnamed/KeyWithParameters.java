package unnamed;

public class KeyWithParameters
    extends org.bouncycastle.crypto.params.AsymmetricKeyParameter
{

    private org.bouncycastle.crypto.params.ElGamalParameters parameters;
    protected KeyWithParameters(
            boolean isPrivate,
            org.bouncycastle.crypto.params.ElGamalParameters parameters)
    {
        super(isPrivate);
        this.parameters = parameters;
    }

    @Override
    public boolean equals(
            Object o)
    {
        // Any object that is not a KeyWithParameters, null included, is unequal; otherwise only
        // the parameters are compared, and two nulls count as equal.
        if (!(o instanceof KeyWithParameters))
        {
            return false;
        }
        KeyWithParameters other = (KeyWithParameters) o;
        if (this.parameters == null)
        {
            return (null == other.getParameters());
        }
        return (this.parameters.equals(other.getParameters()));
    }
    public org.bouncycastle.crypto.params.ElGamalParameters getParameters() {
        return parameters;
    }

    @Override
    public int hashCode()
    {
        // Starts at 0 for a private key or 1 for a public one, then XORs in the parameters' hash
        // when present; a public key with parameter hash 6 gives 1 ^ 6 = 7.
        int result = isPrivate() ? 0 : 1;
        return (parameters != null)
                ? (result ^ parameters.hashCode())
                : result;
    }
}
