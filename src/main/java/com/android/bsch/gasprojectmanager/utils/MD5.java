/*
 * Hashes the UTF-8 bytes of a string with MessageDigest MD5 and returns the 16-byte digest as hex
 * text.
 */
package com.android.bsch.gasprojectmanager.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 加密（32位小写十六进制）
 */
public class MD5 {

    public static String getMd5Value(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps the signed byte to 0–255 so %02x gives two digits: -1 becomes "ff"
                // and 10 becomes "0a", 32 characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Every Java platform must provide MD5 and UTF-8, so this branch is not reached in
            // practice.
            throw new RuntimeException(e);
        }
    }
}
