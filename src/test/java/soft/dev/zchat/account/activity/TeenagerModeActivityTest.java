/*
 * Exercises teenager mode end to end: setting and confirming a password turns it on, and the
 * backend's password check turns it off. The on state is kept in two places, the KvStore flag and
 * teeType on the backend profile, and the tests assert both. openWith walks the set and verify
 * screens in order, and next builds each screen from the intent the previous one started. The
 * teardown resets the KvStore flag as well as the session.
 */
package soft.dev.zchat.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.KvStore;
import backend.LocalBackend;
import session.SessionManager;
import support.Backend;
import support.MainLooper;

/** Teenager mode: opened with a confirmed password, closed with the server's check of it. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeActivityTest {
    private LocalBackend backend;
    private LocalBackend.User user;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        user = backend.createUser("13900000002", 2);
        Backend.storeSession(backend, user);
    }

    @After
    public void tearDown() {
        SessionManager.getInstance().clear();
        // The mode flag persists in KvStore beyond this test, so it is reset to keep later tests
        // starting with the mode off.
        KvStore.putBoolean("key_teenager_mode_opened", false);
        backend.stop();
    }

    /** The screen the activity started, built from the intent it started it with. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // The next start is consumed from the given activity without idling, so each button here
        // must start its screen synchronously or the intent is null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The set screen always receives "1234", and the argument is the confirmation; only "1234"
     * matches, so any other value takes the mismatch path.
     */
    private TeenagerVerifyPwdActivity openWith(String password) {
        TeenagerModeActivity mode = Robolectric.buildActivity(TeenagerModeActivity.class).setup().get();
        // With the mode off this button leads to the set-password screen; once it is on, the same
        // button goes straight to the verify screen, as the second half of the test shows.
        mode.binding.openCloseText.performClick();
        TeenagerSetPwdActivity set = next(mode, TeenagerSetPwdActivity.class);
        set.binding.passwordInput.setText("1234");
        set.binding.nextButton.performClick();
        TeenagerVerifyPwdActivity verify = next(set, TeenagerVerifyPwdActivity.class);
        verify.binding.passwordInput.setText(password);
        verify.binding.okButton.performClick();
        return verify;
    }

    @Test
    public void opensWithAConfirmedPasswordAndClosesWithTheServersCheck() {
        TeenagerVerifyPwdActivity verify = openWith("1234");
        // The verify screen finishes only after the backend accepts the change, so the wait is on
        // finishing.
        MainLooper.idleUntil(verify::isFinishing);
        assertTrue(KvStore.getBoolean("key_teenager_mode_opened"));
        // teeType is 1 on the backend profile while the mode is on and 0 when it is off.
        assertEquals(1, backend.profiles.profile(user.userId).teeType);

        TeenagerModeActivity mode = Robolectric.buildActivity(TeenagerModeActivity.class).setup().get();
        mode.binding.openCloseText.performClick();
        TeenagerVerifyPwdActivity close = next(mode, TeenagerVerifyPwdActivity.class);
        // "9999" differs from the stored "1234", so the server check rejects it and a toast
        // appears while the screen stays open.
        close.binding.passwordInput.setText("9999");
        close.binding.okButton.performClick();
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(close.isFinishing());
        close.binding.passwordInput.setText("1234");
        close.binding.okButton.performClick();
        MainLooper.idleUntil(close::isFinishing);
        assertFalse(KvStore.getBoolean("key_teenager_mode_opened"));
        assertEquals(0, backend.profiles.profile(user.userId).teeType);
    }

    @Test
    public void mismatchedPasswordsKeepTheModeOff() {
        TeenagerVerifyPwdActivity verify = openWith("4321");
        // The mismatch toast is checked without any wait, so it is raised on the click itself, and
        // teeType staying 0 shows nothing reached the backend.
        assertEquals("密码有误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());
        assertEquals(0, backend.profiles.profile(user.userId).teeType);
    }
}
