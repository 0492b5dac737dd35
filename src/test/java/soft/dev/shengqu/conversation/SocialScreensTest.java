/*
 * Social screens are tested against a LocalBackend started fresh for each test, with the user "me"
 * signed in through a stored session and a second user, "friend", to follow, fan or block. Tests
 * open pages with open(), which records the controller in screen so tearDown can wind it down.
 * They then idle the main looper until a visible text or a backend state changes, and assert on
 * both what the page shows and what the server or local database holds. Interactive-message tests
 * first route a real follow through the backend's endpoint and wait for it to land in the local
 * message table.
 */
package soft.dev.shengqu.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static soft.dev.shengqu.conversation.ConversationScreensTest.rowWith;
import static soft.dev.shengqu.conversation.ConversationScreensTest.texts;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.dialog.AppInitializer;
import backend.LocalBackend;
import conversation.databinding.FollowUserBindingBase;
import model.EmptyLayoutBean;
import session.SessionManager;
import soft.dev.shengqu.conversation.follow.FollowListActivity;
import soft.dev.shengqu.conversation.mvvm.view.InteractiveMsgActivity;
import soft.dev.shengqu.conversation.search.SearchAct;
import soft.dev.shengqu.conversation.set.MessageSetAct;
import soft.dev.shengqu.report.ReportAct;
import soft.dev.zchat.account.activity.UserInfoActivity;
import support.Backend;
import support.MainLooper;
import support.Touch;

/** Interactive messages, follow lists, user search and message settings against the local servers. */
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest {

    private LocalBackend backend;
    private LocalBackend.User me;
    private LocalBackend.User friend;
    /**
     * Holds only the most recently opened page; tearDown pauses, stops and destroys that one.
     */
    private ActivityController<?> screen;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        me = backend.createUser("13900000031", 2);
        friend = backend.createUser("13900000032", 2);
        // Rows are later found by this nickname, so it must be set before any page loads the
        // friend.
        friend.nickName = "小红";
        // Pages then act as "me" without a sign-in screen.
        Backend.storeSession(backend, me);
    }

    @After
    public void tearDown() {
        // Null when a test opened no page; the session is cleared before the backend stops so no
        // later request carries it.
        if (screen != null) screen.pause().stop().destroy();
        SessionManager.getInstance().clear();
        backend.stop();
    }

    private Activity open(Class<? extends Activity> type, Intent extras) {
        // Copies the caller's extras into a new intent aimed at the given activity class in the
        // test application.
        Intent intent = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), type);
        // setup() runs create, start and resume, so the page is visible and laid out before the
        // test touches it.
        screen = Robolectric.buildActivity(type, intent).setup();
        return (Activity) screen.get();
    }

    /** The friend follows me through the backend's follow endpoint, as the friend's app would. */
    private void friendFollowsMe() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "rpc/follows/follow").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The request is signed with the friend's own access token, so the server records the
        // friend as the follower.
        c.setRequestProperty("token", backend.signIn(friend).get("accessToken").getAsString());
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"otherUserId\":" + me.userId + ",\"type\":1}").getBytes(StandardCharsets.UTF_8));
        }
        // Anything but 200 fails here rather than in a later wait that would only time out.
        assertEquals(200, c.getResponseCode());
    }

    private Activity interactiveMessagesWithFriendsFollow() throws Exception {
        AppInitializer.initSdks(RuntimeEnvironment.getApplication());
        // Waits until the backend sees me online, so the follow below happens while the app is
        // connected.
        MainLooper.idleUntil(() -> backend.messages().isOnline(me.userId));
        friendFollowsMe();
        // The page reads the first 20 stored interactive messages, so it is only opened once the
        // follow has reached that table.
        MainLooper.idleUntil(() -> !SessionManager.getInstance().database.getCommonMessageDao().queryInteractiveMsg(0, 20).isEmpty());
        Activity page = open(InteractiveMsgActivity.class, new Intent()
                .putExtra("conversationId", backend.messages().conversations(me.userId).get(0).convId));
        MainLooper.idleUntil(() -> texts(page.getWindow().getDecorView()).contains("关注了你"));
        // The page's whole text is the failure message, showing what was there instead.
        assertTrue(texts(page.getWindow().getDecorView()).toString(), texts(page.getWindow().getDecorView()).contains("关注了你"));
        return page;
    }

    @Test
    public void aFollowShowsAmongInteractiveMessagesAndFollowingBackReachesTheServer() throws Exception {
        Activity page = interactiveMessagesWithFriendsFollow();
        MainLooper.idleUntil(() -> texts(page.getWindow().getDecorView()).contains("回关"));

        // rowWith picks the list row holding the text; the click goes to that row's re-follow
        // view.
        rowWith(page.getWindow().getDecorView(), "回关").findViewById(R.id.tv_chat_re_follow).performClick();
        MainLooper.idleUntil(() -> backend.isFollowing(me.userId, friend.userId));

        assertTrue(backend.isFollowing(me.userId, friend.userId));
    }

    @Test
    public void aPullDownAndADragToItsEndBothEndOnTheInteractiveList() throws Exception {
        Activity page = interactiveMessagesWithFriendsFollow();
        SmartRefreshLayout list = page.findViewById(R.id.refresh_layout);

        // Drags up by the list's full height to reach its end, then pulls down by half a height;
        // after each, the layout must settle back to None, and the message must survive both.
        Touch.drag(list, -list.getHeight());
        MainLooper.idleUntil(() -> list.getState() == RefreshState.None);
        assertEquals(RefreshState.None, list.getState());
        Touch.drag(list, list.getHeight() / 2f);
        MainLooper.idleUntil(() -> list.getState() == RefreshState.None);

        assertEquals(RefreshState.None, list.getState());
        assertTrue(texts(page.getWindow().getDecorView()).contains("关注了你"));
    }

    @Test
    public void deletingAnInteractiveMessageRemovesIt() throws Exception {
        Activity page = interactiveMessagesWithFriendsFollow();

        // A long press on the row asks for confirmation; confirming must remove it from both the
        // screen and the local table.
        rowWith(page.getWindow().getDecorView(), "关注了你").findViewById(R.id.cl_root).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(soft.dev.shengqu.R.id.tv_confirm).performClick();
        MainLooper.idleUntil(() -> !texts(page.getWindow().getDecorView()).contains("关注了你"));

        assertFalse(texts(page.getWindow().getDecorView()).contains("关注了你"));
        assertTrue(SessionManager.getInstance().database.getCommonMessageDao().queryInteractiveMsg(0, 20).isEmpty());

        // the empty row follows a new empty state from the view model
        ((InteractiveMsgActivity) page).viewModel.getStatusLiveData().setValue(new EmptyLayoutBean(page, "暂无消息", "", null));
        MainLooper.idleUntil(() -> texts(page.getWindow().getDecorView()).contains("暂无消息"));
        assertTrue(texts(page.getWindow().getDecorView()).contains("暂无消息"));
    }

    @Test
    public void fansListShowsTheBackendsFans() {
        // Friend follows me, so friend appears among my fans; index 1 opens that list.
        backend.follow(friend.userId, me.userId, true);

        Activity page = open(FollowListActivity.class, new Intent().putExtra("index", 1));
        MainLooper.idleUntil(() -> texts(page.getWindow().getDecorView()).contains("小红"));

        assertTrue(texts(page.getWindow().getDecorView()).contains("小红"));
        assertTrue(texts(page.getWindow().getDecorView()).contains("被关注·1"));
        // a fan with no avatar shows the default one
        FollowUserBindingBase row = DataBindingUtil.getBinding(rowWith(page.getWindow().getDecorView(), "小红"));
        // The friend has no avatar URL, yet the row's image is not empty.
        assertNotNull(row.avatar.getDrawable());

        // Touch.tap sends real touch events rather than calling performClick.
        Touch.tap(rowWith(page.getWindow().getDecorView(), "回关").findViewById(R.id.tv_operate));
        MainLooper.idleUntil(() -> backend.isFollowing(me.userId, friend.userId));
        assertTrue(backend.isFollowing(me.userId, friend.userId));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void followedAsksBeforeUnfollowingAndTheRowsLeftShowTheirOwnUsers() {
        LocalBackend.User other = backend.createUser("13900000033", 2);
        other.nickName = "小蓝";
        // Me follows other one way but is mutual with friend, so the only "已关注" row is other's.
        backend.follow(me.userId, other.userId, true);
        backend.follow(me.userId, friend.userId, true);
        backend.follow(friend.userId, me.userId, true);
        Activity page = open(FollowListActivity.class, new Intent().putExtra("index", 0));
        MainLooper.idleUntil(() -> texts(page.getWindow().getDecorView()).contains("已关注"));

        Touch.tap(rowWith(page.getWindow().getDecorView(), "已关注").findViewById(R.id.tv_operate));
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确定不再关注？"));
        Touch.tap(ask.findViewById(soft.dev.shengqu.R.id.tv_confirm));
        MainLooper.idleUntil(() -> !backend.isFollowing(me.userId, other.userId));

        assertFalse(backend.isFollowing(me.userId, other.userId));
        // After the unfollow, other's row must go and the mutual row must still show the friend's
        // name, not a shifted user.
        MainLooper.idleUntil(() -> !texts(page.getWindow().getDecorView()).contains("小蓝"));
        assertFalse(texts(page.getWindow().getDecorView()).contains("小蓝"));
        assertTrue(texts(rowWith(page.getWindow().getDecorView(), "互相关注")).contains("小红"));
    }

    /** The settings of the chat with the friend, who has a picture avatar, once both have loaded. */
    private MessageSetAct messageSettings() {
        // A picture hosted by the backend, so the settings page loads a real image.
        friend.avatar = backend.url() + "files/avatars/boys/1.png";
        MessageSetAct page = (MessageSetAct) open(MessageSetAct.class, new Intent().putExtra("userId", friend.userId));
        ImageView avatar = page.findViewById(R.id.iv_avatar);
        MainLooper.idleUntil(() -> texts(page.getWindow().getDecorView()).contains("小红") && avatar.getDrawable() != null);
        // 40 dp in pixels, for example 40 × 2.0 = 80 at density 2.
        int size = Math.round(40 * page.getResources().getDisplayMetrics().density);
        assertTrue(avatar.getWidth() == size && avatar.getHeight() == size);
        return page;
    }

    @Test
    public void messageSettingsNameOpensTheProfileAndReportOpensTheReport() {
        MessageSetAct page = messageSettings();

        Touch.tap(page.findViewById(R.id.tv_name));
        // Each call takes the next recorded start, so the two taps are checked in order.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(friend.userId, profile.getLongExtra("userId", 0L));

        Touch.tap(page.findViewById(R.id.tv_report));
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportAct.class.getName(), report.getComponent().getClassName());
        assertEquals(friend.userId, report.getLongExtra("userId", 0L));
    }

    @Test
    public void aSearchedUserIdIsFollowed() {
        SearchAct page = (SearchAct) open(SearchAct.class, new Intent());
        // the id field takes digits only: a typed letter is dropped
        page.binding.searchInput.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_A));
        assertEquals("", page.binding.searchInput.getText().toString());
        page.binding.searchInput.setText(String.valueOf(friend.userId));

        // Clicking unfollowButton with an id entered is what sends the follow.
        page.binding.unfollowButton.performClick();
        MainLooper.idleUntil(() -> backend.isFollowing(me.userId, friend.userId));

        assertTrue(backend.isFollowing(me.userId, friend.userId));
    }

    @Test
    public void blockingFromMessageSettingsIsStoredShownAndLifted() {
        MessageSetAct page = messageSettings();
        Switch block = page.binding.switchView;

        Touch.tap(block);
        // the app takes the switch's next change as a request once its block state has the answer
        MainLooper.idleUntil(() -> Boolean.TRUE.equals(page.viewModel.getBlockState().getValue()));
        assertTrue(backend.isBlocked(me.userId, friend.userId));
        assertTrue(block.isChecked());

        // The second tap must lift the block on the server and uncheck the switch.
        Touch.tap(block);
        MainLooper.idleUntil(() -> !backend.isBlocked(me.userId, friend.userId));
        assertFalse(backend.isBlocked(me.userId, friend.userId));
        assertFalse(block.isChecked());
    }
}
