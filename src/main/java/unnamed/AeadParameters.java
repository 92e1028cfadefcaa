package unnamed;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.util.Arrays;

/**
 * Holds the key, MAC size, nonce and optional associated text used to set up an AEAD cipher.
 */
public class AeadParameters
    implements CipherParameters
{
    private byte[]      associatedText;
    private byte[]      nonce;
    private ByteKey key;
    private int         macSize;

    /**
     * Base constructor.
     *
     * @param key key
     * @param macSize mac size
     * @param nonce nonce to be used
     */
    public AeadParameters(ByteKey key, int macSize, byte[] nonce)
    {
        this(key, macSize, nonce, null);
    }

    /**
     * Base constructor.
     *
     * @param key key
     * @param macSize mac size
     * @param nonce nonce to be used
     * @param associatedText associated text, if any
     */
    public AeadParameters(ByteKey key, int macSize, byte[] nonce, byte[] associatedText)
    {

        this.key = key;
        // The nonce and associated text are copied in here and copied again by the getters, so
        // callers cannot change the stored arrays. A null array stays null.
        this.nonce = Arrays.clone(nonce);
        this.macSize = macSize;
        this.associatedText = Arrays.clone(associatedText);
    }

    public byte[] getAssociatedText()
    {
        return Arrays.clone(associatedText);
    }

    public ByteKey getKey()
    {
        // The key is returned as stored, not copied.
        return key;
    }

    public int getMacSize()
    {
        return macSize;
    }

    public byte[] getNonce()
    {
        return Arrays.clone(nonce);
    }
}
