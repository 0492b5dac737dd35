/*
 * The calls a presenter makes on its grid: replace or append pages of posts, toggle load-more,
 * open a post, and show an error or empty state.
 */
package contract;

import java.util.List;

import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

/** The grid a FeedPresenter fills. */
public interface FeedView {
    void appendPosts(List<MainResponse> posts);

    void showPosts(List<MainResponse> posts);

    void openPostDetail(MainResponse item);

    void setLoadMoreEnabled(boolean enabled);

    boolean isSelfUser();

    boolean isCollectionPage();

    void showErrorToast(int type);

    void showEmptyView(boolean isCollection);
}
