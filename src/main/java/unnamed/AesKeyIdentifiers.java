/*
 * Picks the AES AlgorithmIdentifier that matches a raw key's length in bits and rejects any other
 * size.
 */
package unnamed;

class AesKeyIdentifiers {
    static org.bouncycastle.asn1.x509.AlgorithmIdentifier aesIdentifier(org.bouncycastle.crypto.params.KeyParameter key) {
        // Example: a 24-byte key gives 192 bits and aesAlg25, while a 20-byte key throws.
        int keySize = key.getKey().length * 8;
        org.bouncycastle.asn1.ASN1ObjectIdentifier algorithm;
        if (keySize == 128) {
            algorithm = NistAlgorithmOids.aesAlg5;
        } else if (keySize == 192) {
            algorithm = NistAlgorithmOids.aesAlg25;
        } else {
            if (keySize != 256) {
                throw new IllegalArgumentException("illegal keysize in AES");
            }

            algorithm = NistAlgorithmOids.aesAlg45;
        }

        return new org.bouncycastle.asn1.x509.AlgorithmIdentifier(algorithm);
    }
}
