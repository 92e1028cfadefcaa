/*
 * Holds an ASN.1 structure of an IV octet string followed by an integer key length, built from raw
 * values or parsed from a sequence, and encoded back as a two-element DER sequence.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.util.Arrays;

public class CipherIvParams extends ASN1Object {
    ASN1OctetString iv;
    ASN1Integer keyLength;

    private CipherIvParams(ASN1Sequence sequence) {
        // Elements are read by position, so the IV must sit at index 0 and the key length at index
        // 1; elements of other types fail the casts.
        iv = (ASN1OctetString) sequence.getObjectAt(0);
        keyLength = (ASN1Integer) sequence.getObjectAt(1);
    }

    public static CipherIvParams getInstance(Object object) {
        if (object instanceof CipherIvParams) {
            return (CipherIvParams) object;
        } else if (object != null) {
            return new CipherIvParams(ASN1Sequence.getInstance(object));
        }

        // A null input gives null rather than an exception.
        return null;
    }

    public CipherIvParams(byte[] iv, int keySize) {
        // The IV is cloned so later changes to the caller's array do not alter this object.
        this.iv = new org.bouncycastle.asn1.DEROctetString(Arrays.clone(iv));
        this.keyLength = new ASN1Integer(keySize);
    }

    public byte[] getIV() {
        // Returns a copy so callers cannot change the stored octets.
        return Arrays.clone(iv.getOctets());
    }

    public int getKeyLength() {
        // intValueExact throws ArithmeticException when the stored value lies outside int range.
        return keyLength.intValueExact();
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Encoding order matches the parsing order in the private constructor, so an encoded value
        // reads back with the same fields.
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(iv);
        v.add(keyLength);
        return new org.bouncycastle.asn1.DERSequence(v);
    }
}
