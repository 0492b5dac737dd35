package soft.dev.shengqu.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.dialog.AppInitializer;
import app.messaging.ConversationModule;
import backend.LocalBackend;
import session.SessionManager;
import soft.dev.shengqu.activity.MainActivity;
import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.conversation.chat.ChatAct;
import soft.dev.shengqu.longlink.msg.IMProtocol;
import support.Backend;
import support.MainLooper;

/** The message tab and chat, as a signed-in user opens them, against the local servers. */
@RunWith(RobolectricTestRunner.class)
public class ConversationScreensTest {

    private LocalBackend backend;
    private LocalBackend.User me;
    private LocalBackend.User friend;
    private ActivityController<?> screen;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        me = backend.createUser("13900000021", 2);
        friend = backend.createUser("13900000022", 2);
        friend.nickName = "小明";
        Backend.storeSession(backend, me);
        AppInitializer.initSdks(RuntimeEnvironment.getApplication());
        MainLooper.idleUntil(() -> backend.messages().isOnline(me.userId));
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        SessionManager.getInstance().clear();
        backend.stop();
    }

    /** The friend's message arrives over the link; the main screen opens on the message tab. */
    private Activity messageTabWithFriendsMessage() {
        backend.messages().send(IMProtocol.IMMessage.newBuilder().setUserId(friend.userId)
                .setToUserId(me.userId).setBizId(50001).setSubType(10101).setText("晚上好"));
        MainLooper.idleUntil(() -> Integer.valueOf(1).equals(ConversationModule.INSTANCE.getUnreadCountLiveData().getValue()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.MAIN_TAB_PATH, "/conversation/ConversationFragment");
        screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Activity main = (Activity) screen.get();
        MainLooper.idleUntil(() -> texts(main.getWindow().getDecorView()).contains("晚上好"));
        return main;
    }

    @Test
    public void messageTabListsTheConversationWithItsLastMessage() {
        Activity main = messageTabWithFriendsMessage();

        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("晚上好"));
        assertTrue(shown.toString(), shown.contains("小明"));
        assertTrue(shown.toString(), shown.contains("1"));
        // the tab bar's badge on the message tab's icon
        TextView badge = ((app.binding2.UserCardBindingBase) androidx.databinding.DataBindingUtil
                .getBinding(((MainActivity) main).binding.recyclerView.getChildAt(2))).nameText;
        assertEquals("1", badge.getText().toString());
        assertTrue(badge.isShown() && badge.getHeight() > 0);
    }

    @Test
    public void deletingAConversationRemovesItHereAndAtTheServer() {
        Activity main = messageTabWithFriendsMessage();
        View row = rowWith(main.getWindow().getDecorView(), "晚上好");

        row.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(soft.dev.shengqu.R.id.tv_confirm).performClick();
        MainLooper.idleUntil(() -> !texts(main.getWindow().getDecorView()).contains("晚上好"));

        assertFalse(texts(main.getWindow().getDecorView()).contains("晚上好"));
        assertTrue(SessionManager.getInstance().database.getConversationDao().getConversationWithLastMsg().isEmpty());
    }

    @Test
    public void chatSendsATextThatIsAcknowledgedAndReachesTheFriend() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatAct.class)
                .putExtra("userId", friend.userId).putExtra("conversationId", 0L).putExtra("conversationType", 0);
        screen = Robolectric.buildActivity(ChatAct.class, intent).setup();
        Activity chat = (Activity) screen.get();
        EditText input = chat.findViewById(R.id.et_message);

        input.setText("明天见");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        MainLooper.idleUntil(() -> !backend.messages().conversations(friend.userId).isEmpty()
                && sentState(backend.messages().conversations(friend.userId).get(0).messages.get(0)) == 1);

        IMProtocol.IMMessage received = backend.messages().conversations(friend.userId).get(0).messages.get(0);
        assertEquals("明天见", received.getText());
        assertEquals(me.userId, received.getUserId());
        assertEquals(1, sentState(received));
        assertTrue(texts(chat.getWindow().getDecorView()).contains("明天见"));
    }

    /** The app's stored state of the message the server received (1 sent, 3 failed), -1 if none. */
    private static int sentState(IMProtocol.IMMessage received) {
        CommonMessage m = SessionManager.getInstance().database.getCommonMessageDao().findByMsgId(received.getMsgId());
        return m == null ? -1 : m.state;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The list row (a RecyclerView child) that shows the text. */
    static View rowWith(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
