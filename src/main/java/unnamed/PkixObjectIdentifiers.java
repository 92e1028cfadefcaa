/*
 * Holds PKIX object identifier constants built from the root arc 1.3.6.1.5.5.7, with branch
 * appending one arc at a time. Most hang off pkixFeatures (the root plus arc 7), and the two
 * qualifier ids hang off pkixQualifiers (the root plus arc 12).
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface PkixObjectIdentifiers {
    /**
     * Interface fields are implicitly public static final and are initialized in declaration
     * order, so the root must come before every branch that reads it.
     */
    ASN1ObjectIdentifier pkixRoot = new ASN1ObjectIdentifier("1.3.6.1.5.5.7");
    ASN1ObjectIdentifier pkixFeatures = pkixRoot.branch("7");
    ASN1ObjectIdentifier pkixQualifiers = pkixRoot.branch("12");
    /**
     * branch appends an arc to the parent's value: pkixFeatures is 1.3.6.1.5.5.7.7, so this is
     * 1.3.6.1.5.5.7.7.3.
     */
    ASN1ObjectIdentifier pkixAccessMethods = pkixFeatures.branch("3");
    ASN1ObjectIdentifier pkixAccessDescriptors = pkixFeatures.branch("4");
    ASN1ObjectIdentifier pkixOcspNoCheck = pkixFeatures.branch("18");
    ASN1ObjectIdentifier pkixSubjectInfo = pkixFeatures.branch("19");
    ASN1ObjectIdentifier pkixTimestamping = pkixFeatures.branch("21");
    ASN1ObjectIdentifier pkixCaIssuers = pkixFeatures.branch("22");
    ASN1ObjectIdentifier pkixOcspSigning = pkixFeatures.branch("23");
    ASN1ObjectIdentifier pkixProtocols = pkixFeatures.branch("2");
    ASN1ObjectIdentifier pkixDsa = pkixFeatures.branch("5");
    ASN1ObjectIdentifier pkixDh = pkixFeatures.branch("6");
    ASN1ObjectIdentifier pkixSubjectKeyAlgorithms = pkixFeatures.branch("7");
    /**
     * Branches from pkixQualifiers, giving 1.3.6.1.5.5.7.12.2.
     */
    ASN1ObjectIdentifier pkixQualifierCps = pkixQualifiers.branch("2");
    ASN1ObjectIdentifier pkixQualifierUnotice = pkixQualifiers.branch("3");
    ASN1ObjectIdentifier pkixIdentity = pkixFeatures.branch("1");
    ASN1ObjectIdentifier pkixPolicyMappings = pkixFeatures.branch("8");
    ASN1ObjectIdentifier pkixPolicyConstraints = pkixFeatures.branch("9");
    ASN1ObjectIdentifier pkixExtensionsA = pkixFeatures.branch("10");
    ASN1ObjectIdentifier pkixExtensionsB = pkixFeatures.branch("11");

    ASN1ObjectIdentifier pkixNameConstraints = pkixFeatures.branch("15");
    ASN1ObjectIdentifier pkixCrlDistribution = pkixFeatures.branch("16");
    ASN1ObjectIdentifier pkixAuthorityInfo = pkixFeatures.branch("17");
    ASN1ObjectIdentifier pkixDirectoryAccess = pkixFeatures.branch("24");
    ASN1ObjectIdentifier pkixAttributeCerts = pkixFeatures.branch("25");
    ASN1ObjectIdentifier pkixOcspNonce = pkixFeatures.branch("26");
    ASN1ObjectIdentifier pkixTargetInfo = pkixFeatures.branch("27");
    ASN1ObjectIdentifier pkixUserNotice = pkixFeatures.branch("28");
    ASN1ObjectIdentifier pkixCpsUri = pkixFeatures.branch("29");
    ASN1ObjectIdentifier pkixIssuerAlt = pkixFeatures.branch("30");
    ASN1ObjectIdentifier pkixSubjectAlt = pkixFeatures.branch("31");
    ASN1ObjectIdentifier pkixKeyUsage = pkixFeatures.branch("32");
    /**
     * Arc 34 is declared before arc 33; the order does not matter because each of these constants
     * depends only on pkixFeatures.
     */
    ASN1ObjectIdentifier pkixCertPolicies = pkixFeatures.branch("34");
    ASN1ObjectIdentifier pkixBasicConstraints = pkixFeatures.branch("33");
}
