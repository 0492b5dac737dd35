/*
 * Checks that confirming logout on the settings screen ends the session both in the app and at the
 * local backend, then starts the splash screen. Each test gets its own backend and a user signed
 * in through Backend.storeSession. The teardown clears the SessionManager singleton and stops the
 * backend, so the next test starts logged out.
 */
package soft.dev.zchat.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.LocalBackend;
import session.SessionManager;
import soft.dev.shengqu.R;
import soft.dev.shengqu.activity.SplashActivity;
import support.Backend;
import support.MainLooper;

/** Settings: logging out ends the session at the server and here, and opens the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        // SessionManager is a process-wide singleton that outlives this test instance, so its
        // session must be dropped here or the next test would start signed in.
        SessionManager.getInstance().clear();
        backend.stop();
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheSplash() {
        LocalBackend.User user = backend.createUser("13900000001", 2);
        Backend.storeSession(backend, user);
        // The token is read before logout because afterwards the session no longer holds it, and
        // it is needed to ask the backend whether it still maps to a user.
        String token = SessionManager.getInstance().getAccessToken();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.binding.btnLogout.performClick();
        // The logout button only opens a confirmation dialog; the logout itself runs when that
        // dialog's tv_confirm is clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The logout call answers on another thread, so the main looper is idled until a start is
        // queued; peek leaves the intent in place for getNextStartedActivity below.
        MainLooper.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SessionManager.getInstance().isLoggedIn());
        // A null user for the old token shows the backend revoked it, not just the app forgetting
        // it.
        assertNull(backend.userOfToken(token));
    }
}
