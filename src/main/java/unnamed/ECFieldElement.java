/*
 * Abstract field element that subclasses implement: zero test, value equality, byte encoding,
 * addition and multiplication.
 */
package unnamed;

public abstract class ECFieldElement
{
    /**
     * Set by subclasses; getLength returns it and is final, so subclasses cannot change how it is
     * read.
     */
    protected int length;
    public abstract boolean isZero();

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();

    public abstract byte[] getEncoded();

    public abstract ECFieldElement add(ECFieldElement b);

    public abstract ECFieldElement multiply(ECFieldElement b);

    public final int getLength()
    {
        return length;
    }
}
