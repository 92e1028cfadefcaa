/*
 * Converts between encoded objects and typed arrays in both directions. getInstance parses an
 * encoded object through the private constructor, and the public constructor builds one from
 * arrays. toASN1Primitive writes the fields back in the same order they are read. Each getter call
 * decodes the stored elements into a new typed array.
 */
package unnamed;

/**
 * ASN.1 structure holding an optional list of CA certificates, explicitly tagged [1],
 * followed by the list of responses.
 */
public class CertificateAuthorityResponse
        extends org.bouncycastle.asn1.ASN1Object
{
    private org.bouncycastle.asn1.f0 caPubs;
    private org.bouncycastle.asn1.f0 response;

    private CertificateAuthorityResponse(org.bouncycastle.asn1.f0 seq)
    {
        int pos = 0;
        // The CA list is present only when there are two or more elements. It comes first and is
        // cast to a tagged object, so a lone response list is read from index 0.
        if (seq.size() > 1)
        {
            caPubs = org.bouncycastle.asn1.f0.getInstance((org.bouncycastle.asn1.ASN1TaggedObject)seq.getObjectAt(pos++), true);
        }
        response = org.bouncycastle.asn1.f0.getInstance(seq.getObjectAt(pos));
    }

    public CertificateAuthorityResponse(CaCertificate[] caPubs, CertificateResponse[] response)
    {
        // Only response is required; a null caPubs leaves the field null, so toASN1Primitive omits
        // the tagged element.
        if (response == null)
        {
            throw new IllegalArgumentException("'response' cannot be null");
        }

        if (caPubs != null)
        {
            this.caPubs = new org.bouncycastle.asn1.j2(caPubs);
        }

        this.response = new org.bouncycastle.asn1.j2(response);
    }

    public static CertificateAuthorityResponse getInstance(Object obj)
    {
        if (obj instanceof CertificateAuthorityResponse)
        {
            return (CertificateAuthorityResponse)obj;
        }
        else if (obj != null)
        {
            return new CertificateAuthorityResponse(org.bouncycastle.asn1.f0.getInstance(obj));
        }

        return null;
    }

    public CaCertificate[] getCaPubs()
    {
        // Null, not an empty array, signals that the CA list was absent.
        if (caPubs == null)
        {
            return null;
        }

        int numEntries = caPubs.size();
        CaCertificate[] rv = new CaCertificate[numEntries];
        for (int i = 0; i != numEntries; i++)
        {
            rv[i] = CaCertificate.getInstance(caPubs.getObjectAt(i));
        }

        return rv;
    }

    public CertificateResponse[] getResponse()
    {
        int num = response.size();
        CertificateResponse[] rv = new CertificateResponse[num];
        for (int i = 0; i != num; i++)
        {
            rv[i] = CertificateResponse.getInstance(response.getObjectAt(i));
        }

        return rv;
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(2);
        if (caPubs != null)
        {
            // Adding the CA list before response keeps the order the private constructor reads
            // back.
            v.add(new org.bouncycastle.asn1.n2(true, 1, caPubs));
        }
        v.add(response);
        return new org.bouncycastle.asn1.j2(v);
    }
}
