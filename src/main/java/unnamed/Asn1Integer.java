/*
 * Subclass of Bouncy Castle's ASN1Integer whose getInstance hands back this subclass type,
 * converting other integer forms by their value.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;

public class Asn1Integer extends ASN1Integer {
    public Asn1Integer(long value) {
        super(value);
    }

    public Asn1Integer(BigInteger value) {
        super(value);
    }

    public Asn1Integer(byte[] bytes) {
        super(bytes);
    }

    public static Asn1Integer getInstance(Object obj) {
        if (obj instanceof Asn1Integer) {
            return (Asn1Integer) obj;
        } else if (obj instanceof ASN1Integer) {
            // A plain ASN1Integer is rebuilt from its BigInteger value, since a cast to the
            // subclass would fail.
            return new Asn1Integer(
                    ((ASN1Integer) obj).getValue());
        } else {
            // Other inputs are parsed by the library's ASN1Integer.getInstance, which rejects
            // unsupported objects, then rewrapped.
            return new Asn1Integer(
                    ASN1Integer.getInstance(obj).getValue());
        }
    }
}
