package app.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding of a text with a 16-character key, both as bytes in the given charset; the
 * ciphertext comes back as Base64.
 */
public class AesUtils {

    public static String encryptAes(String content, String key, String charset) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(charset), "AES"));
        return Base64.encodeToString(cipher.doFinal(content.getBytes(charset)), Base64.NO_WRAP);
    }
}
