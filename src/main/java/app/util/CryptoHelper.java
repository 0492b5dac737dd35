package app.util;

import android.util.Base64;

/**
 * Text ↔ bytes for data sent as text: the server's voice conversion returns the file as Base64,
 * and the long link's frames, payloads and keys travel as Base64.
 */
public class CryptoHelper {

    /** The bytes a Base64 text stands for (the converted voice file). */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    /** Bytes as one line of Base64 (a frame, a payload, a key). */
    public static String encodeBytes(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** The bytes of Base64 text given as bytes (a received frame): the inverse of encodeBytes. */
    public static byte[] decode(byte[] base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
