/*
 * Declares two BouncyCastle ASN.1 object identifiers as constants shared by any class that
 * references them.
 */
package unnamed;

public interface OidConstants
{
    org.bouncycastle.asn1.ASN1ObjectIdentifier firstOid = new org.bouncycastle.asn1.ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");

    org.bouncycastle.asn1.ASN1ObjectIdentifier secondOid = new org.bouncycastle.asn1.ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
