/*
 * Immutable pair of an int value and its checksum portion with value equality; toString shows it
 * as value(checksum), e.g. 7(3).
 */
package unnamed;

public class ValueChecksumPair
{
    private final int value;
    private final int checksumPortion;

    public ValueChecksumPair(int value, int checksumPortion)
    {
        this.value = value;
        this.checksumPortion = checksumPortion;
    }

    @Override
    public final boolean equals(Object o)
    {
        // A null argument fails instanceof and yields false.
        if (!(o instanceof ValueChecksumPair))
        {
            return false;
        } else {
            ValueChecksumPair pair = (ValueChecksumPair)o;
            return this.value == pair.value && this.checksumPortion == pair.checksumPortion;
        }
    }

    @Override
    public final int hashCode()
    {
        // XOR keeps equal pairs hashing alike, but swapped pairs collide: (3,5) and (5,3) both
        // hash to 6 while being unequal.
        return this.value ^ this.checksumPortion;
    }

    @Override
    public final String toString()
    {
        return this.value + "(" + this.checksumPortion + ")";
    }

    public final int getChecksumPortion()
    {
        return this.checksumPortion;
    }

    public final int getValue()
    {
        return this.value;
    }
}
