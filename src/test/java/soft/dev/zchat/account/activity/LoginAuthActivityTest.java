/*
 * Covers one-click login: login() opens LoginAuthActivity, waits for the logo, checks that the
 * auth button fits on screen, ticks the protocol box, taps the button and returns the next
 * activity the application started. The verified number is the interface's DEFAULT_NUMBER, so a
 * test picks the outcome by whether the backend already has a user with that number: none leads to
 * RegisterActivity, a user created with type 2 to MainActivity.
 */
package soft.dev.zchat.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.LocalBackend;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import session.SessionManager;
import soft.dev.shengqu.activity.MainActivity;
import support.Backend;
import support.MainLooper;

/** One-click login: the verification token becomes a session at the local backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginAuthActivityTest {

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

    private Intent login() {
        LoginAuthActivity activity = Robolectric.buildActivity(LoginAuthActivity.class).setup().get();
        // A drawable on the logo means the screen's image load has finished.
        MainLooper.idleUntil(() -> activity.binding.logoImage.getDrawable() != null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);    // the next frame lays the logo out
        // the one-click button shows whole below the logo
        View auth = activity.binding.authLayout;
        int[] at = new int[2];
        auth.getLocationInWindow(at);
        // The button's bottom edge, window y plus height, must not pass the decor view's height; a
        // button at y 1700 and 150 high ends at 1850 and fits a 1920 window.
        assertTrue(auth.getHeight() > 0 && at[1] + auth.getHeight() <= activity.getWindow().getDecorView().getHeight());
        activity.binding.protocolCheckBox.setChecked(true);
        activity.binding.authLayout.performClick();
        // The next activity is looked for on the application's shadow, not the login activity's,
        // and the test waits until one has been started.
        MainLooper.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next;
    }

    @Test
    public void newNumberIsSignedInAndSentToRegistration() {
        Intent next = login();

        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // Logging in with an unknown number makes the backend create that user; the session takes
        // its id and user type 1.
        LocalBackend.User user = backend.userByPhone(JVerificationInterface.DEFAULT_NUMBER);
        assertEquals(user.userId, SessionManager.getInstance().getUid());
        assertEquals(1, SessionManager.getInstance().getUserType());
    }

    @Test
    public void registeredPartnerGoesToMain() {
        // Creating the number beforehand with type 2 makes the session a partner and sends login
        // to MainActivity.
        backend.createUser(JVerificationInterface.DEFAULT_NUMBER, 2);

        Intent next = login();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, SessionManager.getInstance().isPartner());
    }
}
