package soft.dev.zchat.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import app.like.ResultListener;
import backend.LocalBackend;
import like.AccountOp;
import session.SessionManager;
import soft.dev.shengqu.common.activity.WebViewActivity;
import support.Backend;
import support.MainLooper;

/** Account security: the cancellation page opens in the web view, and AccountOp cancels the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {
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
    public void cancellationPageOpensAndTheAccountIsCancelled() {
        LocalBackend.User user = backend.createUser("13900000005", 2);
        Backend.storeSession(backend, user);
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();

        activity.binding.cancelLayout.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("注销账号", page.getStringExtra("webview_title"));
        Robolectric.buildActivity(WebViewActivity.class, page).setup();

        AtomicBoolean done = new AtomicBoolean();
        AccountOp op = (AccountOp) ARouter.getInstance().build("/account/AccountOpImpl").navigation();
        op.unRegister(new ResultListener() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFailure() {
            }
        });
        MainLooper.idleUntil(() -> done.get() && !SessionManager.getInstance().isLoggedIn());

        assertTrue(done.get());
        assertTrue(backend.user(user.userId).cancelPending);
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }
}
