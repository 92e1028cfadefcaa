/*
 * Computes an X448 shared secret with the private key passed to init. init must be called first,
 * and both keys must be the X448 parameter types or the casts throw ClassCastException.
 */
package unnamed;

public final class X448KeyAgreement
    implements org.bouncycastle.crypto.RawAgreement
{
    private org.bouncycastle.crypto.params.X448PrivateKeyParameters agreement;

    @Override
    public void init(org.bouncycastle.crypto.CipherParameters key)
    {
        this.agreement = (org.bouncycastle.crypto.params.X448PrivateKeyParameters)key;
    }

    @Override
    public int getAgreementSize()
    {
        // Number of secret bytes written at buf[off].
        return 56;
    }

    @Override
    public void calculateAgreement(org.bouncycastle.crypto.CipherParameters publicKey, byte[] buf, int off)
    {
        this.agreement.generateSecret((org.bouncycastle.crypto.params.X448PublicKeyParameters)publicKey, buf, off);
    }
}
