/*
 * Holds an ASN.1 pair of a publication method integer and an optional GeneralName location, read
 * from and written as a DER SEQUENCE; toASN1Primitive writes the same layout that the parsing
 * constructor reads.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.GeneralName;

public class PubInfo extends ASN1Object {
    private ASN1Integer pubMethod;

    private GeneralName pubLocation;

    public static final ASN1Integer ZERO = new ASN1Integer(0L);

    public static final ASN1Integer ONE = new ASN1Integer(1L);

    public static final ASN1Integer TWO = new ASN1Integer(2L);

    public static final ASN1Integer THREE = new ASN1Integer(3L);


    /**
     * Element 0 is always read as the method; the location is read only when the sequence has
     * exactly two elements, so a longer sequence keeps nothing past element 0.
     */
    private PubInfo(ASN1Sequence seq) {
        pubMethod = ASN1Integer.getInstance(seq.getObjectAt(0));
        if (seq.size() == 2) {
            this.pubLocation = GeneralName.getInstance(seq.getObjectAt(1));
        }
    }


    public PubInfo( ASN1Integer publicMethod,  GeneralName location) {
        this.pubMethod = publicMethod;
        pubLocation = location;
    }


    /**
     * null yields null, and an existing PubInfo is returned as is. Anything else is parsed through
     * ASN1Sequence.getInstance.
     */
    public static PubInfo getInstance( Object obj) {
        if (obj instanceof PubInfo) {
            return (PubInfo)obj;
        }
        else if (obj != null) {
            return new PubInfo(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public GeneralName getPubLocation() {
        return pubLocation;
    }

    public ASN1Integer getPubMethod() {
        return pubMethod;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // The location is added only when present, giving a one-element sequence otherwise, which
        // the parsing constructor reads back with pubLocation left null.
        ASN1EncodableVector vec = new ASN1EncodableVector(2);
        vec.add(this.pubMethod);

        if (this.pubLocation != null) {
            vec.add(this.pubLocation);
        }
        return new DERSequence(vec);
    }
}
