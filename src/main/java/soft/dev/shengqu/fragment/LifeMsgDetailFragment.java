/*
 * Shows a single post in a feed detail screen reached by route. The title bar keeps only its back
 * button and pull-to-refresh is off. On back, it publishes the post's like state through
 * LikeManager and finishes the activity. onViewCreated sets up views and the back listener first,
 * then reads postId and comment_id from the arguments and hands the post id to the presenter.
 */
package soft.dev.shengqu.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.yalantis.ucrop.R;

import java.util.List;

import app.like.LikeManager;

import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

import app.util.ToastUtils;
import app.util.ViewUtils;

@Route(path = "/app/MsgLifeDetailFragment")
public class LifeMsgDetailFragment extends BaseMainFragment {

  public static final String TAG = LifeMsgDetailFragment.class.getSimpleName();

  @Autowired(name = "postId")
  public long postId;
  @Autowired(name = "comment_id")
  public long commentId;

  private void onBackClick(View view) {
    setResultAndFinish();
  }

  @Override
  public void appendItems(List<MainResponse> items) {
    super.appendItems(items);
    // A comment id of 0 means none was given. Otherwise the first item of the appended batch is
    // updated with it, so the batch must not be empty in that case.
    if (commentId != 0) {
      presenter.updateItemState(items.get(0), commentId);
    }
  }

  @Override
  public boolean supportsScrollTracking() {
    return false;
  }

  @Override
  public void showToast(String msg) {
    ToastUtils.show(msg);
    finishActivity();
  }

  public final void initViews2() {
    ViewUtils.hideViews(binding.titleBarBinding.ivAction, binding.titleBarBinding.tvTitle);
    ViewUtils.showView(binding.titleBarBinding.ivBack);
    setPullEnabled(false);
  }

  public final void readArguments() {
    Bundle arguments = getArguments();
    // This reads the arguments directly and overwrites any injected values. getLong returns 0 for
    // a missing key, which appendItems treats as no comment.
    postId = arguments.getLong("postId");
    commentId = arguments.getLong("comment_id");
    presenter.onUserFollowed(postId);
  }

  public void setResultAndFinish() {
    LikeManager.LikeBean likeBean = new LikeManager.LikeBean();
    // The bean is posted even when no post is loaded, carrying only its default values. Fields are
    // copied only when both the response and its publisher exist.
    if (currentResponse != null && currentResponse.publisher != null) {
      likeBean.postId = currentResponse.postId;
      likeBean.isLike = currentResponse.isLike;
      likeBean.likeNum = currentResponse.likeNum;
      likeBean.extraCount = currentResponse.commentNum;
      getLogTag();
      new StringBuilder().append("setForResult: likeBean=").append(likeBean);
    }
    // Posting and finishing are skipped while the fragment is detached, since getActivity returns
    // null then.
    if (getActivity() != null) {
      LikeManager.getInstance().likeBeanLiveData.postValue(likeBean);
      getActivity().finish();
    }
  }

  public final void bindClickListener() {
    binding.titleBarBinding.ivBack.setOnClickListener(this::onBackClick);
  }

  @Override
  public void onResume() {
    super.onResume();
    ImmersionBar.with(this)
        .statusBarDarkFont(false)
        .statusBarColor(R.color.black)
        .fitsSystemWindows(true)
        .init();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    new StringBuilder().append("onViewCreated: postId=").append(postId);
    initViews2();
    bindClickListener();
    readArguments();
  }

  @Override
  public int getCount() {
    return 4;
  }

  @Override
  public String getLogTag() {
    return TAG;
  }
}
