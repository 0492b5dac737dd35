/*
 * Covers the nickname on the profile edit screen. Setup signs in a user with an old nickname and
 * birth date, passes a UserInfo built from it as the userInfo extra, and points the shared avatar
 * value at a backend file. editNickname() taps the nickname, runs NicknameEditActivity from the
 * intent started for a result and feeds its result back by hand; the tests then save and check the
 * server's nickname, the refusal toast, or the dialog shown on leaving.
 */
package soft.dev.zchat.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;
import session.SessionManager;
import soft.dev.shengqu.common.db.UserInfo;
import soft.dev.zchat.account.data.bean.UserInfoData;
import support.Backend;
import support.MainLooper;

/** Profile edit: a new nickname passes the audit and is saved on the server; refused ones are not. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {
    private LocalBackend backend;
    private LocalBackend.User user;
    private ProfileEditActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        user = backend.createUser("13900000021", 2);
        // Setting the fields before storing the session gives the backend user the old nickname
        // that the refused case later expects to be unchanged.
        user.nickName = "旧名字";
        user.birthDate = "2000-01-02";
        Backend.storeSession(backend, user);
        UserInfo info = new UserInfo();
        info.setUserId(user.userId);
        info.setNickName(user.nickName);
        info.setBirthDate(user.birthDate);
        info.setGender(1);
        // Points the shared avatar value at a file the backend serves, so editNickname can wait
        // for a loaded avatar drawable.
        UserInfoData.INSTANCE.getUserAvatar().setValue(backend.url() + "files/avatars/boys/1.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileEditActivity.class).putExtra("userInfo", info);
        activity = Robolectric.buildActivity(ProfileEditActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        SessionManager.getInstance().clear();
        backend.stop();
    }

    /** Taps the nickname, types it on the nickname screen and saves there. */
    private void editNickname(String nickname) {
        // The avatar drawable appearing marks that the screen has bound its data and can take
        // clicks.
        MainLooper.idleUntil(() -> activity.binding.getIvAvatar().getDrawable() != null);
        assertTrue(activity.binding.getTvNickname().isShown() && activity.binding.getTvNickname().getHeight() > 0);
        activity.binding.getTvNickname().performClick();
        // The nickname screen is started for a result; its intent is kept so the result can be
        // matched to the request.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        NicknameEditActivity edit = Robolectric.buildActivity(NicknameEditActivity.class, started).setup().get();
        edit.binding.etNickName.setText(nickname);
        edit.binding.tvSave.performClick();
        // Robolectric does not pass results between separately built activities, so the edit
        // screen's result intent is delivered by hand with RESULT_OK.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
    }

    @Test
    public void editedNicknameIsSavedOnTheServer() {
        editNickname("新名字");
        activity.binding.getTvSave().performClick();
        MainLooper.idleUntil(activity::isFinishing);

        assertEquals("新名字", backend.user(user.userId).nickName);
    }

    @Test
    public void refusedNicknameIsNotSaved() {
        editNickname("官方小助手");
        activity.binding.getTvSave().performClick();
        // A refused nickname leaves the screen open, so the toast, not finishing, marks that the
        // response arrived.
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("内容不合规，请重新设置", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("旧名字", backend.user(user.userId).nickName);
    }

    @Test
    public void leavingWithUnsavedEditsAsksFirst() {
        editNickname("新名字");
        // With an edited nickname not yet saved, going back shows a dialog and the screen stays
        // open.
        activity.onBackPressed();

        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
