/*
 * Maps a Camellia key to the key-wrap algorithm identifier that matches its length.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

class CamelliaIdentifiers {
    static AlgorithmIdentifier getAlgorithmIdentifier(ByteKey key) {
        ASN1ObjectIdentifier cipherIdentifier;
        // The length in bits is bytes times 8. For example, a 24-byte key gives 192 and selects
        // the 192-bit wrap identifier. Any other length, including an empty key, throws.
        int keyLength = key.getKey().length * 8;
        if (keyLength == 128) {
            cipherIdentifier = org.bouncycastle.asn1.ntt.NTTObjectIdentifiers.id_camellia128_wrap;
        } else if (keyLength == 192) {
            cipherIdentifier = org.bouncycastle.asn1.ntt.NTTObjectIdentifiers.id_camellia192_wrap;
        } else if (keyLength == 256) {
            cipherIdentifier = org.bouncycastle.asn1.ntt.NTTObjectIdentifiers.id_camellia256_wrap;
        } else {
            throw new IllegalArgumentException("illegal keysize in Camellia");
        }
        return new AlgorithmIdentifier(cipherIdentifier);
    }
}
