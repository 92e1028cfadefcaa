/*
 * Models an ASN.1 SEQUENCE that holds a CMS ContentInfo time-stamp token and an optional
 * certificate list. getInstance parses an encoded sequence through the private constructor, while
 * the public constructor builds one with only a token. toASN1Primitive writes the token first and
 * adds the list only when it is present.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.CertificateList;

public class TimeStampAndCrl
        extends ASN1Object
{
    private org.bouncycastle.asn1.cms.ContentInfo timeStampToken;
    private CertificateList certificateList;

    private TimeStampAndCrl(ASN1Sequence seq)
    {
        // An empty sequence fails here. A sequence of three or more elements keeps the token but
        // no certificate list, because the list is read only when the size is exactly 2.
        timeStampToken = org.bouncycastle.asn1.cms.ContentInfo.getInstance(seq.getObjectAt(0));
        if (seq.size() == 2)
        {
            certificateList = CertificateList.getInstance(seq.getObjectAt(1));
        }
    }

    public TimeStampAndCrl(org.bouncycastle.asn1.cms.ContentInfo timeStamp)
    {
        this.timeStampToken = timeStamp;
    }

    /**
     * Returns the same object when it is already this type and null for null; anything else must
     * be accepted by ASN1Sequence.getInstance.
     */
    public static TimeStampAndCrl getInstance(Object obj)
    {
        if (obj instanceof TimeStampAndCrl)
        {
            return (TimeStampAndCrl)obj;
        }
        else if (obj != null)
        {
            return new TimeStampAndCrl(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    /**
     * Returns the same field as getCertificateList.
     */
    public CertificateList getCRL()
    {
        return certificateList;
    }

    public CertificateList getCertificateList()
    {
        return certificateList;
    }

    public org.bouncycastle.asn1.cms.ContentInfo getTimeStampToken()
    {
        return timeStampToken;
    }

    /**
     * <pre>
     *
     *  TimeStampAndCRL ::= SEQUENCE {
     *                    timeStamp   TimeStampToken,
     *                    crl         CertificateList OPTIONAL
     * }
     * </pre>
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // A null certificate list is left out, so an object built from a token alone encodes as a
        // one-element sequence, which the parser reads back with no list.
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(timeStampToken);

        if (certificateList != null)
        {
            v.add(certificateList);
        }
        return new DERSequence(v);
    }

}
