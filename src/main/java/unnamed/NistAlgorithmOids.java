/*
 * Declares constant object identifiers under the arc 2.16.840.1.101.3.4, grouped by field prefix
 * into its sub-arcs 2, 1 and 3. Each constant is built with branch, which appends one more number
 * to its parent's identifier. Every child therefore relies on its parent being declared above it,
 * since interface fields are implicitly public, static and final and are initialized in
 * declaration order.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Any class implementing this interface can use these constants without qualification.
 */
public interface NistAlgorithmOids
{
    /**
     * 2.16.840.1.101.3.4
     */
    ASN1ObjectIdentifier nistAlgs         = new ASN1ObjectIdentifier("2.16.840.1.101.3.4");

    /** 2.16.840.1.101.3.4.2 */
    ASN1ObjectIdentifier hashAlgs    = nistAlgs.branch("2");
    /**
     * Each hashAlgN is the hash arc plus N; hashAlg3, for example, is 2.16.840.1.101.3.4.2.3, and
     * N runs from 1 to 20 without gaps.
     */
    ASN1ObjectIdentifier hashAlg1  = hashAlgs.branch("1");
    ASN1ObjectIdentifier hashAlg2  = hashAlgs.branch("2");
    ASN1ObjectIdentifier hashAlg3  = hashAlgs.branch("3");
    ASN1ObjectIdentifier hashAlg4  = hashAlgs.branch("4");
    ASN1ObjectIdentifier hashAlg5  = hashAlgs.branch("5");
    ASN1ObjectIdentifier hashAlg6  = hashAlgs.branch("6");
    ASN1ObjectIdentifier hashAlg7  = hashAlgs.branch("7");
    ASN1ObjectIdentifier hashAlg8  = hashAlgs.branch("8");
    ASN1ObjectIdentifier hashAlg9  = hashAlgs.branch("9");
    ASN1ObjectIdentifier hashAlg10  = hashAlgs.branch("10");
    ASN1ObjectIdentifier hashAlg11  = hashAlgs.branch("11");
    ASN1ObjectIdentifier hashAlg12  = hashAlgs.branch("12");
    ASN1ObjectIdentifier hashAlg13  = hashAlgs.branch("13");
    ASN1ObjectIdentifier hashAlg14  = hashAlgs.branch("14");
    ASN1ObjectIdentifier hashAlg15  = hashAlgs.branch("15");
    ASN1ObjectIdentifier hashAlg16  = hashAlgs.branch("16");
    ASN1ObjectIdentifier hashAlg17  = hashAlgs.branch("17");
    ASN1ObjectIdentifier hashAlg18  = hashAlgs.branch("18");
    ASN1ObjectIdentifier hashAlg19  = hashAlgs.branch("19");
    ASN1ObjectIdentifier hashAlg20  = hashAlgs.branch("20");

    /**
     * 2.16.840.1.101.3.4.1
     */
    ASN1ObjectIdentifier aesAlgs      = nistAlgs.branch("1");
    /**
     * The aes group uses three runs of branch numbers, 1 to 8, 21 to 28 and 41 to 48; aesAlg22,
     * for example, is 2.16.840.1.101.3.4.1.22.
     */
    ASN1ObjectIdentifier aesAlg1  = aesAlgs.branch("1");
    ASN1ObjectIdentifier aesAlg2  = aesAlgs.branch("2");
    ASN1ObjectIdentifier aesAlg3  = aesAlgs.branch("3");
    ASN1ObjectIdentifier aesAlg4  = aesAlgs.branch("4");
    ASN1ObjectIdentifier aesAlg5  = aesAlgs.branch("5");
    ASN1ObjectIdentifier aesAlg6  = aesAlgs.branch("6");
    ASN1ObjectIdentifier aesAlg7  = aesAlgs.branch("7");
    ASN1ObjectIdentifier aesAlg8  = aesAlgs.branch("8");
    /**
     * Each field's suffix equals its branch number, so the jump from 8 to 21 here is in the
     * identifiers themselves, not just in the names.
     */
    ASN1ObjectIdentifier aesAlg21  = aesAlgs.branch("21");
    ASN1ObjectIdentifier aesAlg22  = aesAlgs.branch("22");
    ASN1ObjectIdentifier aesAlg23  = aesAlgs.branch("23");
    ASN1ObjectIdentifier aesAlg24  = aesAlgs.branch("24");
    ASN1ObjectIdentifier aesAlg25  = aesAlgs.branch("25");
    ASN1ObjectIdentifier aesAlg26  = aesAlgs.branch("26");
    ASN1ObjectIdentifier aesAlg27  = aesAlgs.branch("27");
    ASN1ObjectIdentifier aesAlg28  = aesAlgs.branch("28");
    ASN1ObjectIdentifier aesAlg41  = aesAlgs.branch("41");
    ASN1ObjectIdentifier aesAlg42  = aesAlgs.branch("42");
    ASN1ObjectIdentifier aesAlg43  = aesAlgs.branch("43");
    ASN1ObjectIdentifier aesAlg44  = aesAlgs.branch("44");
    ASN1ObjectIdentifier aesAlg45  = aesAlgs.branch("45");
    ASN1ObjectIdentifier aesAlg46  = aesAlgs.branch("46");
    ASN1ObjectIdentifier aesAlg47  = aesAlgs.branch("47");
    ASN1ObjectIdentifier aesAlg48  = aesAlgs.branch("48");

    /**
     * 2.16.840.1.101.3.4.3
     */
    ASN1ObjectIdentifier sigAlgsRoot = nistAlgs.branch("3");
    /**
     * sigAlgs refers to the very same object as sigAlgsRoot, so either name reaches the identifier
     * 2.16.840.1.101.3.4.3.
     */
    ASN1ObjectIdentifier sigAlgs     = sigAlgsRoot;
    /**
     * sigAlg1 to sigAlg16 append 1 to 16 to that arc; sigAlg16, for example, is
     * 2.16.840.1.101.3.4.3.16.
     */
    ASN1ObjectIdentifier sigAlg1    = sigAlgs.branch("1");
    ASN1ObjectIdentifier sigAlg2    = sigAlgs.branch("2");
    ASN1ObjectIdentifier sigAlg3    = sigAlgs.branch("3");
    ASN1ObjectIdentifier sigAlg4    = sigAlgs.branch("4");
    ASN1ObjectIdentifier sigAlg5    = sigAlgs.branch("5");
    ASN1ObjectIdentifier sigAlg6    = sigAlgs.branch("6");
    ASN1ObjectIdentifier sigAlg7    = sigAlgs.branch("7");
    ASN1ObjectIdentifier sigAlg8    = sigAlgs.branch("8");
    ASN1ObjectIdentifier sigAlg9    = sigAlgs.branch("9");
    ASN1ObjectIdentifier sigAlg10    = sigAlgs.branch("10");
    ASN1ObjectIdentifier sigAlg11    = sigAlgs.branch("11");
    ASN1ObjectIdentifier sigAlg12    = sigAlgs.branch("12");
    ASN1ObjectIdentifier sigAlg13    = sigAlgs.branch("13");
    ASN1ObjectIdentifier sigAlg14    = sigAlgs.branch("14");
    ASN1ObjectIdentifier sigAlg15    = sigAlgs.branch("15");
    ASN1ObjectIdentifier sigAlg16    = sigAlgs.branch("16");
}
