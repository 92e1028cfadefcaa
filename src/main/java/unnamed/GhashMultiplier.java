/*
 * Keeps a copy of H in an eight-long table and multiplies a value by it in place with the 512-bit
 * KGCM utilities.
 */
package unnamed;

public class GhashMultiplier
    implements org.bouncycastle.crypto.modes.kgcm.KGCMMultiplier
{
    private final long[] hashTable = new long[8];

    @Override
    public void init(long[] H)
    {
        org.bouncycastle.crypto.modes.kgcm.KGCMUtil_512.copy(H, hashTable);
    }

    @Override
    public void multiplyH(long[] z)
    {
        org.bouncycastle.crypto.modes.kgcm.KGCMUtil_512.multiply(z, hashTable, z);
    }
}
