/*
 * Loads the first page and further pages of a user's posts or collected posts and hands the
 * results to a FeedView. Each load picks one of four request factories from the view's isSelfUser
 * and isCollectionPage answers. It runs the request on RequestManager and maps the response to
 * view calls. The fragment registers it as a lifecycle observer, so onDestroy disposes the request
 * manager.
 */
package soft.dev.zchat.account.fragment.userfeed.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import contract.FeedPresenter;
import contract.FeedView;

import java.util.List;

import observer.CategoryObserver;
import request.RequestManager;

import session.SessionManager;

import soft.dev.shengqu.common.data.mainlist.PostUiObserverManager;
import soft.dev.shengqu.common.data.mainlist.bean.MainFeedResponse;
import soft.dev.shengqu.common.data.mainlist.bean.MainRequest;
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

import app.util.CollectionUtils;

// Presenter: 用户/收藏页的动态数据管理
public class UserFeedPresenter implements FeedPresenter {
	private final RequestManager requestManager;
	private final FeedView view;

	public UserFeedPresenter(FeedView view) {
		this.requestManager = new RequestManager();
		this.view = view;
	}

	@Override
	public void onCreate(@NonNull LifecycleOwner owner) {

	}

	@Override
	public void onDestroy(@NonNull LifecycleOwner owner) {
		requestManager.dispose();
	}

	@Override
	public void loadData(long userId) {
		// A zero id is replaced by the signed-in uid, though the self branches below build their
		// requests without any id.
		if (userId == 0) {
			userId = SessionManager.getInstance().getUid();
		}

		MainRequest bean;
		if (view.isSelfUser()) {
			// 查看自己: 收藏页或动态页
			if (view.isCollectionPage()) {
				bean = MainRequest.createUserSelfCollectionRequest();
			} else {
				bean = MainRequest.createUserSelfRequest();
			}
		} else {
			// 查看他人: 收藏页或动态页
			if (view.isCollectionPage()) {
				bean = MainRequest.createOtherUserCollectionRequest(String.valueOf(userId));
			} else {
				bean = MainRequest.createOtherUserRequest(String.valueOf(userId));
			}
		}
		requestManager.execute(bean, new CategoryObserver<MainFeedResponse>() {
			@Override
			public void onNext(@NonNull MainFeedResponse requestBean) {
				// An empty posts list is handled like a failure: the current items stay as they
				// are and the empty view is shown.
				if (CollectionUtils.isNotEmpty(requestBean.posts)) {
					onRefreshSuccess(requestBean.posts);
				} else {
					onRequestError(new Throwable("requestListData: data is empty"));
					view.showEmptyView(view.isCollectionPage());
				}

			}

			@Override
			public void onError(@NonNull Throwable e) {
				onRequestError(e);
				view.showEmptyView(view.isCollectionPage());
			}
		});
	}

	private void onRequestError(Throwable throwable) {

	}

	private void onRefreshSuccess(List<MainResponse> posts) {
		for (MainResponse item : posts) {
			// Each post is pushed into PostUiObserverManager before the view receives the list.
			PostUiObserverManager.INSTANCE.updateData(item);
		}
		view.appendPosts(posts);
		// Paging is turned on after every non-empty first page.
		view.setLoadMoreEnabled(true);
	}

	@Override
	public void loadMore(long postId, long userId, Long lastTime) {
		MainRequest request;
		// Self collections page by timestamp only, feeds page by postId, and other users'
		// collections page by uid plus timestamp.
		if (view.isSelfUser()) {
			// 查看自己: 收藏/动态分页
			if (view.isCollectionPage()) {
				request = MainRequest.createUserSelfCollectionMoreRequest(lastTime);
			} else {
				request = MainRequest.createUserSelfMoreRequest(postId);
			}
		} else {
			// 查看他人: 收藏/动态分页
			String uid = userId != 0 ? String.valueOf(userId) : "";
			if (view.isCollectionPage()) {
				request = MainRequest.createOtherUserCollectionMoreRequest(uid, lastTime);
			} else {
				request = MainRequest.createOtherUserMoreRequest(postId, uid);
			}
		}

		requestManager.execute(request, new CategoryObserver<MainFeedResponse>() {
			@Override
			public void onNext(@NonNull MainFeedResponse requestBean) {
				if (CollectionUtils.isNotEmpty(requestBean.posts)) {
					onMoreSuccess(requestBean.posts);
				} else {
					// An empty page passes noMore as true, which stops the loading indicator
					// without a toast; a request error passes false and shows the server error
					// toast.
					onMoreError(new Throwable("requestListData: data is empty"), true);
				}
			}

			@Override
			public void onError(@NonNull Throwable e) {
				onMoreError(e, false);
			}
		});
	}

	private void onMoreError(Throwable throwable, boolean noMore) {
		// Load-more stays enabled after both empty pages and errors, so the user can try loading
		// again.
		view.setLoadMoreEnabled(true);
		showErrorIfNeeded(noMore);
	}

	private void onMoreSuccess(List<MainResponse> posts) {
		view.setLoadMoreEnabled(true);
		view.showPosts(posts);
	}

	/**
	 * Item 点击: 跳转到帖子详情
	 *
	 * @param item 帖子项
	 */
	@Override
	public void onItemClick(MainResponse item) {
		view.openPostDetail(item);
	}

	private void showErrorIfNeeded(boolean noMore) {
		if (!noMore) {
			view.showErrorToast(1);
		}
	}
}
