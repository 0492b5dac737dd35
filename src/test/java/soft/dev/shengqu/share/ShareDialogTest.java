/*
 * Exercises the share sheet as the feed wires it: open() builds a host activity, installs an
 * action callback that records each operation type and opens the post report on type 1, and a
 * channel callback that copies LINK on copy_link, then shows the sheet for a share type. names()
 * lays a RecyclerView out and reads the label of each row. The tests compare the labels offered
 * per share type and check what a tap hands back: the clipboard content, the started report
 * intent, the recorded action type and whether the dialog went away.
 */
package soft.dev.shengqu.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.util.DeviceUtils;
import navigation.AppNavigator;
import soft.dev.shengqu.report.ReportAct;
import session.SessionManager;

/**
 * The share sheet of a post, opened as the feed opens it (BaseMainFragment.onItemBound): the
 * operations of the share type, the targets, and what a choice hands back to the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    /**
     * The post link, passed to showShare and copied to the clipboard by the channel callback.
     */
    private static final String LINK = "http://127.0.0.1/share/post/50001";

    /**
     * Operation types handed to actionCallback in tap order; JUnit builds a new test instance per
     * test method, so each test starts with an empty list.
     */
    private final List<Integer> actions = new ArrayList<>();
    private AppCompatActivity activity;

    @After
    public void tearDown() {
        SessionManager.getInstance().clear();
    }

    /** As the feed does: the callbacks, then showShare with the post's texts, link and page type. */
    private ShareDialog open(int shareType) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShareDialog dialog = new ShareDialog();
        dialog.actionCallback = type -> {
            actions.add(type);
            // Type 1 is what the report row hands back, as reportOpensTheReportScreenForThePost
            // asserts; it opens the report of post 50001 from the host activity.
            if (type == 1) {
                AppNavigator.openPostReport(activity, 50001L, "Feed");
            }
            return null;
        };
        dialog.channelCallback = name -> {
            if (name.equals("copy_link")) {
                DeviceUtils.copyToClipboard(activity, LINK);
            }
            return null;
        };
        // After showShare, idling the main looper lets the dialog fragment attach and create its
        // views, so requireView() works in the tests.
        dialog.showShare(activity, "来自音搭的动态分享", "这个动态很棒，快来看看！", LINK, "", LINK, null, shareType);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static List<String> names(RecyclerView list) {
        // Width exactly 1080 and height at most 1920 let the list measure to fit its rows; layout
        // then creates the children that getChildAt reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Runs posted and delayed UI tasks so anything queued during layout has happened before
        // the rows are read.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row is read as a ViewGroup whose second child is the label TextView; a row of
            // any other shape fails with a ClassCastException.
            names.add(String.valueOf(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getText()));
        }
        return names;
    }

    @Test
    public void othersPostOffersDislikeAndReportAndCopyLinkPutsTheLinkOnTheClipboard() {
        // Share type 1 offers two operations and a single share target.
        ShareDialog dialog = open(1);
        RecyclerView operations = dialog.requireView().findViewById(R.id.rv_operation);
        RecyclerView targets = dialog.requireView().findViewById(R.id.rv_share);
        assertEquals(List.of("不感兴趣", "举报"), names(operations));
        assertEquals(List.of("复制链接"), names(targets));

        // Tapping the only target sends copy_link to channelCallback, which copies LINK; the sheet
        // is also expected to close.
        targets.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void reportOpensTheReportScreenForThePost() {
        ShareDialog dialog = open(3);
        RecyclerView operations = dialog.requireView().findViewById(R.id.rv_operation);
        assertEquals(List.of("举报"), names(operations));

        operations.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1), actions);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportAct.class.getName(), report.getComponent().getClassName());
        // report_target and postId are the extras the report intent carries; this call is expected
        // to set report_target to 12 and postId to the post passed in the action callback.
        assertEquals(12, report.getIntExtra("report_target", 0));
        assertEquals(50001L, report.getLongExtra("postId", 0));
    }

    @Test
    public void ownPostOffersDeleteOnly() {
        // Share type 2 lists only the delete row, which hands type 0 to actionCallback and closes
        // the sheet.
        ShareDialog dialog = open(2);
        RecyclerView operations = dialog.requireView().findViewById(R.id.rv_operation);
        assertEquals(List.of("删除"), names(operations));

        operations.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(0), actions);
        assertFalse(dialog.isAdded());
    }
}
