/*
 * Checks the profile screen against the local backend, both for the signed-in user and for another
 * user. open builds UserInfoActivity with an optional userId, finds UserInfoFragment in R.id.frame
 * and waits until tvNickName has text. The tests then read counts, labels and the works grid,
 * drive follow and greeting actions, and assert the backend's state. Touch and typeAndPressEnter
 * send input the way a device would, so hidden or unlaid views do not react.
 */
package soft.dev.zchat.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.binding.MainBinding;
import app.dialog.AppInitializer;
import backend.LocalBackend;
import session.SessionManager;
import soft.dev.shengqu.R;
import soft.dev.shengqu.activity.UserFeedDetailActivity;
import soft.dev.zchat.account.dialog.SayHiDialog;
import soft.dev.zchat.account.fragment.UserInfoFragment;
import support.Backend;
import support.MainLooper;
import support.Touch;

/** A profile: the own one shows the backend's counts, ID, IP and works; another user's can be followed. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private LocalBackend backend;
    private LocalBackend.User me;
    private LocalBackend.User other;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        me = backend.createUser("13900000011", 2);
        me.nickName = "我自己";
        other = backend.createUser("13900000012", 2);
        other.nickName = "小明";
        // Only me is signed in, so opening without a userId shows me's profile.
        Backend.storeSession(backend, me);
    }

    @After
    public void tearDown() {
        SessionManager.getInstance().clear();
        backend.stop();
    }

    private UserInfoFragment open(long userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
        // A userId of 0 adds no extra, which the tests use to open the signed-in user's own
        // profile.
        if (userId != 0) {
            intent.putExtra("userId", userId);
        }
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        UserInfoFragment fragment = (UserInfoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        // The text is filled once the backend answers; the wait is retried up to three times,
        // about five seconds each, and stops as soon as the text appears.
        for (int i = 0; i < 3 && fragment.binding.tvNickName.getText().length() == 0; i++) {
            MainLooper.idleUntil(() -> fragment.binding.tvNickName.getText().length() > 0);
        }
        return fragment;
    }

    @Test
    public void ownProfileShowsTheBackendsCountsIdAndIp() {
        // A mutual follow plus one post by me liked by other makes each of tvLevel, tvNickName and
        // tvSignature read "1".
        backend.follow(me.userId, other.userId, true);
        backend.follow(other.userId, me.userId, true);
        backend.createPost(me.userId, new JsonObject()).likedBy.add(other.userId);
        // A birth date in 2001 is what yields the "00后" label asserted below.
        me.birthDate = "2001-05-06";

        MainBinding binding = open(0).binding;

        assertEquals("1", binding.tvLevel.getText().toString());
        assertEquals("1", binding.tvNickName.getText().toString());
        assertEquals("1", binding.tvSignature.getText().toString());
        assertEquals("ID号: " + me.userId, binding.tvPhone.getText().toString());
        assertEquals("IP: 本地", binding.tvEmail.getText().toString());
        assertEquals("00后", binding.tvCount.getText().toString());
        // llWallet and llService are hidden on the own profile; on another user's profile they are
        // the follow and greeting controls.
        assertFalse(binding.llWallet.isShown());
        assertFalse(binding.llService.isShown());
    }

    @Test
    public void ownWorksShowInTheGridAndOpenAPost() {
        JsonObject fields = new JsonObject();
        fields.addProperty("title", "第一条作品");
        backend.createPost(me.userId, fields);
        backend.createPost(me.userId, fields);
        // The other user's post must not appear, so the own grid expects exactly two items.
        backend.createPost(other.userId, fields);
        // the services the app's start registers once the privacy reminder is confirmed; and as on
        // a device, starting an activity that the manifest doesn't declare fails
        AppInitializer.initSdks(RuntimeEnvironment.getApplication());
        // With activity checking on, starting an activity that the manifest does not declare
        // throws, so the click below fails if the detail screen is not declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        UserInfoFragment fragment = open(0);
        // The grid is the recycler inside the fragment's first child fragment.
        RecyclerView grid = fragment.getFragments().get(0).getView().findViewById(R.id.recycler);
        MainLooper.idleUntil(() -> grid.getAdapter().getItemCount() == 2);

        assertEquals(2, grid.getAdapter().getItemCount());
        // A positive height shows the grid was laid out, so the click lands on a real child.
        assertTrue(grid.getHeight() > 0);
        grid.getChildAt(0).performClick();
        assertEquals(UserFeedDetailActivity.class.getName(),
                shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void draggingTheWorksGridToItsEndLoadsItsNextPages() {
        // Twenty-two posts with a first page of ten need two more loads: ten to twenty, then
        // twenty to twenty-two.
        for (int i = 0; i < 22; i++) {
            backend.createPost(me.userId, new JsonObject());
        }
        UserInfoFragment fragment = open(0);
        RecyclerView grid = fragment.getFragments().get(0).getView().findViewById(R.id.recycler);
        MainLooper.idleUntil(() -> grid.getAdapter().getItemCount() == 10);

        for (int i = 0; i < 60 && grid.getAdapter().getItemCount() < 22; i++) {
            // A positive dy moves the finger up by half the grid's height, scrolling toward the
            // end where the next page loads.
            Touch.drag(grid, grid.getHeight() / 2f);
            // The wait ends once the grid can scroll again, meaning a page was appended, or once
            // all 22 are in; the loop is capped at 60 drags.
            MainLooper.idleUntil(() -> grid.canScrollVertically(1) || grid.getAdapter().getItemCount() == 22);
        }

        assertEquals(22, grid.getAdapter().getItemCount());
    }

    @Test
    public void followingAnotherUserRaisesTheirFans() {
        UserInfoFragment fragment = open(other.userId);
        // On another user's profile tvNickName starts at "0" and tvBalance reads "关注" before
        // following.
        assertEquals("0", fragment.binding.tvNickName.getText().toString());
        assertEquals("关注", fragment.binding.tvBalance.getText().toString());

        fragment.binding.llWallet.performClick();
        MainLooper.idleUntil(() -> "1".equals(fragment.binding.tvNickName.getText().toString()));

        assertEquals("1", fragment.binding.tvNickName.getText().toString());
        // The follow is confirmed at the backend, not only in the view.
        assertEquals(true, backend.isFollowing(me.userId, other.userId));
        assertEquals("已关注", fragment.binding.tvBalance.getText().toString());
    }

    @Test
    public void aGreetingGoesOutOnTheKeyboardsSendAndABlankOneDoesNot() {
        UserInfoFragment fragment = open(other.userId);
        // A dispatched tap is used because performClick would also fire on a view of no size or
        // one covered by another.
        Touch.tap(fragment.binding.llService);
        // get() throws if no SayHiDialog was added, which fails the test at this point.
        SayHiDialog sheet = (SayHiDialog) fragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SayHiDialog).findFirst().get();
        EditText input = sheet.getDialog().findViewById(R.id.et_content);

        // The blank greeting must leave the sheet open and send nothing; the first greeting
        // recorded later is "你好", not the blank.
        typeAndPressEnter(input, "  ");
        assertTrue(sheet.getDialog().isShowing());
        typeAndPressEnter(input, "你好");
        MainLooper.idleUntil(() -> !backend.profiles.greetings.isEmpty());

        assertEquals("你好", backend.profiles.greetings.get(0).text);
        assertEquals(other.userId, backend.profiles.greetings.get(0).toUserId);
        // After a send the sheet is removed from the fragment.
        assertFalse(sheet.isAdded());
    }

    /** Types as the keyboard does, then presses its Enter key: the field's action, or a new line where the field takes one. */
    private static void typeAndPressEnter(EditText field, String text) {
        EditorInfo info = new EditorInfo();
        // Creating the input connection fills info with the field's imeOptions, which decide below
        // whether Enter is an action or a new line.
        InputConnection keyboard = field.onCreateInputConnection(info);
        keyboard.commitText(text, 1);
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            keyboard.commitText("\n", 1);
        } else {
            // Masking drops the flag bits and leaves the action code, for example IME_ACTION_SEND
            // (4) combined with flags masks to 4.
            keyboard.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
        // Idling runs the field's listeners and any dismiss posted to the main looper before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }
}
