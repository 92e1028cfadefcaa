/*
 * Holds an ASN.1 pair: an object identifier naming a format, plus a value of any ASN.1 type.
 * Instances are built directly or parsed from a two-element sequence with getInstance, and
 * toASN1Primitive encodes them back in the same order as a DER sequence.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;

public class InfoAndFormat
        extends ASN1Object {
    private ASN1ObjectIdentifier infoFormat;
    private ASN1Encodable info;

    /**
     * Element 0 must convert to an OID and element 1 is kept as it is. Extra elements are ignored,
     * and a shorter sequence makes getObjectAt throw.
     */
    private InfoAndFormat(ASN1Sequence seq) {
        this.infoFormat = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));
        this.info = seq.getObjectAt(1);
    }

    public InfoAndFormat(ASN1ObjectIdentifier infoFormat, ASN1Encodable info) {
        this.infoFormat = infoFormat;
        this.info = info;
    }

    /**
     * Returns an existing instance unchanged, returns null for null, and otherwise parses the
     * object as a sequence.
     */
    public static InfoAndFormat getInstance(Object obj) {
        if ((obj instanceof InfoAndFormat)) {
            return (InfoAndFormat) obj;
        }
        if (obj != null) {
            return new InfoAndFormat(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    public static InfoAndFormat getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public ASN1Encodable getInfo() {
        return this.info;
    }

    public ASN1ObjectIdentifier getInfoFormat() {
        return this.infoFormat;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Writes the OID first and the info second, the same order the parsing constructor reads.
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(this.infoFormat);
        v.add(this.info);
        return new DERSequence(v);
    }
}
