/*
 * Static front over the default MMKV instance for booleans, ints, longs and strings. init must run
 * first, because every getter and setter uses the kv field it sets.
 */
package app.util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class KvStore {
    public static MMKV kv;

    public static void init(Context context) {
        MMKV.initialize(context);
        kv = MMKV.defaultMMKV();
    }
    public static boolean getBoolean(String key) {
        // A missing key reads as false. The one-argument getInt and getLong use MMKV's own default
        // instead.
        return kv.decodeBool(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return kv.decodeBool(key, defaultValue);
    }

    public static int getInt(String key) {
        return kv.decodeInt(key);
    }

    public static int getInt(String key, int defaultValue) {
        return kv.decodeInt(key, defaultValue);
    }

    public static long getLong(String key) {
        return kv.decodeLong(key);
    }


    public static long getLong(String key, long defaultValue) {
        return kv.decodeLong(key, defaultValue);
    }

    public static String getString(String key) {
        return kv.decodeString(key);
    }

    public static void putInt(String key, int value) {

        // The encode overload is picked by the value's static type, so putInt and putLong store
        // different types under a key.
        kv.encode(key, value);
    }

    public static void putLong(String key, long value) {
        kv.encode(key, value);
    }

    public static void putString(String key, String value) {
        kv.encode(key, value);
    }


    public static void putBoolean(String key, boolean value) {
        kv.encode(key, value);
    }
}
