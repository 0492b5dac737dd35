/*
 * Shows a feed of one user's posts, opened with a prepared list of posts and a start index in its
 * arguments. On view creation it clears LikeManager's collected ids and beans and shows only the
 * back button. It then loads the list into the adapter, scrolls to the start index, adds one to
 * that post's play count and plays its audio. Refresh is disabled. Going back posts the collected
 * like ids and beans through LikeManager and finishes the activity.
 */
package soft.dev.shengqu.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.yalantis.ucrop.R;

import session.SessionManager;

import java.util.ArrayList;

import app.like.LikeManager;

import soft.dev.shengqu.common.data.mainlist.PostUiObserverManager;
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

import app.util.CollectionUtils;
import app.util.ViewUtils;

@Route(path = "/app/UserFeedDetailFragment")
public class UserFeedDetailFragment extends BaseMainFragment {

    public long userId;
    public ArrayList<MainResponse> dataList;
    public int dataIndex;
    public boolean followed;

    @Override
    public void initArguments() {
        super.initArguments();
        Bundle arguments = getArguments();
        followed = arguments.getBoolean("followed");
        dataIndex = arguments.getInt("userDataIndex");
        dataList = arguments.getParcelableArrayList("userDataList");
        userId = arguments.getLong("userId", 0);
        // A missing or zero userId falls back to the session's own uid.
        if (userId == 0) {
            userId = SessionManager.getInstance().getUid();
        }
    }

    @Override
    public int getInitialPosition() {
        return dataIndex;
    }

    public final void initViews3() {
        ViewUtils.hideViews(binding.titleBarBinding.ivAction, binding.titleBarBinding.tvTitle);
        ViewUtils.showView(binding.titleBarBinding.ivBack);
    }

    private void onBackClick(View view) {
        setResultAndFinish();
    }

    @Override
    public long getUserId() {
        return userId;
    }

    /**
     * Both an id of 0 and an id equal to the session uid count as the viewer's own profile.
     */
    public final boolean isSelfProfile(long userId) {
        return userId == 0 || userId == SessionManager.getInstance().getUid();
    }

    public final void resetStates() {
        LikeManager.getInstance().clearPostIds();
        LikeManager.getInstance().clearLikeBeans();
    }

    public final void autoPlayAudio() {
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        new StringBuilder().append("autoPlayAudio: index=").append(dataIndex).append(",userId=").append(userId).append(",size=").append(dataList.size());
        // Each post is re-linked to the shared observables for its publisher's follow state and
        // its own post state, keyed by publisher userId and postId. Every post must therefore have
        // a publisher.
        for (MainResponse temp : dataList) {
            temp.setUserInfoObs(PostUiObserverManager.INSTANCE.getRelationShipFollowedMap().get(temp.publisher.userId));
            temp.setPostObs(PostUiObserverManager.INSTANCE.getPostMap().get(temp.postId));
        }
        // dataIndex must be a valid index into dataList, or get throws.
        MainResponse startResponse = dataList.get(dataIndex);
        presenter.showFeedData(startResponse);
        Integer value = 0;
        // Any failure reading the play count leaves it at 0, and a null value is also treated as
        // 0. The new count is value + 1, so 7 becomes 8 and a missing count becomes 1.
        try {
            value = startResponse.getPostObs().getPlayNum().getValue();
        } catch (Exception e) {
        }
        if (value == null) {
            value = 0;
        }
        try {
            startResponse.getPostObs().getPlayNum().setValue(value + 1);
        } catch (Exception e) {
        }
        adapter.setItems(dataList);
        binding.recyclerView.scrollToPosition(dataIndex);
        selectedResponse = dataList.get(0);
        getLogTag();
        new StringBuilder().append("setDataList: cate=").append(getNextCursor()).append(" ,postId=").append(selectedResponse.postId);
        playAudio(dataList.get(dataIndex));
    }

    public void setResultAndFinish() {
        if (!followed && currentResponse != null && currentResponse.publisher != null) {
            boolean followed = currentResponse.publisher.isFollow();
            getLogTag();
            new StringBuilder().append("setForResult: followed=").append(followed).append(",nickname=").append(currentResponse.publisher.nickname);
        }
        // Posting and finishing need an attached activity. When detached, the collected ids and
        // beans stay in LikeManager.
        if (getActivity() != null) {
            LikeManager.getInstance().postLikeIds();
            LikeManager.getInstance().postLikeBeans();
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
        // resetStates runs first so that ids and beans left from an earlier screen are not posted
        // when this one finishes.
        resetStates();
        initViews3();
        bindClickListener();
        autoPlayAudio();
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public int getCount() {
        // The count depends on whether this is the viewer's own profile and on isCollection: an
        // own profile gives 2, or 22 for a collection, and any other gives 3, or 33.
        if (isSelfProfile(userId)) {
            return isCollection ? 22 : 2;
        }
        return isCollection ? 33 : 3;
    }

    @Override
    public String getLogTag() {
        return UserFeedDetailFragment.class.getSimpleName();
    }
}
