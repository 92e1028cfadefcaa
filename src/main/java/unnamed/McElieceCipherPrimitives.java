package unnamed;

/**
 * A provider for the two McEliece primitives, decryption and encryption.
 */
final class McElieceCipherPrimitives
{

    /**
     * Utility class, not to be instantiated.
     */
    private McElieceCipherPrimitives()
    {
    }

    /**
     * McEliece decryption primitive.
     * 
     * @param privateKey the McEliece private key
     * @param cipherText the ciphertext which should be decrypted
     * @return an array which contains the two elements of the decrypted text,
     * the first one is the plaintext and the second one the error vector
     */
    public static GF2Vector[] decryptionPrimitive(McEliecePrivateKeyParams privateKey,
                                                             GF2Vector cipherText)
    {
        final GF2Vector[] result;
        int k = privateKey.getK();
        Permutation p = privateKey.getP();
        GF2mField gf = privateKey.getField();
        PolynomialGF2mSmallM gp = privateKey.getGoppaPoly();
        GF2Matrix h = privateKey.getH();
        PolynomialGF2mSmallM[] qInv = privateKey.getQInv();

        // c*P^{-1}
        GF2Vector plaintext = (GF2Vector)cipherText.multiply(p.computeInverse());

        // syndrome of c*P^{-1}
        GF2Vector syndrome = (GF2Vector)h.rightMultiply(plaintext);

        // do syndrome decoding to get the error vector of c*P^{-1}
        GF2Vector errors = GoppaCode.syndromeDecode(syndrome, gf, gp, qInv);

        // (c*P^{-1} + e)*P = mG
        plaintext = (GF2Vector)((GF2Vector)plaintext.add(errors)).multiply(p);

        // e*P
        errors = (GF2Vector)errors.multiply(p);

        // m
        plaintext = plaintext.extractRightVector(k);

        // Index 0 holds the message and index 1 the error vector, in the ciphertext's permuted
        // coordinates.
        result = new GF2Vector[2];
        result[0] = plaintext;
        result[1] = errors;
        return result;
    }

    /**
     * McEliece encryption primitive.
     * 
     * @param publicKey the McEliece public key that should be used for encryption
     * @param plain the plain text which should be encrypted
     * @param z the error vector which is used for encryption
     * @return the cipherText
     */
    public static GF2Vector encryptionPrimitive(
        McEliecePublicKeyParams publicKey,
        GF2Vector plain, GF2Vector z)
    {
        GF2Vector ret;
        // The public key stores G in compact form, so the matching left multiply is needed to
        // produce m*G.
        GF2Matrix g = publicKey.getG();

        // cipher = m*G
        ret = (GF2Vector)g.leftMultiplyLeftCompactForm(plain);

        // cipher = m*G + z
        ret = (GF2Vector)ret.add(z);

        return ret;
    }
}
