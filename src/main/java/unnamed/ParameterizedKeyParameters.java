package unnamed;

/**
 * Holds a private/public flag and domain parameters; parameters may be null.
 */
public class ParameterizedKeyParameters extends PublicKeyParameter
{
    private DomainParameters parameters;

    public ParameterizedKeyParameters(boolean isPrivate, DomainParameters parameters)
    {
        super(isPrivate);

        this.parameters = parameters;
    }

    public DomainParameters getParameters()
    {
        return parameters;
    }
}
