/*
 * Multiplies a GHASH block in place by the hash subkey H using Bouncy Castle's GCMUtil; init must
 * run before multiplyH.
 */
package unnamed;

public class GcmGhashMultiplier implements GcmMultiplier
{
    private long[] hashSubKey;
    
    @Override
    public void init(final byte[] hashSubKey) {
        this.hashSubKey = org.bouncycastle.crypto.modes.gcm.GCMUtil.asLongs(hashSubKey);
    }
    
    @Override
    public void multiplyH(final byte[] array) {
        final long[] longs = org.bouncycastle.crypto.modes.gcm.GCMUtil.asLongs(array);
        org.bouncycastle.crypto.modes.gcm.GCMUtil.multiply(longs, this.hashSubKey);
        // The product is written back into the caller's array.
        org.bouncycastle.crypto.modes.gcm.GCMUtil.asBytes(longs, array);
    }
}
