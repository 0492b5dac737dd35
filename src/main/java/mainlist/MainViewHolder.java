/*
 * Binds one post row: play and share counts, title, publisher avatar, like and follow animation
 * assets, and a GSY video player whose URL comes from the item's first attachment. A rotation
 * animator on bottomBar.commentIcon is started, paused or reset by the adapter as playback state
 * changes. The follow and like animations call back into MainFeedView when they finish. bind must
 * run before any handler here, because they all read item.
 */
package mainlist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.HashMap;
import java.util.Map;

import app.feed2.MainFeedView;

import session.SessionManager;

import soft.dev.shengqu.common.data.mainlist.bean.AttachmentsBean;
import soft.dev.shengqu.common.data.mainlist.bean.FileUrlBean;
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

import app.util.StringUtils;
import app.util.CollectionUtils;
import app.util.ImageUtils2;
import app.util.UrlSigner;
import app.util.ViewUtils;

import app.binding2.DetailPlayerBinding;
import app.binding2.MainRightLayoutBinding;
import app.binding2.TitleBinding;

public class MainViewHolder extends RecyclerView.ViewHolder {
    /**
     * item and position are set by bind and read by the click handlers and animation callbacks;
     * both are unset until the first bind.
     */
    public MainResponse item;
    public DetailPlayerBinding binding;
    public int position;
    public MainFeedView callback;

    public final ImageView coverView;
    /**
     * Reused across binds; each bindVideo overwrites its settings and builds them onto
     * detailPlayer again.
     */
    public final GSYVideoOptionBuilder videoOptions;
    public AnimatorSet animatorSet;
    public ObjectAnimator rotateAnimator;


    /**
     * The rotation animator turns commentIcon through 360 degrees every 8000 ms at constant speed
     * and repeats without end (-1 is ValueAnimator.INFINITE). It is created here but not started.
     */
    public MainViewHolder(@NonNull View itemView, DetailPlayerBinding binding, MainFeedView callback) {
        super(itemView);
        this.binding = binding;
        this.callback = callback;
        this.coverView = new ImageView(itemView.getContext());
        videoOptions = new GSYVideoOptionBuilder();

        animatorSet = new AnimatorSet();
        rotateAnimator = ObjectAnimator.ofFloat(binding.bottomBar.commentIcon, "rotation", 0, 360);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(8000);
        rotateAnimator.setRepeatCount(-1);
    }

    /**
     * Puts the icon back at 0 degrees before cancelling, so the next startRotate begins from an
     * upright icon.
     */
    public void resetRotation() {
        ViewUtils.hideView(binding.coverView);
        if (rotateAnimator != null) {
            binding.bottomBar.commentIcon.setRotation(0);
            rotateAnimator.cancel();
        }

    }

    public void openDetail() {
        callback.showResponse(item);
    }

    /**
     * If the publisher's followed value is Boolean.TRUE, showEmptyState runs at once with no
     * animation. Otherwise, the tap is ignored while favoriteAnimation is running. If it is idle,
     * a one-shot listener is added that removes itself at the end, so repeated taps do not stack
     * callbacks, and then calls showEmptyState.
     */
    public void onFollowClick() {
        if (item.getUserInfoObs().isFollowed().getValue() != null && item.getUserInfoObs().isFollowed().getValue().getBooleanValue() != null && Boolean.TRUE.equals(item.getUserInfoObs().isFollowed().getValue().getBooleanValue())) {
            callback.showEmptyState(item);
        } else if (!binding.bottomBar.favoriteAnimation.isAnimating()) {
            binding.bottomBar.favoriteAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    binding.bottomBar.favoriteAnimation.removeAnimatorListener(this);
                    callback.showEmptyState(item);
                }
            });
            binding.bottomBar.favoriteAnimation.playAnimation();
        }
    }

    /**
     * Taps while likeAnimation is running are ignored. The listener removes itself after firing
     * and then calls showFeedHeader.
     */
    public void onCollectClick() {
        if (!binding.bottomBar.likeAnimation.isAnimating()) {
            binding.bottomBar.likeAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    binding.bottomBar.likeAnimation.removeAnimatorListener(this);
                    callback.showFeedHeader(item);

                }
            });
            binding.bottomBar.likeAnimation.playAnimation();
        }
    }

    /**
     * Pausing keeps the current angle, so startRotate can resume from it.
     */
    public void pauseRotate() {
        if (rotateAnimator != null) {
            rotateAnimator.pause();
        }
    }

    /**
     * Shows the play count, and shows the publisher name with an @ prefix only when a publisher
     * exists. The title drops topic tags and collapses runs of newlines into one. If a newline
     * remains, the text is shown with newlines turned into spaces. Example:
     * "a<topic>#x</topic>\n\nb" becomes "a#x\nb" and is displayed as "a#x b". Clicking the span
     * sets the collapsed-newline text again with Integer.MAX_VALUE in place of 2.
     */
    public final void bindTitle(MainResponse item) {
        TitleBinding titleBinding = binding.headerInclude;
        ViewUtils.setText(titleBinding.playCount, StringUtils.formatCount(item.playNum));
        if (item.publisher != null) {
            ViewUtils.setText(titleBinding.publisherName, "@" + item.publisher.nickname);//博主简称@+昵称
        }

        String topic = item.title;
        if (topic != null && (topic.contains("<topic>") || topic.contains("</topic>"))) {
            topic = topic.replace("<topic>", "").replace("</topic>", "");

        }
        if (topic != null && topic.contains("\n")) {
            topic = topic.replaceAll("\n+", "\n");
        }
        if (topic != null && topic.contains("\n")) {
            String singleLine = topic.replaceAll("\n+", " ");
            titleBinding.titleView.setOriginalText(singleLine, 2, true);
        } else {
            titleBinding.titleView.setOriginalText(topic, 2);
        }
        String finalTopic = topic;
        titleBinding.titleView.setOnAllSpanClickListener((view) -> {
            titleBinding.titleView.setOriginalText(finalTopic, Integer.MAX_VALUE);
        });
    }

    /**
     * Stores item and position before binding, because bindPlayIcon and the click handlers read
     * them. When attachments exist, the first attachment's filterURL is loaded into the rotating
     * commentIcon.
     */
    public void bind(MainResponse item, int position) {
        this.item = item;
        this.position = position;
        if (CollectionUtils.isNotEmpty(item.attachments)) {
            AttachmentsBean attachment = item.attachments.get(0);
            ImageUtils2.loadImage(binding.bottomBar.commentIcon.getContext(), attachment.filterURL, binding.bottomBar.commentIcon, 2131623962);

        }
        bindPlayIcon();
        bindActions(item);
        bindTitle(item);
        bindVideo(item, position);
    }

    public void bindPlayIcon() {
        boolean isShowPlayIcon = callback.isEmpty();
        new StringBuilder().append("setPlayView: isShowPlayIcon=").append(isShowPlayIcon).append(",id=").append(this.item.postId);
    }

    /**
     * The like animation assets are chosen from isLike, and progress is reset to 0 so a recycled
     * row does not keep an earlier frame. favoriteAnimation is shown only for published posts by
     * another user, and moreIcon is then hidden. moreIcon is shown again for new-publish status or
     * the user's own posts. Example: a published post of one's own hides favoriteAnimation and
     * shows moreIcon. With no publisher and another status, moreIcon keeps its earlier visibility.
     */
    public final void bindActions(MainResponse item) {
        MainRightLayoutBinding right = binding.bottomBar;
        ViewUtils.setText(right.shareCount, StringUtils.formatCount(item.shareNum));
        if (item.isLike) {
            right.likeAnimation.setImageAssetsFolder("like_to_unlike/images");
            right.likeAnimation.setAnimation("like_to_unlike/data.json");
            right.likeAnimation.setProgress(0);
        } else {
            right.likeAnimation.setImageAssetsFolder("unlike_to_like/images");
            right.likeAnimation.setAnimation("unlike_to_like/data.json");
            right.likeAnimation.setProgress(0);
        }
        //审核通过且不是自己的才显示关注按钮
        if (item.status == MainResponse.STATUS_PUBLISHED && item.publisher != null && !SessionManager.getInstance().isMe(item.publisher.userId)) {
            right.favoriteAnimation.setVisibility(View.VISIBLE);
            right.moreIcon.setVisibility(View.GONE);
        } else {//反之隐藏
            right.favoriteAnimation.setVisibility(View.GONE);
        }
        if (item.status == MainResponse.STATUS_NEW_PUBLISH || (item.publisher != null && SessionManager.getInstance().isMe(item.publisher.userId))) {
            right.moreIcon.setVisibility(View.VISIBLE);
        }

        onBindExtra(item);

        if (item.publisher != null) {
            ImageUtils2.loadImageWithError(right.followIcon.getContext(), item.publisher.avatar, right.followIcon, soft.dev.shengqu.R.drawable.ic_common_default_avatar);
        }
    }


    /**
     * Runs after the visibility rules and before the avatar load.
     */
    public void onBindExtra(MainResponse main) {
        // 子类可重写此方法
    }


    /**
     * Picks the first attachment's URL by format: FLV first, then MP4, then the list's first
     * entry. A later entry with the same format overwrites an earlier one in the map. Example:
     * formats [MP4, HLS] give the MP4 URL, and [HLS] alone gives the HLS one. With no attachments
     * or files, the URL stays empty but is still signed. Each bind creates a fresh thumbnail view.
     * The play tag and row position are passed to the player options with every bind.
     */
    public final void bindVideo(MainResponse item, int position) {
        String realUrl = "";
        if (item.attachments != null && item.attachments.size() > 0 && item.attachments.get(0).fileURList != null && item.attachments.get(0).fileURList.size() > 0) {
            Map<String, FileUrlBean> tmpMap = new HashMap<>();
            for (FileUrlBean fileBean : item.attachments.get(0).fileURList) {
                tmpMap.put(fileBean.format, fileBean);
            }
            FileUrlBean fileUrlBean = tmpMap.get("FLV");
            if (fileUrlBean == null) {
                fileUrlBean = tmpMap.get("MP4");
            }
            if (fileUrlBean == null) {
                fileUrlBean = item.attachments.get(0).fileURList.get(0);
            }
            if (fileUrlBean != null) {
                realUrl = fileUrlBean.fileURL;
            } else {
                realUrl = "";
            }
        }
        new StringBuilder().append("before->").append(realUrl);
        realUrl = UrlSigner.signUrl(realUrl);
        new StringBuilder().append("after->").append(realUrl);

        ImageView thumbImageView = new ImageView(binding.getRoot().getContext());
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Map<String, String> headers = new HashMap<>();
        headers.put("ee", "33");
        binding.detailPlayer.initUIState();
        videoOptions.setIsTouchWiget(false).setThumbImageView(thumbImageView)
                .setUrl(realUrl)
                .setCacheWithPlay(true)
                .setRotateViewAuto(false).setLockLand(true)
                .setLooping(true)
                .setNeedShowWifiTip(false)
                .setPlayTag("MainRecyclerVH")
                .setMapHeadData(headers)
                .setPlayPosition(position)
                .build(binding.detailPlayer);
        // Uses the thumbnail URL, or the background URL when the thumbnail is null or empty.
        String cover = item.getFirstAttachmentBean().thumbnailURL;
        if (TextUtils.isEmpty(cover)) {
            cover = item.getFirstAttachmentBean().backgroundURL;
        }
        Glide.with(thumbImageView).load(cover).into(thumbImageView);
    }

    public void startPlay() {
        this.binding.detailPlayer.startPlayLogic();
    }

    /**
     * A paused animator resumes from its current angle; otherwise rotation starts again from 0
     * degrees.
     */
    public void startRotate() {
        if (rotateAnimator.isPaused()) {
            rotateAnimator.resume();
        } else {
            rotateAnimator.start();
        }
    }

}
