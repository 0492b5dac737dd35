/*
 * Builds an SSL socket factory and its X509 trust manager from the platform's default trust store
 * and hands them back as one pair. OkHttp can be given both together.
 */
package app.http;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS settings the app's own OkHttp clients share: the platform's trusted certificates.
 */
public class HttpClientFactory {

    public static class SslSettings {
        public final SSLSocketFactory sslSocketFactory;
        public final X509TrustManager trustManager;

        SslSettings(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
        }
    }

    public static SslSettings getSslSettings() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            // The first trust manager is assumed to be the X509 one; any other type throws
            // ClassCastException, which is wrapped below.
            X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate; a null SecureRandom means the default
            // source.
            context.init(null, new TrustManager[]{trustManager}, null);
            return new SslSettings(context.getSocketFactory(), trustManager);
        } catch (Exception e) {
            // Checked exceptions from the lookup and setup become an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
