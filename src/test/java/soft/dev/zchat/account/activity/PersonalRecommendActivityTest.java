/*
 * Checks turning personal recommendation off: the switch shows on once the server settings have
 * loaded, a tap opens a confirmation dialog, and confirming turns the switch off and stores
 * "false" under setting key "5" on the local backend.
 */
package soft.dev.zchat.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.LocalBackend;
import session.SessionManager;
import soft.dev.shengqu.R;
import support.Backend;
import support.MainLooper;

/** Personal recommendation: turning it off asks first, then the server keeps "false". */
@RunWith(RobolectricTestRunner.class)
public class PersonalRecommendActivityTest {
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
    public void switchingOffIsStored() {
        LocalBackend.User user = backend.createUser("13900000003", 2);
        Backend.storeSession(backend, user);
        PersonalRecommendActivity activity = Robolectric.buildActivity(PersonalRecommendActivity.class).setup().get();
        // The switch reflects the server value only after loading, so the test waits until it
        // reads checked before tapping.
        MainLooper.idleUntil(activity.binding.switchBlock::isChecked);

        activity.binding.switchBlock.performClick();
        // The confirm view is found through the most recently shown dialog, which the switch tap
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The switch turns off only after the confirm's request completes, so the test waits for
        // it.
        MainLooper.idleUntil(() -> !activity.binding.switchBlock.isChecked());

        assertFalse(activity.binding.switchBlock.isChecked());
        assertEquals("false", backend.profiles.profile(user.userId).settings.get("5"));
    }
}
