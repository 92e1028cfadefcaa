/*
 * Models a signature algorithm, an optional certificate list and a signature. It is built either
 * from parsed input through getInstance or from given parts through the public constructors.
 * toASN1Primitive writes the parts back in the same order as the parser reads them, adding the
 * certificates under tag 0 only when present, so parsing and encoding mirror each other.
 */
package unnamed;

import org.bouncycastle.asn1.c0;
import org.bouncycastle.asn1.d;
import org.bouncycastle.asn1.f0;
import org.bouncycastle.asn1.i;
import org.bouncycastle.asn1.j2;
import org.bouncycastle.asn1.n0;
import org.bouncycastle.asn1.n2;
import org.bouncycastle.asn1.u1;
import org.bouncycastle.asn1.w;
import org.bouncycastle.asn1.x509.b;
import org.bouncycastle.asn1.x509.o;
import org.bouncycastle.util.a;

/**
 * Signature algorithm, optional certificates and signature bits.
 */
public class SignedCertificateBundle extends w
{
    private final b signatureAlgorithm;

    /**
     * Null means no certificates; getCertificates and toASN1Primitive both test for it.
     */
    private final f0         certificates;
    private final d signature;

    /**
     * Parses the sequence: signature algorithm, optional certificates tagged [0],
     * then the signature bits.
     *
     * @param seq the sequence to parse.
     */
    private SignedCertificateBundle(
        f0 seq)
    {
        // With certificates present the elements are algorithm, tagged list and signature, so the
        // signature is read at index 2; without them index stays at 1.
        int index = 0;

        this.signatureAlgorithm = b.getInstance(seq.getObjectAt(index++));

        if (seq.getObjectAt(index) instanceof n0)
        {
            this.certificates = f0.getInstance(n0.getInstance(seq.getObjectAt(index++)).getObject());
        }
        else
        {
            this.certificates = null;
        }

        this.signature = u1.getInstance(seq.getObjectAt(index));
    }

    public SignedCertificateBundle(
        b	signatureAlgorithm,
        byte[]			 signature)
    {
        this.signatureAlgorithm = signatureAlgorithm;
        this.certificates = null;
        this.signature = new u1(a.clone(signature));
    }

    public SignedCertificateBundle(
        b	   signatureAlgorithm,
        o[] certificates,
        byte[]			 signature)
    {
        this.signatureAlgorithm = signatureAlgorithm;
        // Even an empty array yields a non-null list, so encoding still emits the tagged element.
        this.certificates = new j2(certificates);
        this.signature = new u1(a.clone(signature));
    }

    public static SignedCertificateBundle getInstance(
        Object  o)
    {
        // Returns the same instance unchanged, null for null, and otherwise parses o.
        if (o instanceof SignedCertificateBundle)
        {
            return (SignedCertificateBundle)o;
        }
        else if (o != null)
        {
            return new SignedCertificateBundle(f0.getInstance(o));
        }

        return null;
    }

    public o[] getCertificates()
    {
        if (certificates == null)
        {
            return null;
        }

        // A new array is built on each call, so changing its slots leaves this object unaffected.
        o[] result = new o[certificates.size()];

        for (int i = 0; i != result.length; i++)
        {
            result[i] = o.getInstance(certificates.getObjectAt(i));
        }
        return result;
    }

    public d getSignature()
    {
        // Returns a new object built from the stored bytes and pad bits instead of the field
        // itself.
        return new u1(signature.getBytes(), signature.getPadBits());
    }

    public b getSignatureAlgorithm()
    {
        return signatureAlgorithm;
    }

    /**
     * Encodes the signature algorithm, the certificates tagged [0] when present,
     * and the signature bits as a sequence.
     */
    @Override
    public c0 toASN1Primitive()
    {
        // The 3 matches the most elements added below.
        i v = new i(3);

        v.add(this.signatureAlgorithm);

        if (certificates != null)
        {
            v.add(new n2(0, this.certificates));
        }

        v.add(this.signature);

        return new j2(v);
    }
}
