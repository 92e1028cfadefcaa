package unnamed;

public class GhashMultiplier
    implements GaloisMultiplier
{
    private final long[] hashTable = new long[8];

    @Override
    public void init(long[] H)
    {
        GaloisFieldMath.copy(H, hashTable);
    }

    @Override
    public void multiplyH(long[] z)
    {
        // Multiplies z by the key given to init, writing the product into z.
        GaloisFieldMath.multiply(z, hashTable, z);
    }
}
