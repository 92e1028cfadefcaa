package unnamed;

public class KeyWithParameters
    extends PublicKeyParameter
{

    private DomainParams parameters;
    protected KeyWithParameters(
            boolean isPrivate,
            DomainParams parameters)
    {
        super(isPrivate);
        this.parameters = parameters;
    }

    @Override
    public boolean equals(
            Object o)
    {
        // A null argument also returns false here, because instanceof is false for null.
        if (!(o instanceof KeyWithParameters))
        {
            return false;
        }
        KeyWithParameters other = (KeyWithParameters) o;
        // A null parameters value matches only another null parameters value.
        if (this.parameters == null)
        {
            return (null == other.getParameters());
        }
        return (this.parameters.equals(other.getParameters()));
    }
    public DomainParams getParameters() {
        return parameters;
    }

    @Override
    public int hashCode()
    {
        // Private keys start from 0 and public keys from 1, then XOR with the parameters' hash. A
        // public key with null parameters hashes to 1.
        int result = isPrivate() ? 0 : 1;
        return (parameters != null)
                ? (result ^ parameters.hashCode())
                : result;
    }
}
