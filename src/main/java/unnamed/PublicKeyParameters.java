/*
 * Holds a public value y alongside the parameters given to the superclass, which is always
 * constructed with a false flag.
 */
package unnamed;

import java.math.BigInteger;

public class PublicKeyParameters
    extends AsymmetricParameters
{
    private BigInteger y;

    public PublicKeyParameters(
        BigInteger y,
        DhParameters params)
    {
        super(false, params);

        this.y = y;
    }

    public boolean equals(
        Object obj)
    {
        if (!(obj instanceof PublicKeyParameters))
        {
            return false;
        }

        PublicKeyParameters other = (PublicKeyParameters)obj;

        // Equal only when both y values match and the superclass also considers the objects equal.
        return other.getY().equals(y) && super.equals(obj);
    }

    public BigInteger getY()
    {
        return y;
    }

    public int hashCode()
    {
        // Combines both parts that equals checks, so equal objects get equal hashes.
        return y.hashCode() ^ super.hashCode();
    }
}
