/*
 * Wraps Bouncy Castle's RespID so an OCSP responder ID can be built either by key, where the base
 * class hashes the key with the given digest calculator, or by name.
 */
package unnamed;

import java.security.PublicKey;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.cert.ocsp.OCSPException;

/**
 * Builds OCSP responder IDs from a public key or an X.500 principal.
 */
public class OcspCertIdBuilder extends org.bouncycastle.cert.ocsp.RespID {
    public OcspCertIdBuilder(PublicKey subjectPublicKey, org.bouncycastle.operator.DigestCalculator providerOrNull) 
    	
    		throws OCSPException {
        // The key's X.509 encoding is parsed back into a SubjectPublicKeyInfo structure.
        super(org.bouncycastle.asn1.x509.SubjectPublicKeyInfo.getInstance(subjectPublicKey.getEncoded()),
                providerOrNull);
    }

    public OcspCertIdBuilder(X500Principal subjectPrincipal) {
        // The principal's DER encoding becomes the responder's X500Name.
        super(org.bouncycastle.asn1.x500.X500Name.getInstance(subjectPrincipal.getEncoded()));
    }
}
