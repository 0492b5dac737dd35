package app.util;

import android.util.Base64;

/** Text ↔ bytes for data sent as text: the server's voice conversion returns the file as Base64. */
public class CryptoHelper {

    /** The bytes a Base64 text stands for (the converted voice file). */
    public static byte[] encryptString(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
