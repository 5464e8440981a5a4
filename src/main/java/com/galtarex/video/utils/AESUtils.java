package com.galtarex.video.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the data the app hands its backend as encrypted_data (token refresh, self-account
 * login): AES/CBC with the 32-byte PKCS7Padding, Base64 encoded.
 */
public class AESUtils {
    /**
     * The app's sources carry no key, so the key is the SHA-256 of this text and the IV its first
     * 16 bytes. The backend decrypts with the same derivation.
     */
    public static final String ENCRYPTION_KEY_SEED = "com.galtarex.video.encrypted_data.v1";

    private static final Charset CHARSET = Charset.forName("utf-8");

    /**
     * The Base64 text may contain line breaks, which callers strip before putting it in a URL.
     */
    public static String getEncryptedMap(String plain) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(ENCRYPTION_KEY_SEED.getBytes(CHARSET));
        byte[] data = plain.getBytes(CHARSET);
        byte[] padding = PKCS7Padding.getPaddingBytes(data.length);
        byte[] padded = Arrays.copyOf(data, data.length + padding.length);
        System.arraycopy(padding, 0, padded, data.length, padding.length);

        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
                new IvParameterSpec(Arrays.copyOfRange(key, 0, 16)));
        return Base64.encodeToString(cipher.doFinal(padded), Base64.DEFAULT);
    }
}
