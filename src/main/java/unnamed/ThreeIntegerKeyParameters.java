/*
 * Cramer-Shoup key parameters holding three BigIntegers alongside the domain parameters; getC,
 * getD and getH return them in constructor order. Equality and the hash combine all three values
 * with the superclass's.
 */
package unnamed;

import java.math.BigInteger;

public class ThreeIntegerKeyParameters
    extends org.bouncycastle.crypto.params.CramerShoupKeyParameters
{
    private BigInteger  first;
    private BigInteger  second;
    private BigInteger  third;

    public ThreeIntegerKeyParameters(
        org.bouncycastle.crypto.params.CramerShoupParameters domainParameters,
        BigInteger g,
        BigInteger u,
        BigInteger e)
    {
        // false marks these parameters as not a private key.
        super(false, domainParameters);
        first = g;
        second = u;
        third = e;
    }

    public BigInteger getC()
    {
        return first;
    }

    public BigInteger getD()
    {
        return second;
    }

    public BigInteger getH()
    {
        return third;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof ThreeIntegerKeyParameters))
        {
            return false;
        }

        ThreeIntegerKeyParameters other = (ThreeIntegerKeyParameters)obj;

        return other.getC().equals(this.first) 
                    && other.getD().equals(this.second) 
                    && other.getH().equals(this.third)
                    && super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        // XORs the three value hashes with the superclass hash; all three values must be non-null
        // or this throws.
        return first.hashCode() ^ second.hashCode() ^ third.hashCode() ^ super.hashCode();
    }
}
