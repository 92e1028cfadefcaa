/*
 * Private key parameter wrapping a short array, cloned on construction and on every read.
 */
package unnamed;

import org.bouncycastle.util.Arrays;

public class SecretShortData
        extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {

    final short[] secData;

    public SecretShortData(short[] secData) {
        // true marks this key parameter as private.
        super(true);

        this.secData = Arrays.clone(secData);
    }

    public short[] getSecData() {
        return Arrays.clone(secData);
    }
}
