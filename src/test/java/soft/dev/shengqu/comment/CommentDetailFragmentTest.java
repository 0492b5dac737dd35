/*
 * Opens a post's comment panel inside a bare AppCompatActivity and drives it through the local
 * backend's comment store. The post belongs to another user, and the session holds the logged-in
 * user. Comments are seeded straight into the store. Each test then taps, long-presses or types
 * through the panel and its child dialogs (tagged editDialog and bottomDialog). It checks both the
 * adapter's items and the store's state: new comments and replies, deletion, likes, voice playback
 * and recording, the draft send button and paging. open shows the panel, row runs pending
 * main-thread work before reading a holder, and send fills in and submits the open edit dialog.
 */
package soft.dev.shengqu.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.binding2.CommentItemBindingBase2;
import backend.CommentService;
import backend.LocalBackend;
import comment.adapter.CommentAdapter;
import navigation.AppNavigator;
import session.SessionManager;
import soft.dev.shengqu.R;
import soft.dev.shengqu.comment.dialog.CommentMoreBottomDialog;
import soft.dev.shengqu.comment.dialog.CommonEditDialog;
import soft.dev.shengqu.common.data.mainlist.bean.PostBean;
import support.Backend;
import support.MainLooper;
import support.Touch;

/** The comment panel of a post, opened as the feed's comment button opens it. */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailFragmentTest {

    private LocalBackend backend;
    private LocalBackend.User me;
    private LocalBackend.User other;
    private LocalBackend.Post post;
    private AppCompatActivity host;
    private CommentDetailFragment panel;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        me = backend.createUser("13900000001", 2);
        other = backend.createUser("13900000002", 2);
        other.nickName = "小明";
        Backend.storeSession(backend, me);
        // The post's author is the other user, so the logged-in user comments on someone else's
        // post.
        post = backend.createPost(other.userId, null);
    }

    @After
    public void tearDown() {
        SessionManager.getInstance().clear();
        backend.stop();
    }

    /**
     * Writes a comment straight into the backend store, bypassing the app. Its id is 90000 plus
     * the store's current size: the first seed gets 90000 and the next 90001. A top-level comment
     * forms its own group. A reply takes its parent's group and records the parent's publisher as
     * the person it answers.
     */
    private CommentService.Comment seed(long publisherId, String text, CommentService.Comment parent) {
        CommentService.Comment c = new CommentService.Comment();
        c.commentId = 90000 + backend.comments.comments.size();
        c.postId = post.id;
        c.publisherId = publisherId;
        c.groupId = parent == null ? c.commentId : parent.groupId;
        c.parentPublisherId = parent == null ? null : parent.publisherId;
        c.text = text;
        backend.comments.comments.put(c.commentId, c);
        return c;
    }

    private void open() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The bean carries the post's author and id and the store's current comment count at the
        // moment the panel opens.
        PostBean bean = new PostBean(other.userId, "小明", post.id, "", "语音", 1L,
                backend.comments.commentCount(post.id), "Feed", false, 0L, 0L, "", 0, "");
        panel = (CommentDetailFragment) AppNavigator.createCommentFragment(host, bean);
        panel.show(host.getSupportFragmentManager(), "comment");
        // Waits for the binding, the adapter and at least one loaded item. Every test must
        // therefore seed at least one comment before calling open, or this wait never ends.
        MainLooper.idleUntil(() -> rv() != null && rv().getAdapter() != null && adapter().getItems().size() > 0);
    }

    private RecyclerView rv() {
        return panel.getBinding() == null ? null : panel.getBinding().rvComment;
    }

    private CommentAdapter adapter() {
        return (CommentAdapter) rv().getAdapter();
    }

    /**
     * Measures and lays out the list by hand at 1080 by the given height, so scrolling works on
     * real child bounds.
     */
    private void layout(int height) {
        rv().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv().layout(0, 0, 1080, height);
    }

    private CommentItemBindingBase2 row(int position) {
        // Runs pending main-thread work first, so a holder rebound after a data change is in place
        // before its binding is read.
        ShadowLooper.idleMainLooper();
        return (CommentItemBindingBase2) ((CommentAdapter.CommentViewHolder)
                rv().findViewHolderForAdapterPosition(position)).getBinding();
    }

    private void send(String text) {
        // Requires the edit dialog to be showing under the tag editDialog already; each caller
        // waits for that first.
        CommonEditDialog edit = (CommonEditDialog) panel.getChildFragmentManager().findFragmentByTag("editDialog");
        edit.getBinding().inputEdit.setText(text);
        edit.getBinding().sendText.performClick();
    }

    @Test
    public void writtenCommentIsStoredListedAndCounted() {
        seed(other.userId, "沙发", null);
        open();
        // The list must be visible with a real height, not merely attached.
        assertTrue(rv().isShown() && rv().getHeight() > 0);
        Touch.tap(panel.getBinding().tvInput);
        MainLooper.idleUntil(() -> panel.getChildFragmentManager().findFragmentByTag("editDialog") != null);
        send("好听！");
        // Two items: the seeded comment plus the new one.
        MainLooper.idleUntil(() -> adapter().getItems().size() == 2);

        // The new comment is listed first, above the seed.
        assertEquals("好听！", adapter().getItems().get(0).getText());
        // The store's count goes from 1 to 2, and the label shows the same number.
        assertEquals(2, post.commentCount);
        assertEquals("2 条评论", panel.getBinding().tvCommentCount.getText().toString());
        assertEquals(me.userId, (long) adapter().getItems().get(0).getPublisher().getUserId());
    }

    @Test
    public void replyGoesUnderItsComment() {
        CommentService.Comment parent = seed(other.userId, "沙发", null);
        open();
        // Tapping a row opens the edit dialog as a reply to that row's comment.
        Touch.tap(row(0).itemRoot);
        MainLooper.idleUntil(() -> panel.getChildFragmentManager().findFragmentByTag("editDialog") != null);
        send("同意");
        // The reply appears as a child of the first row, not as a new top-level row.
        MainLooper.idleUntil(() -> adapter().getItems().get(0).getChildrenObs().size() == 1);

        CommentService.Comment reply = backend.comments.comments.values().stream()
                .filter(c -> "同意".equals(c.text)).findFirst().get();
        // The reply joins its parent's group and names the parent's publisher as the person it
        // answers.
        assertEquals(parent.commentId, reply.groupId);
        assertEquals(other.userId, (long) reply.parentPublisherId);
    }

    @Test
    public void ownCommentIsDeletedAfterConfirmation() {
        CommentService.Comment mine = seed(me.userId, "说错了", null);
        open();
        // A long press on the user's own comment opens the more-actions sheet, whose first option
        // must read as delete.
        Touch.longPress(row(0).itemRoot);
        MainLooper.idleUntil(() -> panel.getChildFragmentManager().findFragmentByTag("bottomDialog") != null);
        CommentMoreBottomDialog sheet = (CommentMoreBottomDialog) panel.getChildFragmentManager().findFragmentByTag("bottomDialog");
        assertEquals("删除", ((TextView) sheet.getBinding().deleteLayout.getChildAt(0)).getText().toString());
        sheet.getBinding().deleteLayout.performClick();
        // Delete goes through a confirmation dialog, and its confirm button carries it out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Removal marks the comment REMOVED instead of dropping it from the store, and its row
        // stays to show the removed text.
        MainLooper.idleUntil(() -> mine.status == CommentService.REMOVED);

        assertEquals(CommentService.REMOVED, mine.status);
        // The count falls from 1 to 0.
        assertEquals(0, post.commentCount);
        MainLooper.idleUntil(() -> row(0).textRemoved.isShown());
        assertEquals("该评论已删除", row(0).textRemoved.getText().toString());
    }

    @Test
    public void aCommentIsLikedAndUnliked() {
        CommentService.Comment comment = seed(other.userId, "沙发", null);
        open();
        row(0).likeView.performClick();
        // One click takes the like count from 0 to 1 and adds the user to likers; the second click
        // takes it back to 0 and empties the set.
        MainLooper.idleUntil(() -> "1".equals(row(0).textLikeNum.getText().toString()));
        assertTrue(comment.likers.contains(me.userId));

        row(0).likeView.performClick();
        MainLooper.idleUntil(() -> "0".equals(row(0).textLikeNum.getText().toString()));
        assertTrue(comment.likers.isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void voiceCommentPlaysOnATouch() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects each created player's shadow, so the state of the last one can be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Every source reports a 3000 ms duration with no preparation delay, matching the
        // comment's 3 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // A null text plus the stored file URL below makes this a voice comment.
        CommentService.Comment voice = seed(other.userId, null, null);
        voice.fileURL = backend.storeFile("voice.wav", new byte[64]);
        voice.duration = 3;
        open();
        Touch.tap(row(0).audioPlayer);
        // The backend counts one play once the tap has started playback.
        MainLooper.idleUntil(() -> voice.plays == 1);

        assertEquals(1, voice.plays);
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, players.get(players.size() - 1).getState());
    }

    @Test
    public void textCommentShowsNoVoicePlayer() {
        seed(other.userId, "沙发", null);
        open();

        // A text comment must hide the player, its play time and the fold icon.
        assertFalse(row(0).audioPlayer.isShown() || row(0).playTimeText.isShown() || row(0).foldIcon.isShown());
    }

    @Test
    public void panelSendShowsOnlyWithADraftAndSendsIt() {
        seed(other.userId, "沙发", null);
        open();
        TextView send = panel.getBinding().tvSend;
        assertFalse(send.isShown());
        Touch.tap(panel.getBinding().tvInput);
        MainLooper.idleUntil(() -> panel.getChildFragmentManager().findFragmentByTag("editDialog") != null);
        CommonEditDialog edit = (CommonEditDialog) panel.getChildFragmentManager().findFragmentByTag("editDialog");
        edit.getBinding().inputEdit.setText("好听！");
        // Cancelling the dialog keeps the typed text as a draft, which must make the panel's own
        // send button appear.
        edit.getDialog().cancel();
        MainLooper.idleUntil(send::isShown);
        Touch.tap(send);
        MainLooper.idleUntil(() -> adapter().getItems().size() == 2);

        assertEquals("好听！", adapter().getItems().get(0).getText());
    }

    @Test
    public void scrollingDownLoadsTheNextPage() {
        // 14 comments, more than the first page of 10, so the last 4 can only arrive by scrolling.
        for (int i = 0; i < 14; i++) {
            seed(other.userId, "评论" + i, null);
        }
        open();
        assertEquals(10, adapter().getItems().size());
        // Re-lays out a 300-tall viewport and scrolls 100 at a time until the next page lands,
        // giving pending work a turn after each step. It stops after at most 200 tries.
        for (int i = 0; i < 200 && adapter().getItems().size() == 10; i++) {
            layout(300);
            rv().scrollBy(0, 100);
            MainLooper.idleUntil(() -> true);
        }
        MainLooper.idleUntil(() -> adapter().getItems().size() == 14);

        assertEquals(14, adapter().getItems().size());
        // The first seed, 评论0, ends at index 13, the end of the list.
        assertEquals("评论0", adapter().getItems().get(13).getText());
    }

    @Test
    public void voiceCommentIsRecordedUploadedAndSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A fake audio source. Each read fills up to 3200 bytes, rounded down to an even count
        // (3199 would give 3198), with a fixed byte pattern. It then sleeps 2 ms, so reading takes
        // real time.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int len = Math.min(size, 3200) & ~1;
                for (int i = 0; i < len; i++) data[offset + i] = (byte) (i * 7);
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that sleep cleared.
                    Thread.currentThread().interrupt();
                }
                return len;
            }
        });
        seed(other.userId, "沙发", null);
        open();
        panel.getBinding().ivVoice.performClick();
        MainLooper.idleUntil(() -> panel.getChildFragmentManager().findFragmentByTag("editDialog") != null);
        CommonEditDialog edit = (CommonEditDialog) panel.getChildFragmentManager().findFragmentByTag("editDialog");
        View record = edit.getBinding().recordView.findViewById(R.id.fl_record);
        // Press, a real 1.5 second wait on the test thread, then release: the recorder reads from
        // the fake source for the whole time.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Thread.sleep(1500);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 10, 10, 0));
        // pendingPublish becomes set once the recording has ended and is waiting to be sent.
        MainLooper.idleUntil(() -> edit.pendingPublish != null);
        // After recording, the duration text turns into the send button.
        TextView send = edit.getBinding().recordView.findViewById(R.id.durationText);
        assertTrue(send.isShown() && send.getHeight() > 0);
        assertEquals("发送", send.getText().toString());
        send.performClick();
        MainLooper.idleUntil(() -> adapter().getItems().size() == 2);
        ShadowAudioRecord.clearSource();

        CommentService.Comment voice = backend.comments.comments.values().stream()
                .filter(c -> c.fileURL != null).findFirst().get();
        // At least one second recorded from the 1.5 second hold.
        assertTrue(voice.duration >= 1);
        assertTrue(backend.file(voice.fileURL).length > 44);
        // The seed plus the voice comment.
        assertEquals(2, post.commentCount);
    }
}
