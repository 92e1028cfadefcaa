/*
 * Produces a wrapped form of a data key. generateWrappedKey takes the key bytes through
 * KeyMaterialUtil and sets up the wrapper with the stored parameters, paired with the SecureRandom
 * in a RandomizedParameters when one was set. It then returns the wrapper's output over the whole
 * byte array.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.operator.OperatorException;

public class WrappedKeyGenerator extends org.bouncycastle.operator.i0 {
    private org.bouncycastle.crypto.l0 wrapper;
    private ByteKey parameters;
    private SecureRandom random;

    public WrappedKeyGenerator(org.bouncycastle.asn1.x509.b algID, org.bouncycastle.crypto.l0 wrapper, ByteKey parameters) {
        super(algID);

        this.wrapper = wrapper;
        this.parameters = parameters;
    }

    public WrappedKeyGenerator setSecureRandom(SecureRandom random) {
        this.random = random;
        return this;
    }

    @Override
    public byte[] generateWrappedKey(org.bouncycastle.operator.q dataKey) throws OperatorException {
        byte[] data = KeyMaterialUtil.getKeyBytes(dataKey);

        // Initialisation repeats on every call.
        if (this.random == null) {
            this.wrapper.init(true, this.parameters);
        } else {
            this.wrapper.init(true, new RandomizedParameters(this.parameters, this.random));
        }

        return this.wrapper.wrap(data, 0, data.length);
    }
}
