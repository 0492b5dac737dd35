package app.like;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps like and favourite state the same on every page that shows a post. A detail page
 * posts its single like change (likeBeanLiveData) and the ids of posts it removed
 * (addPendingPostId); on leaving it hands the collected ones to the lists behind it
 * (postLikeBeans, postLikeIds).
 */
public class LikeManager {
    private static final LikeManager instance = new LikeManager();

    private final List<Long> pendingPostIds = new ArrayList<>();
    private final List<LikeBean> likeBeans = new ArrayList<>();

    /** The id of a post whose counts changed (a new post after publishing). */
    public final MutableLiveData<Long> likeCountLiveData = new MutableLiveData<>();
    /** One post's like change; each one is also kept for postLikeBeans. */
    public final MutableLiveData<LikeBean> likeBeanLiveData = new MutableLiveData<LikeBean>() {
        @Override
        public void setValue(LikeBean value) {
            synchronized (likeBeans) {
                likeBeans.add(value);
            }
            super.setValue(value);
        }
    };
    /** The like changes kept since the last clearLikeBeans. */
    public final MutableLiveData<List<LikeBean>> likeLiveData = new MutableLiveData<>();
    /** Ids of posts to take out of the lists (deleted, disliked or reported). */
    public final MutableLiveData<List<Long>> postIdsLiveData = new MutableLiveData<>();
    /** The result of a like or favourite request. */
    public final MutableLiveData<LikeState> resultLiveData = new MutableLiveData<>();

    public static LikeManager getInstance() {
        return instance;
    }

    public void addPendingPostId(Long postId) {
        if (postId == null) {
            return;
        }
        synchronized (pendingPostIds) {
            pendingPostIds.add(postId);
        }
    }

    public void postLikeIds() {
        synchronized (pendingPostIds) {
            postIdsLiveData.postValue(new ArrayList<>(pendingPostIds));
        }
    }

    public void postLikeBeans() {
        synchronized (likeBeans) {
            likeLiveData.postValue(new ArrayList<>(likeBeans));
        }
    }

    public void clearPostIds() {
        synchronized (pendingPostIds) {
            pendingPostIds.clear();
        }
    }

    public void clearLikeBeans() {
        synchronized (likeBeans) {
            likeBeans.clear();
        }
    }

    public static class LikeBean {
        public Long postId;
        public boolean isLike;
        public int likeNum;
        public int extraCount;

        @Override
        public String toString() {
            return "LikeBean{postId=" + postId + ", isLike=" + isLike + ", likeNum=" + likeNum + ", extraCount=" + extraCount + "}";
        }
    }

    public static class LikeState {
        public Long postId;
        public boolean isLike;

        public LikeState(Long postId, boolean isLike) {
            this.postId = postId;
            this.isLike = isLike;
        }
    }

    /** A favourite's result: isLike is whether the post is now collected. */
    public static class CollectState extends LikeState {
        public int count;

        public CollectState(Long postId, boolean collected, int count) {
            super(postId, collected);
            this.count = count;
        }
    }
}
