/*
 * Builds the superclass either from a private key or from an existing certificate, turning each
 * input into the form its constructors take. A key's encoded bytes go through
 * PrivateKeyInfoHolder.getInstance, and a certificate is re-encoded into a BouncyCastle ASN.1
 * Certificate.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.pkcs.PKCSIOException;

public class CertificateBuilderFromKey extends org.bouncycastle.pkcs.i {
    public CertificateBuilderFromKey(PrivateKey privKey) {
        super(PrivateKeyInfoHolder.getInstance(privKey.getEncoded()));
    }

    public CertificateBuilderFromKey(PrivateKey privKey, org.bouncycastle.operator.d0 signatureVerifier) {
        super(PrivateKeyInfoHolder.getInstance(privKey.getEncoded()), signatureVerifier);
    }

    public CertificateBuilderFromKey(X509Certificate original)
            throws IOException {
        super(convertCert(original));
    }

    /**
     * Round-trips the certificate through its DER encoding, and rethrows an encoding failure as
     * PKCSIOException so callers only need to handle IOException.
     */
    private static Certificate convertCert(X509Certificate cert)
            throws IOException {
        try {
            return Certificate.getInstance(cert.getEncoded());
        } catch (CertificateEncodingException e) {
            throw new PKCSIOException("cannot encode certificate: " + e.getMessage(), e);
        }
    }
}
