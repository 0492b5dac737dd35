/*
 * Turns an OkHttp Cookie into something Java serialization can store and restore. The cookie field
 * is skipped by default serialization; writeObject writes its eight attributes in a fixed order,
 * and readObject reads them back in that same order and rebuilds the cookie through
 * Cookie.Builder.
 */
package soft.dev.shengqu.common.http.cookie.store;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * An OkHttp cookie that can be written with Java serialization, as PersistentCookieStore keeps
 * cookies in SharedPreferences.
 */
public class SerializableHttpCookie implements Serializable {
    /**
     * Stored cookies carry this number, so changing it makes earlier saved cookies fail to read
     * back.
     */
    private static final long serialVersionUID = 1L;

    private transient Cookie cookie;

    public SerializableHttpCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookie() {
        return cookie;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
    }

    /**
     * Reads must match writeObject's order exactly; one shifted read puts a value into the wrong
     * attribute.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder()
                .name((String) in.readObject())
                .value((String) in.readObject())
                .expiresAt(in.readLong());
        // The domain is held until the final flag shows whether it is host-only: true calls
        // hostOnlyDomain, false calls domain.
        String domain = (String) in.readObject();
        builder.path((String) in.readObject());
        if (in.readBoolean()) {
            builder.secure();
        }
        if (in.readBoolean()) {
            builder.httpOnly();
        }
        if (in.readBoolean()) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        cookie = builder.build();
    }
}
