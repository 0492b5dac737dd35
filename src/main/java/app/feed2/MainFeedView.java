/*
 * Defines the callbacks a home feed screen implements: showing and updating MainResponse items,
 * refresh and loading state, empty and error views, categories, follow state, and item events such
 * as click, share, exposure and delete. Because it extends DefaultLifecycleObserver, an
 * implementation registered on a Lifecycle also receives that lifecycle's events through the
 * interface's default methods.
 */
package app.feed2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import io.reactivex.subjects.PublishSubject;
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;
import soft.dev.shengqu.common.data.mainlist.bean.RecommendUser;
import soft.dev.shengqu.data.FeedCategoryResp;

/**
 * 首页feed接口
 */
public interface MainFeedView extends DefaultLifecycleObserver {
    /**
     * Item-level callbacks receive the MainResponse concerned. Load callbacks receive only an id
     * (a post id or a category id), with no item to locate.
     */
    void showFeedData(MainResponse data);
    void updateFeedItem(MainResponse data, boolean isByHalf);
    void updateItemState(MainResponse data, long commentId);
    void showResponse(MainResponse data);
    void onFavoriteClick(MainResponse data);
    /**
     * Follow results are observed or posted through this MutableLiveData, which delivers updates
     * only to observers whose lifecycle is active.
     */
    MutableLiveData<Boolean> getFollowLiveData();
    void showFeedHeader(MainResponse data);
    void scrollToTop();
    void onRefresh();
    void updateUserFollowState(MainResponse data, long userId);
    void removePublish(MainResponse data);
    boolean isVisible();
    void onItemDelete(MainResponse data);
    void removeUser(long postId);
    void hideUser(long categoryId);
    void setCategoryId(long categoryId);
    void showReport(MainResponse data, String reporterId, String text);
    void openDetail(Context context, MainResponse data);
    void onItemExpose(MainResponse data);
    void onItemShare(MainResponse data);
    void onItemClick(View view, MainResponse data);
    void onUserFollowed(long postId);
    void onAdapterChanged(int type, long userId);
    MainResponse getCurrentItem();
    void setLoadingState(boolean loading);
    void showEmptyState(MainResponse data);
    boolean isEmpty();
    void hideLoading();
    void showError();
    void showCategory(FeedCategoryResp.Category category);
    void refreshCategories();
    void dismissDialog();
    boolean isRefreshing();
    /**
     * A PublishSubject replays nothing, so subscribers see only the recommended-user lists emitted
     * after they subscribe.
     */
    PublishSubject<List<RecommendUser>> getFeedSource();
}
