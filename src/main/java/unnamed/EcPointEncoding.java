/*
 * Holds an encoded curve point as an ASN.1 octet string, built either from a zh3 point through
 * EcPointCodec.encodePoint or by parsing existing ASN.1 input in getInstance.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.f2;

/**
 * ASN.1 object holding an encoded curve point as an octet string.
 */
public class EcPointEncoding
        extends ASN1Object {
    private ASN1OctetString encodedPoint;

    private EcPointEncoding(ASN1OctetString encodedPoint) {
        this.encodedPoint = encodedPoint;
    }

    public EcPointEncoding(zh3 point) {
        this.encodedPoint = new f2(EcPointCodec.encodePoint(point));
    }

    /**
     * Returns the argument unchanged if it is already this type and null for null; anything else
     * is parsed with ASN1OctetString.getInstance.
     */
    public static EcPointEncoding getInstance(Object source) {
        if (source instanceof EcPointEncoding) {
            return (EcPointEncoding) source;
        }

        if (source != null) {
            return new EcPointEncoding(ASN1OctetString.getInstance(source));
        }

        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // The octet string is the whole encoding, with no wrapping sequence added.
        return encodedPoint;
    }


}
