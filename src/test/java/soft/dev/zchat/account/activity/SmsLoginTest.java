/*
 * Drives the SMS login flow against the local backend: phone screen, agreement check, code entry,
 * then the screen the login routes to. The helpers chain, with enterPhone feeding openSmsScreen,
 * which feeds the tests and pendingCancellationDialog. Each step waits on MainLooper because
 * backend answers arrive off the main thread. The session singleton and backend are reset after
 * every test.
 */
package soft.dev.zchat.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.account.dialog.PrivacyDialog;
import app.dialog2.MessageDialog;
import backend.LocalBackend;
import session.SessionManager;
import soft.dev.shengqu.R;
import soft.dev.shengqu.activity.MainActivity;
import support.Backend;
import support.MainLooper;

/** Phone number, SMS code from the local backend, login and where it routes. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    /**
     * The one number is used to type on the phone screen, to read the sent code from the backend
     * and to look the user up afterwards, so all three must agree.
     */
    private static final String PHONE = "13900000002";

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

    /**
     * Waits up to about five seconds for a queued start, then consumes it; if none came, the null
     * intent makes the caller's getComponent throw, which fails the test.
     */
    private static Intent nextStarted() {
        MainLooper.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Types the number on the phone screen and taps "get code"; returns the screen. */
    private static PhoneNumActivity enterPhone(boolean tick) {
        PhoneNumActivity phone = Robolectric.buildActivity(PhoneNumActivity.class).setup().get();
        phone.phoneEdit.setText(PHONE);
        // The tick decides whether tapping authLayout requests the code straight away or shows the
        // privacy dialog first.
        phone.protocolCheck.setChecked(tick);
        phone.authLayout.performClick();
        return phone;
    }

    /** The SMS screen as the phone screen opens it, after the backend sent the code. */
    private static SMSVerifyCodeActivity openSmsScreen() {
        enterPhone(true);
        Intent sms = nextStarted();
        // Asserting here makes every test that opens the SMS screen fail at this point if the
        // phone screen routed elsewhere.
        assertEquals(SMSVerifyCodeActivity.class.getName(), sms.getComponent().getClassName());
        // The SMS screen is built from the intent the phone screen started, so it receives exactly
        // the extras that screen passed.
        return Robolectric.buildActivity(SMSVerifyCodeActivity.class, sms).setup().get();
    }

    @Test
    public void registeredUserLogsInWithTheSmsCode() {
        // The user exists before the code is requested, so the login finds a registered account
        // rather than a new one.
        LocalBackend.User user = backend.createUser(PHONE, 2);
        SMSVerifyCodeActivity sms = openSmsScreen();

        // No button is tapped: setting the full code is what triggers the login.
        sms.codeEdit.setText(backend.smsCode(PHONE));

        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The login screens are cleared from the task, so back leaves the app instead of going back to them.
        int clearing = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags and comparing to both requires each flag to be set while
        // ignoring any others; with only NEW_TASK set the masked value differs and the assert
        // fails.
        assertEquals(clearing, main.getFlags() & clearing);
        assertEquals(user.userId, SessionManager.getInstance().getUid());
        assertTrue(SessionManager.getInstance().isPartner());
    }

    @Test
    public void wrongCodeShowsTheErrorTip() {
        SMSVerifyCodeActivity sms = openSmsScreen();
        // The wrong code is picked so it can never equal the real one: "111111" if the backend
        // sent "000000", otherwise "000000".
        String wrong = backend.smsCode(PHONE).equals("000000") ? "111111" : "000000";

        sms.codeEdit.setText(wrong);
        // idleUntil does not fail on timeout, so the assert below is what fails if the tip never
        // shows.
        MainLooper.idleUntil(() -> sms.errTipView.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, sms.errTipView.getVisibility());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void untickedAgreementShowsTheDialogFirst() {
        enterPhone(false);
        // A single idle of the main looper is used here; no backend answer is waited for before
        // the dialog is checked.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ((TextView) dialog.findViewById(R.id.tv_remind_desc)).getText().toString());
        // A null code shows the backend was never asked to send one, since the dialog came before
        // the request.
        assertEquals(null, backend.smsCode(PHONE));

        // Confirming the dialog continues to the SMS screen without the checkbox being ticked
        // again.
        dialog.findViewById(R.id.tv_splash_confirm).performClick();
        assertEquals(SMSVerifyCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Logs in a user whose cancellation is pending and returns the dialog that tells so. */
    private Dialog pendingCancellationDialog() {
        // The cancelPending flag on the backend user makes login show a MessageDialog instead of
        // going straight to the main screen.
        backend.createUser(PHONE, 2).cancelPending = true;
        SMSVerifyCodeActivity sms = openSmsScreen();
        sms.codeEdit.setText(backend.smsCode(PHONE));
        // The latest dialog may still be an older one, so the wait is for the type rather than for
        // any dialog.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void givingUpTheCancellationGoesToMain() {
        Dialog dialog = pendingCancellationDialog();

        dialog.findViewById(R.id.tv_cancel).performClick();

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Giving up clears the flag at the backend, not only in the app.
        assertFalse(backend.userByPhone(PHONE).cancelPending);
    }

    @Test
    public void acknowledgingTheCancellationSignsOutToPhoneLogin() {
        Dialog dialog = pendingCancellationDialog();

        dialog.findViewById(R.id.tv_confirm).performClick();

        assertEquals(PhoneNumActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(SessionManager.getInstance().isLoggedIn());
        // Acknowledging leaves the flag set at the backend while the app's session is dropped.
        assertTrue(backend.userByPhone(PHONE).cancelPending);
    }
}
