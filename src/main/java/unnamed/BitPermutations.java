package unnamed;

/*
 * Helpers to permute the bits of an integer.
 */

public abstract class BitPermutations {

    /**
     * Swaps the bits selected by the mask with the bits located shift positions higher.
     *
     * @param x     the input integer.
     * @param mask  bit mask, bits of the bitfield to be moved are 1, and the other bits are 0.
     * @param shift bit position offset.
     * @return the permuted integer.
     */
    public static int bitPermuteStep(int x, int mask, int shift) {
        int t;

        // t marks each masked position whose bit differs from the bit shift places higher. XOR
        // with t and t << shift swaps just those pairs. Example: x=0b10, mask=0b01, shift=1 gives
        // 0b01. The result is a true swap only if mask and mask << shift do not overlap.
        t = mask & (x ^ (x >>> shift));
        x = x ^ t ^ (t << shift);
        return x;
    }

    /**
     * Swaps the bits selected by the mask with the bits located shift positions higher
     * (long integer version).
     *
     * @param x     the input long integer.
     * @param mask  bit mask, bits of the bitfield to be moved are 1, and the other bits are 0.
     * @param shift bit position offset.
     * @return the permuted long integer.
     */
    public static long bitPermuteStep(long x, final long mask, final int shift) {
        long t;

        t = mask & (x ^ (x >>> shift));
        x = x ^ t ^ (t << shift);
        return x;
    }

    /*
     * Moves the masked bits up by shift and the bits shift positions higher down into the mask;
     * all other bits are cleared.
     */
    public static int bitPermuteStepSimple(int x, int mask, int shift) {
        // Bits outside mask and mask << shift are dropped. Masked bits pushed past the top bit are
        // lost.
        int y = (x & mask) << shift;
        int z = (x >>> shift) & mask;
        x = y | z;
        return x;
    }

    public static long bitPermuteStepSimple(long x, final long mask, final int shift) {
        long y = (x & mask) << shift;
        long z = (x >>> shift) & mask;
        x = y | z;
        return x;
    }
}
