/*
 * Generates SPHINCS+ key pairs: init stores the random source and parameter context, then
 * generateKeyPair draws fresh seeds, computes the hypertree root and builds both keys around it.
 * init must run first.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.bouncycastle.crypto.KeyGenerationParameters;

public class RandomKeyPairGenerator
    implements AsymmetricCipherKeyPairGenerator
{
    private SecureRandom random;
    private SphincsPlusKeyGenContext params;

    private byte[] sec_rand(int size)
    {
        byte[] rnd = new byte[size];
        random.nextBytes(rnd);
        return rnd;
    }

    @Override
    public AsymmetricCipherKeyPair generateKeyPair()
    {

        SphincsPlusParameters parameters = params.getParameters();
        // Two independent random seeds of seedLength bytes form the SeedPair, which only the
        // private key receives.
        SeedPair seeds = new SeedPair(
            sec_rand(parameters.seedLength),
            sec_rand(parameters.seedLength)
        );

        byte[] publicSeed = sec_rand(parameters.seedLength);

        PublicSeedRoot publicSeedRoot = new PublicSeedRoot(publicSeed, new HypertreeSigner(
            parameters,
            seeds.secretSeed,
            publicSeed
        ).root);

        return new AsymmetricCipherKeyPair(
            new SphincsPlusPublicKey(params, publicSeedRoot),
            new SphincsPlusPrivateKey(params, seeds, publicSeedRoot)
        );
    }

    @Override
    public void init(KeyGenerationParameters param)
    {
        this.random = param.getRandom();
        // The cast throws ClassCastException unless the parameters are
        // SphincsPlusKeyGenerationParameters.
        this.params = ((SphincsPlusKeyGenerationParameters)param).getContext();

    }
}
