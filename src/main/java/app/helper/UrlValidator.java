package app.helper;

import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * Whether a media URL can be sent in a message: an http or https URL.
 */
public class UrlValidator {

    public static boolean isValid(String url) {
        return !TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url);
    }
}
