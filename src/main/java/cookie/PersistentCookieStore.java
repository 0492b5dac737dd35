/*
 * Keeps OkHttp cookies in memory, grouped by request host and keyed by name@domain, and mirrors
 * them in the habit_cookie SharedPreferences file. Each host has one preference entry listing its
 * cookie keys joined by commas. Each cookie has its own cookie_<key> entry, Java-serialized
 * through SerializableHttpCookie and written as uppercase hex. The constructor rebuilds the memory
 * map from those entries. saveCookies and removeCookie change memory first and then rewrite the
 * host list and the cookie entry, and loadCookies drops expired cookies while returning the rest.
 */
package cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import soft.dev.shengqu.common.http.cookie.store.SerializableHttpCookie;

/**
 * cookie管理
 */
public class PersistentCookieStore implements CookieStore {

    private final SharedPreferences prefs;
    /**
     * The outer key is the request host and the inner key is cookieKey(cookie). Every change here
     * is followed by a rewrite of that host's preference entry.
     */
    private final HashMap<String, ConcurrentHashMap<String, Cookie>> cookiesByHost;

    public PersistentCookieStore(Context context) {
        //1.持久化存储
        prefs = context.getSharedPreferences("habit_cookie", Context.MODE_PRIVATE);
        //2.内存缓存：域名 -> (cookie标识 -> Cookie)
        cookiesByHost = new HashMap<>();
        //3.先获取prefs表中已经保存的cookie
        Map<String, ?> allCookies = prefs.getAll();
        for (Map.Entry<String, ?> mapEntry : allCookies.entrySet()) {
            //key是域名，值是以逗号分隔的cookie标识
            if (mapEntry.getValue() != null && !mapEntry.getKey().startsWith("cookie_")) {
                String cookieLable = (String) mapEntry.getValue();
                for (String lableId : TextUtils.split(cookieLable, ",")) {
                    // A key listed for a host whose cookie_ entry is missing is skipped.
                    String encodeCookie = prefs.getString("cookie_" + lableId, null);
                    if (encodeCookie != null) {
                        //反序列化
                        Cookie outCookie = decodeCookie(encodeCookie);
                        // A cookie that fails to decode is left out, and a host whose cookies all
                        // fail gets no inner map at all.
                        if (outCookie != null) {
                            if (!cookiesByHost.containsKey(mapEntry.getKey()))
                                cookiesByHost.put(mapEntry.getKey(), new ConcurrentHashMap<>());
                            cookiesByHost.get(mapEntry.getKey()).put(lableId, outCookie);
                        }
                    }
                }
            }
        }
    }

    //判断cookie是否过期
    private static boolean isExpired(Cookie paramCookie) {
        // expiresAt is in milliseconds, and the test is strictly less than, so a cookie expiring
        // exactly now still counts as valid.
        return paramCookie.expiresAt() < System.currentTimeMillis();
    }

    //从缓存获取cookie，过期的顺带移除
    @Override
    public List<Cookie> loadCookies(HttpUrl paramHttpUrl) {
        ArrayList localArrayList = new ArrayList();
        // Only the URL's exact host is looked up, so cookies saved under one host are never
        // returned for another.
        if (this.cookiesByHost.containsKey(paramHttpUrl.host())) {
            Iterator localIterator = this.cookiesByHost.get(paramHttpUrl.host()).values().iterator();
            while (true) {
                if (!localIterator.hasNext()) {
                    return localArrayList;
                }
                Cookie cookie = (Cookie) localIterator.next();
                // The inner map is a ConcurrentHashMap, so removing through removeCookie during
                // this iteration does not throw ConcurrentModificationException. Each removal also
                // rewrites the preferences.
                if (isExpired(cookie)) {
                    removeCookie(paramHttpUrl, cookie);
                } else {
                    localArrayList.add(cookie);
                }
            }
        }
        // An unknown host yields an empty list, never null.
        return localArrayList;
    }

    //保存cookie
    @Override
    public void saveCookies(HttpUrl paramHttpUrl, List<Cookie> paramList)  {
        //1.创建cookieStore
        if (!cookiesByHost.containsKey(paramHttpUrl.host()))
            cookiesByHost.put(paramHttpUrl.host(), new ConcurrentHashMap<String, Cookie>());
        //2.遍历，并去掉失效的cookie
        for (Cookie cookie : paramList) {
            // An expired cookie in the response removes any stored cookie with the same name and
            // domain, which is how a server clears a cookie. If no such cookie is stored, nothing
            // changes.
            if (isExpired(cookie)) {
                removeCookie(paramHttpUrl, cookie);
            } else {
                // A new cookie with the same name and domain replaces the stored one.
                String cookieK = cookieKey(cookie);
                addCookie(paramHttpUrl, cookie, cookieK);
            }
        }
    }

    private final String bytesToHex(byte[] paramArrayOfByte) {
        StringBuilder localStringBuilder = new StringBuilder(2 * paramArrayOfByte.length);
        int i = paramArrayOfByte.length;
        for (int j = 0; j < i; j++) {
            //取无符号字节值
            int k = 0xFF & paramArrayOfByte[j];
            // Masking with 0xFF turns a negative byte into 0 to 255. For example, bytes 0x0A and
            // 0xFF give 10 and 255, written as 0a and ff, which become 0AFF after upper-casing.
            if (k < 16) {
                localStringBuilder.append('0');
            }
            /** 当 k<16 ，Integer.toHexString（）只有一位，前面补0*/
            localStringBuilder.append(Integer.toHexString(k));
        }
        // Locale.US keeps the upper-casing independent of the device locale.
        return localStringBuilder.toString().toUpperCase(Locale.US);
    }

    private Cookie decodeCookie(String paramString) {
        byte[] arrayOfByte;
        Cookie retCookie = null;
        // hexToBytes reverses bytesToHex; Character.digit accepts both upper and lower case.
        arrayOfByte = hexToBytes(paramString);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(arrayOfByte);
        try {
            //从字节流读取对象
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            //反序列化得完整cookie
            SerializableHttpCookie serCookie = (SerializableHttpCookie) objectInputStream.readObject();
            // An IOException or ClassNotFoundException leaves retCookie null, and the constructor
            // then skips that cookie.
            retCookie = serCookie.getCookie();
        } catch (IOException e2) {
        } catch (ClassNotFoundException e3) {
        }

        return retCookie;
    }

    private String encodeCookie(SerializableHttpCookie paramSerializableHttpCookie) {
        // A null argument or a serialization IOException returns null.
        if (paramSerializableHttpCookie == null) {
            return null;
        }
        //字节输出流，存放序列化后的cookie
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        try {
            //序列化这个paramSerializableHttpCookie到localByteArrayOutputStream
            new ObjectOutputStream(localByteArrayOutputStream).writeObject(paramSerializableHttpCookie);
        } catch (IOException localIOException) {
            return null;
        }
        //返回十六进制字符串
        return bytesToHex(localByteArrayOutputStream.toByteArray());
    }

    /**
     * 全局标识：name@domain
     */
    private String cookieKey(Cookie cookie) {
        // For example, a cookie named sid with domain D gets the key sid@D and is stored under
        // cookie_sid@D. Path is not part of the key, so cookies with the same name and domain but
        // different paths replace each other.
        return cookie.name() + "@" + cookie.domain();
    }

    private byte[] hexToBytes(String paramString) {
        int hexLength = paramString.length();
        // Expects an even length, as bytesToHex produces; each pair of characters makes one byte.
        // For example, 0A gives 0 shifted left 4 plus 10, which is byte 10.
        byte[] hex = new byte[hexLength / 2];
        int i = 0;
        while (i < hexLength) {
            //每两个十六进制字符合成一个字节
            hex[i / 2] = (byte) ((Character.digit(paramString.charAt(i), 16) << 4) + Character
                    .digit(paramString.charAt(i + 1), 16));
            i += 2;
        }
        return hex;
    }

    /**
     * Returns false and touches no storage when the host or the key is not in memory, so a cookie
     * present only in preferences is not removed from them.
     */
    public boolean removeCookie(HttpUrl paramHttpUrl, Cookie paramCookie) {
        // 1,获取全局标识
        String cookieKey = cookieKey(paramCookie);
        // 2,从本地移除cookie
        if ((!this.cookiesByHost.containsKey(paramHttpUrl.host()))
                || (!this.cookiesByHost.get(paramHttpUrl.host()).containsKey(cookieKey)))
            return false;
        this.cookiesByHost.get(paramHttpUrl.host()).remove(cookieKey);
        // 3,sharedPreferences同步
        SharedPreferences.Editor localEditor = this.prefs.edit();
        if (this.prefs.contains("cookie_" + cookieKey)) {
            localEditor.remove("cookie_" + cookieKey);
        }
        // The host list is rebuilt from the remaining keys so it stays in step with memory; apply
        // writes it asynchronously.
        localEditor.putString(paramHttpUrl.host(), TextUtils.join(",", this.cookiesByHost.get(paramHttpUrl.host()).keySet()));
        localEditor.apply();
        return true;
    }

    /**
     * Relies on saveCookies, its only caller, having already created the host's inner map.
     */
    private void addCookie(HttpUrl paramHttpUrl, Cookie cookie, String cookieKey) {
        //把cookie存储到缓存
        this.cookiesByHost.get(paramHttpUrl.host()).put(cookieKey, cookie);
        //把cookie同步到离线数据中
        SharedPreferences.Editor localEditor = this.prefs.edit();
        localEditor.putString(paramHttpUrl.host(), TextUtils.join(",", this.cookiesByHost.get(paramHttpUrl.host()).keySet()));
        // The cookie entry and the host list share one editor, so a single apply commits both.
        localEditor.putString("cookie_" + cookieKey, encodeCookie(new SerializableHttpCookie(cookie)));
        localEditor.apply();
    }
}
