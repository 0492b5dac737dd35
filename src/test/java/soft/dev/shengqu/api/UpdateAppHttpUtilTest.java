/*
 * Exercises the HttpManager implementation that the update library calls. asyncGet queries the
 * local backend's update-check endpoint with a version parameter and passes the raw JSON text to a
 * callback. download saves the apk named in that answer into the app's cache directory and reports
 * progress as it goes. Both answer through callbacks, so results are parked in AtomicReferences
 * and the test waits on them.
 */
package soft.dev.shengqu.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vector.update_app.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import backend.LocalBackend;
import session.SessionManager;
import support.Backend;
import support.MainLooper;

/** The update library's network: the update check and the apk download from the local backend. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppHttpUtilTest {

    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        SessionManager.getInstance().clear();
        backend.stop();
    }

    @Test
    public void checksForUpdateAndDownloadsTheApk() throws Exception {
        UpdateAppHttpUtil http = new UpdateAppHttpUtil();
        AtomicReference<String> answer = new AtomicReference<>();
        // Success and error both go into one reference, so the wait below ends either way. An
        // error text then fails the JSON parse or the field checks.
        http.asyncGet(backend.url() + "rpc/app/update/check", Collections.singletonMap("version", "1.0.0"),
                new HttpManager.Callback() {
                    @Override
                    public void onResponse(String result) {
                        answer.set(result);
                    }

                    @Override
                    public void onError(String error) {
                        answer.set(error);
                    }
                });
        MainLooper.idleUntil(() -> answer.get() != null);
        // The update data sits under the answer's result object.
        JsonObject update = JsonParser.parseString(answer.get()).getAsJsonObject().getAsJsonObject("result");
        // "Yes" means the backend offers an update for version 1.0.0.
        assertEquals("Yes", update.get("update").getAsString());
        String apkUrl = update.get("apk_file_url").getAsString();

        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        AtomicReference<File> file = new AtomicReference<>();
        // Starts at 0, so a download that never reports progress fails the final check.
        AtomicReference<Float> progress = new AtomicReference<>(0f);
        http.download(apkUrl, dir.getPath(), "update.apk", new HttpManager.FileCallback() {
            @Override
            public void onProgress(float p, long total) {
                progress.set(p);
            }

            @Override
            public void onError(String error) {
                // Turns a download error into a test failure instead of leaving the wait to run
                // on.
                throw new AssertionError(error);
            }

            @Override
            public void onResponse(File f) {
                file.set(f);
            }

            @Override
            public void onBefore() {
            }
        });
        MainLooper.idleUntil(() -> file.get() != null);
        assertNotNull(file.get());
        // The saved bytes must equal exactly what the backend serves at that URL.
        assertArrayEquals(backend.file(apkUrl), Files.readAllBytes(file.get().toPath()));
        // Progress is a fraction, so the last report must be exactly 1.
        assertEquals(1f, progress.get(), 0f);
    }
}
