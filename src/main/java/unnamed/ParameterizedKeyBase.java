package unnamed;

import java.util.Objects;

/**
 * Base for keys that carry generation parameters. isPrivate is passed unchanged to the superclass.
 */
public class ParameterizedKeyBase
        extends PublicKeyParameter
{
    private final KeyGenerationParameters parameters;

    protected ParameterizedKeyBase(
            boolean isPrivate,
            KeyGenerationParameters parameters)
    {
        super(isPrivate);

        // Fails at construction, so getParameters never returns null.
        Objects.requireNonNull(parameters, "'parameters' cannot be null");

        this.parameters = parameters;
    }

    public KeyGenerationParameters getParameters()
    {
        return parameters;
    }
}
