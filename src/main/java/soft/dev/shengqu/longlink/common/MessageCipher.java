package soft.dev.shengqu.longlink.common;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.util.CryptoHelper;

/**
 * The long link's payload cipher (also imported as AesCipher): AES/ECB/PKCS5Padding with a key
 * given as Base64 of 16 bytes; the ciphertext travels as Base64. The message server does the same.
 */
public class MessageCipher {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(byte[] data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CryptoHelper.decode(key), "AES"));
        return CryptoHelper.encodeBytes(cipher.doFinal(data));
    }

    public static byte[] decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(CryptoHelper.decode(key), "AES"));
        return cipher.doFinal(CryptoHelper.decode(data));
    }
}
