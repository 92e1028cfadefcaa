/*
 * Pairs other cipher parameters with an initialization vector, held as this object's own copy of
 * the given bytes.
 */
package unnamed;

public class ParametersWithIv
        implements org.bouncycastle.crypto.CipherParameters {

    private org.bouncycastle.crypto.CipherParameters parameters;
    private byte[] iv;

    public ParametersWithIv(org.bouncycastle.crypto.CipherParameters parameters, byte[] iv) {
        // Copies the whole array, so a null iv throws NullPointerException here on iv.length.
        this(parameters, iv, 0, iv.length);
    }

    public ParametersWithIv(org.bouncycastle.crypto.CipherParameters parameters, byte[] iv, int offset, int length) {
        this.iv = new byte[length];
        this.parameters = parameters;
        // System.arraycopy throws IndexOutOfBoundsException if offset plus length reaches past the
        // end of the source array.
        System.arraycopy(iv, offset, this.iv, 0, length);
    }

    public byte[] getIV() {
        // Returns the stored array itself, so a caller that changes it changes this object's IV.
        return this.iv;
    }

    public org.bouncycastle.crypto.CipherParameters getParameters() {
        return this.parameters;
    }
}
