/*
 * Shows a vertically paged feed of posts in a RecyclerView snapped one item per page by a
 * PagerSnapHelper, plays the snapped item's DetailPlayer plus an AudioPlayer, and serves as the
 * MainListModel view for a MainPresenter. onViewCreated builds everything in a fixed order (views,
 * argument data, layout manager, presenter, audio player, adapter, listeners), because each step
 * reads fields the earlier ones set. Scroll, pull-to-refresh, like and comment events flow back
 * into the presenter and adapter. Shared fields such as currentResponse, currentPosition,
 * isPlaying, isPaused and isShowingComment decide whether playback may start. Subclasses must
 * supply getLogTag and may override hooks such as supportsScrollTracking, onSlideFinished,
 * onRefreshFinished and initArguments.
 */
package soft.dev.shengqu.fragment;

import app.analytics2.TrackHelper;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import media.player.AudioPlayer;
import media.player.PlayerListener;

import com.analysys.allgro.plugin.ASMProbeHelp;
import com.yalantis.ucrop.R;

import comment.CommentHelper;

import app.config.AppConfig;

import app.binding2.MainContentBinding;

import download.AudioCacheManager;

import app.feed2.FeedViewHelper;
import app.feed2.MainFeedView;
import app.feed2.MainListModel;

import kotlin.Unit;

import app.like.LikeManager;

import mainlist.MainListAdapter;
import mainlist.MainViewHolder;

import navigation.AppNavigator;

import app.http.NetworkUtils2;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;

import session.SessionManager;

import soft.dev.shengqu.share.ShareDialog;

import app.AppContext;

import analytics.FeedTracker;

import app.util.CollectionUtils;
import app.util.DeviceUtils;
import app.util.DialogHelper;
import app.util.Logger2;
import app.util.StringUtils;
import app.util.TagLogger;
import app.util.ToastUtils;
import app.util.ViewUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;

import soft.dev.shengqu.activity.MainActivity;
import soft.dev.shengqu.comment.CommentDetailFragment;
import soft.dev.shengqu.comment.CommentTrack;
import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.base.NetErrorCode;
import soft.dev.shengqu.common.data.mainlist.bean.AttachmentsBean;
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;
import soft.dev.shengqu.common.data.mainlist.bean.PostBean;
import soft.dev.shengqu.common.data.mainlist.bean.PublisherBean;
import soft.dev.shengqu.common.data.mainlist.bean.ShareInfoBean;
import soft.dev.shengqu.common.util.Logger;
import soft.dev.shengqu.data.CommentBean;
import soft.dev.shengqu.data.FeedCategoryResp;
import soft.dev.shengqu.main.presenter.MainPresenter;
import soft.dev.zchat.player.DetailPlayer;

/**
 * The presenter built in initPresenter calls back into this class through MainListModel, and those
 * callbacks touch binding and adapter, so they only work between onViewCreated and onDestroyView.
 */
public abstract class BaseMainFragment extends Fragment implements MainListModel {

    /**
     * Both are null until onViewCreated runs initPresenter and initAdapter; the adapter takes the
     * presenter, so the presenter is built first.
     */
    public MainListAdapter adapter;
    public MainFeedView presenter;

    /**
     * Created and started by initViews; logMusicMessage writes to it and would fail if called
     * before initViews.
     */
    public TagLogger musicWriter;
    public AudioPlayer audioPlayer;
    /**
     * Holder of the page that was last snapped; on the next idle scroll it is compared with the
     * new page so the page that was left can have its rotation reset.
     */
    public RecyclerView.ViewHolder playingHolder;
    public Disposable disposable;
    /**
     * Set true wherever playback is started and false by pauseCurrentPlayer; onPlayClicked flips
     * it.
     */
    public boolean isPlaying = false;
    public boolean isMusicLoaded = false;
    /**
     * Tracks onPause/onResume; while true, audio state callbacks and the presenter's follow
     * LiveData are ignored.
     */
    public boolean isPaused;
    public boolean autoPlay = true; //自动播放

    public boolean isCollection;  //是否用户个人收藏

    /**
     * Set by playAudio to the post whose media was last handled; removeItem, getCurrentPostId and
     * the comment callbacks use it as the anchor post.
     */
    public MainResponse currentResponse; //当前选中
    /**
     * Set from the snapped page on each idle scroll and to the first item by appendItems;
     * getSelectedItem returns a new empty MainResponse rather than null.
     */
    public MainResponse selectedResponse;  //选中项
    /**
     * Read from the home_top_category_id argument (default -1) and handed to presenter.hideUser.
     */
    public long topCategoryId = -1L;
    /**
     * Attached in initLayoutManager; every play and pause path finds the current DetailPlayer
     * through findSnapView on this helper.
     */
    public PagerSnapHelper snapHelper;
    /**
     * True while the comment fragment is open; hasMore returns false then, which blocks any
     * delayed play start.
     */
    public boolean isShowingComment;

    /**
     * Parcelable from the arguments; when null, getNextCursor falls back to "" and getCategoryId
     * to 5.
     */
    public FeedCategoryResp.Category category;
    /**
     * -1 when the argument is absent; returned by getPageIndex and sent with share and avatar
     * tracking.
     */
    public int feedRank = -1; // 在首页第几个位置
    /**
     * Filled in initData from getCount() and passed into the PostBean for the comment page.
     */
    public String pageName = "";
    //埋点来源页
    public String sourcePage = "";

    /**
     * Inflated in onCreateView; every method that touches views assumes it is already set.
     */
    public MainContentBinding binding;
    public LinearLayoutManager layoutManager;
    /**
     * Optional outside listener; header movement is forwarded, and onSlideFinished is called, only
     * when it is set.
     */
    public SimpleMultiListener slideListener;

    @Override
    public int getPageIndex() {
        return feedRank;
    }

    /**
     * Starts the holder at an adapter position only when it is laid out and hasMore() holds. A
     * position that is not laid out gives a null holder, and then nothing plays. The cast assumes
     * the holder is a MainViewHolder.
     */
    private void startPlayAtPosition(int position) {
        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null && hasMore()) {
            ((MainViewHolder) holder).startPlay();
            isPlaying = true;
        }
    }

    public abstract String getLogTag();

    /**
     * Runs last in onViewCreated because its callbacks use adapter and presenter.
     */
    public final void initListeners() {

        // Subclasses that return false get no snap-driven play or paging; onDestroyView checks the
        // same flag before removing the listener.
        if (supportsScrollTracking()) {
            binding.recyclerView.addOnScrollListener(scrollListener);
        }

        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                if (slideListener != null) {
                    slideListener.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                    // Fires on every header move whose percent is at least 1, so a single long
                    // drag past full height can call onSlideFinished several times.
                    if (percent >= 1f) {
                        onSlideFinished();
                    }
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                log("onLoadMore: ");

                // Marks the list end before asking the presenter for the page after the last post
                // id; the same -1 position is used when an idle scroll lands past the last item.
                isAtEnd = true;

                presenter.onAdapterChanged(-1, getLastPostId());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                log("onRefresh: ");
                // Picks the tracked location (bottom button or pull); the flag is reset to false
                // just after, so the next refresh is counted as a pull unless it is set again.
                if (refreshFromBottom) {
                    TrackHelper.instance.trackPageClick(BaseMainFragment.this.getClass().getName(), getString(R.string.mark_page_home), "Feed", getString(R.string.mark_location_btn_bottom_to_refresh), "", "", getString(R.string.mark_btn_refresh));

                } else {
                    TrackHelper.instance.trackPageClick(BaseMainFragment.this.getClass().getName(), getString(R.string.mark_page_home), "Feed", getString(R.string.mark_location_btn_pull_to_refresh), "", "", getString(R.string.mark_btn_refresh));

                }
                refreshFromBottom = false;
                // The refresh does not reload data here: it dismisses the presenter dialog, calls
                // the onRefreshFinished hook and closes the refresh as successful at once.
                presenter.dismissDialog();
                onRefreshFinished();
                binding.refreshLayout.finishRefresh(true);
            }
        });

        // Each id in the emitted list is looked up and removed through onItemReplaced; an id not
        // in this adapter yields null, which onItemReplaced ignores.
        LikeManager.getInstance().postIdsLiveData.observe(getViewLifecycleOwner(), new Observer<List<Long>>() {
            @Override
            public void onChanged(List<Long> list) {
                log("removeLiveData onChanged: postId=" + list.size());
                // Skips the work once the fragment is detached or its activity is gone, since the
                // removal touches views.
                if (isLoadingMore()) {
                    return;
                }
                for (Long postId : list) {
                    MainResponse item = adapter.findById(postId);
                    onItemReplaced(item);
                }

            }
        });

        // Only logs the bean; the list is not changed here.
        LikeManager.getInstance().likeBeanLiveData.observe(getViewLifecycleOwner(), new Observer<LikeManager.LikeBean>() {
            @Override
            public void onChanged(LikeManager.LikeBean likeBean) {
                log("onChanged: likeBean=" + likeBean);
            }
        });

        // Stored so onDestroyView can dispose the subscription.
        disposable = CommentHelper.INSTANCE.getCommentResultSubject().hide()
                .subscribe(this::onCommentResponse, this::onCommentError);
    }

    /**
     * Handles each comment result from the shared CommentHelper subject, casting the result to
     * CommentBean. Results for posts not in this adapter are dropped. For POST_DELETED, the post
     * currently playing is handed to presenter.updateFeedItem, while any other post is removed
     * from the adapter directly. A successful result shows the comment-published toast, bumps
     * commentNum, refreshes the count view and tracks the comment.
     */
    private void onCommentResponse(BaseResponse response) throws Exception {
        if (response == null || response.getResult() == null) {
            log("addCommentDisposable: null");
            return;
        }
        Long postId = ((CommentBean) response.getResult()).getPostId();
        log("addCommentDisposable: isOk=" + response.isOk() + ",postId=" + postId);
        MainResponse item = adapter.findById(postId);
        if (item == null) {
            log("addCommentDisposable: null");
            return;
        }
        if (response.getCode() == NetErrorCode.POST_DELETED) {
            // getCurrentPostId is 0 when nothing has played yet, so no real post matches in that
            // case.
            boolean inCurItem = postId.longValue() == getCurrentPostId();
            log("addCommentDisposable: posdId=" + postId + ",inCurItem=" + inCurItem);
            if (inCurItem) {
                presenter.updateFeedItem(item, true);
            } else {
                adapter.removeById(postId);
            }

        } else if (response.isOk()) {
            log("addCommentDisposable: ok");
            // Status 3 maps to the comment_publish_success toast in setPageIndex.
            setPageIndex(3);
            item.commentNum++;
            updateCommentItem(item);
            trackComment(item, (CommentBean) response.getResult());

        }
    }

    /**
     * Because an error consumer is supplied, a stream error is logged rather than sent to RxJava's
     * global error handler; the subscription still ends after that error.
     */
    private void onCommentError(Throwable throwable) throws Exception {
        log("accept: throwable");
    }

    /**
     * Adapter position of the snapped page; starts at getInitialPosition() in initData and is
     * updated on each idle scroll.
     */
    public int currentPosition = 0;
    public int lastPosition = 0;
    /**
     * Kept in a final field so that onDestroyView can remove the same instance it added.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Ignores scroll events once the fragment is detached or its activity is gone.
            if (isLoadingMore()) {
                return;
            }
            log("onScrollStateChanged: state=" + newState);

            //在滑动时 暂停当前视频
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // A drag pauses the snapped player. If no holder is remembered yet, the page being
                // left is stored so the idle branch can compare against it.
                pauseCurrentPlayer(true);
                if (playingHolder == null) {
                    playingHolder = recyclerView.findViewHolderForAdapterPosition(currentPosition);
                }

            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Without a snapped child (for example, an empty list) the idle event changes
                // nothing.
                View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                if (snapView == null) {
                    return;
                }
                int newPos = recyclerView.getChildAdapterPosition(snapView);
                currentPosition = newPos;
                selectedResponse = adapter.getItem(currentPosition);
                log("onScrollStateChanged: cate=" + getNextCursor() + ",item=" + selectedResponse);

                DetailPlayer player = snapView.findViewById(R.id.video_player);

                // The item's data goes to presenter.showFeedData only when startWithPrepare
                // returns 1; isPlaying is set either way.
                if (player.startWithPrepare() == 1) {
                    presenter.showFeedData(adapter.getItem(currentPosition));
                }
                isPlaying = true;

                //滑到列表末尾之后，位置记为-1，isAtEnd为true
                if (newPos == adapter.getItems().size()) {
                    newPos = -1;
                }
                // With 10 items, positions 0–9 are reported as-is, while a snapped position of 10
                // (equal to the size) is reported as -1 and sets isAtEnd.
                isAtEnd = newPos == -1;
                log("onScrollStateChanged: pos=" + newPos);
                presenter.onAdapterChanged(newPos, getLastPostId());

                // When the page changed, the holder that was left has its rotation reset; the new
                // page's holder then becomes playingHolder.
                RecyclerView.ViewHolder childViewHolder = binding.recyclerView.getChildViewHolder(snapView);
                if (playingHolder != null && childViewHolder != playingHolder) {
                    if (playingHolder instanceof MainViewHolder) {
                        ((MainViewHolder) playingHolder).resetRotation();
                    }
                }
                playingHolder = binding.recyclerView.getChildViewHolder(snapView);
                return;

            }

        }
    };

    @Override
    public boolean isLoadingMore() {
        return isDetached() || getActivity() == null || getActivity().isDestroyed();
    }

    public boolean refreshFromBottom;
    /**
     * Set by the audio player's completion callback and cleared when a new source is prepared;
     * reported with the play-end event in playAudio.
     */
    public boolean isPlaybackCompleted; //是否已经播放结束
    //全局是否可翻动
    public boolean isPagingEnabled = true;


    public void setSlideListener(SimpleMultiListener listener) {
        slideListener = listener;
    }

    /**
     * Hook called from the header listener once a pull reaches full height; empty here.
     */
    public void onSlideFinished() {

    }

    /**
     * Hook called on every refresh before the refresh is closed; empty here.
     */
    public void onRefreshFinished() {
    }

    /**
     * Does nothing when the post has no publisher; otherwise opens that user's page for a result.
     */
    public final void openPublisher(MainResponse mainResponse) {
        if (mainResponse.publisher != null) {
            log("openPublisher: ");
            AppNavigator.openUserInfoForResult(mainResponse.publisher.userId, requireActivity());
        }
    }

    /**
     * Refreshes only the comment count view of the item's holder. If the item is not laid out,
     * nothing is redrawn, and the new count shows on the next bind.
     */
    public void updateCommentItem(MainResponse item) {
        MainViewHolder holder = findPlayingHolder(item);
        if (holder != null) {
            adapter.refreshItem(item, holder.binding.bottomBar.commentCount);
        }
    }

    /**
     * Same pattern as updateCommentItem, but it redraws the cover view.
     */
    public void updatePlayItem(MainResponse mainResponse) {
        MainViewHolder holder = findPlayingHolder(mainResponse);
        if (holder != null) {
            adapter.refreshItem(mainResponse, holder.binding.coverView);
        }
    }

    @Override
    public void updateStatusItem(MainResponse item) {
        MainViewHolder holder = findPlayingHolder(item);
        if (holder != null) {
            adapter.refreshItem(item, holder.binding.bottomBar.shareCount);
        }
    }

    /**
     * Set by load-more and by an idle scroll that lands past the last item.
     */
    public boolean isAtEnd = false;

    @Override
    public void onItemClicked(MainResponse response) {
        new MoreDialog().bind(response, presenter).show(getChildFragmentManager(), "moreDialog");
    }


    /**
     * Publish tracking for a comment; the has-text flag is true when the comment text is
     * non-empty.
     */
    public void trackComment(MainResponse mainResponse, CommentBean commentBean) {
        CommentTrack track = new CommentTrack();
        track.setLocation("动态");
        track.bindMainResponse(mainResponse);
        track.reportPublish(null, commentBean.getCommentId(), !TextUtils.isEmpty(commentBean.getText()), true, null);
    }

    /**
     * Shows the empty header; onItemReplaced posts this to run after the removal when no
     * neighbouring post exists.
     */
    private void showEmptyStateDelayed() {
        clearData();
    }

    @Override
    public void onItemBound(MainResponse response) {

        FeedTracker.reportPageLeave();
        ShareDialog shareDialog = new ShareDialog();

        ShareInfoBean shareInfoBean = response.shareInfo;
        // Without shareInfo, the URL is empty and the title falls back to the fixed literal.
        String shareURL = shareInfoBean != null ? shareInfoBean.shareURL : "";
        String shareTitle = shareInfoBean != null ? shareInfoBean.shareTitle : "来自音搭的动态分享";
        shareTitle = shareTitle.replaceAll("<topic>", "").replaceAll("</topic>", "");
        shareDialog.actionCallback = type -> onShareAction(response, type);
        String finalShareURL = shareURL;
        shareDialog.channelCallback = name -> {
            return onShareChannel(finalShareURL, response, name);
        };
        shareDialog.setListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                log("onDismiss: ");
                FeedTracker.reportPageStay();
            }
        });
        // The display title is the post title if present, else the shareText, else the fixed
        // literal. Topic tags are then stripped, and text longer than 20 characters is cut: a
        // 25-character title becomes its first 20 characters plus "...", 23 in all.
        String title = "这个动态很棒，快来看看！";
        if (!TextUtils.isEmpty(response.title)) {
            title = response.title;
        } else {
            if (shareInfoBean != null && !TextUtils.isEmpty(shareInfoBean.shareText)) {
                title = response.shareInfo.shareText;
            }
        }
        title = title.replaceAll("<topic>", "").replaceAll("</topic>", "");
        int maxWordsize = 20;
        if (title.length() > maxWordsize) {
            title = title.substring(0, maxWordsize) + "...";
        }

        // Uses the first attachment's thumbnail URL when it is non-empty; otherwise the configured
        // base URL.
        String postURL = TextUtils.isEmpty(response.getFirstAttachmentBean() != null ? response.getFirstAttachmentBean().thumbnailURL : "") ? AppConfig.INSTANCE.getBaseUrl() : response.getFirstAttachmentBean().thumbnailURL;
        // The share type comes from getCount(), except that posts whose publisher is the logged-in
        // user always use 2.
        int shareType = this.getCount();
        if (response.publisher != null && SessionManager.getInstance().isMe(response.publisher.userId)) {
            //主态 状态值统一为2
            shareType = 2;
        }
        FragmentActivity activity = getActivity();
        // Throws NullPointerException right away if the fragment is detached, instead of passing a
        // null activity to the dialog.
        Objects.requireNonNull(activity);
        shareDialog.showShare(activity, shareTitle, title, shareURL, "", postURL, null, shareType);

    }

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Callback from the comment fragment, returning null to satisfy the Kotlin Unit signature. For
     * type 2, the post's commentNum (and currentResponse's, when it is the same post) ends equal
     * to count. Math.toIntExact throws ArithmeticException if count exceeds the int range. For
     * type 1, the current post is handed to presenter.updateFeedItem. Other types change nothing.
     */
    private Unit onCommentDialogResult(MainResponse mainResponse, Integer type, Long count) {
        if (type == 2) {
            mainResponse.commentNum++;
            if (currentResponse != null && currentResponse.postId == mainResponse.postId) {
                currentResponse.commentNum++;
            }
            mainResponse.commentNum = Math.toIntExact(count);
            if (currentResponse != null && currentResponse.postId == mainResponse.postId) {
                currentResponse.commentNum = Math.toIntExact(count);
            }
            isShowingComment = false;
            // Clears the comment flag before refreshing, so hasMore() can allow playback again.
            presenter.refreshCategories();
            log("showCommentDialog: " + count);
        } else if (type == 1) {
            // For type 1 the current post is looked up again by id, because the adapter may no
            // longer contain it.
            isShowingComment = false;
            log("deleted post: " + count);
            if (currentResponse != null) {
                MainResponse item = adapter.findById(currentResponse.postId);
                if (item != null) {
                    presenter.updateFeedItem(item, true);
                }
            }
        }
        return null;

    }


    private Unit onShareAction(MainResponse item, Integer type) {
        // Type 1 opens the report page and tracks it, type 2 tracks the click and passes the post
        // to presenter.onItemShare, and type 0 asks for confirmation before removePublish. Other
        // types do nothing.
        if (type == 1) {
            long postId = 0;
            // If reading the post id throws, the report page is opened with post id 0.
            try {
                postId = item.getPostId();
            } catch (Exception e) {

            }
            AppNavigator.openPostReport(requireContext(), postId, getString(R.string.mark_page_feed));
            TrackHelper.instance.trackPageClick(getClass().getName(), getString(R.string.mark_page_feed), "Feed", getString(R.string.mark_page_feed), "", "" + postId, getString(R.string.mark_btn_report));
            FeedTracker.reportShareStart("" + type, getNextCursor(), feedRank, getCount());
        } else if (type == 2) {
            TrackHelper.instance.trackPageClick(getClass().getName(), getString(R.string.mark_page_feed_share), "Feed", "", "", "", getString(R.string.mark_btn_unlike));
            FeedTracker.reportShareStart("" + type, getNextCursor(), feedRank, getCount());
            presenter.onItemShare(item);
        } else if (type == 0) {
            DialogHelper.showFragmentConfirmDialog(BaseMainFragment.this, "确定删除该动态？", () -> onDeleteConfirmed(item));
        }
        return null;
    }

    /**
     * Runs only after the confirm dialog's positive action.
     */
    private Unit onDeleteConfirmed(MainResponse item) {
        presenter.removePublish(item);
        return null;
    }

    /**
     * The channel name "copy_link" copies the share URL and shows a toast; any other name goes to
     * presenter.showReport with the category name.
     */
    private Unit onShareChannel(String shareURL, MainResponse mainResponse, String shareChannel) {

        log("showShareDialog: name=" + shareChannel);
        FeedTracker.reportShareStart(shareChannel, getNextCursor(), feedRank, getCount());
        if (shareChannel.equals("copy_link")) {
            DeviceUtils.copyToClipboard(getContext(), shareURL);
            ToastUtils.show("已复制");
        } else {
            presenter.showReport(mainResponse, shareChannel, getNextCursor());

        }
        return null;
    }


    @Override
    public void notifyDataChanged() {
        pauseCurrentPlayer(false);
    }

    @Override
    public boolean hasMore() {
        return isResumed() && !isShowingComment;
    }

    /**
     * No-op when nothing is snapped; otherwise clears isPlaying and pauses that page's
     * DetailPlayer.
     */
    public void pauseCurrentPlayer(boolean manual) {
        View playerView = snapHelper.findSnapView(binding.recyclerView.getLayoutManager());
        if (playerView == null) {
            return;
        }
        Logger2.log("detailPlayer-manualPause>", playerView.toString() + ",isShowingCommentPage:" + isShowingComment);
        isPlaying = false;
        ((DetailPlayer) playerView.findViewById(R.id.video_player)).onVideoPause();
    }

    @Override
    public long getUserId() {
        return FeedViewHelper.getUserId(this);
    }

    @Override
    public void onItemSelected(MainResponse item) {
        FeedTracker.reportAvatarClick(item, getNextCursor(), getPageIndex(), getCount());
        if (getCount() == 1 || getCount() == 5) {
            openPublisher(item);
        } else if (getCount() == 2 || getCount() == 3) {
            finishActivity();
        } else if (getCount() == 22 || getCount() == 33) {
            openPublisher(item);
        }

    }

    @Override
    public void removeItem(MainResponse mainResponse) {
        int index = adapter.indexOf(currentResponse);
        log("addPostToCurPre: index=" + index);
        if (index != -1) {
            int nextIndex = index;
            //有可能是最后一个
            if (nextIndex + 1 == adapter.getItemCount() - 1) {
                nextIndex = adapter.getItemCount() - 1;
            } else {
                nextIndex = nextIndex + 1;
            }
            log("addPostToCurPre: next=" + nextIndex + ",postId=" + currentResponse.postId);
            adapter.insertItem(nextIndex, mainResponse);
            binding.recyclerView.scrollToPosition(nextIndex);

            // Playback restarts only if the fragment is resumed with no comment page open: the old
            // page is paused first, then the new position is started after the delay.
            if (hasMore()) {
                notifyDataChanged();
                playAtPositionDelayed(nextIndex);

            }
        }
    }

    /**
     * The 20 ms post gives the RecyclerView time to lay out the scrolled-to position so its holder
     * can be found; if the holder is still absent, nothing plays.
     */
    public final void playAtPositionDelayed(int nextIndex) {
        binding.recyclerView.postDelayed(() -> startPlayAtPosition(nextIndex), 20L);
    }

    public int getInitialPosition() {
        return FeedViewHelper.getPageIndex(this);
    }

    /**
     * Turns pull-to-refresh and load-more on or off together.
     */
    public void setPullEnabled(boolean isEnable) {

        binding.refreshLayout.setEnableRefresh(isEnable);
        binding.refreshLayout.setEnableLoadMore(isEnable);
    }

    /**
     * Subclasses return false to skip attaching scrollListener.
     */
    public boolean supportsScrollTracking() {
        return true;
    }

    @Override
    public String getNextCursor() {
        if (category != null) {
            return category.getCategoryName();
        }
        return "";
    }

    /**
     * Returns def only at position 0; any other position returns the fixed scroll label.
     */
    public final String resolveReferer(String def) {
        if (currentPosition == 0) {
            return def;
        } else {
            return "翻动";
        }
    }

    /**
     * Returns def at position 0 or at the initial position, so a feed opened at index 4 reports
     * def there but the scroll label at 5.
     */
    public final String resolveTabReferer(String def) {
        int position = currentPosition;
        return position != 0 && position != getInitialPosition() ? "翻动" : def;
    }


    /**
     * Empty when the host is not MainActivity.
     */
    public final String getActivityPageName() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getFromPage();
        } else {
            return "";
        }
    }


    /**
     * Load-more anchor: the id of the last loaded post, or 0 for an empty list.
     */
    public final long getLastPostId() {
        List<MainResponse> list = adapter.getItems();
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(list.size() - 1).getPostId();
        } else {
            return 0;
        }
    }

    public long getCategoryId() {
        if (category != null) {
            return category.getCategoryId();
        }
        return 5;

    }

    /**
     * 0 until playAudio has set currentResponse.
     */
    public long getCurrentPostId() {
        return currentResponse != null ? currentResponse.postId : 0;
    }


    @Override
    public String getRefererModel() {
        String fromPage = getActivityPageName();
        log("getRefererModel: pos=" + currentPosition + ",fromPage=" + fromPage + ",pageType=" + getCount());

        if (getCount() == 1) {
            MainResponse response = adapter.getItem(currentPosition);
            if (response != null && response.isPublishData) {
                log("getRefererModel: 发布成功");
                return resolveReferer("发布成功");
            }

            return resolveReferer(fromPage);

        } else if (getCount() == 2) {
            return resolveTabReferer("主态主页:作品");

        } else if (getCount() == 22) {
            return resolveTabReferer("主态主页:收藏");

        } else if (getCount() == 3) {
            return resolveTabReferer("客态主页:作品");

        } else if (getCount() == 33) {
            return resolveTabReferer("客态主页:收藏");

        } else if (getCount() == 4) {
            return resolveReferer("互动消息");

        } else {//token自动登录
            return resolveReferer("token自动登录");

        }
    }


    @Override
    public void playAudio(MainResponse mainResponse) {

        // The comparison is by object identity, so the same post object selected again does not
        // reload; a different object with the same id does.
        if (currentResponse == mainResponse) {
            log("playAudio: the same postId=" + mainResponse.postId);
            return;
        }
        isMusicLoaded = false;
        // The previous post is kept so its play end can be reported after currentResponse moves
        // on.
        MainResponse previousResponse = currentResponse;
        currentResponse = mainResponse;
        AttachmentsBean attachmentsBean = mainResponse.getFirstAttachmentBean();
        if (attachmentsBean != null && attachmentsBean.isVideoType() && attachmentsBean.isHttpFileUrl()) {
            log("music# playAudio: loadMedia postId=" + mainResponse.postId + ",url=" + attachmentsBean.fileURL);
            // The cache is keyed by the MD5 of the remote URL; a cache miss streams the remote URL
            // instead.
            String localPath = AudioCacheManager.INSTANCE.getPathCache().get(StringUtils.md5(attachmentsBean.fileURL));
            if (TextUtils.isEmpty(localPath)) {
                localPath = attachmentsBean.fileURL;
            }

            logMusicMessage("music# playAudio: loadMedia postId=" + mainResponse.postId + ",url=" + localPath);
            audioPlayer.playSource(localPath, true);
            presenter.showFeedData(mainResponse);
        } else {
            int type = attachmentsBean != null ? attachmentsBean.fileType : -1;
            logMusicMessage("music# playAudio: pause postId=" + mainResponse.postId + ",type=" + type);
            audioPlayer.pause();
            //此处为无视频， 需要结束上一次播放
            if (previousResponse != null) {
                // The play end is reported with the completion flag as last set by the audio
                // player callbacks.
                FeedTracker.reportPlayEnd(previousResponse, isPlaybackCompleted, getRefererModel(), getNextCursor(), getPageIndex(), -1, sourcePage);
            }

        }
        updatePlayItem(mainResponse);

    }

    @Override
    public void appendItems(List<MainResponse> items) {

        ViewUtils.hide(binding.headerBinding.getRoot());
        adapter.setItems(items);
        selectedResponse = items.get(0);
        log("updateListView: cate=" + getNextCursor() + " ,postId=" + selectedResponse.postId);
    }

    @Override
    public void setCursor(String cursor) {
        ToastUtils.showText(getActivity(), cursor);
    }

    @Override
    public void onItemsReplaced(List<MainResponse> data) {
        ViewUtils.hide(binding.headerBinding.getRoot());
        adapter.prependItems(data);
    }

    @Override
    public boolean isEmpty() {
        return isMusicLoaded;
    }

    @Override
    public void setFooterVisible(boolean isFull) {
        binding.refreshLayout.finishLoadMore(isFull);
    }

    @Override
    public void setDataList(List<MainResponse> dataList) {
        log("updateLoadMoreFinish: size=" + dataList.size());
        ViewUtils.hide(binding.headerBinding.getRoot());

        binding.footer.setNoMoreData(CollectionUtils.isEmpty(dataList));
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLoadingMore()) {
                    return;
                }
                log("addPostToNextPre post=");
                adapter.appendItems(dataList);

            }
        }, 300L);

    }

    @Override
    public void setPageIndex(int status) {
        if (status == 1) {
            ToastUtils.showRes(getActivity(), R.string.server_error);
        } else if (status == 2) {
            ToastUtils.showRes(getActivity(), R.string.no_more_data);
        } else if (status == 3) {
            ToastUtils.showRes(getActivity(), R.string.comment_publish_success);
        } else if (status == 4) {
            ToastUtils.showRes(getActivity(), R.string.not_network);
        } else if (status == 5) {
            ToastUtils.showRes(getActivity(), R.string.post_has_deleted);
        } else if (status == 6) {
            ToastUtils.showRes(getActivity(), R.string.comment_has_deleted);
        } else if (status == 7) {
            ToastUtils.showRes(getActivity(), R.string.follow_fail_block);
        } else if (status == 8) {
            ToastUtils.showRes(getActivity(), R.string.like_fail_block);
        } else if (status == 9) {
            ToastUtils.showRes(getActivity(), R.string.like_fail_block);
        }
    }

    @Override
    public MainResponse getSelectedItem() {
        return selectedResponse == null ? new MainResponse() : selectedResponse;
    }

    @Override
    public List<MainResponse> getDataList() {
        return adapter.getItems();
    }

    @Override
    public void setRefreshing(boolean isFollowed) {
        binding.refreshLayout.finishRefresh(isFollowed);

    }

    @Override
    public void onUserUpdated(MainResponse mainResponse, long userId) {
        FeedTracker.reportCommentEntry(mainResponse, getNextCursor(), getPageIndex(), getCount());
        isShowingComment = true;
        notifyDataChanged();
        try {

            PublisherBean publisher = mainResponse.publisher;
            // The PostBean is built from the publisher and the post's observable comment count; a
            // null publisher throws here and is handled by the catch below.
            PostBean postBean = new PostBean(publisher.userId, publisher.nickname, mainResponse.postId, mainResponse.title, "语音", mainResponse.publishDate, mainResponse.getPostObs().getCommentNum().getValue(), pageName, mainResponse.publisher.isFollow(), 0L, userId, getNextCursor(), BaseMainFragment.this.getPageIndex(), sourcePage);
            CommentDetailFragment commentList = (CommentDetailFragment) AppNavigator.createCommentFragment(requireContext(), postBean);
            //取消评论后，刷新list上的评论数
            commentList.callback = (type1, count) -> onCommentDialogResult(mainResponse, type1, count);
            commentList.setOnAddCommentListener(new CommentDetailFragment.OnAddCommentListener() {
            });
            // The comment fragment's result callback, set just above, clears isShowingComment
            // again through onCommentDialogResult.
            isShowingComment = true;
            commentList.showWithTag(getParentFragmentManager(), "comment");

        } catch (Exception e) {
            // On any failure the flag is cleared so playback is not left blocked, and a
            // server-error toast is shown.
            e.printStackTrace();
            isShowingComment = false;
            ToastUtils.showRes(getActivity(), R.string.server_error);
        }
    }

    @Override
    public void updateItemFollow(MainResponse item, long userId, boolean isFollow) {
        if (isFollow) {
            onUserUpdated(item, userId);
        }

    }

    @Override
    public void onPageLoaded() {
        //要在整个view可见时， 才自动播放
        log(((ViewGroup) binding.getRoot().getParent()).getVisibility() + "" + "   address:" + this.toString());
        if (((ViewGroup) binding.getRoot().getParent()).getVisibility() == View.VISIBLE && !isShowingComment) {
            View playerView = snapHelper.findSnapView(binding.recyclerView.getLayoutManager());
            Logger2.log("detailPlayer-manualResume>", playerView + "");
            if (playerView == null) {
                return;
            }
            isPlaying = true;
            DetailPlayer player = playerView.findViewById(R.id.video_player);
            // The start is delayed 20 ms and re-checks hasMore() then, so a pause or a comment
            // page opened in between stops it.
            binding.getRoot().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (hasMore()) {
                        player.startWithPrepare();
                    }
                }
            }, 20L);
        }
    }

    @Override
    public void onPlayClicked(View view, MainResponse response) {
        DetailPlayer player = view.findViewById(R.id.video_player);
        if (isPlaying) {
            autoPlay = false;
        } else {
            autoPlay = true;
        }
        isPlaying = !isPlaying;
        player.clickPlayButton();
    }

    @Override
    public void showToast(String content) {
        FeedViewHelper.setFeedTitle(this, content);
    }

    @Override
    public void onLoadFailed() {
        ViewUtils.show(binding.headerBinding.getRoot());
        ViewUtils.show(binding.headerBinding.reloadButton);
        binding.headerBinding.hintText.setText(R.string.reload);
        binding.headerBinding.reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils.showRes(getActivity(), R.string.not_network);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable ignore) {
                    }
                    return;
                }
                presenter.onRefresh();

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable ignore) {
                }
            }
        });
    }

    @Override
    public void clearData() {
        binding.headerBinding.hintText.setText(R.string.no_works);
        ViewUtils.hide(binding.headerBinding.reloadButton);
        ViewUtils.show(binding.headerBinding.getRoot());
    }

    /**
     * Returns null when the item is not in the adapter (index -1) or is not laid out, so callers
     * skip redrawing.
     */
    public final MainViewHolder findPlayingHolder(MainResponse item) {
        int index = adapter.indexOf(item);
        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(index);
        if (holder instanceof MainViewHolder) {
            return (MainViewHolder) holder;
        } else {
            return null;
        }
    }

    public final void initMusicWriter() {
        // Writes to music.txt under the app storage path with the "music#" tag.
        musicWriter = new TagLogger("music#", new File(AppContext.getStoragePath() + "/music.txt"));
        musicWriter.start();
    }

    public final void logMusicMessage(String str) {
        musicWriter.write(str);
    }

    public final void initAudioPlayer() {
        // While isPaused is true, state changes are ignored. A prepared state refreshes categories
        // and clears the completion flag for the new source, and completion sets the flag read by
        // playAudio.
        audioPlayer = new AudioPlayer();
        audioPlayer.setListener(new PlayerListener() {
            @Override
            public void onStateChanged(int state) {
                if (isPaused) {
                    return;
                }
                if (AudioPlayer.STATE_PREPARED == state) {
                    log("onStateChanged: play Ready postId=" + getCurrentPostId());
                    presenter.refreshCategories();
                    isPlaybackCompleted = false; //准备新的播放
                }
            }

            @Override
            public void onTotalDuration(int totalDuration) {

            }

            @Override
            public void onPositionChanged(int position) {

            }

            @Override
            public void onPlaybackCompleted() {
                isPlaybackCompleted = true;
                log("onPlaybackCompleted: postId=" + getCurrentPostId());
            }
        });
    }

    public final void initPresenter() {
        // Category id and category are set before the presenter is added as a lifecycle observer,
        // which brings the observer up to the current lifecycle state at once.
        presenter = new MainPresenter(this);
        presenter.setCategoryId(getCategoryId());//外部initData传入category 值 设置
        presenter.showCategory(category);
        presenter.hideUser(topCategoryId);
        getViewLifecycleOwner().getLifecycle().addObserver(presenter);
        // Each emission resumes the snapped page through onPageLoaded unless the fragment is
        // paused.
        presenter.getFollowLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                log("getPlayLiveData onChanged: fragment:" + isVisible() + ",isPause=" + isPaused);
                if (!isPaused) {
                    logMusicMessage("music# getPlayLiveData onChanged: play");
                    onPageLoaded();
                }

            }
        });
    }

    public final void initAdapter() {
        // Needs the presenter, so it runs after initPresenter.
        adapter = new MainListAdapter(this, getContext(), presenter);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void initLayoutManager() {
        // A vertical LinearLayoutManager plus PagerSnapHelper makes each post fill one page and
        // settle on exactly one item after a fling.
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * Attached to share_btn in initViews; it tracks the click and opens AppNavigator.openUserInfo.
     */
    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TrackHelper.instance.trackPageClick(BaseMainFragment.this.getClass().getName(), getString(R.string.mark_page_home), "Feed", getString(R.string.mark_location_btn_right_top), "", null, getString(R.string.mark_btn_mine));
            AppNavigator.openUserInfo(requireContext());
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignore) {
            }

        }
    };

    /**
     * Runs first in onViewCreated, so the music log writer exists before any playAudio call.
     */
    public final void initViews() {
        binding.getRoot().findViewById(R.id.share_btn).setOnClickListener(shareClickListener);

        // A zero finish duration closes the footer with no delay.
        binding.footer.setFinishDuration(0);
        initMusicWriter();

    }

    /**
     * Hook called only when arguments exist, after the base keys are read.
     */
    public void initArguments() {
    }

    public final void initData() {
        // Without arguments, the fields keep their defaults: topCategoryId -1, category null,
        // feedRank -1, isCollection false.
        if (getArguments() != null) {
            topCategoryId = getArguments().getLong("home_top_category_id", -1L);
            category = getArguments().getParcelable("home_category_info");
            feedRank = getArguments().getInt("home_feed_rank", -1);
            isCollection = getArguments().getBoolean("isCollection");
            initArguments();

        }

        // The source page label depends on the concrete subclass; other subclasses keep "".
        if (this instanceof MainTabFragment) {
            sourcePage = "首页Feed";
        } else if (this instanceof LifeMsgDetailFragment) {
            sourcePage = "消息IM";
        } else if (this instanceof UserFeedDetailFragment) {
            sourcePage = "Profile";
        }

        // The page name is picked from getCount(); values not listed keep "".
        if (getCount() == 4) {
            pageName = "互动消息";
        } else if (getCount() == 3) {
            pageName = "客态主页作品";
        } else if (getCount() == 33) {
            pageName = "客态主页收藏";
        } else if (getCount() == 2) {
            pageName = "主态主页作品";
        } else if (getCount() == 22) {
            pageName = "主态主页收藏";
        } else if (getCount() == 1) {
            pageName = "首页";
        }
        // Set last, so the starting position counts for resolveTabReferer from the first event.
        currentPosition = getInitialPosition();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container; the fragment manager attaches the returned root.
        binding = MainContentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log("onDestroy: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        log("onDestroyView: ");
        // Removes the listener only if initListeners added it, using the same flag.
        if (supportsScrollTracking()) {
            binding.recyclerView.removeOnScrollListener(scrollListener);
        }
        // Releases the player created in initAudioPlayer; a new view builds a fresh one.
        audioPlayer.release();
        // The comment subscription is made with the view, so it ends with it.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is set before pausing so audio callbacks that arrive during the pause are
        // ignored.
        isPaused = true;
        log("onPause: ");
        notifyDataChanged();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before onPageLoaded so the follow LiveData and audio callbacks are handled
        // again.
        isPaused = false;

        log("onResume: ");
        onPageLoaded();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        } catch (Throwable ignore) {
        }
    }

    private void log(String msg) {
        // Uses the subclass's tag for all debug logs.
        Log.d(getLogTag(), msg);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ARouter injects routed fields before the init steps that may read them.
        ARouter.getInstance().inject(this);
        initViews();
        initData();
        initLayoutManager();
        initPresenter();
        initAudioPlayer();
        initAdapter();
        initListeners();
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        log("setUserVisibleHint: isVisibleToUser=" + isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
        } catch (Throwable ignore) {
        }

    }

    @Override
    public void showFollowResult(MainResponse response, boolean flag, String msg) {
        if (flag) {
            Logger.i(getLogTag(), "updateRemovePublish");
            ToastUtils.showRes(getActivity(), R.string.post_has_deleted);
            onItemReplaced(response);
            LikeManager.getInstance().addPendingPostId(response.postId);
        } else {
            Logger.e(getLogTag(), "updateRemovePublish");
            ToastUtils.showText(getActivity(), msg);

        }

    }

    @Override
    public void showItemResult(MainResponse response, boolean flag, String msg) {
        if (flag) {
            Logger.i(getLogTag(), "updateRemovePublish");
            ToastUtils.showText(getActivity(), "操作成功");
            onItemReplaced(response);
        } else {
            Logger.e(getLogTag(), "updateRemovePublish");
            ToastUtils.showText(getActivity(), msg);
        }
    }

    //列表移除
    @Override
    public void onItemReplaced(MainResponse response) {
        // Removes the post and moves playback to a neighbour; a null post or one not in the
        // adapter is ignored.
        if (response == null) {
            log("removePost null");
            return;
        }
        int index = adapter.indexOf(response);
        List<MainResponse> list = adapter.getItems();
        log("removePost: index=" + index + ",size=" + list.size() + ",id=" + response.postId);
        if (index == -1) {
            log("removePost: null ");
            return;
        }
        // The neighbour is read before removal, since positions shift after it. With 5 items,
        // removing index 4 picks index 3, and removing index 2 picks index 3, which becomes index
        // 2 once the item is gone.
        int nextIndex;
        MainResponse nextReponse;
        //如果是最后一个删除，获取上一个为next
        if (index == adapter.getItemCount() - 1) {
            nextIndex = index - 1;
            nextReponse = adapter.getItem(nextIndex);
            log("removePost: last next=" + nextIndex);
        } else {
            nextIndex = index + 1;
            nextReponse = adapter.getItem(nextIndex);
            log("removePost: next=" + nextIndex);
        }

        // After removing the post, the current player is paused before the neighbour is handed to
        // playAudio.
        adapter.removeAt(index);
        notifyDataChanged();
        log("removePost nextReponse=" + nextReponse);
        if (nextReponse != null) {
            log("removePost: postId=" + nextReponse.postId);
            playAudio(nextReponse);
        } else {
            // With no neighbour, the empty header is shown on a later frame via a post.
            binding.headerBinding.getRoot().post(() -> showEmptyStateDelayed());
        }
    }

}
