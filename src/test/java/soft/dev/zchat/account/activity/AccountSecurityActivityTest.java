/*
 * Checks account cancellation from the security screen: tapping the cancel row starts
 * WebViewActivity with the cancellation page, and the page's confirm is reproduced by finding, in
 * the page source, the bridge object and method its confirm script calls and invoking that method
 * by reflection. Afterwards the backend must mark the user cancel-pending, the session must be
 * cleared and the phone-number screen started. The backend is started per test and the session
 * cleared on teardown.
 */
package soft.dev.zchat.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.LocalBackend;
import session.SessionManager;
import soft.dev.shengqu.common.activity.WebViewActivity;
import support.Backend;
import support.MainLooper;

/** Account security: the cancellation page opens in the web view, and its confirm cancels the account through AccountOp. */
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
    public void cancellationPageConfirmCancelsTheAccount() throws Exception {
        LocalBackend.User user = backend.createUser("13900000005", 2);
        Backend.storeSession(backend, user);
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();

        activity.binding.cancelLayout.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("注销账号", page.getStringExtra("webview_title"));
        // Building the web activity loads the page into its WebView; under Robolectric the shadow
        // only records the URL and runs no script.
        WebView webView = Robolectric.buildActivity(WebViewActivity.class, page).setup().get().webView;

        // the page's script doesn't run here: its confirm's call is made on the bridge it names
        String html;
        // The recorded URL is fetched again as a plain stream to read the page source as UTF-8
        // text.
        try (InputStream in = new URL(shadowOf(webView).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Captures the bridge name and method name from a call written as confirm(...))
        // name.method(); for example a source line reading if (confirm('sure?')) app.cancel()
        // gives groups app and cancel.
        Matcher call = Pattern.compile("confirm\\([^)]*\\)\\) (\\w+)\\.(\\w+)\\(\\)").matcher(html);
        assertTrue(call.find());
        // The bridge is looked up under the name the page uses, so the page and the activity's
        // registered name must agree.
        Object bridge = shadowOf(webView).getJavascriptInterface(call.group(1));
        Method method = bridge.getClass().getMethod(call.group(2));
        // Only methods annotated @JavascriptInterface are callable from page script on current
        // Android, so the annotation is checked before the call.
        assertTrue(method.isAnnotationPresent(JavascriptInterface.class));
        method.invoke(bridge);
        // The cancel request completes asynchronously; the next activity being started marks its
        // end.
        MainLooper.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertTrue(backend.user(user.userId).cancelPending);
        assertFalse(SessionManager.getInstance().isLoggedIn());
        assertEquals(PhoneNumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
