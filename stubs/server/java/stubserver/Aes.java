package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the backend stand-in (see BackendServer): the server side of the app's
 * utils.AESUtils.getEncryptedMap. AES/CBC/NoPadding, key = SHA-256 of the seed, IV = its first 16
 * bytes, PKCS7 padding to 32-byte blocks, Base64 text.
 */
final class Aes {
    /** Must equal com.galtarex.video.utils.AESUtils.ENCRYPTION_KEY_SEED. */
    static final String KEY_SEED = "com.galtarex.video.encrypted_data.v1";

    private Aes() {
    }

    static String decrypt(String base64) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(key, 0, 16)));
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(base64));
            int pad = plain.length == 0 ? 0 : plain[plain.length - 1];
            if (pad < 1 || pad > 32 || pad > plain.length) {
                throw new ApiError(400, "encrypted_data 解密失败");
            }
            return new String(plain, 0, plain.length - pad, StandardCharsets.UTF_8);
        } catch (ApiError e) {
            throw e;
        } catch (Exception e) {
            throw new ApiError(400, "encrypted_data 解密失败");
        }
    }
}
