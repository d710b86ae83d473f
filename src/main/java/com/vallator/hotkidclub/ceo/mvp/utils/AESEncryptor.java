/*
 * Encrypts and decrypts strings with AES-128 in CBC mode with PKCS5 padding, and passes ciphertext
 * around as uppercase hex. The key string is hashed with SHA-256, and the first 16 bytes of the
 * hash become the AES key, so a key string of any length maps to the same key each time. Each
 * public String method derives the key, runs the byte-level cipher, then converts to or from hex.
 * The one-argument overloads use the class seed.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import android.os.Build;

import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESEncryptor {

    /**
     * Key string for the one-argument overloads; after it changes, ciphertext made with the old
     * value no longer decrypts to its plaintext.
     */
    private static String seed = "YOUR_AES_SEED";

    /**
     * 加密
     *
     * @param key  密钥
     * @param text 需要加密字符串
     */
    public static String encrypt(String key, String text) throws Exception {
        // 将其转换为 AES 密钥
        byte[] raw = getRawKey(key.getBytes());
        // 加密
        byte[] clear = encrypt(raw, text.getBytes());
        // Padding always adds 1 to 16 bytes, so a 5-byte text becomes one 16-byte block, which is
        // 32 hex characters.
        return toHex(clear);
    }

    public static String encrypt(String text) {
        try {
            return encrypt(seed, text);
        } catch (Exception e) {
            // Wraps checked cipher failures as unchecked, so callers need no throws clause.
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /**
     * 解密
     *
     * @param key  密钥
     * @param text 需要解密字符串
     */
    public static String decrypt(String key, String text) throws Exception {
        byte[] raw = getRawKey(key.getBytes());
        byte[] encrypted = toByte(text);
        // 解密
        byte[] clear = decrypt(raw, encrypted);
        // Decodes with the platform default charset, matching the getBytes call used when
        // encrypting.
        return new String(clear);
    }

    public static String decrypt(String text) {
        try {
            return decrypt(seed, text);
        } catch (Exception e) {
        }
        // Any failure, such as non-hex input or a padding error, returns the input text unchanged.
        return text;
    }

    private static byte[] getRawKey(byte[] seed) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] digest = md.digest(seed);
        // SHA-256 yields 32 bytes; keeping the first 16 gives a 128-bit AES key.
        byte[] raw = Arrays.copyOf(digest, 128 / 8);
        return raw;
    }

    private static byte[] encrypt(byte[] key, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is built the same way in decrypt, which is what lets decrypt reverse this output.
        IvParameterSpec ivSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    private static byte[] decrypt(byte[] key, byte[] encrypted)
            throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec ivSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    private static String toHex(String txt) {
        return toHex(txt.getBytes());
    }

    private static String fromHex(String hex) {
        return new String(toByte(hex));
    }

    /**
     * Reads two hex digits per byte, so an odd trailing character is ignored and non-hex
     * characters throw NumberFormatException; "FF" parses to 255, which byteValue narrows to -1.
     */
    private static byte[] toByte(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2),
                    16).byteValue();
        return result;
    }

    private static String toHex(byte[] buf) {
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        return result.toString();
    }

    private final static String HEX = "0123456789ABCDEF";

    private static void appendHex(StringBuffer sb, byte b) {
        // Masking after the shift drops sign extension: byte -1 (0xFF) gives index 15 for both
        // nibbles, producing "FF".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    /**
     * 加密提供机
     */
    public static class CryptoProvider extends Provider {
        /**
         * Creates a Provider and puts parameters
         */
        public CryptoProvider() {
            // Registers a provider named Crypto, version 1.0, that maps the SHA1PRNG SecureRandom
            // algorithm to an implementation class by name and marks it as implemented in
            // software.
            super("Crypto", 1.0,
                    "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
            put("SecureRandom.SHA1PRNG",
                    "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }

}
