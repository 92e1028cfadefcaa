package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * PKIX OIDs (The Internet Public Key Infrastructure)
 */
public interface PkixOids
{
    /**
     * id-pkix OBJECT IDENTIFIER ::= { iso(1) identified-organization(3) dod(6) internet(1) security(5) mechanisms(5)
     * pkix(7) }
     */
    static final ASN1ObjectIdentifier pkix = new ASN1ObjectIdentifier("1.3.6.1.5.5.7");

    /**
     * Each arc appends to its parent, so pe is 1.3.6.1.5.5.7.5 and pda is 1.3.6.1.5.5.7.5.1.
     */
    static final ASN1ObjectIdentifier pe = pkix.branch("5");

    static final ASN1ObjectIdentifier pda = pe.branch("1");

    /**
     * These four are pda.1 to pda.4; for example, date of birth is 1.3.6.1.5.5.7.5.1.1.
     */
    static final ASN1ObjectIdentifier pdaDateOfBirth = pda.branch("1");
    static final ASN1ObjectIdentifier pdaPlaceOfBirth = pda.branch("2");
    static final ASN1ObjectIdentifier pdaGender = pda.branch("3");
    static final ASN1ObjectIdentifier pdaCountryOfCitizenship = pda.branch("4");
    /**
     * This one branches from pda as pda.5, following the same pda.N
     * pattern.
     */
    static final ASN1ObjectIdentifier pdaCountryOfResidence = pda.branch("5");

    static final ASN1ObjectIdentifier qcs = pkix.branch("6");

    static final ASN1ObjectIdentifier qcsCps = qcs.branch("3");

    static final ASN1ObjectIdentifier qcsUserNotice = qcs.branch("4");
}
