/*
 * Represents an ASN.1 SEQUENCE of an INTEGER action and an optional SEQUENCE OF PubInfo. It is
 * either built from Java values or parsed from an encoded sequence through getInstance.
 * Constructors that take PubInfo values set the action to ONE, while the integer constructors
 * leave the list absent. toASN1Primitive writes the action and, only when present, the list as a
 * DER sequence.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

/**
 * <pre>
 * data ::= SEQUENCE {
 *     action INTEGER,
 *     pubInfos SEQUENCE OF PubInfo OPTIONAL
 * }
 * </pre>
 */
public class ActionPubInfos extends ASN1Object {
    public static final ASN1Integer ZERO = new ASN1Integer(0);
    public static final ASN1Integer ONE = new ASN1Integer(1);
    private ASN1Integer action;
    private ASN1Sequence pubInfos;

    public ActionPubInfos(PubInfo pubInfo) {
        // A null PubInfo becomes a null array, so the result has action ONE and no list, rather
        // than a list holding null.
        this(pubInfo != null ? new PubInfo[]{pubInfo} : null);
    }

    public ActionPubInfos(BigInteger action) {
        this(new ASN1Integer(action));
    }

    private ActionPubInfos(ASN1Sequence seq) {
        this.action = ASN1Integer.getInstance(seq.getObjectAt(0));
        // The second element is read only when present, and any elements after it are ignored.
        if (seq.size() > 1)
            this.pubInfos = ASN1Sequence.getInstance(seq.getObjectAt(1));
    }

    public ActionPubInfos(ASN1Integer action) {
        this.action = action;
    }

    public ActionPubInfos(PubInfo[] pubInfos) {
        this.action = ONE;
        if (pubInfos != null) {
            this.pubInfos = new DERSequence(pubInfos);
        } else {
            this.pubInfos = null;
        }
    }

    public static ActionPubInfos getInstance(Object obj) {
        if (obj instanceof ActionPubInfos) {
            return (ActionPubInfos) obj;
        } else if (obj != null) {
            // Anything that is not already an ActionPubInfos is read as a sequence, while a null
            // argument falls through and returns null.
            return new ActionPubInfos(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public ASN1Integer getAction() {
        return action;
    }

    public PubInfo[] getPubInfos() {
        // Returns null, not an empty array, when the list is absent; otherwise each call builds a
        // fresh array and converts every element with PubInfo.getInstance.
        if (pubInfos == null) return null;
        int ui = this.pubInfos.size();
        PubInfo[] p = new PubInfo[ui];

        for (int i = 0; i != ui; i++) {
            p[i] = PubInfo.getInstance(this.pubInfos.getObjectAt(i));
        }
        return p;
    }

    // Produce an object suitable for an ASN1OutputStream.
    @Override
    public ASN1Primitive toASN1Primitive() {

        ASN1EncodableVector f = new ASN1EncodableVector(2);

        f.add(this.action);
        // Leaving out a null list keeps the encoding consistent with the OPTIONAL field.
        if (this.pubInfos != null)
            f.add(this.pubInfos);

        return new DERSequence(f);
    }
}
