/*
 * Wraps a single ASN.1 ENUMERATED as a Bouncy Castle ASN1Object that encodes as that enumerated
 * primitive itself. getInstance returns an existing instance unchanged, parses any other non-null
 * object through ASN1Enumerated.getInstance, and returns null for null.
 */
package unnamed;

import java.math.BigInteger;

public class Pbkdf2Iteration extends org.bouncycastle.asn1.ASN1Object
{

    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FIVE = 5;
    public static final int SIX = 6;

    private org.bouncycastle.asn1.ASN1Enumerated value;

    public Pbkdf2Iteration(int value)
    {
        this(new org.bouncycastle.asn1.ASN1Enumerated(value));
    }

    private Pbkdf2Iteration(org.bouncycastle.asn1.ASN1Enumerated value)
    {
        this.value = value;
    }

    public static Pbkdf2Iteration getInstance(Object o)
    {
        if (o instanceof Pbkdf2Iteration)
        {
            return (Pbkdf2Iteration)o;
        }
        else if (o != null)
        {
            return new Pbkdf2Iteration(org.bouncycastle.asn1.ASN1Enumerated.getInstance(o));
        }

        return null;
    }

    public int getIntValue()
    {
        // intValueExact throws when the value does not fit in an int. getValue returns the full
        // BigInteger instead.
        return value.intValueExact();
    }

    public BigInteger getValue()
    {
        return value.getValue();
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        return value;
    }


}
