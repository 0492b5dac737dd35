/*
 * Hosts the feed screen: a tab strip kept in step with a legacy ViewPager of feed pages, plus a
 * stub-inflated placeholder and an upload progress bar in the title bar. onViewCreated runs
 * setupAll, which builds the follow and recommend pages, their two tabs and the pager in that
 * order, then creates the RecommendPresenter with this fragment as its view and registers it as a
 * lifecycle observer. The FeedCategoryView callbacks switch between content and placeholder views
 * or append one tab and one page per category. A listener registered with PublishUploadManager
 * drives the progress bar and preview image until onDestroyView removes it.
 */
package soft.dev.shengqu.feed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.analysys.allgro.plugin.ASMProbeHelp;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.yalantis.ucrop.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.load.MultiTransformation;

import analytics.FeedTracker;

import app.binding2.TabPagerBinding;
import app.binding2.TitleTextBinding;
import app.publish.upload.PublishUploadListener;
import app.publish.upload.PublishUploadManager;
import app.util.ResourceUtils;
import app.util.TagLogger;
import app.util.ViewUtils;

import feed.view.CategoryLifecycleView;
import feed.view.FeedCategoryView;

import soft.dev.shengqu.adapter.MainFragmentPagerAdapter;
import soft.dev.shengqu.common.data.UploadVideoResult;
import soft.dev.shengqu.data.FeedCategoryResp;
import soft.dev.shengqu.feed.presenter.impl.RecommendPresenter;
import soft.dev.shengqu.fragment.BaseMainFragment;
import soft.dev.shengqu.fragment.MainTabFragment;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Registered with ARouter under this path, so the fragment can be obtained by path instead of by
 * class.
 */
@Route(path = "/app/MainTabFragment")
public class FeedFragment extends Fragment implements FeedCategoryView {
    /**
     * Pager pages in tab order: index 0 is the follow page, 1 the recommend page, and each
     * category page is appended after them, so page i and tab i refer to the same content.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public TabPagerBinding binding;
    /**
     * Come from the stub and stay null until inflateUploadView runs; onDestroyView nulls them
     * again so the next view inflates fresh ones.
     */
    public View uploadView, errorView, emptyView;
    public MainFragmentPagerAdapter pagerAdapter;
    /**
     * Created in addDefaultFragments and handed to every page as its slide or refresh listener; it
     * fades the tab strip while a page's refresh header is pulled.
     */
    public SimpleMultiListener pageTransformer;
    public CategoryLifecycleView presenter;

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
            binding.tabLayout.selectTab(tab, true);
        }
    };

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            refreshCurrentFragment();
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Guards against tabs that have no matching page, such as a tab added before its
            // fragment.
            if (position >= 0 && position < fragments.size()) {
                // Jumps without animation; when the pager already shows this page, as after a
                // swipe, nothing changes, so the two listeners do not loop.
                binding.viewPager.setCurrentItem(position, false);
            }
            setTabSelected(true, tab);
            try {
                // Analytics calls are wrapped so that any throwable from tracking cannot break tab
                // handling; the same pattern appears in each lifecycle override below.
                ASMProbeHelp.getInstance().trackTabLayout(this, tab, false);
            } catch (Throwable throwable) {
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            setTabSelected(false, tab);
        }
    };

    public final ViewPager.OnPageChangeListener legacyPageListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

    };

    @Override
    public void showLoading() {
        ViewUtils.hide(emptyView);
        ViewUtils.show(errorView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, 2131493021, container, false);
        return binding.getRoot();
    }

    public final void addCategoryTab(FeedCategoryResp.Category category,
                                     int index) {
        // The tag keeps the category id and the id keeps the category's list index, for code that
        // reads them back from the tab.
        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setCustomView(createTabView(category.getCategoryName()));
        tab.setTag(category.getCategoryId());
        tab.setId(index);
        binding.tabLayout.addTab(tab);
    }

    public final void addCategoryFragment(FeedCategoryResp.Category category, int index) {
        // The category's id is read before it is overwritten with 8, so the page receives the
        // original id as its own argument while the category object carries the new one.
        long tabId = category.getCategoryId();
        category.setCategoryId(8L);
        BaseMainFragment fragment = MainTabFragment.newInstance(tabId, category, index + 1);
        // Must run after addDefaultFragments, otherwise pageTransformer is still null here.
        fragment.setSlideListener(pageTransformer);
        fragments.add(fragment);
    }

    @Override
    public void hideLoading() {
        showPlaceholderViews();
    }

    public final View createTabView(String text) {
        // Inflates with the root view's context, so binding must already be set by onCreateView.
        TitleTextBinding titleBinding = TitleTextBinding.inflate(
                LayoutInflater.from(binding.getRoot().getContext()));
        titleBinding.titleText.setText(text);
        return titleBinding.getRoot();
    }

    public final void addDefaultFragments() {
        pageTransformer = new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader view, boolean forward, float offset, int offsetPixels, int duration, int easing) {
                super.onHeaderMoving(view, forward, offset, offsetPixels, duration, easing);

                // Offset is clamped so alpha never goes negative: offset 0.4 gives alpha 0.6,
                // while offset 1.5 is cut to 1 and gives alpha 0.
                if (offset > 1) {
                    offset = 1;
                }

                //0到1  透明度到为0
                binding.tabLayout.setAlpha(1 - offset);
            }
        };
        // Clearing lets this method be rerun without leaving duplicate default pages in front of
        // the category pages.
        fragments.clear();
        FollowFeedFragment followFeedFragment = FollowFeedFragment.Companion.create();
        followFeedFragment.setRefreshListener(pageTransformer);
        fragments.add(followFeedFragment);
        // The recommend page takes position 1, matching the second tab added in setupTabs.
        BaseMainFragment fragment = MainTabFragment.newInstance(-1L,
                FeedCategoryResp.Category.CREATOR.createRecommendCate(),
                2);
        fragment.setSlideListener(pageTransformer);
        fragments.add(fragment);
    }

    public final void initPlaceholder() {
    }


    private PublishUploadListener uploadListener;

    /**
     * The callbacks may post their work to the UI thread; each one first checks isAlive so that no
     * work is queued once the fragment is gone.
     */
    public final void registerUploadListener() {
        uploadListener = new PublishUploadListener() {
            @Override
            public void onUploadFinished(String taskId) {
                if (!isAlive()) {
                    return;
                }
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        // The bar is set to 100 only here, since onUploadProgress caps its value
                        // at 99.
                        binding.titleBar.progressBar.setProgress(100);
                    }
                });
                // Keep the full bar visible briefly before hiding it
                binding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.titleBar.getRoot().setVisibility(View.GONE);
                    }
                }, 100L);
            }

            @Override
            public void onUploadFailed(String taskId, Throwable throwable) {
                if (!isAlive()) {
                    return;
                }
                // View work runs on the UI thread because the manager's calling thread is not
                // known here.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.titleBar.getRoot().setVisibility(View.GONE);
                    }
                });

            }

            @SuppressLint("StringFormatInvalid")
            @Override
            public void onUploadProgress(String taskId, long currentBytes, long totalBytes) {
                if (!isAlive()) {
                    return;
                }
                // Percent uses float division: 512 of 1024 bytes gives 50, and 1024 of 1024 gives
                // 100, which is then cut to 99. With totalBytes 0 the value is NaN or infinite, so
                // the runnable skips the update.
                int percent = (int) ((float) currentBytes / (float) totalBytes * 100);
                // 100 is only shown once the upload has finished
                if (percent >= 100) {
                    percent = 99;
                }
                int update = percent;
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (totalBytes != 0) {
                            // The bar is shown on the first progress event and the progress bar is
                            // written only when the value changed.
                            if (binding.titleBar.getRoot().getVisibility() != View.VISIBLE) {
                                binding.titleBar.getRoot().setVisibility(View.VISIBLE);
                            }
                            if (binding.titleBar.progressBar.getProgress() != update) {
                                binding.titleBar.progressBar.setProgress(update);
                            }
                        }
                    }
                });

            }

            @Override
            public void onUploadSucceeded(String taskId, String backgroundUrl) {
                if (!isAlive()) {
                    return;
                }

                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reshows the bar with progress reset to 0 and loads the uploaded
                        // background as a preview with corners rounded to 5 dp. Memory and disk
                        // caching are off, so the image is always fetched again from
                        // backgroundUrl.
                        binding.titleBar.getRoot().setVisibility(View.VISIBLE);
                        binding.titleBar.progressBar.setProgress(0);
                        if (getActivity() != null) {
                            ArrayList transformations = new ArrayList<>();
                            transformations.add(new CenterCrop());
                            int cornersInPx = SizeUtils.dp2px(5.0F);
                            transformations.add(new RoundedCornersTransformation(cornersInPx, 0));
                            transformations.add(new CenterCrop());
                            ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(getActivity())
                                    .load(backgroundUrl)
                                    .skipMemoryCache(true))
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(transformations)))
                                    .into(binding.titleBar.imageView);
                        }

                    }
                });
            }

            @Override
            public void onVideoUploaded(String taskId, UploadVideoResult uploadVideoResult) {
                if (!isAlive()) {
                    return;
                }

            }
        };
        // PublishUploadManager is a singleton, so this listener stays registered until
        // onDestroyView removes it.
        PublishUploadManager.INSTANCE.addOnUploadListener(uploadListener);
    }

    public final void inflateUploadView() {
        // showPlaceholderViews calls this only while uploadView is null; the views below are
        // looked up inside the inflated stub.
        ViewStub viewStub = binding.stubProxy.getViewStub();
        if (viewStub != null) {
            uploadView = viewStub.inflate();
        }
        emptyView = uploadView.findViewById(R.id.view_state_empty);
        errorView = uploadView.findViewById(R.id.view_state_error);
        // Retry asks the presenter to reload the categories.
        uploadView.findViewById(R.id.error_retry).setOnClickListener(v -> {
            presenter.refresh();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    public final void initPresenter() {
        // As a lifecycle observer, the presenter follows this fragment's lifecycle events.
        presenter = new RecommendPresenter(this);
        getLifecycle().addObserver(presenter);
    }

    public final void setupTabs() {
        TabLayout.Tab tab1 = binding.tabLayout.newTab();
        String name11 = ResourceUtils.getStringById(R.string.feed_title_follow);
        tab1.setCustomView(createTabView(name11));
        tab1.setId(1);
        TabLayout.Tab tab2 = binding.tabLayout.newTab();
        String name2 = ResourceUtils.getStringById(R.string.feed_title_recommend);
        tab2.setCustomView(createTabView(name2));
        tab2.setId(2);
        // The follow tab is added before the recommend tab so that tab positions 0 and 1 match the
        // first two pages.
        binding.tabLayout.addTab(tab1);
        binding.tabLayout.addTab(tab2);
        // The listener is added after both tabs, so adding the default tabs does not trigger the
        // selection callbacks.
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Order matters: fragments and pageTransformer must exist before the pager adapter is built,
     * and the tabs must exist before the pager selects page 1 and the page listener calls
     * selectTab.
     */
    public final void setupAll() {
        addDefaultFragments();
        setupTabs();
        setupViewPager();
        initPlaceholder();
        initPresenter();
        registerUploadListener();
    }

    public final void setupViewPager() {
        // The page listener is attached before the adapter and the initial setCurrentItem, so the
        // selection of page 1 also selects the matching tab.
        binding.viewPager.addOnPageChangeListener(legacyPageListener);
        // Keeps up to 10 pages on each side of the current one alive instead of recreating them on
        // every swipe.
        binding.viewPager.setOffscreenPageLimit(10);
        pagerAdapter = new MainFragmentPagerAdapter(fragments, getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        if (fragments.size() > 1) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    public final boolean isAlive() {
        // Returns true only while the fragment is added, neither detached nor being removed, and
        // its activity exists and is neither finishing nor destroyed.
        return !isDetached() && !isRemoving() && isAdded() && getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing();
    }

    @Override
    public void showEmpty() {
        ViewUtils.hide(errorView);
    }

    @Override
    public void onDestroyView() {
        // Unregisters every listener added during setup, most importantly the upload listener, so
        // the singleton manager no longer calls into this fragment.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        binding.viewPager.removeOnPageChangeListener(legacyPageListener);
        PublishUploadManager.INSTANCE.removeOnUploadListener(uploadListener);
        uploadView = null;
        emptyView = null;
        errorView = null;
        super.onDestroyView();
    }

    public void refreshCurrentFragment() {
        new TagLogger("FeedFragment").log("onTabClickAfterSelected");
        // Returns early when the fragment is not added or has no binding yet.
        if (!isAdded() || binding == null) {
            return;
        }
        // Works out the current page from the pager, then refreshes a MainTabFragment or
        // FollowFeedFragment; a page of any other type is left alone.
        Fragment page = fragments.get(binding.viewPager.getCurrentItem());
        if (page instanceof MainTabFragment) {
            ((MainTabFragment) page).onTabReselected();
        } else if (page instanceof FollowFeedFragment) {
            ((FollowFeedFragment) page).refreshFragment();
        }
    }

    public final void selectTab(int pos) {
        // Out-of-range positions are ignored, for example a page with no tab.
        if (pos < 0 || pos >= binding.tabLayout.getTabCount()) {
            return;
        }
        TabLayout.Tab tab = binding.tabLayout.getTabAt(pos);
        // Skipping the tab that is already selected keeps a swipe from firing onTabReselected,
        // which would refresh the page.
        if (tab != null && binding.tabLayout.getSelectedTabPosition() != pos) {
            tab.select();
        }
    }

    public final void showContentViews(){
        ViewUtils.showAll(binding.tabLayout, binding.viewPager);
        ViewUtils.hide(uploadView);
    }

    public final void showPlaceholderViews() {
        // Hides tabs and pager, inflating the placeholder stub on first use, then shows the
        // placeholder with its empty view.
        ViewUtils.hideAll(binding.tabLayout, binding.viewPager);
        if (uploadView == null) {
            inflateUploadView();
        }
        ViewUtils.show(uploadView);
        ViewUtils.show(emptyView);
    }

    public final void refreshAdapter() {
        // After new pages are appended the adapter is notified, and the pager goes back to the
        // recommend page whenever more than one page exists.
        pagerAdapter.notifyDataSetChanged();
        if (fragments.size() > 1) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    public final void setTabSelected(boolean selected, TabLayout.Tab tab) {
        // Tabs without a custom view are skipped; selected tabs report their title text, whether
        // the selection came from a tap or from a swipe through selectTab.
        if (tab == null) {
            return;
        }
        View view = tab.getCustomView();
        if (view != null) {
            TextView textView = view.findViewById(R.id.tv_tab_title);
            textView.setSelected(selected);
            if (selected) {
                FeedTracker.reportButtonClick(textView.getText().toString());
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void showCategories(List<FeedCategoryResp.Category> cates) {
        showContentViews();
        // Content views are shown before this guard, but tabs and pages are added only while the
        // activity and host exist.
        if (getActivity() == null || getHost() == null) {
            return;
        }
        // Each call appends; nothing here removes category tabs or pages added by an earlier call.
        for (int i = 0; i < cates.size(); ++i) {
            FeedCategoryResp.Category cate = cates.get(i);
            addCategoryTab(cate, i);
            addCategoryFragment(cate, i);
        }
        refreshAdapter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupAll();
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: a black status bar with light text and window insets fitted.
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.black).fitsSystemWindows(true).init();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        } catch (Throwable e) {
        }
    }
}
