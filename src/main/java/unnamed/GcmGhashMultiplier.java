package unnamed;

public class GcmGhashMultiplier implements GcmMultiplier
{
    private long[] hashSubKey;
    
    @Override
    public void init(final byte[] hashSubKey) {
        this.hashSubKey = GcmUtils.asLongs(hashSubKey);
    }
    
    @Override
    public void multiplyH(final byte[] array) {
        final long[] longs = GcmUtils.asLongs(array);
        GcmUtils.multiply(longs, this.hashSubKey);
        GcmUtils.asBytes(longs, array);
    }
}
