package unnamed;

/**
 * Holds the DsaParameters. isPrivate is passed unchanged to PublicKeyParameter.
 */
public class ParameterizedRequest
    extends PublicKeyParameter
{
    private DsaParameters parameters;

    public ParameterizedRequest(
        boolean           isPrivate,
        DsaParameters     parameters)
    {
        super(isPrivate);

        this.parameters = parameters;
    }

    public DsaParameters getParameters()
    {
        return parameters;
    }
}
