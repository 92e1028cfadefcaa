/*
 * Describes a finite field built as an extension of a subfield by a minimal polynomial,
 * implementing the Bouncy Castle PolynomialExtensionField interface. The two values are fixed at
 * construction, and every other property is derived from them: the characteristic from the
 * subfield, the degree from the polynomial, and the dimension from both.
 */
package unnamed;

import org.bouncycastle.math.field.FiniteField;
import org.bouncycastle.math.field.Polynomial;

import java.math.BigInteger;

class PolynomialExtensionField
    implements org.bouncycastle.math.field.PolynomialExtensionField
{
    protected final Polynomial minimalPolynomial;
    protected final FiniteField subfield;

    /**
     * Constructor for PolynomialExtensionField.
     * 
     * @param subfield the subfield.
     * @param minimalPolynomial the minimal polynomial.
     */
    PolynomialExtensionField(FiniteField subfield, Polynomial minimalPolynomial)
    {
        // Both arguments are stored as given, with no null check, and the other methods call into
        // them.
        this.subfield = subfield;
        this.minimalPolynomial = minimalPolynomial;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof PolynomialExtensionField))
        {
            return false;
        }
        PolynomialExtensionField o = (PolynomialExtensionField)other;
        // Equal only to instances of this class whose subfield and polynomial are both equal,
        // which are the same two parts that hashCode combines.
        return subfield.equals(o.subfield) && minimalPolynomial.equals(o.minimalPolynomial);
    }

    @Override
    public BigInteger getCharacteristic()
    {
        return subfield.getCharacteristic();
    }

    @Override
    public int getDegree()
    {
        return minimalPolynomial.getDegree();
    }

    @Override
    public int getDimension()
    {
        // Multiplies the two values; for example, a subfield of dimension 2 and a degree-3
        // polynomial give dimension 6.
        return subfield.getDimension() * minimalPolynomial.getDegree();
    }

    @Override
    public Polynomial getMinimalPolynomial()
    {
        return minimalPolynomial;
    }

    @Override
    public FiniteField getSubfield()
    {
        return subfield;
    }

    @Override
    public int hashCode()
    {
        // Rotating the polynomial's hash by 16 bits before the XOR keeps equal component hashes
        // from always cancelling to 0.
        return subfield.hashCode() ^ org.bouncycastle.util.Integers.rotateLeft(minimalPolynomial.hashCode(), 16);
    }
}
