/*
 * Holds an encryption algorithm identifier and encrypted bytes as an ASN.1 object, built either
 * from raw values or by parsing a sequence through getInstance. toASN1Primitive writes the two
 * fields back as a DER sequence, in the same order the parser reads them, so the encoded form
 * parses back into equal fields.
 */
package unnamed;

public class EncryptedContentInfo
        extends org.bouncycastle.asn1.ASN1Object {
    private final org.bouncycastle.asn1.x509.AlgorithmIdentifier
            encryptionAlgorithm;
    private final
    org.bouncycastle.asn1.ASN1OctetString
            encryptedContent;

    private EncryptedContentInfo(
            org.bouncycastle.asn1.ASN1Sequence seq) {
        // Element 0 is read as the algorithm identifier and element 1 as the octet string; any
        // further elements are ignored.
        this.encryptionAlgorithm =
                org.bouncycastle.asn1.x509.AlgorithmIdentifier
                        .getInstance(seq.getObjectAt(0));

        this.encryptedContent =
                org.bouncycastle.asn1.ASN1OctetString.getInstance(seq.getObjectAt(1));
    }

    public EncryptedContentInfo(
            org.bouncycastle.asn1.x509.AlgorithmIdentifier encryptionAlgorithm,
            byte[] encryptedContent) {
        this.encryptionAlgorithm = encryptionAlgorithm;
        // The raw bytes are wrapped as a DER octet string, so both constructors store the same
        // type.
        this.encryptedContent =
                new org.bouncycastle.asn1.DEROctetString(encryptedContent);
    }

    public static EncryptedContentInfo getInstance(
            Object o) {
        // An existing instance is returned as it is, null gives null, and anything else is parsed
        // as a sequence.
        if (o instanceof EncryptedContentInfo) {
            return (EncryptedContentInfo) o;
        }

        if (o != null) {
            return new EncryptedContentInfo(org.bouncycastle.asn1.ASN1Sequence.getInstance(o));
        }

        return null;
    }

    public org.bouncycastle.asn1.ASN1OctetString getEncryptedContent() {
        return encryptedContent;
    }

    public org.bouncycastle.asn1.x509.AlgorithmIdentifier getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    /**
     * Encodes this object as a sequence of the encryption algorithm and the encrypted content.
     */
    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector v =
                new org.bouncycastle.asn1.ASN1EncodableVector(2);

        v.add(encryptionAlgorithm);
        v.add(encryptedContent);

        return new org.bouncycastle.asn1.DERSequence(v);
    }
}
