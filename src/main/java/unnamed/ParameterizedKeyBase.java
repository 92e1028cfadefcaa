/*
 * Bouncy Castle asymmetric key parameter that also carries the KeyGenerationParameters it was
 * built with. The constructor passes the private-key flag up unchanged and rejects null parameters
 * with a NullPointerException.
 */
package unnamed;

import java.util.Objects;

public class ParameterizedKeyBase
        extends org.bouncycastle.crypto.params.AsymmetricKeyParameter
{
    private final org.bouncycastle.crypto.KeyGenerationParameters parameters;

    protected ParameterizedKeyBase(
            boolean isPrivate,
            org.bouncycastle.crypto.KeyGenerationParameters parameters)
    {
        super(isPrivate);

        Objects.requireNonNull(parameters, "'parameters' cannot be null");

        this.parameters = parameters;
    }

    public org.bouncycastle.crypto.KeyGenerationParameters getParameters()
    {
        return parameters;
    }
}
