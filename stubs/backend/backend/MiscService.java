package backend;

import com.google.gson.JsonObject;

/**
 * The app-update check: the latest version, its notes and where its apk is served.
 */
public class MiscService {
    public static final String LATEST_VERSION = "1.1.0";
    public static final String APK_PATH = "files/app-release.apk";

    private final LocalBackend backend;

    public MiscService(LocalBackend backend) {
        this.backend = backend;
        backend.endpoint("/rpc/app/update/check", this::updateCheck);
    }

    private Object updateCheck(LocalBackend.Call call) {
        JsonObject result = new JsonObject();
        result.addProperty("update", "Yes");
        result.addProperty("new_version", LATEST_VERSION);
        result.addProperty("apk_file_url", backend.url() + APK_PATH);
        result.addProperty("update_log", "修复了一些问题，体验更流畅");
        result.addProperty("constraint", false);
        return result;
    }
}
