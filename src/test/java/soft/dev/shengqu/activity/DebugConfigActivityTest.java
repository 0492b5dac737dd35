/*
 * Tests the debug config screen against a local backend. Selecting the test-environment radio must
 * store base_url 2, end the login and call System.exit, which a SecurityManager turns into a
 * catchable exception. Turning on the first switch in the screen's list, the API log, must make
 * the next freshly built HTTP client log its requests through the java.util.logging logger named
 * after OkHttpClient. tearDown removes the SecurityManager, clears the session and writes base_url
 * back to 1, the default both tests read with, so later tests start from the same environment.
 */
package soft.dev.shengqu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.debug.DebugViewHolder;
import app.network2.RetrofitClient;
import okhttp3.OkHttpClient;

import app.util.KvStore;
import backend.LocalBackend;
import session.SessionManager;
import soft.dev.shengqu.R;
import soft.dev.shengqu.debug.DebugListSwitchFragment;
import support.Backend;
import support.MainLooper;

/** The config screen: choosing an environment stores it, ends the session and exits the process; its switch list. */
@RunWith(RobolectricTestRunner.class)
public class DebugConfigActivityTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        // Removed first, so nothing that runs after this test meets the exit check.
        System.setSecurityManager(null);
        SessionManager.getInstance().clear();
        KvStore.putInt("base_url", 1);
        backend.stop();
    }

    /** Turns the screen's System.exit into an exception the test catches. */
    static class ExitCaught extends SecurityException {
    }

    @Test
    @SuppressWarnings("removal")
    public void choosingAnEnvironmentStoresItAndEndsTheSession() {
        // A logged-in user is stored first, so the test can see the environment choice end the
        // session.
        Backend.storeSession(backend, backend.createUser("13900000006", 2));
        DebugConfigActivity activity = Robolectric.buildActivity(DebugConfigActivity.class).setup().get();
        // checkExit throws ExitCaught, so System.exit unwinds back to the test instead of ending
        // the JVM. checkPermission is left empty, so every other permission check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitCaught();
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });

        boolean exited = false;
        try {
            // The radio change is handled within this call, so the exit surfaces here as
            // ExitCaught and sets exited.
            activity.binding.radioGroup.check(R.id.radio_test);
        } catch (ExitCaught e) {
            exited = true;
        }

        assertTrue(exited);
        assertEquals(2, KvStore.getInt("base_url", 1));
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    @Test
    @Config(qualifiers = "h640dp")    // the list sits below the buttons, at the bottom edge of the default screen
    public void httpLogSwitchLogsTheRequestsOfTheNextStart() {
        LocalBackend.User me = backend.createUser("13900000006", 2);
        LocalBackend.User other = backend.createUser("13900000007", 2);
        Backend.storeSession(backend, me);
        DebugConfigActivity activity = Robolectric.buildActivity(DebugConfigActivity.class).setup().get();
        DebugListSwitchFragment list = (DebugListSwitchFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DebugListSwitchFragment.class.getSimpleName());
        // The list fills asynchronously. Waiting for items before laying it out keeps the holder
        // at position 0 from being null.
        MainLooper.idleUntil(() -> list.adapter.getItemCount() > 0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);    // the next frame lays the list out
        DebugViewHolder row = (DebugViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // Pins position 0 to the API-log row, so a change in the list's order fails here instead
        // of toggling the wrong switch.
        assertEquals("接口日志", row.binding.subtitleText.getText().toString());
        row.binding.toggleButton.performClick();

        // The test relies on this rebuild to pick up the switch. The log handler below is attached
        // before the second start, so the requests of that start are captured.
        RetrofitClient.instance = null;    // the next start builds its HTTP client anew
        List<String> logged = new CopyOnWriteArrayList<>();
        // Collects each message logged under OkHttpClient's class name; copy-on-write because
        // records may come from network threads.
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        DebugConfigActivity again = Robolectric.buildActivity(DebugConfigActivity.class).setup().get();
        // Enters the other user's id, and the second button sends the request that the wait below
        // proves to be a follow.
        again.binding.editInput.setText(String.valueOf(other.userId));
        again.binding.buttonTwo.performClick();
        MainLooper.idleUntil(() -> backend.isFollowing(me.userId, other.userId));

        // The whole log is the failure message, so a miss shows what was logged. A line that
        // starts with "--> POST" and contains "follow" shows that the follow request was logged.
        assertTrue(logged.toString(), logged.stream().anyMatch(line -> line.startsWith("--> POST") && line.contains("follow")));
    }
}
