/*
 * Robolectric tests that show the privacy dialog through DialogHelper.showPrivacyDialog on a
 * freshly set-up activity. They read the latest shown dialog and check its content text and links,
 * and which listener callbacks its buttons fire and in what order.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    /**
     * JUnit builds a new instance for each test, so this list starts empty every time and records
     * callback names in call order.
     */
    private final List<String> calls = new ArrayList<>();
    private final DialogHelper.DialogListener listener = new DialogHelper.DialogListener() {
        @Override public void onConfirm() { calls.add("confirm"); }
        @Override public void onCancel() { calls.add("cancel"); }
        @Override public void onDismiss() { calls.add("dismiss"); }
    };

    /**
     * A null rules argument keeps the built-in text; otherwise the given text becomes the content.
     */
    private PrivacyDialog show(String rules) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogHelper.showPrivacyDialog(activity, listener, rules);
        // The cast assumes the helper's latest dialog is a PrivacyDialog.
        return (PrivacyDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsAgreementWithLinksAndConfirmReachesListener() {
        // The built-in text carries two bracketed titles, each made a clickable span. The first
        // span covers exactly the first title.
        PrivacyDialog dialog = show(null);
        assertTrue(dialog.isShowing());
        CharSequence text = dialog.contentText.getText();
        String plain = text.toString();
        assertTrue(plain.contains("《用户协议》") && plain.contains("《隐私政策》"));
        ClickableSpan[] links = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《用户协议》", plain.substring(((Spanned) text).getSpanStart(links[0]), ((Spanned) text).getSpanEnd(links[0])));

        dialog.confirmButton.performClick();
        // Runs queued main-thread work so the check sees every callback the click led to.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("confirm", "dismiss"), calls);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void cancelReachesListenerAndServerTextWithoutTitlesHasNoLinks() {
        // Server text without the bracketed titles gets no links.
        PrivacyDialog dialog = show("服务器下发的提示");
        CharSequence text = dialog.contentText.getText();
        assertEquals("服务器下发的提示", text.toString());
        assertEquals(0, ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length);

        dialog.cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("cancel", "dismiss"), calls);
    }
}
