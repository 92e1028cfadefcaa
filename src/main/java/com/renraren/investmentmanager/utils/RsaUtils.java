/*
 * keyStrToPublicKey must run first to build the PublicKey that encryptDataByPublicKey takes. Both
 * methods throw on bad input rather than returning null.
 */
package com.renraren.investmentmanager.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密：用服务端下发的公钥（Base64 编码的 X.509 格式）加密手机号、密码等，
 * 密文以 Base64 字符串提交。
 */
public class RsaUtils {

    private static final String KEY_ALGORITHM = "RSA";
    /**
     * PKCS#1 v1.5 padding caps the input at the key size in bytes minus 11, e.g. 245 bytes for a
     * 2048-bit key; longer input makes doFinal throw.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Base64 公钥字符串转 PublicKey
     */
    public static PublicKey keyStrToPublicKey(String publicKeyStr) throws Exception {
        // Base64.DEFAULT decoding accepts line breaks inside the key text.
        byte[] keyBytes = Base64.decode(publicKeyStr, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * 公钥加密，返回 Base64（不换行）密文
     */
    public static String encryptDataByPublicKey(byte[] srcData, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // The padding is random, so encrypting the same input twice gives different ciphertext.
        return Base64.encodeToString(cipher.doFinal(srcData), Base64.NO_WRAP);
    }
}
