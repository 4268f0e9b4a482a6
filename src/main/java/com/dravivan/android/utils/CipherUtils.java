/*
 * encrypt and decrypt share one byte layout and one key derivation. key turns the passphrase into
 * an AES key; encrypt writes a fresh 16-byte IV followed by the CBC cipher text and Base64-encodes
 * the result, and decrypt splits the same 16 bytes back off. Both calls must be given the same
 * passphrase, and any failure, such as bad Base64 or bad padding, comes out as the thrown
 * Exception.
 */
package com.dravivan.android.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a stored value (the saved token) with a passphrase: AES with a key made from the
 * passphrase, the random IV in front of the cipher text, all in Base64.
 */
public class CipherUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String value, String passphrase) throws Exception {
        byte[] iv = new byte[16];
        // A new random IV on each call means the same value encrypts to a different string each
        // time.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(passphrase), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        // For example, a 5-byte value pads to one 16-byte block, so out is 32 bytes and the Base64
        // text is 44 characters.
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String value, String passphrase) throws Exception {
        byte[] in = Base64.decode(value, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(passphrase), new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key(String passphrase) throws Exception {
        // SHA-256 gives 32 bytes and only the first 16 are used, so the key is AES-128.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(passphrase.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, 0, 16, "AES");
    }
}
