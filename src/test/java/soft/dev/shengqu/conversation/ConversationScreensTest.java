/*
 * Runs the main screen's message tab and the chat screen for a logged-in user against the local
 * backend and its message server. setUp stores a session and starts the app's SDKs. It waits until
 * the user is online and holds this login's key, then points the router's static context at this
 * test's application. Tests push messages from the server side. They read the screen through texts
 * and rowWith, which walk the view tree, along with the unread count and the message states stored
 * in the local database. The screen a test opened is kept in screen and destroyed before the
 * session is cleared.
 */
package soft.dev.shengqu.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.chat.adapter.MessageAdapter;
import app.dialog.AppInitializer;
import app.messaging.ConversationModule;
import backend.LocalBackend;
import session.SessionManager;
import soft.dev.shengqu.activity.MainActivity;
import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.conversation.chat.ChatAct;
import soft.dev.shengqu.conversation.search.SearchAct;
import soft.dev.shengqu.conversation.set.MessageSetAct;
import soft.dev.shengqu.longlink.msg.IMProtocol;
import soft.dev.shengqu.longlink.msg.IMServerSettings;
import soft.dev.shengqu.longlink.msg.IMSettings;
import support.Backend;
import support.MainLooper;
import support.Touch;

/** The message tab and chat, as a signed-in user opens them, against the local servers. */
@RunWith(RobolectricTestRunner.class)
public class ConversationScreensTest {

    private LocalBackend backend;
    private LocalBackend.User me;
    private LocalBackend.User friend;
    /**
     * The single screen a test built; messageTab and openChat each overwrite it, and tearDown
     * destroys it.
     */
    private ActivityController<?> screen;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        me = backend.createUser("13900000021", 2);
        friend = backend.createUser("13900000022", 2);
        friend.nickName = "小明";
        Backend.storeSession(backend, me);
        // Starts the SDKs for this application; the wait below expects them to bring the user
        // online.
        AppInitializer.initSdks(RuntimeEnvironment.getApplication());
        // online, and the app holds the key that this login gave it, not one from a test before
        MainLooper.idleUntil(() -> backend.messages().isOnline(me.userId) && String.valueOf(
                IMServerSettings.getInstance().clientAesKey(me.userId)).equals(IMSettings.getInstance().getLocalAesKey()));
        // ARouter initialises once a JVM: a navigation without a context is to start from this
        // test's application, not the first test's
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        SessionManager.getInstance().clear();
        backend.stop();
    }

    /** The friend's message arrives over the link; the main screen opens on the message tab. */
    private Activity messageTabWithFriendsMessage() {
        // The friend's message goes out from the server's side. The wait holds until the unread
        // count reads 1, before the screen is even built.
        backend.messages().send(fromFriend("晚上好"));
        // Integer.valueOf(1).equals also copes with a null value before any count arrives.
        MainLooper.idleUntil(() -> Integer.valueOf(1).equals(unread()));
        Activity main = messageTab();
        MainLooper.idleUntil(() -> texts(main.getWindow().getDecorView()).contains("晚上好"));
        return main;
    }

    private Activity messageTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.MAIN_TAB_PATH, "/conversation/ConversationFragment");
        screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return (Activity) screen.get();
    }

    private static Integer unread() {
        return ConversationModule.INSTANCE.getUnreadCountLiveData().getValue();
    }

    /** Opens the activity that the last click started, as the system would. */
    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> openStarted() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Builds and sets up whichever class the started intent names, passing that same intent.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
    }

    private IMProtocol.IMMessage.Builder fromFriend(String text) {
        // Every text message in these tests uses this business id and sub-type, sent from the
        // friend to the user.
        return IMProtocol.IMMessage.newBuilder().setUserId(friend.userId).setToUserId(me.userId).setBizId(50001).setSubType(10101).setText(text);
    }

    @Test
    public void messageTabListsTheConversationWithItsLastMessage() {
        Activity main = messageTabWithFriendsMessage();

        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("晚上好"));
        assertTrue(shown.toString(), shown.contains("小明"));
        // "1" is the row's own unread count.
        assertTrue(shown.toString(), shown.contains("1"));
        // the tab bar's badge on the message tab's icon
        TextView badge = ((app.binding2.UserCardBindingBase) androidx.databinding.DataBindingUtil
                .getBinding(((MainActivity) main).binding.recyclerView.getChildAt(2))).nameText;
        assertEquals("1", badge.getText().toString());
        assertTrue(badge.isShown() && badge.getHeight() > 0);
        // a pull-down refreshes the list and ends
        SmartRefreshLayout list = (SmartRefreshLayout) main.findViewById(R.id.mConversationList).getParent();
        // Drags by the negative list height to pull the list down. The wait ends once the refresh
        // state is back to None.
        Touch.drag(list, -list.getHeight());
        MainLooper.idleUntil(() -> list.getState() == RefreshState.None);
        assertEquals(RefreshState.None, list.getState());
        assertTrue(texts(main.getWindow().getDecorView()).contains("晚上好"));
    }

    @Test
    public void titleBarShowsTheTitleAndTheSearchIcon() {
        Activity main = messageTab();
        ImageView search = main.findViewById(R.id.ivAddFriend);
        TextView title = ((View) search.getParent()).findViewById(R.id.tv_title);

        assertEquals("消息", title.getText().toString());
        assertTrue(search.isShown() && search.getDrawable() != null);
        search.performClick();
        assertEquals(SearchAct.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void openingAConversationClearsOnlyItsUnreadCount() throws Exception {
        // Three unread items from three sources: a follow notice, a message with conversation type
        // 7777 and no sender, and the friend's text. The total is 3.
        backend.messages().pushInteractive(friend.userId, me.userId, 10108, "小明 关注了你", 0, 0);
        backend.messages().send(IMProtocol.IMMessage.newBuilder().setToUserId(me.userId).setBizId(50001)
                .setConvType(7777).setSubType(10101).setText("欢迎来到声趣"));
        backend.messages().send(fromFriend("晚上好"));
        MainLooper.idleUntil(() -> Integer.valueOf(3).equals(unread()));
        View list = messageTab().getWindow().getDecorView();
        MainLooper.idleUntil(() -> texts(list).containsAll(List.of("晚上好", "小明 关注了你", "欢迎来到声趣")));

        // Opening each row in turn must lower the total by that row's one unread: 3 to 2, 2 to 1,
        // 1 to 0.
        int[] left = {2, 1, 0};
        String[] rows = {"晚上好", "小明 关注了你", "欢迎来到声趣"};
        for (int i = 0; i < rows.length; i++) {
            rowWith(list, rows[i]).performClick();
            // The click only records a start, so the activity is built here to actually open the
            // conversation.
            ActivityController<Activity> opened = openStarted();
            // Copied into an effectively final local so the lambda can read it.
            int expected = left[i];
            MainLooper.idleUntil(() -> Integer.valueOf(expected).equals(unread()));
            assertEquals(rows[i], Integer.valueOf(expected), unread());
            // Closes the opened screen, after which the row's own count on the list must be
            // hidden.
            opened.pause().stop().destroy();
            View count = rowWith(list, rows[i]).findViewById(R.id.mConversationUnreadCount);
            MainLooper.idleUntil(() -> !count.isShown());
            assertFalse(rows[i], count.isShown());
        }
    }

    @Test
    public void unreadCountsOnceWhenTheListComesBeforeThePush() {
        // With the user kicked off, both messages are stored at the server and can reach the app
        // only through the conversation list the tab loads.
        backend.messages().kickOff(me.userId);
        backend.messages().send(fromFriend("第一条"));
        backend.messages().send(fromFriend("第二条"));
        Activity main = messageTab();
        MainLooper.idleUntil(() -> texts(main.getWindow().getDecorView()).contains("小明"));

        // Storing the session again brings the user back online, so the same messages may now also
        // arrive as pushes.
        Backend.storeSession(backend, me);
        MainLooper.idleUntil(() -> texts(main.getWindow().getDecorView()).contains("第二条"));

        // Two, not four: messages already seen in the list must not be counted again when pushed.
        assertEquals(Integer.valueOf(2), unread());
        assertTrue(texts(main.getWindow().getDecorView()).contains("2"));
    }

    @Test
    public void pullingDownShowsOlderMessagesFromTheServerInOrder() throws Exception {
        // 30 messages at the server (sent from the user's other device), none on the phone
        List<String> expected = new ArrayList<>();
        long convId = 0;
        // Sent from the user to the friend, as if from another device, and spaced 2 ms apart so
        // their order is clear. convId keeps the conversation id of the last send.
        for (int i = 1; i <= 30; i++) {
            // %02d keeps every text two digits long, from 01 to 30.
            expected.add(String.format("%02d", i));
            convId = backend.messages().send(IMProtocol.IMMessage.newBuilder().setUserId(me.userId).setToUserId(friend.userId)
                    .setBizId(50001).setSubType(10101).setText(expected.get(i - 1))).getConvId();
            Thread.sleep(2);
        }
        RecyclerView messages = openChat(convId).findViewById(R.id.mMessageList);
        // The chat first shows the newest 20, from 11 to 30.
        MainLooper.idleUntil(() -> shownTexts(messages).size() == 20);
        assertEquals(expected.subList(10, 30), shownTexts(messages));

        System.gc();
        SwipeRefreshLayout pull = ((Activity) screen.get()).findViewById(R.id.mSwipeRefreshLayout);
        // The refresh listener is read out of SwipeRefreshLayout by reflection and called
        // directly, as a pull-down would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        MainLooper.idleUntil(() -> shownTexts(messages).size() == 30);

        // All 30 in send order: the older ten are placed above the others.
        assertEquals(expected, shownTexts(messages));
    }

    /** The texts of the messages the chat's list holds, top to bottom. */
    private static List<String> shownTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's messages instead of the views, so rows off screen count too.
        for (CommonMessage m : ((MessageAdapter) list.getAdapter()).getMessages()) out.add(m.textContent);
        return out;
    }

    @Test
    public void deletingAConversationRemovesItHereAndAtTheServer() {
        Activity main = messageTabWithFriendsMessage();
        View row = rowWith(main.getWindow().getDecorView(), "晚上好");

        // A long press asks for deletion behind a confirm dialog, and its confirm button carries
        // it out.
        row.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(soft.dev.shengqu.R.id.tv_confirm).performClick();
        MainLooper.idleUntil(() -> !texts(main.getWindow().getDecorView()).contains("晚上好"));

        assertFalse(texts(main.getWindow().getDecorView()).contains("晚上好"));
        // The local store no longer holds any conversation.
        assertTrue(SessionManager.getInstance().database.getConversationDao().getConversationWithLastMsg().isEmpty());
    }

    /** Opens the chat with the friend, as the conversation list does. */
    private Activity openChat(long convId) {
        // Callers pass 0 when no conversation exists yet; the friend is named by userId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatAct.class)
                .putExtra("userId", friend.userId).putExtra("conversationId", convId).putExtra("conversationType", 0);
        screen = Robolectric.buildActivity(ChatAct.class, intent).setup();
        return (Activity) screen.get();
    }

    @Test
    public void chatSendsATextThatIsAcknowledgedAndReachesTheFriend() {
        Activity chat = openChat(0L);
        EditText input = chat.findViewById(R.id.et_message);

        input.setText("明天见");
        // Sends through the editor action, as the keyboard's send key does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Waits until the friend has the conversation at the server and the app has stored its
        // copy with state 1.
        MainLooper.idleUntil(() -> !backend.messages().conversations(friend.userId).isEmpty()
                && sentState(backend.messages().conversations(friend.userId).get(0).messages.get(0)) == 1);

        IMProtocol.IMMessage received = backend.messages().conversations(friend.userId).get(0).messages.get(0);
        assertEquals("明天见", received.getText());
        assertEquals(me.userId, received.getUserId());
        assertEquals(1, sentState(received));
        assertTrue(texts(chat.getWindow().getDecorView()).contains("明天见"));
    }

    @Test
    public void moreInAChatOpensItsSettings() {
        Activity chat = openChat(0L);

        Touch.tap(chat.findViewById(R.id.iv_more));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageSetAct.class.getName(), next.getComponent().getClassName());
        assertEquals(friend.userId, next.getLongExtra("userId", 0L));
    }

    @Test
    public void aMessageToAUserWhoBlockedTheSenderIsShownAsFailed() {
        // The friend blocks the user before the chat opens.
        backend.block(friend.userId, me.userId, true);
        Activity chat = openChat(0L);
        EditText input = chat.findViewById(R.id.et_message);

        input.setText("在吗");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        MainLooper.idleUntil(() -> texts(chat.getWindow().getDecorView()).contains("由于对方设置，无法收到你的信息"));

        assertTrue(texts(chat.getWindow().getDecorView()).contains("由于对方设置，无法收到你的信息"));
        // Nothing reached the friend at the server.
        assertTrue(backend.messages().conversations(friend.userId).isEmpty());
        View row = rowWith(chat.getWindow().getDecorView(), "在吗");
        View retry = row.findViewById(R.id.iv_error);
        assertTrue(retry.isShown() && retry.getWidth() > 0 && retry.getHeight() > 0);
        // The retry icon sits fully left of the frame's parent, which holds the message bubble.
        assertTrue(retry.getRight() <= ((View) row.findViewById(R.id.frame).getParent()).getLeft());
    }

    /** The app's stored state of the message the server received (1 sent, 3 failed), -1 if none. */
    private static int sentState(IMProtocol.IMMessage received) {
        // The id of the server's copy finds the app's stored copy of the same message.
        CommonMessage m = SessionManager.getInstance().database.getCommonMessageDao().findByMsgId(received.getMsgId());
        return m == null ? -1 : m.state;
    }

    /**
     * Collects the text of each shown TextView, depth first and in child order. isShown checks
     * every ancestor, so text inside a hidden group is left out too.
     */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The innermost list row (a RecyclerView child) that shows the text. */
    static View rowWith(View root, String text) {
        // Children are searched first, so the deepest match wins. A view counts only if its parent
        // is a RecyclerView and its shown texts include the text; otherwise the result is null.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return root.getParent() instanceof RecyclerView && texts(root).contains(text) ? root : null;
    }
}
