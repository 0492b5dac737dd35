/*
 * Shows one user's posts, or their collected posts, in a two-column grid and keeps that grid in
 * step with like and removal events. onViewCreated reads the arguments set by newInstance, then
 * builds the presenter, grid and adapter. Each onResume asks the presenter for a fresh first page.
 * The presenter calls back through the FeedView methods to replace or extend the adapter's items,
 * toggle paging, and show error toasts or the empty view. LikeManager LiveData streams patch,
 * remove or reload items in place.
 */
package soft.dev.zchat.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.feed.FeedAdapter;

import com.analysys.allgro.plugin.ASMProbeHelp;
import com.blankj.utilcode.util.SizeUtils;

import contract.FeedPresenter;
import contract.FeedView;

import app.binding.UserInfoFeedBinding;

import ui.span.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.like.LikeManager;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import service.ServiceRegistry;

import service.PostDetailService;

import session.SessionManager;

import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;
import soft.dev.zchat.account.fragment.userfeed.presenter.UserFeedPresenter;

import app.util.ToastUtils;
import app.util.ViewUtils;

// Fragment: 用户/收藏的动态列表 (2列网格)
public class UserFeedFragment extends Fragment implements FeedView {

	/**
	 * Set in onCreateView; every method that touches views assumes it is already set.
	 */
	private UserInfoFeedBinding binding;
	private FeedAdapter adapter;
	private FeedPresenter presenter;
	/**
	 * Stays null until the empty layout is first needed; after that the same view is only shown or
	 * hidden.
	 */
	private View emptyView;

	// 参数
	private long userId;
	private boolean isCollection;

	/**
	 * Both values travel in the arguments Bundle so they survive fragment re-creation;
	 * parseArguments reads them back under the same keys.
	 */
	public static UserFeedFragment newInstance(long userId, boolean isCollection) {
		UserFeedFragment fragment = new UserFeedFragment();
		Bundle args = new Bundle();
		args.putLong("user_id", userId);
		args.putBoolean("is_collection", isCollection);
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = UserInfoFeedBinding.inflate(inflater);
		return binding.getRoot();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Analytics probe calls are wrapped so any failure in tracking is swallowed and cannot
		// break the lifecycle callback.
		try { ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false); } catch (Throwable ignored) {}
	}

	@Override
	public void onPause() {
		super.onPause();
		try { ASMProbeHelp.getInstance().trackFragmentPause(this, false); } catch (Throwable ignored) {}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the first page on every resume; presenter is already set here because
		// onViewCreated runs before onResume.
		presenter.loadData(userId);
		try { ASMProbeHelp.getInstance().trackFragmentResume(this, false); } catch (Throwable ignored) {}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Order matters: arguments must be parsed before the adapter is built from userId and
		// isCollection, and the presenter must exist before the adapter, which receives it.
		parseArguments();
		disableRefresh();
		initPresenter();
		initRecyclerLayout();
		setupRecyclerView();
		observeLiveData();
		try { ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false); } catch (Throwable ignored) {}
	}

	/**
	 * 解析传入参数
	 */
	private void parseArguments() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			// Missing arguments leave userId at 0, which the rest of the code treats as the
			// signed-in user's own page.
			userId = bundle.getLong("user_id", 0);
			isCollection = bundle.getBoolean("is_collection", false);
		}
	}

	/**
	 * 初始化 2 列网格布局
	 */
	private void initRecyclerLayout() {
		final int spanCount = 2;
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
		binding.recyclerView.setLayoutManager(layoutManager);
	}

	/**
	 * 设置列表适配器和间距装饰
	 */
	private void setupRecyclerView() {
		// 判断是否为自己的页面: userId=0 表示查看自己，或传入的id等于登录用户id
		boolean isMe = (userId == 0 || SessionManager.getInstance().isMe(userId));

		adapter = new FeedAdapter(presenter, isMe, isCollection);
		binding.recyclerView.setAdapter(adapter);
		int itemSpace = SizeUtils.dp2px(8.0F);
		// Span count 2 matches the GridLayoutManager from initRecyclerLayout, with 8 dp between
		// items.
		GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, itemSpace, true);
		binding.recyclerView.addItemDecoration(itemDecoration);
	}

	/**
	 * 禁用下拉刷新
	 */
	private void disableRefresh() {
		binding.refreshLayout.setEnableRefresh(false);
	}

	/**
	 * 初始化 Presenter 并绑定生命周期
	 */
	private void initPresenter() {
		presenter = new UserFeedPresenter(this);
		getLifecycle().addObserver(presenter);
	}

	/**
	 * 设置加载更多监听并订阅 LiveData 变化 (移除、点赞、收藏)
	 */
	private void observeLiveData() {
		binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// The paging cursor comes from the last loaded item: its postId, and its
				// pagedTimestamp. With no item both are 0, and a null timestamp also becomes 0.
				MainResponse lastItem = adapter.getLastItem();
				long postId = lastItem != null ? lastItem.getPostId() : 0;
				presenter.loadMore(postId, userId, lastItem == null || lastItem.pagedTimestamp == null ? 0 : lastItem.pagedTimestamp);
			}
		});

		LikeManager.getInstance().postIdsLiveData.observe(this, new Observer<List<Long>>() {
			@Override
			public void onChanged(List<Long> data) {
				// Skips updates that arrive while the fragment is detached or its activity is gone
				// or destroyed.
				if (isFragmentInvalid()) {
					return;
				}
				updateList(data);
			}
		});

		LikeManager.getInstance().likeLiveData.observe(this, new Observer<List<LikeManager.LikeBean>>() {
			@Override
			public void onChanged(List<LikeManager.LikeBean> data) {
				if (isFragmentInvalid()) {
					return;
				}
				// Only posts present in this list are patched; each found item's like flag and
				// count are overwritten and that row redrawn.
				for (LikeManager.LikeBean item : data) {
					MainResponse targetData = adapter.findByPostId(item.postId);
					if (targetData == null) {
						continue;
					}
					targetData.isLike = item.isLike;
					targetData.likeNum = item.likeNum;
					adapter.refreshItem(targetData);
				}
			}
		});

		LikeManager.getInstance().resultLiveData.observe(this, new Observer<LikeManager.LikeState>() {
			@Override
			public void onChanged(LikeManager.LikeState likeState) {
				// Only the collection page reacts: when likeState.isLike is true the whole first
				// page is reloaded, otherwise that post is removed locally.
				if (isFragmentInvalid() || !isCollection) {
					return;
				}
				if (likeState.isLike) {
					presenter.loadData(userId);
				} else {
					adapter.removeByPostId(likeState.postId);
				}
			}
		});
	}

	private boolean isFragmentInvalid() {
		return isDetached() || getActivity() == null || getActivity().isDestroyed();
	}

	/**
	 * 从列表中移除 LiveData 通知的帖子
	 */
	private void updateList(List<Long> postIds) {
		// If removal empties the list, the empty view is shown, with collection wording on the
		// collection page.
		adapter.removeByPostIds(postIds);
		if (adapter.getItemCount() == 0) {
			showEmptyView(isCollection);
		}
	}

	/**
	 * Does nothing if called before onViewCreated has created the presenter.
	 */
	public void reloadData() {
		if (this.presenter != null) {
			this.presenter.loadData(this.userId);
		}
	}

	@Override
	public void appendPosts(List<MainResponse> posts) {
		hideEmptyView();
		// Replaces the whole list with a first page and hides any empty view left from an earlier
		// empty result.
		adapter.setItems(posts);
	}

	@Override
	public void showPosts(List<MainResponse> posts) {
		// Adds a further page after the existing items.
		adapter.appendItems(posts);
	}

	@Override
	public void openPostDetail(MainResponse item) {
		// The cast requires getItems to return an ArrayList. The full list, the clicked index,
		// userId and follow state go to the detail service, and nothing opens if no service is
		// registered under AppService.
		ArrayList<MainResponse> posts = (ArrayList<MainResponse>) adapter.getItems();
		int position = adapter.findPosition(item);
		PostDetailService service = ServiceRegistry.getInstance().getService("AppService");
		if (service != null) {
			boolean userFollowed = isFollowed();
			service.openPostDetail(getActivity(), 102, userId, position, posts, userFollowed, isCollection);
		}
	}

	@Override
	public void setLoadMoreEnabled(boolean enabled) {
		// finishLoadMore ends the pending load indicator before paging is turned on or off.
		binding.refreshLayout.finishLoadMore();
		binding.refreshLayout.setEnableLoadMore(enabled);
	}

	@Override
	public boolean isSelfUser() {
		// Only a zero userId counts as self here, whereas the isMe check in setupRecyclerView also
		// matches the signed-in id.
		return userId == 0;
	}

	@Override
	public boolean isCollectionPage() {
		return isCollection;
	}

	/**
	 * 检查当前用户是否已关注
	 */
	private boolean isFollowed() {
		// Follow state is read from a parent UserInfoFragment; under any other parent it is false.
		if (getParentFragment() instanceof UserInfoFragment) {
			UserInfoFragment userinfo = (UserInfoFragment) getParentFragment();
			return userinfo.isFollowed();
		}
		return false;
	}

	@Override
	public void showErrorToast(int type) {
		// Type 1 shows the server error text and type 2 the no-more-data text; other values show
		// nothing.
		if (type == 1) {
			ToastUtils.showToast(getActivity(), soft.dev.shengqu.common.R.string.server_error);
		} else if (type == 2) {
			ToastUtils.showToast(getActivity(), soft.dev.shengqu.common.R.string.no_more_data);
		}
	}

	@Override
	public void showEmptyView(boolean isCollection) {
		if (emptyView == null) {
			// A ViewStub can be inflated only once, so later calls reuse the returned view and
			// just make it visible.
			emptyView = binding.defaultLayoutStub.inflate();
		} else {
			ViewUtils.show(emptyView);
		}
		// Only collection pages override the text; other pages keep the layout's own text.
		if (isCollection) {
			TextView tvText = emptyView.findViewById(R.id.tv_text);
			tvText.setText("暂无收藏");
		}
	}

	private void hideEmptyView() {
		if (emptyView != null) {
			ViewUtils.hide(emptyView);
		}
	}
}
