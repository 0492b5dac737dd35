package app.util;

import java.nio.charset.Charset;

import soft.dev.shengqu.longlink.common.MessageCipher;

/**
 * AES of a text with a 16-character key, through the app's MessageCipher (AES/ECB/PKCS5, Base64).
 */
public final class AesUtils {
    private AesUtils() {
    }

    public static String encryptAes(String data, String key, String charset) throws Exception {
        return MessageCipher.encrypt(data.getBytes(Charset.forName(charset)), key);
    }
}
