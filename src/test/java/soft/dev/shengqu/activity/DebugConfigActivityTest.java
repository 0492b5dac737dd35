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

import java.security.Permission;

import app.util.KvStore;
import backend.LocalBackend;
import session.SessionManager;
import soft.dev.shengqu.R;
import support.Backend;

/** The config screen: choosing an environment stores it, ends the session and exits the process. */
@RunWith(RobolectricTestRunner.class)
public class DebugConfigActivityTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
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
        Backend.storeSession(backend, backend.createUser("13900000006", 2));
        DebugConfigActivity activity = Robolectric.buildActivity(DebugConfigActivity.class).setup().get();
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
            activity.binding.radioGroup.check(R.id.radio_test);
        } catch (ExitCaught e) {
            exited = true;
        }

        assertTrue(exited);
        assertEquals(2, KvStore.getInt("base_url", 1));
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }
}
