/*
 * ASN.1 object type whose subclasses must return their point as encoded bytes.
 */
package unnamed;

public abstract class EncodedPointObject extends org.bouncycastle.asn1.ASN1Object {
    public abstract byte[] getEncodedPoint();
}
