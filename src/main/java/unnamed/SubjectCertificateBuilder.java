/*
 * Certificate builder whose two constructors differ only in where the issuer name comes from; both
 * convert the public key parameters into a SubjectPublicKeyInfo and pass it to the superclass with
 * the serial, validity dates and subject.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Date;

import org.bouncycastle.cert.X509CertificateHolder;

public class SubjectCertificateBuilder extends org.bouncycastle.cert.j
{
    /**
     * The issuer name is the subject name of the given issuer certificate.
     */
    public SubjectCertificateBuilder(X509CertificateHolder issuerCert, BigInteger serial, Date startDate, Date endDate, IssuerName subject, PublicKeyParameter publicKey)
        throws IOException
    {
        // The key conversion can throw IOException, which is why both constructors declare it.
        super(issuerCert.getSubject(), serial, startDate, endDate, subject, org.bouncycastle.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(publicKey));
    }

    public SubjectCertificateBuilder(IssuerName issuerName, BigInteger serial, Date startDate, Date endDate, IssuerName subject, PublicKeyParameter publicKey)
        throws IOException
    {
        super(issuerName, serial, startDate, endDate, subject, org.bouncycastle.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(publicKey));
    }
}
