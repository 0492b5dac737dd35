/*
 * Walks RegisterActivity through its four pages for a signed-in user created with type 1: gender
 * on page 0, the avatar list on page 2 and a last page entered once dataReady is set, each
 * advanced with the tvEmpty button. Page changes are awaited through currentPage because they
 * complete on the main looper. After the last tap MainActivity must start and the backend user
 * must hold type 2, gender 1, a birth date, a nickname and the second boy avatar. A second test
 * shows that tapping next before choosing a gender keeps page 0 and shows a toast.
 */
package soft.dev.zchat.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;
import session.SessionManager;
import soft.dev.shengqu.R;
import soft.dev.shengqu.activity.MainActivity;
import support.Backend;
import support.MainLooper;
import support.Touch;

/** Registration: the four pages filled, the user stored at the backend, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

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
    public void fourFilledPagesRegisterTheUserAndOpenMain() {
        LocalBackend.User user = backend.createUser("13900000003", 1);
        Backend.storeSession(backend, user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("userId", user.userId);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // Waits until the view model holds the avatar list before any page is used.
        MainLooper.idleUntil(() -> register.viewModel.avatarListLiveData.getValue() != null);

        View boy = register.findViewById(R.id.iv_gender_boy);
        // Checking shown and sized makes a hidden or zero-size gender button fail the test instead
        // of taking a programmatic click.
        assertTrue(boy.isShown() && boy.getWidth() > 0 && boy.getHeight() > 0);
        boy.performClick();
        register.binding.tvEmpty.performClick();
        MainLooper.idleUntil(() -> register.currentPage == 1);
        register.binding.tvEmpty.performClick();
        MainLooper.idleUntil(() -> register.currentPage == 2);
        ImageView avatar = register.findViewById(R.id.iv_selected_avatar);
        // The selected avatar is a BitmapDrawable only once its image has loaded.
        MainLooper.idleUntil(() -> avatar.getDrawable() instanceof BitmapDrawable);
        View second = ((RecyclerView) register.findViewById(R.id.rv_avatar_list)).getChildAt(1);
        assertTrue(second.isShown() && second.getWidth() > 0 && second.getHeight() > 0);
        // A touch on the inner image of the second cell picks it; the test then expects boys/2.png
        // as the stored avatar.
        Touch.tap(second.findViewById(R.id.iv_avatar));
        // the chosen cell's ring shows around its picture
        ImageView chosen = ((RecyclerView) register.findViewById(R.id.rv_avatar_list)).getChildAt(1).findViewById(R.id.iv_avatar);
        // The chosen cell's ring shows as a background on the image with left padding greater than
        // zero.
        assertTrue(chosen.getBackground() != null && chosen.getPaddingLeft() > 0);
        register.binding.tvEmpty.performClick();
        // The last page is entered only when currentPage is 3 and dataReady is also set.
        MainLooper.idleUntil(() -> register.currentPage == 3 && register.dataReady);
        register.binding.tvEmpty.performClick();
        MainLooper.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The assertions read the User object createUser returned, which the backend updates in
        // place during registration.
        assertEquals(2, user.userType);
        assertEquals(Integer.valueOf(1), user.gender);
        assertNotNull(user.birthDate);
        assertEquals(backend.url() + "files/avatars/boys/2.png", user.avatar);
        assertEquals(false, TextUtils.isEmpty(user.nickName));
        assertEquals(2, SessionManager.getInstance().getUserType());
    }

    @Test
    public void nextBeforeChoosingAGenderAsksToCompleteTheInfo() {
        LocalBackend.User user = backend.createUser("13900000003", 1);
        Backend.storeSession(backend, user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("userId", user.userId);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();

        register.binding.tvEmpty.performClick();
        // One looper pass is enough to see the refusal toast and the unchanged page.
        ShadowLooper.idleMainLooper();

        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, register.currentPage);
    }
}
