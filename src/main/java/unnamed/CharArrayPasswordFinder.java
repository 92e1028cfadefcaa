/*
 * Supplies Bouncy Castle PEM decryptors that decrypt with the char array given to the constructor.
 * get binds the requested algorithm name into each returned decryptor, and decrypt hands the key
 * data, password, algorithm and IV to PemCipherUtils.crypt in decrypt mode.
 */
package unnamed;

import org.bouncycastle.openssl.PEMDecryptor;
import org.bouncycastle.openssl.PEMDecryptorProvider;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.PasswordException;

public class CharArrayPasswordFinder implements PEMDecryptorProvider {
    private final char[] password;

    public CharArrayPasswordFinder(char[] password) {
        this.password = password;
    }

    @Override
    public PEMDecryptor get(final String algorithm) {
        return new PEMDecryptor() {
            @Override
            public byte[] decrypt(byte[] keyData, byte[] iv) throws PEMException {
                // A null password is reported only when decryption is attempted, not at
                // construction or in get.
                if (password == null) {
                    throw new PasswordException("Password is null, but a password is required");
                }

                return PemCipherUtils.crypt(false, keyData, password, algorithm, iv);
            }
        };
    }
}
