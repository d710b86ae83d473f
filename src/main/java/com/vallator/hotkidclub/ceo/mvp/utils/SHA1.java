/*
 * Hashes a string with the SHA-1 `MessageDigest` and returns the 20-byte digest as 40 lowercase
 * hex characters. Null input or a hashing exception yields an empty string.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA1 {
    private SHA1() {
    }

    /**
     * Each byte becomes two characters, high nibble first. Values 0 to 9 add 48 to reach '0' to
     * '9', and 10 to 15 map to 'a' to 'f'. For byte 0xAB, the high nibble 10 gives 'a' and the low
     * nibble 11 gives 'b'. The `& 0xF` masks drop the sign extension that a negative byte gets
     * when widened to int.
     */
    private static String convertToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        int len = bytes.length;
        for (int i = 0; i < len; i++) {
            byte b = bytes[i];
            int j = b >>> 4 & 0xF;
            int k = 0;
            // first the high nibble, then the low nibble
            for (; ; ) {
                if ((j >= 0) && (j <= 9)) {
                    j += 48;
                } else {
                    j -= 10;
                    j += 97;
                }
                builder.append((char) j);
                j = b & 0xF;
                // `k` makes the inner loop run exactly twice per byte, once for each nibble.
                if (k >= 1) {
                    break;
                }
                k++;
            }
        }
        return builder.toString();
    }

    public static String sha1(String text) {
        if (text == null) {
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(text.getBytes("utf-8"), 0, text.length());
            text = convertToHex(messageDigest.digest());
            return text;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
