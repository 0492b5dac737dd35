/*
 * End-to-end tests against a LocalBackend started in setUp. Each creates users, stores a session
 * and initialises the SDKs, then idles the main looper until the backend reports the user online.
 * Only then does it push messages or a kick-off from the backend, and it asserts on
 * ConversationModule's unread-count LiveData or the latest toast.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.dialog.AppInitializer;
import backend.LocalBackend;
import session.SessionManager;
import soft.dev.shengqu.longlink.msg.IMProtocol;
import support.Backend;
import support.MainLooper;

/** The long link: a signed-in user's session logs in to the message server and receives chats. */
@RunWith(RobolectricTestRunner.class)
public class ConversationModuleTest {

    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        // Clearing the session singleton keeps one test's signed-in user out of the next.
        SessionManager.getInstance().clear();
        backend.stop();
    }


    @Test
    public void signedInUserReceivesAChatMessageAndItsUnreadCount() {
        LocalBackend.User me = backend.createUser("13900000011", 2);
        LocalBackend.User friend = backend.createUser("13900000012", 2);
        // The session is stored before initSdks, so initialisation finds a signed-in user to
        // connect.
        Backend.storeSession(backend, me);

        AppInitializer.initSdks(RuntimeEnvironment.getApplication());
        MainLooper.idleUntil(() -> backend.messages().isOnline(me.userId));
        // The assert turns the wait's condition into a test failure if it doesn't hold.
        assertTrue(backend.messages().isOnline(me.userId));

        backend.messages().send(IMProtocol.IMMessage.newBuilder().setUserId(friend.userId)
                .setToUserId(me.userId).setBizId(50001).setSubType(10101).setText("你好"));
        // A single chat message should raise the unread count to exactly 1.
        MainLooper.idleUntil(() -> Integer.valueOf(1).equals(ConversationModule.INSTANCE.getUnreadCountLiveData().getValue()));

        assertEquals(Integer.valueOf(1), ConversationModule.INSTANCE.getUnreadCountLiveData().getValue());

        // a burst of interactive messages counts each one
        for (int i = 0; i < 22; i++) {
            backend.messages().pushInteractive(friend.userId, me.userId, 10108, "关注了你", 0, 0);
        }
        // 1 from the chat plus 22 interactive pushes gives 23, which shows none of the burst is
        // merged or dropped.
        MainLooper.idleUntil(() -> Integer.valueOf(23).equals(ConversationModule.INSTANCE.getUnreadCountLiveData().getValue()));
        assertEquals(Integer.valueOf(23), ConversationModule.INSTANCE.getUnreadCountLiveData().getValue());
    }

    @Test
    public void kickOffIsShownToTheUser() {
        LocalBackend.User me = backend.createUser("13900000013", 2);
        Backend.storeSession(backend, me);
        AppInitializer.initSdks(RuntimeEnvironment.getApplication());
        MainLooper.idleUntil(() -> backend.messages().isOnline(me.userId));

        backend.messages().kickOff(me.userId);
        // The kick-off must reach the user as a toast with exactly this text.
        MainLooper.idleUntil(() -> "重复登录".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("重复登录", ShadowToast.getTextOfLatestToast());
    }
}
