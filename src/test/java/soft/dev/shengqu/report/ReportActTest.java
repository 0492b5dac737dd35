/*
 * Drives the post-report flow against a local backend: a plain host activity asks AppNavigator to
 * open the report of post 7, the resulting intent starts ReportAct, a type row is tapped to reach
 * ReportEditAct, and the edit page's title button sends the reason. Each test starts the backend
 * and stores a signed-in session first, and clears both afterwards, so reports recorded by one
 * test never reach the next.
 */
package soft.dev.shengqu.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.CommentService;
import backend.LocalBackend;
import navigation.AppNavigator;
import session.SessionManager;
import support.Backend;
import support.MainLooper;

/** Reporting a post: the report types listed, a type picked, the reason written and sent. */
@RunWith(RobolectricTestRunner.class)
public class ReportActTest {

    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Creates a user and stores its session so the report screens run as that signed-in user.
        Backend.storeSession(backend, backend.createUser("13900000001", 2));
    }

    @After
    public void tearDown() {
        // Clears the singleton session before stopping the backend so the next test starts signed
        // out.
        SessionManager.getInstance().clear();
        backend.stop();
    }

    /** Opens the report of post 7 as the share sheet does, picks the second type and opens the edit page. */
    private ReportEditAct openEdit() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.openPostReport(host, 7L, "Feed");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ReportAct report = Robolectric.buildActivity(ReportAct.class, intent).setup().get();
        // The type list fills asynchronously, so its rows exist only after the main looper has
        // delivered them.
        MainLooper.idleUntil(() -> report.binding.recyclerList.getChildCount() > 0);
        // Robolectric does not lay views out by itself; measure and layout give the list
        // positioned children before a row is clicked.
        report.binding.recyclerList.measure(0, 0);
        report.binding.recyclerList.layout(0, 0, 1080, 1920);
        // Row index 1 is the second type; postReportWithReasonReachesBackend expects typeId 2 from
        // it.
        report.binding.recyclerList.getChildAt(1).performClick();
        Intent edit = shadowOf(report).getNextStartedActivity();
        return Robolectric.buildActivity(ReportEditAct.class, edit).setup().get();
    }

    @Test
    public void postReportWithReasonReachesBackend() {
        ReportEditAct edit = openEdit();
        assertEquals("提交", edit.binding.tvTitle.getText().toString());
        edit.binding.editContent.setText("这条动态含有广告内容，请处理");
        // The title view carries the submit label, so tapping it submits the reason.
        edit.binding.tvTitle.performClick();
        // The page finishes after the send, so waiting on that keeps the backend assertions from
        // running before the request is recorded.
        MainLooper.idleUntil(edit::isFinishing);

        assertEquals(1, backend.comments.reports.size());
        CommentService.Report r = backend.comments.reports.get(0);
        assertEquals("post", r.target);
        assertEquals(7L, r.targetId);
        assertEquals(2, r.typeId);
        assertEquals("这条动态含有广告内容，请处理", r.reason);
    }

    @Test
    public void shortReasonIsRefused() {
        ReportEditAct edit = openEdit();
        edit.binding.editContent.setText("太短");
        edit.binding.tvTitle.performClick();
        // Only one main-looper pass is run; the refusal shows as no recorded report and a page
        // still open.
        ShadowLooper.idleMainLooper();

        assertTrue(backend.comments.reports.isEmpty());
        assertEquals(false, edit.isFinishing());
    }
}
