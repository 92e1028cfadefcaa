/*
 * Holds an issuer name and a serial number as an ASN.1 object and encodes them as a two-element
 * structure, issuer first. getInstance returns an existing instance unchanged, parses any other
 * non-null object through f0.getInstance and returns null for null. The other constructors take
 * both parts from the getIssuer and getSerialNumber of an o or r1 object, or build them from a
 * name and a serial number.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

public class IssuerAndSerialNumber
    extends ASN1Object
{
    private IssuerName    issuer;
    private org.bouncycastle.asn1.t serialNumber;

    public static IssuerAndSerialNumber getInstance(Object obj)
    {
        if (obj instanceof IssuerAndSerialNumber)
        {
            return (IssuerAndSerialNumber)obj;
        }
        else if (obj != null)
        {
            return new IssuerAndSerialNumber(org.bouncycastle.asn1.f0.getInstance(obj));
        }

        return null;
    }

    public IssuerAndSerialNumber(
        org.bouncycastle.asn1.f0 seq)
    {
        // Element 0 is the issuer and element 1 the serial number, the same order toASN1Primitive
        // writes. The cast on element 1 throws ClassCastException if that element is not a t.
        this.issuer = IssuerName.getInstance(seq.getObjectAt(0));
        this.serialNumber = (org.bouncycastle.asn1.t)seq.getObjectAt(1);
    }

    public IssuerAndSerialNumber(
        org.bouncycastle.asn1.x509.o cert)
    {
        this.issuer = cert.getIssuer();
        this.serialNumber = cert.getSerialNumber();
    }

    public IssuerAndSerialNumber(
        org.bouncycastle.asn1.x509.r1 info)
    {
        this.issuer = info.getIssuer();
        this.serialNumber = info.getSerialNumber();
    }

    public IssuerAndSerialNumber(
        org.bouncycastle.asn1.x509.w1   name,
        BigInteger     serialNumber)
    {
        this.issuer = IssuerName.getInstance(name);
        // Wraps the BigInteger in a t so that it can be added to the encoding vector.
        this.serialNumber = new org.bouncycastle.asn1.t(serialNumber);
    }

    public IssuerAndSerialNumber(
        org.bouncycastle.asn1.x509.w1   name,
        org.bouncycastle.asn1.t     serialNumber)
    {
        this.issuer = IssuerName.getInstance(name);
        this.serialNumber = serialNumber;
    }

    public IssuerAndSerialNumber(
        IssuerName   issuerName,
        BigInteger   serialNumber)
    {
        this.issuer = issuerName;
        this.serialNumber = new org.bouncycastle.asn1.t(serialNumber);
    }

    public IssuerName getName()
    {
        return issuer;
    }

    public org.bouncycastle.asn1.t getSerialNumber()
    {
        return serialNumber;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // Issuer, then serial number: this order must match the sequence constructor, so that an
        // encoded value parses back into the same fields.
        ASN1EncodableVector  v = new ASN1EncodableVector(2);

        v.add(issuer);
        v.add(serialNumber);

        return new org.bouncycastle.asn1.j2(v);
    }
}
