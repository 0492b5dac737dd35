/*
 * Hosts the audio publishing flow as three fragments that share one container: filter, record and
 * publish. The activity swaps between them with showFragment and does not add them to a back
 * stack. The shared PublishViewModel drives the page changes through its publishState and
 * fragmentEvent LiveData, together with the uncommitted-cache and dialog-visibility observers set
 * up in observeToast. On start, initData plays a ripple from the point passed in the intent, and
 * once the ripple reaches action 2 it may open the filter page. Leaving the record page while a
 * recording is active opens a confirmation dialog, and each step of that dialog is reported to
 * Analytics.
 */
package soft.dev.shengqu.pub.activity;

import ripple.RipplePoint;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;

import app.analytics2.Analytics;
import app.binding3.PublishBinding;
import app.dialog2.MessageDialog;
import soft.dev.shengqu.BR;
import app.publish.di.PublishViewModelFactory;
import app.util.DisplayUtils;

import soft.dev.shengqu.common.activity.BaseActivity;
import soft.dev.shengqu.common.base.BaseFragment;
import soft.dev.shengqu.pub.R;
import soft.dev.shengqu.pub.api.data.PublishFragmentCacheBean;
import soft.dev.shengqu.pub.api.vm.PublishViewModel;
import soft.dev.shengqu.pub.data.FragmentEvent;
import soft.dev.shengqu.pub.data.PublishState;
import soft.dev.shengqu.pub.fragment.FilterFragment;
import soft.dev.shengqu.pub.fragment.PublishFragment;
import soft.dev.shengqu.pub.fragment.RecordFragment;
import soft.dev.shengqu.pub.view.RippleView;

public class PubAudioActivity extends BaseActivity<PublishBinding, PublishViewModel> {

    /**
     * Set when the return dialog is shown; reportPageStay subtracts it from the current time to
     * get the stay time.
     */
    public long pageStartTime = 0;

    /**
     * Index of the page last passed to showFragment (0 filter, 1 record, 2 publish);
     * getCurrentFragment reads it to route back presses.
     */
    public int currentPage;

    /**
     * Created lazily on the first showFragment call for their index and then only hidden or shown.
     * removeRecordFragment sets recordFragment back to null, so the next visit builds a new
     * RecordFragment.
     */
    public BaseFragment filterFragment;
    public BaseFragment recordFragment;
    public BaseFragment publishFragment;

    public RippleView rippleView;
    /**
     * Stays null unless the intent carried two positive coordinates, in which case the ripple
     * starts from the screen's bottom centre instead.
     */
    public RipplePoint ripplePoint;

    @Override
    public PublishViewModel createViewModel2() {
        PublishViewModelFactory factory = PublishViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(PublishViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBar(R.color.record_top_color,false);
    }

    /**
     * Any touch anywhere in the activity hides the record page's tips. The cast holds because
     * showFragment is the only place that assigns recordFragment, and it assigns a RecordFragment.
     */
    @Override
    public void onUserInteraction() {
        if (recordFragment != null){
            ((RecordFragment) recordFragment).hideTips();
        }
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> pageProperties = new HashMap<>();
        pageProperties.put("module" , "Feed");
        return pageProperties;
    }

    /**
     * The visible fragment gets the back press first; the activity handles it only when the
     * fragment returns false or is not a BaseFragment.
     */
    @Override
    public void onBackPressed() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof BaseFragment) {
            if (!((BaseFragment) currentFragment).onBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * When the field for currentPage is null, for example after the record fragment was removed,
     * it falls back to whatever fragment sits in the container.
     */
    public final Fragment getCurrentFragment() {
        Fragment fragment = null;
        switch (currentPage) {
            case 0:
                fragment = filterFragment;
                break;
            case 1:
                fragment = recordFragment;
                break;
            case 2:
                fragment = publishFragment;
                break;
        }
        return fragment == null ? getSupportFragmentManager().findFragmentById(R.id.fragment_container) : fragment;
    }


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pub;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    /**
     * Called at the start of every page switch so that, at most, only the chosen fragment stays
     * visible in the shared container.
     */
    public final void hideAllFragments(FragmentTransaction transaction) {
        if (filterFragment != null) transaction.hide(filterFragment);
        if (recordFragment != null) transaction.hide(recordFragment);
        if (publishFragment != null) transaction.hide(publishFragment);
    }




    /**
     * Observers are registered with this activity as the lifecycle owner, so they stop delivering
     * events once it is destroyed.
     */
    @Override
    public void initView() {

        readRippleExtras();
        binding.getViewModel().publishState.observe(this, new Observer<PublishState>() {
            @Override
            public void onChanged(PublishState state) {
                // Only states 0, 1 and 2 switch pages; any other value leaves the current page as
                // it is.
                switch (state.publishState) {
                    case 0:
                        showFragment(0);
                        break;
                    case 1:
                        showFragment(1);
                        break;
                    case 2:
                        showFragment(2);
                        break;
                }
            }
        });

        binding.getViewModel().fragmentEvent.observe(this, new Observer<FragmentEvent>() {
            @Override
            public void onChanged(FragmentEvent event) {
                new StringBuilder().append(event.event).append("-RecordState:")
                        .append(binding.getViewModel().getRecordState());
                // Event 1 closes the activity, 2 asks to leave the record page, 4 opens the record
                // page and 3 opens the publish page; other values do nothing.
                switch (event.event) {
                    case 1:
                        finish();
                        break;
                    case 2:
                        // A record state other than 0 is taken to mean a recording is in progress,
                        // so leaving needs confirmation; otherwise the activity goes straight back
                        // to the filter page and drops the record fragment.
                        if (binding.getViewModel().getRecordState() != 0) {
                            new MessageDialog.Builder()
                                    .setTitle(getString(R.string.publish_record_return_title))
                                    .setContent(getString(R.string.publish_record_return_content))
                                    .setCancelable(true)
                                    .setOnCancelListener(this::cancelReturn)
                                    .setOnDismissListener(this::continueRecording)
                                    .setConfirmAction(this::finishPublishAndExit)
                                    .build(PubAudioActivity.this).show();
                            reportReturnDialogShown();
                        } else {
                            showFragment(0);
                            removeRecordFragment();
                        }
                        break;
                    case 4:
                        showFragment(1);
                        break;
                    case 3:
                        showFragment(2);
                        break;
                }

            }

            // Reports the dialog's cancel button, using its on-screen label as btn_name.
            private void cancelReturn(DialogInterface dialog) {
                reportReturnDialogClick("取消");
            }

            private void continueRecording(DialogInterface dialog) {
                reportPageStay();
            }

            // Switches to the filter page first, which hides the record fragment, and then removes
            // that fragment in a separate transaction.
            private void confirmReturn() {
                showFragment(0);
                removeRecordFragment();
                reportReturnDialogClick("确定");
            }

            // Recording is stopped before the page switch, and the switch is posted to the UI
            // thread because the confirm action may not be called there.
            private void finishPublishAndExit(){
                viewModel.stopRecording();
                runOnUiThread(this::confirmReturn);
            }
        });
    }

    /**
     * Both extras default to -1, and each must be above 0, so a zero coordinate also counts as
     * missing and leaves ripplePoint null.
     */
    public final void readRippleExtras() {
        int centerX = getIntent().getIntExtra("ripple_x", -1);
        int centerY = getIntent().getIntExtra("ripple_y", -1);

        if (centerX > 0 && centerY > 0) {
            ripplePoint = new RipplePoint();
            ripplePoint.x = centerX;
            ripplePoint.y = centerY;
        }
    }

    @Override
    public void initData() {
        rippleView = findViewById(R.id.ripple_view);
        // Only ripple action 2 is handled; it reads select_filter_id from the intent, and any
        // value other than 0 opens the filter page.
        rippleView.setOnRippleStateListener(new RippleView.OnRippleStateListener() {
            @Override
            public void onStateChanged(int action) {
                switch (action) {
                    case 2:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.selectedSpeakerId = getIntent().getLongExtra("select_filter_id", 0);
                                if(viewModel.selectedSpeakerId != 0){
                                    showFragment(0);
                                }else{
                                    viewModel.noop();
                                }
                            }
                        });
                        break;
                }
            }
        });
        // Runs after the listener is attached, so the action-2 callback cannot be missed.
        startRippleAnimation(ripplePoint);
    }

    public final void startRippleAnimation(RipplePoint ripplePoint) {
        if(rippleView == null){
            return;
        }
        int startX;
        int startY;
        // Despite its name, width holds half the screen width. Without a ripple point, a 1080x2340
        // screen starts the ripple at (540, 2340), the bottom centre.
        int width = DisplayUtils.getScreenWidth(this) / 2;
        int height = DisplayUtils.getScreenHeight(this);
        if (ripplePoint != null) {
            startX = ripplePoint.getX();
            startY = ripplePoint.getY();
        } else {
            startX = width;
            startY = height;
        }
        // The ripple waits for the first pre-draw, when the view has been laid out. The listener
        // removes itself so it fires only once, and it returns true so that frame is still drawn.
        rippleView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rippleView.getViewTreeObserver().removeOnPreDrawListener(this);
                RipplePoint rp = new RipplePoint();
                rp.x = startX;
                rp.y = startY;
                rippleView.startRipple(rp, 300);
                return true;
            }
        });
    }

    /**
     * On the first visit to a page its fragment is added with a fixed tag; later visits only show
     * it again. An index outside 0 to 2 hides every page but is still stored in currentPage.
     */
    public void showFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);

        switch (index) {
            case 0:
                if (filterFragment == null) {
                    filterFragment = new FilterFragment();
                    transaction.add(R.id.fragment_container, filterFragment , "filter_fragment");
                } else {
                    transaction.show(filterFragment);
                }
                break;
            case 1:
                if (recordFragment == null) {
                    recordFragment = new RecordFragment();
                    transaction.add(R.id.fragment_container, recordFragment , "record_fragment");
                } else {
                    transaction.show(recordFragment);
                }
                break;
            case 2:
                if (publishFragment == null) {
                    publishFragment = new PublishFragment();
                    transaction.add(R.id.fragment_container, publishFragment , "publish_fragment");
                } else {
                    transaction.show(publishFragment);
                }
                break;
        }

        // commitAllowingStateLoss does not throw when the switch happens after the activity's
        // state has been saved; the cost is that the change may be lost if the state is restored.
        transaction.commitAllowingStateLoss();
        currentPage = index;
    }

    @Override
    public void observeToast() {
        // The observer detaches itself after its first value, so it routes the start page only
        // once. With no uncommitted cache the filter page opens; with a cache the view model is
        // asked to go to the publish page.
        viewModel.getWrapper().getUnCommitCacheData().observe(this, new Observer<PublishFragmentCacheBean>() {
            @Override
            public void onChanged(PublishFragmentCacheBean cacheBean) {
                if (cacheBean == null) {
                    showFragment(0);
                }else{
                    viewModel.navigateToPublishFragment();
                }
                viewModel.getWrapper().getUnCommitCacheData().removeObserver(this);
            }
        });


        // The Boolean value is ignored; every change just runs handleRecordBack.
        viewModel.getDialogVisible().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                handleRecordBack();
            }
        });
    }

    public final void handleRecordBack() {
        // A pendingId of null or 0 means there is nothing to act on; any other value drops the
        // record fragment and returns to the filter page.
        if(viewModel.pendingId == null || viewModel.pendingId == 0){
            viewModel.noop();
        }else{
            removeRecordFragment();
            showFragment(0);
        }
    }

    /**
     * Does nothing when no record fragment exists, so calling it twice is harmless.
     */
    public final void removeRecordFragment() {
        if(recordFragment == null){
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.remove(recordFragment);

        transaction.commitAllowingStateLoss();
        recordFragment = null;
    }

    /**
     * Reports a click on a return-dialog button; name is the button's on-screen label.
     */
    public final void reportReturnDialogClick(String name) {
        Analytics
                .createPopClickRequest()
                .addProperty("$url", PubAudioActivity.class.getName())
                .addProperty("$title", "录制页面")
                .addProperty("module", "Publish")
                .addProperty("item_name", "Record-ReturnDialog")
                .addProperty("type", "FeatureWindow")
                .addProperty("btn_name", name)
                .commit();
    }

    /**
     * Besides reporting that the dialog was shown, it starts the stay-time clock that
     * reportPageStay reads.
     */
    public final void reportReturnDialogShown() {
        Analytics
                .createPopShowRequest()
                .addProperty("$url", PubAudioActivity.class.getName())
                .addProperty("$title", "录制页面")
                .addProperty("module", "Publish")
                .addProperty("item_name", "Record-ReturnDialog")
                .addProperty("type", "FeatureWindow")
                .commit();
        pageStartTime = System.currentTimeMillis();
    }

    /**
     * The stay time is the number of milliseconds between the last reportReturnDialogShown call
     * and this dismissal.
     */
    public final void reportPageStay() {
        Analytics
                .createPopCloseRequest()
                .addProperty("$url", PubAudioActivity.class.getName())
                .addProperty("$title", "录制页面")
                .addProperty("module", "Publish")
                .addProperty("item_name", "Record-ReturnDialog")
                .addProperty("type", "FeatureWindow")
                .addProperty("pagestaytime", System.currentTimeMillis() - pageStartTime)
                .commit();
    }
}
