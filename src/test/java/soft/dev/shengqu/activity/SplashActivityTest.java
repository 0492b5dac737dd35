/*
 * Starts the splash screen with a chosen data URI and follows where it routes. A first launch, or
 * a server reminder stamp newer than the stored one, shows the privacy reminder. A stored session
 * with a shared-post link goes to the main screen, and a device without a SIM goes to phone-number
 * login. launch waits until a dialog shows or the splash finishes. nextStartedActivity consumes
 * started intents one at a time, so each check reads the next start in order. Reminder state lives
 * in KvStore, and tearDown clears only the session and the backend.
 */
package soft.dev.shengqu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.PrivacyDialog;
import app.util.KvStore;
import backend.LocalBackend;
import session.SessionManager;
import support.Backend;
import support.MainLooper;

/**
 * The program's start: the splash's privacy reminder, the config it fetches from the local
 * backend, and where it routes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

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
     * Builds the splash from an ACTION_MAIN intent carrying the given data (null for a plain
     * launch). It returns as soon as either a dialog is showing or the splash is finishing,
     * whichever comes first.
     */
    private SplashActivity launch(Uri data) {
        Intent intent = new Intent(Intent.ACTION_MAIN).setData(data);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null || splash.isFinishing());
        return splash;
    }


    private static String nextStartedActivity() {
        // getNextStartedActivity hands out each started intent once, so calling this also consumes
        // it; null means nothing more was started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsReminderAndConfirmRoutesToOneClickLogin() {
        SplashActivity splash = launch(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Nothing was stored yet, so the first launch must stop at the reminder instead of routing
        // on.
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());

        ((PrivacyDialog) dialog).confirmButton.performClick();
        MainLooper.idleUntil(splash::isFinishing);

        // Confirming records the reminder as seen, so later launches in the same test can skip it.
        assertTrue(KvStore.getBoolean("key_reminder_confirmed", false));
        assertTrue(splash.isFinishing());
        assertEquals("soft.dev.zchat.account.activity.LoginAuthActivity", nextStartedActivity());
    }

    @Test
    public void storedPartnerSessionGoesToMainWithTheSharedPost() {
        // Marks the reminder as already seen, so the splash routes without a dialog.
        KvStore.putBoolean("key_reminder_confirmed", true);
        LocalBackend.User user = backend.createUser("13900000001", 2);
        Backend.storeSession(backend, user);

        // The deep link carries the post id p42, which must reach MainActivity as its post_id
        // extra.
        SplashActivity splash = launch(Uri.parse("shengqu://post?id=p42"));

        assertTrue(splash.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p42", next.getStringExtra("post_id"));

        // The intent the splash started is used to build MainActivity, as the system would.
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = screen.get();
        // Runs the posted main-thread work, so the pager and the tab bar have their adapters
        // filled before they are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(4, main.binding.viewPager.getAdapter().getCount());
        assertEquals(4, main.binding.recyclerView.getAdapter().getItemCount());
        // The binding of the first tab-bar item, whose text must be the home tab's label.
        app.binding2.UserCardBindingBase homeTab =
                androidx.databinding.DataBindingUtil.getBinding(main.binding.recyclerView.getChildAt(0));
        assertEquals("首页", homeTab.contentText.getText().toString());
        // Tearing it down here stops the message tab from reacting to the long link in later
        // tests.
        screen.pause().stop().destroy();    // its message tab would go on hearing the long link in later tests
    }

    @Test
    public void newerServerStampShowsReminderAgainAndEqualStampDoesNot() {
        KvStore.putBoolean("key_reminder_confirmed", true);
        // Stored stamp 1000 against the server's 2000: the server is newer, so the reminder shows
        // again with the server's text.
        KvStore.putString("key_c_reminder", "1000");
        backend.setReminder("2000", "协议已更新，请阅读《用户协议》");
        SplashActivity splash = launch(null);
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("协议已更新，请阅读《用户协议》", dialog.contentText.getText().toString());
        dialog.confirmButton.performClick();
        MainLooper.idleUntil(splash::isFinishing);
        // Confirming stores the server's stamp, so the next launch compares 2000 with 2000.
        assertEquals("2000", KvStore.getString("key_c_reminder"));

        // Clears the recorded dialogs and consumes the first launch's started activity, so the
        // second launch is judged on its own.
        ShadowDialog.reset();
        nextStartedActivity();
        SplashActivity again = launch(null);
        // With equal stamps no dialog appears, and the splash goes on to finish.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
    }

    @Test
    public void deviceWithoutSimGoesToPhoneLogin() {
        KvStore.putBoolean("key_reminder_confirmed", true);
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // With the SIM state absent, the route goes to phone-number entry instead of the one-click
        // login that the first test reaches.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        // Clears the server's reminder, so only the SIM state decides the route.
        backend.setReminder(null, null);

        SplashActivity splash = launch(null);

        assertTrue(splash.isFinishing());
        assertEquals("soft.dev.zchat.account.activity.PhoneNumActivity", nextStartedActivity());
    }
}
