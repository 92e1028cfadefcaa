package unnamed;

import org.bouncycastle.crypto.CipherParameters;

public class ByteKey
        implements CipherParameters {
        private byte[]      key;

        public ByteKey(byte[] key) {
                this(key, 0, key.length);
        }

        public ByteKey(byte[] key, int keyOff, int keyLen) {
                this.key = new byte[keyLen];
                // Copies keyLen bytes starting at keyOff, so later writes to the caller's array
                // don't change the key; getKey hands out this internal array.
                System.arraycopy(key, keyOff, this.key, 0, keyLen);
        }
        public byte[] getKey()
        {
                return key;
        }
}
