package app.util;

/**
 * Gives the URL a media request is made with. The app's media server (the local backend) hands
 * out URLs that need no signature, so a URL is used as it is.
 */
public class UrlSigner {

    public static String signUrl(String url) {
        return url;
    }
}
