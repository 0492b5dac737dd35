/*
 * Lets the user browse and pick a voice filter for publishing, backed by a PublishViewModel shared
 * at activity scope. initData asks the view model to load the list and then observes it; each
 * non-empty list goes into the FilterPanel, whose listener sends picks to onFilterSelected. A
 * selection updates the header text and images, stores the filter and its id in the view model,
 * restarts demo playback on a PlayerThread and sends an analytics event. The player thread lives
 * from onCreate to onDestroy and is stopped on close, on back, or when the fragment is hidden.
 */
package soft.dev.shengqu.pub.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

import app.analytics2.Analytics;
import app.analytics2.TrackHelper;
import app.binding3.FilterBinding;
import soft.dev.shengqu.BR;
import app.publish.di.PublishViewModelFactory;
import app.audio.process.PlayerThread;
import soft.dev.shengqu.common.util.Logger;
import app.util.SingleClickListener;

import soft.dev.shengqu.common.base.BaseFragment;
import soft.dev.shengqu.pub.R;
import soft.dev.shengqu.pub.api.data.SoundFilter;
import soft.dev.shengqu.pub.api.vm.PublishViewModel;
import soft.dev.shengqu.pub.view.FilterPanel;

/**
 * 选择语音包
 */
public class FilterFragment extends BaseFragment<FilterBinding, PublishViewModel> {

    /**
     * Background player for voice demos; it is created and started in onCreate, then quit and
     * nulled in onDestroy, so callers check it for null.
     */
    public PlayerThread playerThread;


    /**
     * Central handler for a filter pick, reached through filterListener from both the panel and
     * the list observer; a null pick is ignored.
     */
    private void onFilterSelected(SoundFilter selectedFilter) {
        if(selectedFilter == null) {
            return;
        }
        binding.txtFilterName.setText(selectedFilter.speakerName);
        binding.txtFilterDesc.setText(selectedFilter.description);
        Logger.log("set select filter : " + selectedFilter.speakerName);
        // Publishes the choice to everything observing the shared view model.
        binding.getVm().selectedFilter.setValue(selectedFilter);

        // A later list emission that contains this id reselects the filter and marks the publish
        // state ready.
        binding.getVm().pendingId = selectedFilter.id;

        // Stops the current demo before the new filter's demo URL is handed to the player.
        stopPlayer();
        playDemo(selectedFilter.voiceDemo);

        // Only imageBig decides the fallback: when it is empty both views get the bundled
        // defaults; otherwise the background uses imageFilter and the round icon uses imageBig,
        // even if imageFilter is empty.
        if(TextUtils.isEmpty(selectedFilter.imageBig)) {
            Glide.with(this).load(R.mipmap.default_filter_bg).into(binding.imageFilterBg);
            Glide.with(this).load(R.mipmap.default_filter).transform(new CircleCrop())
                    .into(binding.imageFilter);
        } else {
            Glide.with(this).load(selectedFilter.imageFilter).into(binding.imageFilterBg);
            Glide.with(this).load(selectedFilter.imageBig).transform(new CircleCrop())
                    .into(binding.imageFilter);
        }

        // Rank is the filter's index in the current list, matched by id, and stays 0 when no match
        // is found; for example, id 42 at index 3 gives rank 3. Any failure, such as a null list,
        // is swallowed so that reporting cannot interrupt the selection.
        try {
            int rank = 0;
            List<SoundFilter> list = binding.getVm().filterList.getValue();
            for (int i = 0; i < list.size(); i++) {
                SoundFilter filter = list.get(i);
                if (selectedFilter.id == filter.id) {
                    rank = i;
                    break;
                }
            }

            reportSelectFilter(selectedFilter.id, rank, selectedFilter.speakerName);
        } catch (Throwable tr) {}
    }

    /**
     * Does nothing once onDestroy has nulled playerThread.
     */
    public final void stopPlayer() {
        if(playerThread != null) {
            playerThread.stopPlay();
        }
    }

    /**
     * Hands the list to the panel, which reports taps through the listener attached in initViews.
     */
    public final void setFilterList(List<SoundFilter> list) {
        binding.filterPanel.setFilters(list);
    }



    @Override
    public int getLayoutResId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_filter;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView() {
        // Close logs a click event, stops the demo and finishes the whole host activity, not just
        // this fragment.
        binding.setCloseClick(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                TrackHelper.INSTANCE.trackPageClick(FilterFragment.this.getClass().getName(),
                        getString(soft.dev.shengqu.common.R.string.mark_page_name_choose_filter),
                        "Publish",
                        getString(soft.dev.shengqu.common.R.string.mark_location_btn_close_choose_filter),
                        "/app/main", "",
                        getString(soft.dev.shengqu.common.R.string.mark_btn_close));
                stopPlayer();
                requireActivity().finish();
            }
        });
        binding.setUseFilterClick(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                TrackHelper.INSTANCE.trackPageClick(FilterFragment.this.getClass().getName(),
                        getString(soft.dev.shengqu.common.R.string.mark_page_name_choose_filter),
                        "Publish",
                        getString(soft.dev.shengqu.common.R.string.mark_location_btn_use_filter),
                        RecordFragment.class.getName(), "",
                        getString(soft.dev.shengqu.common.R.string.mark_btn_use));
                // Use only advances the shared view model's publish state; onFilterSelected has
                // already stored the selection.
                viewModel.setPublishStateReady();
            }
        });
        initViews();
    }

    @Override
    public void initData() {
        super.initData();
        // Loading starts before the observer is attached; LiveData delivers its latest value to a
        // new active observer, so a list that is already loaded is still handled.
        binding.getVm().loadFilterList();
        binding.getVm().filterList.observe(this, new Observer<List<SoundFilter>>() {
            @Override
            public void onChanged(@Nullable List<SoundFilter> soundFilters) {

                // Null or empty emissions are ignored, and the panel keeps what it showed before.
                if(soundFilters != null && soundFilters.size() > 0) {
                    // A nonzero pendingId from an earlier pick takes priority: the matching filter
                    // is reselected and the state is set ready at once, without waiting for the
                    // Use button.
                    if (viewModel.pendingId != null && viewModel.pendingId != 0) {
                        boolean selected = false;
                        for (SoundFilter filter : soundFilters) {
                            if (filter.id == viewModel.pendingId) {
                                filterListener.onFilterSelected(filter);
                                viewModel.setPublishStateReady();
                                selected = true;
                                break;
                            }
                        }
                        // When the remembered id is missing from the new list, the list is set
                        // here and then set again just below.
                        if(!selected) {
                            setFilterList(soundFilters);
                        }
                    } else {

                        // With no pending id, every flagged entry is applied in turn, so if
                        // several are flagged the last one ends up in the header and in pendingId.
                        for(SoundFilter filter : soundFilters) {
                            if(filter.selected) {
                                filterListener.onFilterSelected(filter);
                            }
                        }
                    }

                    // Runs for every non-empty list after selection handling, so the panel shows
                    // the latest items.
                    setFilterList(soundFilters);
                }


            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Stops the demo before the base class handles back.
        stopPlayer();
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each fragment instance creates its own thread, before any view exists, so playDemo works
        // as soon as selections arrive.
        playerThread = new PlayerThread();
        playerThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after quitting makes later stopPlayer and playDemo calls do nothing.
        if(playerThread != null) {
            playerThread.quitSafely();
            playerThread = null;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Playback stops only on the hide transition; showing the fragment again does not restart
        // it.
        if(hidden) {
            stopPlayer();
        }
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }

    @Override
    public PublishViewModel provideViewModel() {
        // The view model is scoped to the activity rather than the fragment, so other fragments in
        // the same activity share it and its selection.
        PublishViewModelFactory factory = PublishViewModelFactory.getInstance(getActivity().getApplication());
        PublishViewModel viewModel = new ViewModelProvider(getActivity(), factory).get(PublishViewModel.class);
        return viewModel;
    }

    /**
     * Single entry point for selections, shared by the panel and the list observer.
     */
    public FilterPanel.FilterListener filterListener = (filter) -> onFilterSelected(filter);

    /**
     * Sends a select_filter analytics event with the id as a string, the list rank and the name.
     */
    public final void reportSelectFilter(long id, int rank, String name) {
        Analytics.createRequest("select_filter")
                .addProperty("module", "Publish")
                .addProperty("item_id_str", id + "")
                .addProperty("item_name", name)
                .addProperty("rank", rank)
                .addProperty("$url", FilterFragment.class.getName())
                .addProperty("$title", "选择滤镜")
                .commit();
    }


    // 初始化界面
    public final void initViews() {
        // Shows the default title, description and images until a filter is chosen, when
        // onFilterSelected overwrites them.
        binding.txtFilterDesc.setText(getString(R.string.publish_your_voice));
        binding.txtFilterName.setText(getString(R.string.publish_default_filter));
        binding.filterPanel.setListener(filterListener);

        Glide.with(this).load(R.mipmap.default_filter_bg).into(binding.imageFilterBg);
        Glide.with(this).load(R.mipmap.default_filter).transform(new CircleCrop())
                .into(binding.imageFilter);
    }

    /**
     * Passes the URL unchanged to the background thread and does nothing when the thread is gone.
     */
    public final void playDemo(String url) {
        if(playerThread != null) {
            playerThread.play(url);
        }
    }

}
