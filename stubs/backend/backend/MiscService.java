package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * The app-update check: for an older "version" (query or form field), the latest version, its
 * notes and the URL where this backend serves its apk.
 */
public class MiscService {
    public static final String LATEST_VERSION = "1.1.0";

    private final LocalBackend backend;
    private String apkUrl;

    public MiscService(LocalBackend backend) {
        this.backend = backend;
        backend.endpoint("/rpc/app/update/check", this::updateCheck);
    }

    private Object updateCheck(LocalBackend.Call call) {
        if (apkUrl == null) {
            apkUrl = backend.storeFile("app-release.apk",
                    ("声趣 " + LATEST_VERSION + " 安装包").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject result = new JsonObject();
        result.addProperty("update", LATEST_VERSION.equals(call.string("version")) ? "No" : "Yes");
        result.addProperty("new_version", LATEST_VERSION);
        result.addProperty("apk_file_url", apkUrl);
        result.addProperty("update_log", "修复了一些问题，体验更流畅");
        result.addProperty("constraint", false);
        return result;
    }
}
