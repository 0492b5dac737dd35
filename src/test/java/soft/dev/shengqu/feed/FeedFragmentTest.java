/*
 * Runs the home tab as MainActivity hosts it, with Robolectric and a LocalBackend filled per test
 * with posts and users. setUp creates me and a named author, stores my session and makes starting
 * an undeclared activity fail; tearDown clears the session and stops the backend. Each test builds
 * a MainActivity through openHomeTab, reaches the feed pages through the FeedFragment's fragments
 * list and its view holders, acts through taps or direct calls, and checks both the views and the
 * backend records. waitFor, recommendFeed and shownRow carry the timing: they run the main looper
 * until adapters are filled and rows are laid out.
 */
package soft.dev.shengqu.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.binding2.RecommendUserItemBinding2;
import backend.LocalBackend;
import mainlist.MainViewHolder;
import session.SessionManager;
import soft.dev.shengqu.activity.LifeMsgDetailActivity;
import soft.dev.shengqu.activity.MainActivity;
import soft.dev.shengqu.comment.CommentDetailFragment;
import soft.dev.shengqu.fragment.BaseMainFragment;
import soft.dev.shengqu.fragment.MainTabFragment;
import soft.dev.shengqu.fragment.MoreDialog;
import soft.dev.shengqu.share.ShareDialog;
import soft.dev.zchat.player.DetailPlayer;
import support.Backend;
import support.MainLooper;
import support.Touch;

/**
 * The home tab as MainActivity hosts it: the category tabs, the recommend feed and its actions,
 * the follow feed, and a post opened on its own, against the local backend.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {

    /**
     * Fresh for each test, so posts, likes and follows never carry over between tests.
     */
    private LocalBackend backend;
    private LocalBackend.User me;
    private LocalBackend.User author;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        me = backend.createUser("13900000021", 2);
        author = backend.createUser("13900000022", 2);
        author.nickName = "小明";
        Backend.storeSession(backend, me);
        // as on a device: starting an activity that the manifest doesn't declare fails
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @After
    public void tearDown() {
        SessionManager.getInstance().clear();
        backend.stop();
    }

    /**
     * Waits twice, then asserts, so a condition that still fails after both waits fails the test
     * here and not later.
     */
    private static void waitFor(BooleanSupplier done) {
        MainLooper.idleUntil(done);
        MainLooper.idleUntil(done);
        assertTrue(done.getAsBoolean());
    }

    /**
     * Each call builds and sets up a new MainActivity, so a second call reloads everything from
     * the backend, or from the database when a request fails.
     */
    private FeedFragment openHomeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FeedFragment) {
                return (FeedFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    private static List<String> tabTexts(FeedFragment feed) {
        List<String> texts = new ArrayList<>();
        TabLayout tabs = feed.binding.tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Reads each tab's custom title view, so every tab must have a custom view with that
            // title id.
            texts.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(soft.dev.shengqu.R.id.tv_tab_title)).getText().toString());
        }
        return texts;
    }

    /** The recommend feed (page 1) once it shows count posts. */
    private static MainTabFragment recommendFeed(FeedFragment feed, int count) {
        // Page 1 is the recommend feed; waiting for the exact count ensures the first response has
        // been bound.
        MainTabFragment page = (MainTabFragment) feed.fragments.get(1);
        waitFor(() -> page.adapter != null && page.adapter.getItemCount() == count);
        return page;
    }

    /** Row 0 where the window lays it out, for touches at its views' centres. */
    private static MainViewHolder shownRow(BaseMainFragment page) {
        // Idling first lets the pending layout run, since before layout there is no holder for
        // position 0.
        ShadowLooper.idleMainLooper();
        return (MainViewHolder) page.binding.recyclerView.findViewHolderForAdapterPosition(0);
    }

    /** A like tap: what the like button's animation hands to the presenter when it ends. */
    private static void like(MainViewHolder holder) {
        // Calls the presenter directly and then runs a second of clock, so its request and the
        // count update finish; the same call toggles the like, which makes a second call an
        // unlike.
        holder.callback.showFeedHeader(holder.item);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void serverCategoriesShowAsTabsAndComeFromTheDatabaseWhenTheRequestFails() {
        FeedFragment feed = openHomeTab();
        waitFor(() -> feed.binding.tabLayout.getTabCount() == 4);
        assertEquals(List.of("关注", "推荐", "音乐", "故事"), tabTexts(feed));
        assertEquals(4, feed.fragments.size());

        // With the categories removed the request fails, so the second home tab must rebuild the
        // same four tabs from the database filled by the first load.
        backend.feed.categories = null;
        FeedFragment again = openHomeTab();
        waitFor(() -> again.binding.tabLayout.getTabCount() == 4);
        assertEquals(List.of("关注", "推荐", "音乐", "故事"), tabTexts(again));
    }

    @Test
    public void feedShowsTheBackendsPostsAndALikeAndUnlikeChangeTheCount() {
        LocalBackend.Post first = backend.feed.addPost(author.userId, "第一条", 11);
        // The second post's title has blank lines, which forces the cut-and-expand path on the
        // shown title.
        backend.feed.addPost(author.userId, "第二条\n\n第二行", 11);

        MainTabFragment page = recommendFeed(openHomeTab(), 2);
        MainViewHolder holder = shownRow(page);
        assertEquals("@小明", holder.binding.headerInclude.publisherName.getText().toString());
        // a title of several lines is cut once to make room for its action text
        String title = holder.binding.headerInclude.titleView.getText().toString();
        // The expand text must appear exactly once and at the end: if the title ended in that text
        // twice, indexOf would find the earlier one and the check would fail.
        assertTrue(title, title.startsWith("第") && title.endsWith("...展开") && title.indexOf("展开") == title.length() - 2);
        // Row 0 holds the post added second: if the first post's id is 5, the shown row must carry
        // 6.
        assertEquals(first.id + 1, holder.item.getPostId());

        LocalBackend.Post shown = backend.post(holder.item.getPostId());
        like(holder);
        waitFor(() -> shown.likedBy.contains(me.userId));
        // The count label follows the server: it reads 1 after the like and 0 after the unlike.
        assertEquals("1", holder.binding.bottomBar.likeCount.getText().toString());

        like(holder);
        waitFor(() -> shown.likedBy.isEmpty());
        assertEquals("0", holder.binding.bottomBar.likeCount.getText().toString());
    }

    @Test
    public void loadMoreAtTheEndAppendsTheNextPage() {
        // Twelve posts with a first page of ten leave two for the next page, so the list must
        // reach twelve.
        for (int i = 0; i < 12; i++) {
            backend.feed.addPost(author.userId, "动态" + i, 11);
        }
        MainTabFragment page = recommendFeed(openHomeTab(), 10);

        page.binding.refreshLayout.autoLoadMore();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> page.adapter.getItemCount() == 12);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void ownPostIsDeletedThroughTheMoreDialog() {
        // The post's stored fields get a status of 1 before the feed loads it.
        com.google.gson.JsonObject fields = backend.feed.addPost(me.userId, "我的动态", 11).fields;
        fields.addProperty("status", 1);
        long postId = backend.posts().get(0).id;

        MainTabFragment page = recommendFeed(openHomeTab(), 1);
        Touch.tap(shownRow(page).binding.bottomBar.moreIcon);
        // The dialog is looked up by tag in the page's child fragment manager, where the more icon
        // shows it.
        MoreDialog dialog = (MoreDialog) page.getChildFragmentManager().findFragmentByTag("moreDialog");
        dialog.getBinding().tvDelete.performClick();

        // The post must vanish from both the backend and the adapter.
        waitFor(() -> backend.post(postId) == null && page.adapter.getItemCount() == 0);
    }

    @Test
    public void followFeedRecommendsUsersUntilOneIsFollowedThenShowsTheirPosts() {
        backend.feed.addPost(author.userId, "关注的人的动态", 11);
        FeedFragment feed = openHomeTab();
        FollowFeedFragment follow = (FollowFeedFragment) feed.fragments.get(0);
        RecyclerView users = follow.getView().findViewById(soft.dev.shengqu.R.id.rv_post);
        // Three items are expected here: the empty state, a title and one recommended user, the
        // author.
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 3);
        // Measures and lays out the list by hand at 480 by 800 so that it creates its child views.
        users.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 480, 800);
        // the empty state, the title and the recommended user fit on one screen
        assertEquals(3, users.getChildCount());
        assertEquals("推荐关注", ((TextView) users.getChildAt(1).findViewById(soft.dev.shengqu.R.id.tv_name)).getText().toString());

        // Builds and binds the user row at position 2 by hand, then runs its pending bindings so
        // the click listener on the name is attached.
        RecyclerView.ViewHolder row = users.getAdapter().createViewHolder(users, 2);
        users.getAdapter().bindViewHolder(row, 2);
        RecommendUserItemBinding2 user = DataBindingUtil.getBinding(row.itemView);
        user.executePendingBindings();
        user.textName.performClick();
        waitFor(() -> backend.isFollowing(me.userId, author.userId));

        // After the follow, the refresh must swap in a child feed holding the author's one post
        // and show its container.
        follow.refreshFragment();
        MainTabFragment followed = (MainTabFragment) follow.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> followed.adapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, follow.getView().findViewById(soft.dev.shengqu.R.id.fl_container).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void shareSheetOpensFromAPostAndCopiesItsLink() {
        backend.feed.addPost(author.userId, "分享我", 11);
        MainTabFragment page = recommendFeed(openHomeTab(), 1);
        MainViewHolder holder = shownRow(page);
        Touch.tap(holder.binding.bottomBar.shareIcon);
        // The sheet is found by tag in the activity's fragment manager, not the page's.
        ShareDialog sheet = (ShareDialog) page.requireActivity().getSupportFragmentManager().findFragmentByTag("ShareDialog");
        RecyclerView targets = sheet.requireView().findViewById(soft.dev.shengqu.R.id.rv_share);
        // Width fixed at 480 and height capped at 800, so the share targets get views before the
        // first one is clicked.
        targets.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        targets.layout(0, 0, 480, targets.getMeasuredHeight());
        targets.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        ClipboardManager clipboard = (ClipboardManager) page.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // If the post's id is 7, the clip must be the backend URL followed by share?id=7.
        assertEquals(backend.url() + "share?id=" + holder.item.getPostId(),
                String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void commentEntryOpensThePanelWithItsInputInView() {
        backend.feed.addPost(author.userId, "评论我", 11);
        MainTabFragment page = recommendFeed(openHomeTab(), 1);
        MainViewHolder holder = shownRow(page);
        // the author has no avatar: the default one shows
        assertNotNull(holder.binding.bottomBar.followIcon.getDrawable());
        Touch.tap(holder.binding.bottomBar.commentLayout);
        waitFor(() -> page.getParentFragmentManager().findFragmentByTag("comment") != null);
        CommentDetailFragment panel = (CommentDetailFragment) page.getParentFragmentManager().findFragmentByTag("comment");
        // The comment panel must open fully expanded, with its input inside the visible area.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, ((BottomSheetDialog) panel.getDialog()).getBehavior().getState());
        assertTrue(panel.getBinding().tvInput.getGlobalVisibleRect(new Rect()));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aTouchOnAPlayingPostPausesItAndASecondResumesIt() {
        // Every media source reports 15000 ms of length and no preparation delay, so the player
        // can play right away.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        backend.feed.addPost(author.userId, "播放我", 11);
        DetailPlayer player = shownRow(recommendFeed(openHomeTab(), 1)).binding.detailPlayer;
        // the feed starts the post it shows a moment after it loads
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(DetailPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        // a single tap is told from a double one once the double-tap time has passed
        Touch.tap(player);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(DetailPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        Touch.tap(player);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(DetailPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    @Test
    public void followBadgeOnAPostFollowsItsAuthor() {
        backend.feed.addPost(author.userId, "关注我", 11);
        FeedFragment feed = openHomeTab();
        // the host's part: Robolectric leaves the window hidden where a device shows it, and the
        // badge's animation plays only in a shown window
        feed.requireActivity().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        MainViewHolder holder = shownRow(recommendFeed(feed, 1));
        // Waits until the badge's animation has its composition loaded, since a click before then
        // would have nothing to play.
        MainLooper.idleUntil(() -> holder.binding.bottomBar.favoriteAnimation.getComposition() != null);
        holder.binding.bottomBar.favoriteAnimation.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The follow must arrive at the backend after the animation has had a second to play.
        waitFor(() -> backend.isFollowing(me.userId, author.userId));
    }

    @Test
    public void aPostOpensOnItsOwnFromItsLink() {
        LocalBackend.Post post = backend.feed.addPost(author.userId, "单独打开", 11);
        // The post id travels as a String extra, as a link would carry it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("post_id", String.valueOf(post.id))).setup().get();
        // Peeking waits without consuming the intent, which the next line then takes.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LifeMsgDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the detail screen is
        // built here from the recorded intent.
        LifeMsgDetailActivity activity = Robolectric.buildActivity(LifeMsgDetailActivity.class, intent).setup().get();
        BaseMainFragment page = (BaseMainFragment) activity.contentFragment;
        waitFor(() -> page.adapter != null && page.adapter.getItemCount() == 1);
        assertEquals(post.id, page.adapter.getItem(0).getPostId());
        // Opening the post must also raise its play count on the backend, while the detail screen
        // stays open.
        waitFor(() -> post.playCount > 0);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLinkToAMissingPostTellsTheUser() {
        // No post with this id is created in this test, so the backend cannot find it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("post_id", "999999")).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该动态已删除", ShadowToast.getTextOfLatestToast());
        // A missing post shows only the toast; no detail screen is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
