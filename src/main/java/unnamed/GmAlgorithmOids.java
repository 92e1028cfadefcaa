/*
 * Shared ASN.1 object identifier constants, parsed once when the interface is initialised.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface GmAlgorithmOids {

    /**
     * Interface fields are implicitly public static final, so each identifier is one shared
     * instance.
     */
    ASN1ObjectIdentifier ALGO_OID_1_4 = new ASN1ObjectIdentifier("1.2.410.200004.1.4");
    ASN1ObjectIdentifier ALGO_OID_1_7 = new ASN1ObjectIdentifier("1.2.410.200004.1.7");
    ASN1ObjectIdentifier ALGO_OID_1_15 = new ASN1ObjectIdentifier("1.2.410.200004.1.15");
    ASN1ObjectIdentifier ALGO_OID_7_1_1_1 = new ASN1ObjectIdentifier("1.2.410.200004.7.1.1.1");
    // under the PKCS #9 arc (1.2.840.113549.1.9)
    ASN1ObjectIdentifier PKCS9_OID_16_0_24 = new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.0.24");

}
