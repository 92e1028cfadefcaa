package unnamed;

import java.security.SecureRandom;

public class ParamsRandomSource extends org.bouncycastle.crypto.KeyGenerationParameters
{
    private KeyParameters params;

    public ParamsRandomSource(
            SecureRandom random,
            KeyParameters params)
    {
        // Strength is the span of getVi(), last element minus first. For example, 5 and 68 give
        // 63. getVi() must not be empty.
        super(random, params.getVi()[params.getVi().length - 1] - params.getVi()[0]);

        this.params = params;
    }

    public KeyParameters getParameters()
    {
        return params;
    }
}
