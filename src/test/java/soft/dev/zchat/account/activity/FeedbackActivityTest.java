/*
 * Checks the feedback screen against the local backend: text in the input is sent when the save
 * button is tapped and the screen finishes once the server has stored it, while a too-short text
 * gets a toast and no request. Setup signs in a new user and opens the screen, so each test starts
 * with an empty feedback list.
 */
package soft.dev.zchat.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;
import session.SessionManager;
import support.Backend;
import support.MainLooper;

/** Feedback: 10 or more characters are sent to the server; fewer are refused on the screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private LocalBackend backend;
    private FeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Backend.storeSession(backend, backend.createUser("13900000004", 2));
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        SessionManager.getInstance().clear();
        backend.stop();
    }

    @Test
    public void feedbackIsSent() {
        activity.binding.contentInput.setText("播放页偶尔会卡住，希望修复一下");
        activity.binding.saveButton.performClick();
        // The send is asynchronous; the screen finishing marks that the response has come back.
        MainLooper.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("播放页偶尔会卡住，希望修复一下", backend.profiles.feedback.get(0));
    }

    @Test
    public void feedbackUnderTenCharactersIsRefused() {
        activity.binding.contentInput.setText("太卡了");
        activity.binding.saveButton.performClick();
        // A single looper pass runs the click's effects; the refusal shows as the toast, an open
        // screen and no stored feedback.
        ShadowLooper.idleMainLooper();

        assertEquals("描述内容不足10个字", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(backend.profiles.feedback.isEmpty());
    }
}
