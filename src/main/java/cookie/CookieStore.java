/*
 * Interface for saving the cookies a URL sends back and loading the cookies to send to it.
 */
package cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie管理接口
 */
public abstract interface CookieStore {

    void saveCookies(HttpUrl paramHttpUrl, List<Cookie> paramList);

    List<Cookie> loadCookies(HttpUrl paramHttpUrl);

}
