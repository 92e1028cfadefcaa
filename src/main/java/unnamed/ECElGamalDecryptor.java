/*
 * Recovers the plaintext point from an EC ElGamal ciphertext; init must store an EC private key
 * before decrypt, which otherwise throws IllegalStateException.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

public class ECElGamalDecryptor
    implements Decryptor
{
    private ECPrivateKeyParams privKey;

    @Override
    public ECPoint decrypt(
        ECCiphertext ciphertext)
    {
        ECKeyParams key = this.privKey;
        if (key == null)
        {
            throw new IllegalStateException("ECElGamalDecryptor not initialised");
        }

        ECCurve curve = key.getParameters().getCurve();
        // Shared point s = d·X, where d is the private scalar; both ciphertext points first go
        // through ECAlgorithms.cleanPoint with the key's curve.
        ECPoint s = ECAlgorithms.cleanPoint(curve, ciphertext.getX()).multiply(this.privKey.getD());

        // Y − s gives the message point, normalised before it is returned.
        return ECAlgorithms.cleanPoint(curve, ciphertext.getY()).subtract(s).normalize();
    }

    @Override
    public void init(CipherParameters key)
    {
        if (!(key instanceof ECPrivateKeyParams))
        {
            throw new IllegalArgumentException("ECPrivateKeyParameters are required for decryption.");
        }

        this.privKey = (ECPrivateKeyParams)key;
    }
}
