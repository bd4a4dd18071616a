/*
 * Encrypts and decrypts preference strings with AES in ECB mode with PKCS5 padding under one fixed
 * key, and carries the cipher bytes as Base64 without line breaks. decrypt reverses encrypt, and
 * null or empty strings pass through both unchanged.
 */
package com.milalio.app.iparking.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 偏好设置中敏感值的可逆加密（AES + Base64）
 */
public class Encrypt {

    /**
     * AES accepts only 16, 24 or 32 key bytes, so this constant's UTF-8 length must stay one of
     * those.
     */
    private static final SecretKeySpec KEY = new SecretKeySpec("iparking.prefs.k".getBytes(StandardCharsets.UTF_8), "AES");

    public static String encrypt(String plain) throws Exception {
        if (plain == null || plain.isEmpty()) {
            return plain;
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KEY);
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * The input must come from encrypt; other text fails in Base64 decoding or in the padding
     * check, and the exception reaches the caller.
     */
    public static String decrypt(String cipherText) throws Exception {
        if (cipherText == null || cipherText.isEmpty()) {
            return cipherText;
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, KEY);
        return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
