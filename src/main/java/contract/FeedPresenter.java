package contract;

import androidx.lifecycle.DefaultLifecycleObserver;

import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

/** A profile's post grid: loads the first page and the next ones, and opens a tapped post. */
public interface FeedPresenter extends DefaultLifecycleObserver {
    void loadData(long userId);

    void loadMore(long postId, long userId, Long lastTime);

    void onItemClick(MainResponse item);
}
