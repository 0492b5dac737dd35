/*
 * Drives the demo screen against a local backend that is started before each test and stopped
 * after it. A click on one view makes the backend issue an SMS code, and a click on another sends
 * a login that the backend refuses. Three more clicks must then finish on their worker threads
 * without any uncaught exception. The session is cleared before the backend stops, so no login
 * carries into the next test.
 */
package soft.dev.shengqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.LocalBackend;
import session.SessionManager;
import support.Backend;
import support.MainLooper;

/** The developer's demo screen calls the user endpoints of the server the base-URL setting names. */
@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {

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
    public void sendsCodeAndLogsInAgainstTheBackend() throws Exception {
        // Copy-on-write, because the endpoint handler may add bodies from a thread other than the
        // test's while the test reads the size.
        List<JsonObject> logins = new CopyOnWriteArrayList<>();
        backend.endpoint("/rpc/users/login", call -> {
            logins.add(call.body);
            // Records the request body and then refuses it with the login-failure code, so the
            // test counts the attempt without any login succeeding.
            throw new LocalBackend.ApiError(LocalBackend.LOGIN_FAILED, "验证码错误，请重新输入");
        });
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();

        demo.binding.timeText.performClick();
        MainLooper.idleUntil(() -> backend.smsCode("13000000000") != null);
        assertNotNull(backend.smsCode("13000000000"));

        demo.binding.titleText.performClick();
        MainLooper.idleUntil(() -> !logins.isEmpty());
        assertEquals(1, logins.size());

        // 刷新令牌, 注册 and the update get their answers (refusals of the empty requests): no thread dies
        List<Throwable> died = new CopyOnWriteArrayList<>();
        // The default handler is swapped for one that records whatever kills a thread, and the
        // finally block puts the old one back for later tests.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> died.add(e));
        try {
            // Snapshot of the threads alive before the clicks, so the loop below joins only
            // threads that the clicks started.
            Set<Thread> running = Thread.getAllStackTraces().keySet();
            demo.binding.subtitleText.performClick();
            demo.binding.countText.performClick();
            demo.binding.statusText.performClick();
            for (Thread started : Thread.getAllStackTraces().keySet()) {
                // Only new threads with the default "Thread-" name prefix are joined, each for at
                // most 10 seconds, so their uncaught exceptions reach died before the assertion.
                if (!running.contains(started) && started.getName().startsWith("Thread-")) started.join(10_000);
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(List.of(), died);
    }
}
