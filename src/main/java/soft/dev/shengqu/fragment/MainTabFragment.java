/*
 * A home feed tab created through newInstance from a top category id, category info and feed rank.
 * On view creation it asks the presenter to refresh, hooks up like-count observation and the
 * presenter's feed source, and hides the title bar buttons. Lists from the feed source are
 * re-emitted on recommendUsersSubject. The one subscription is disposed before resubscribing and
 * again in onDestroy. A loading icon in the title bar is hidden by a shared runnable:
 * setRefreshing schedules it and onSlideFinished cancels it.
 */
package soft.dev.shengqu.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;
import soft.dev.shengqu.common.data.mainlist.bean.RecommendUser;
import soft.dev.shengqu.data.FeedCategoryResp;

import app.util.TagLogger;
import app.util.ViewUtils;

import app.like.LikeManager;

public class MainTabFragment extends BaseMainFragment {

  private void hideLoadingView() {
    ViewUtils.setViewVisible(binding.titleBarBinding.ivLoading, false);
  }

  private void emitUsers(List<RecommendUser> users) throws Exception {
    recommendUsersSubject.onNext(users);
  }

  /**
   * Errors from the feed source are ignored. Passing an error consumer at all keeps RxJava from
   * routing them to its global error handler.
   */
  public static void onLoadError(Throwable e) throws Exception {
  }

  public static MainTabFragment newInstance(long topCategoryId, FeedCategoryResp.Category categoryInfo, int feedRank) {
    MainTabFragment fragment = new MainTabFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("home_top_category_id", topCategoryId);
    bundle.putParcelable("home_category_info", categoryInfo);
    bundle.putInt("home_feed_rank", feedRank);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * A PublishSubject keeps no past values, so subscribers only see lists emitted after they
   * subscribe.
   */
  public PublishSubject<List<RecommendUser>> recommendUsersSubject = PublishSubject.create();

  @Override
  public void onRefreshFinished() {
    super.onRefreshFinished();
  }

  @Override
  public void onItemsReplaced(List<MainResponse> items) {
    // Category 2 hides the header and swaps the adapter items directly instead of using the base
    // handling.
    if (getCategoryId() == 2L) {
      ViewUtils.hideView(binding.headerBinding.getRoot());
      adapter.setItems(items);
    } else {
      super.onItemsReplaced(items);
    }
  }

  @Override
  public void onSlideFinished() {
    super.onSlideFinished();
    binding.titleBarBinding.ivLoading.removeCallbacks(null);
    // Shows the loading icon and cancels any pending hide. The icon stays visible until
    // setRefreshing schedules the runnable again.
    ViewUtils.setViewVisible(binding.titleBarBinding.ivLoading, true);
    binding.titleBarBinding.ivLoading.removeCallbacks(hideLoadingRunnable);
  }

  public PublishSubject<List<RecommendUser>> getRecommendUsersSubject() {
    return recommendUsersSubject;
  }

  public final void hideTabViews() {
    ViewUtils.setViewVisible(binding.titleBarBinding.ivBack, false);
    ViewUtils.setViewVisible(binding.titleBarBinding.ivAction, false);
    ViewUtils.setViewVisible(binding.titleBarBinding.tvTitle, false);
  }

  public final void bindObservers() {
    // Only category 5 with no top category (-1) follows like-count changes. The observer is tied
    // to this fragment's view lifecycle, and null post ids are ignored.
    if (getCategoryId() == 5L && topCategoryId == -1L) {
      LikeManager.getInstance().likeCountLiveData.observe(getViewLifecycleOwner(), new Observer<Long>() {
        @Override
        public void onChanged(Long postId) {
          if (postId == null) {
            return;
          }
          new StringBuilder().append("observeData: onChanged: postId=").append(postId);
          presenter.removeUser(postId);
        }
      });
    }
    // Disposing first leaves only one live subscription when the view is recreated and this runs
    // again.
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
    subscription = presenter.getFeedSource()
        .subscribe(users -> emitUsers(users), error -> onLoadError(error));
  }

  public Disposable subscription;
  public Runnable hideLoadingRunnable = this::hideLoadingView;

  public MainTabFragment() {
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    super.setRefreshing(refreshing);
    // When refreshing starts, the icon is hidden 500 ms later. When it stops, the icon is hidden
    // on the next pass of the view's message queue.
    if (refreshing) {
      binding.titleBarBinding.ivLoading.postDelayed(hideLoadingRunnable, 500L);
    } else {
      binding.titleBarBinding.ivLoading.post(hideLoadingRunnable);
    }
  }

  public void onTabReselected() {
    new TagLogger("MainTabFragment").log("onTabClickAfterSelected");
    // Skips everything while the fragment is detached or its binding is gone, since each step
    // below uses the view or the presenter.
    if (isAdded() && binding != null) {
      refreshFromBottom = true;
      notifyDataChanged();
      binding.recyclerView.scrollToPosition(0);
      onSlideFinished();
      onRefreshFinished();
      presenter.dismissDialog();
    }
  }

  @Override
  public int getCount() {
    return getCategoryId() == 2L ? 5 : 1;
  }

  @Override
  public String getLogTag() {
    return "MainTabFragment";
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.onRefresh();
    bindObservers();
    hideTabViews();
  }
}
