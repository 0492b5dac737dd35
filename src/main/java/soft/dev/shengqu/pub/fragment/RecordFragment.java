/*
 * Drives a one-minute voice recording screen: button taps are logged to analytics and forwarded to
 * the shared publish view model, and the fragment reacts to the events that view model emits by
 * starting, resuming, pausing, stopping or resetting the AudioManager recorder and swapping the
 * visible controls. Progress ticks from the recorder update the counter, progress bar and the
 * shared publish data, and the finished file's path is written into that same publish data.
 * Recording only starts after the microphone permission check passes, with explanation and
 * settings dialogs for refusals. It also hosts the re-record confirmation, a loading dialog during
 * conversion and the first-visit tips banner.
 */
package soft.dev.shengqu.pub.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;

import recorder.FileCallback;
import recorder.TimeCallback;
import recorder.StateCallback;

import soft.dev.shengqu.common.base.BaseFragment;
import soft.dev.shengqu.pub.R;
import soft.dev.shengqu.pub.api.data.SoundFilter;
import soft.dev.shengqu.pub.api.vm.PublishViewModel;
import soft.dev.shengqu.pub.data.PublishData;
import soft.dev.shengqu.pub.data.RecordState;
import soft.dev.zchat.audio.RecordHelper;
import soft.dev.zchat.audio.AudioManager;

import app.dialog2.LoadingDialog;
import app.dialog2.MessageDialog;

import app.analytics2.Analytics;
import app.analytics2.TrackHelper;

import util.SettingsPage;
import app.util.KvStore;
import app.util.SingleClickListener;
import util.LogUtil;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import app.binding3.RecordBinding;

import permission.PermissionRequester;

import app.publish.di.PublishViewModelFactory;
import soft.dev.shengqu.BR;

import app.AppContext;

import transform.ImageTransformation;

/**
 * Keeps its own recording state alongside the view model's events, so UI changes and recorder
 * calls stay in step with what the recorder is actually doing.
 */
public class RecordFragment extends BaseFragment<RecordBinding, PublishViewModel> {

    public ImageView recordImageView;
    public ImageView recordBgView;
    public LoadingDialog leaveDialog;
    public View tipsLayout;
    public boolean hasPendingFlag = false;
    /**
     * Latest elapsed recording time in milliseconds from the progress callback; it gates the
     * finish button at 5 seconds and becomes the saved record time.
     */
    public long recordDuration = 0;
    // 0 idle, 1 recording, 2 paused, 3 stopped
    public int recordState = 0;
    /**
     * Set when the view model's pause event fires; when the recorded file later arrives, this flag
     * makes the fragment continue straight into conversion and publishing.
     */
    public boolean nextStepPending = false;
    /**
     * Kept in fields so the same callback instances are handed to the AudioManager singleton each
     * time a recording starts.
     */
    public TimeCallback progressCallback = duration -> RecordFragment.this.onRecordProgress(duration);

    public StateCallback recordListener = new StateCallback() {
        @Override
        public void onStateChanged(RecordHelper.RecordState state) {
            // ABANDON is reached after the re-record dialog calls abandon(), so the screen returns
            // to its initial record button here.
            if (state == RecordHelper.RecordState.ABANDON) {
                RecordFragment.this.resetToIdle();
            }
        }

        @Override
        public void onError(String s) {

        }
    };

    public FileCallback fileCallback = file -> RecordFragment.this.onRecordFileReady(file);

    /**
     * Time the re-record dialog was shown, used to compute how long it stayed open when it is
     * dismissed.
     */
    public long pageStartTime;

    public RecordFragment() {
        this.pageStartTime = 0L;
    }

    @Override
    public int getLayoutResId(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_record;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public PublishViewModel provideViewModel() {
        // Scoping the view model to the activity lets this fragment share selected filter, publish
        // data and events with the other publish fragments of the same activity.
        PublishViewModelFactory factory = PublishViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(getActivity(), factory).get(PublishViewModel.class);
    }

    @Override
    public void initView() {
        View root = binding.getRoot();
        recordImageView = root.findViewById(R.id.iv_record_img);
        recordBgView = root.findViewById(R.id.iv_record_bg);
        tipsLayout = root.findViewById(R.id.layout_tips);
        updateTipsVisibility();

        // Despite its name this handler acts as the close button: it logs the close click and
        // resets the whole publish flow.
        binding.setOnRecordClick(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                TrackHelper.INSTANCE.trackPageClick(
                        RecordFragment.this.getClass().getName(),
                        getString(R.string.mark_page_name_record),
                        "Publish",
                        getString(R.string.mark_location_btn_record_close),
                        FilterFragment.class.getName(),
                        "",
                        getString(R.string.mark_btn_close));
                viewModel.resetPublish();
            }
        });
        binding.setConvertVoice(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                TrackHelper.INSTANCE.trackPageClick(RecordFragment.this.getClass().getName(),
                        getString(R.string.mark_page_name_record), "Publish",
                        getString(R.string.mark_location_btn_record_next_step),
                        PublishFragment.class.getName(), "",
                        getString(R.string.mark_btn_next_step));
                // Conversion is started directly here; the same call is also reached from
                // onRecordFileReady when a pause event arrived before the file was ready.
                viewModel.convertAndPublish();
            }
        });
        binding.setReRecordClick(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                TrackHelper.INSTANCE.trackPageClick(RecordFragment.this.getClass().getName(),
                        getString(R.string.mark_page_name_record), "Publish",
                        getString(R.string.mark_location_btn_re_record), "", "",
                        getString(R.string.mark_btn_re_record));
                // Only emits an event; the re-record dialog is shown from the resetVEvent observer
                // in initData, not here.
                viewModel.emitResetVEventNow();
            }
        });
        binding.setRecordClick(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                TrackHelper.INSTANCE.trackPageClick(RecordFragment.this.getClass().getName(),
                        getString(R.string.mark_page_name_record), "Publish",
                        getString(R.string.mark_location_btn_record), "", "",
                        getString(R.string.mark_btn_record));
                // Recording is not started here; the emitted clear event is observed in initData
                // and leads to the permission check first.
                viewModel.emitClearTEventNow();
            }
        });
        binding.setRecordingClick(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String locationKey = "";
                String buttonName = "";
                // The recording view's own state decides which label is logged: 2 (paused) logs
                // continue, 1 (recording) logs pause, any other state logs nothing but still
                // dispatches.
                int state = binding.recordingView.getRecordState();
                if (state == 2) {
                    locationKey = getString(R.string.mark_location_btn_continue_record);
                    buttonName = locationKey;
                } else if (state == 1) {
                    locationKey = getString(R.string.mark_location_btn_pause_record);
                    buttonName = locationKey;
                }
                if (!TextUtils.isEmpty(buttonName)) {
                    TrackHelper.INSTANCE.trackPageClick(RecordFragment.this.getClass().getName(),
                            getString(R.string.mark_page_name_record), "Publish", locationKey, "", "",
                            buttonName);
                }
                viewModel.dispatchRecordState();
            }
        });

        // Filter artwork: with no filter or no large image, bundled defaults are shown; otherwise
        // the background uses the filter image and the foreground uses the large image with the
        // default as placeholder.
        SoundFilter filter = binding.getViewModel().selectedFilter.getValue();
        if (filter == null || TextUtils.isEmpty(filter.imageBig)) {
            com.bumptech.glide.Glide.with(this)
                    .load(Integer.valueOf(R.mipmap.default_filter_bg))
                    .into(recordBgView);
            com.bumptech.glide.Glide.with(this)
                    .load(Integer.valueOf(R.mipmap.default_filter))
                    .transform(new ImageTransformation())
                    .into(recordImageView);
        } else {
            com.bumptech.glide.Glide.with(this)
                    .load(filter.imageFilter)
                    .into(recordBgView);
            com.bumptech.glide.Glide.with(this)
                    .load(filter.imageBig)
                    .placeholder(R.mipmap.default_filter)
                    .transform(new ImageTransformation())
                    .into(recordImageView);
        }
        if (filter != null) {
            binding.filterDesc.setText(filter.description);
            binding.filterTitle.setText(filter.speakerName);
        } else {
            binding.filterDesc.setText("");
            binding.filterTitle.setText("");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Every view model event is wired to a handler here with this fragment as lifecycle owner,
        // so callbacks stop when the fragment's lifecycle ends.
        binding.getViewModel().clearTEvent.observe(this,
                str -> this.checkPermissionAndStart(str));
        binding.getViewModel().recordStateEvent.observe(this,
                state -> this.onRecordStateChanged(state));
        binding.getViewModel().publishDataEvent.observe(this,
                data -> this.onPublishDataChanged(data));
        // The toast event is used to show the loading dialog and the converting event to hide it,
        // as the handlers below show.
        binding.getViewModel().getToastEvent().observe(this, msg -> onLeaveDialogRequested(msg));
        binding.getViewModel().getConvertingEvent().observe(this,
                str -> this.onDismissRequested(str));
        binding.getViewModel().resetVEvent.observe(this, msg -> this.showRerecordDialog(msg));
        binding.getViewModel().pauseEvent.observe(this,
                msg -> this.markNextStepPending(msg));
    }

    private void markNextStepPending(String message) {
        this.nextStepPending = true;
    }

    private void checkPermissionAndStart(String message) {
        this.checkRecordPermission();
    }

    private void onLeaveDialogRequested(String message) {
        this.showLeaveDialog();
    }

    private void onDismissRequested(String message) {
        this.dismissLeaveDialog();
    }

    /**
     * Maps the view model's state to UI and recorder calls; states other than the four listed are
     * ignored.
     */
    private void onRecordStateChanged(RecordState state) {
        int recordState = state.recordState;
        LogUtil.d("received recordEvent, state : " + recordState);
        switch (recordState) {
            case RecordState.STATE_IDLE:
                this.resetToIdle();
                break;
            case RecordState.STATE_RECORDING:
                binding.reRecordView.setVisibility(View.GONE);
                binding.recordFinishView.setVisibility(View.GONE);
                binding.recordingView.setRecordState(1);
                binding.recordFinishView.setHighLight(false);
                // A fresh session (local state 0) creates a new file; any other local state is
                // treated as resuming the current one, so the recorder must not be restarted.
                if (this.recordState == 0) {
                    this.startRecording();
                } else {
                    this.resumeRecording();
                }
                break;
            case RecordState.STATE_PAUSE:
                this.pauseRecording();
                break;
            case RecordState.STATE_STOP:
                this.stopRecording();
                break;
        }
    }

    private void onPublishDataChanged(PublishData data) {
        LogUtil.d("publishData.state : " + data.state);
        // Only the to-publish state triggers navigation, through the view model's publish action.
        if (data.state == PublishData.STATE_TO_PUB) {
            binding.getViewModel().getToPublishAction().onClick();
        }
    }

    /**
     * Resets the shared publish data for a new take before the recorder starts, so progress and
     * file callbacks write into fresh values.
     */
    public final void startRecording() {
        PublishData data = binding.getViewModel().publishDataEvent.getValue();
        if (data == null) {
            data = new PublishData();
        }
        // This start time also serves as the record id in analytics and as the base for the
        // recording length in trackRecordEnd.
        data.recordStartTime = System.currentTimeMillis();
        data.recordTime = 0L;
        data.state = 0;
        binding.getViewModel().publishDataEvent.setValue(data);

        this.recordState = 1;
        binding.recordView.setVisibility(View.GONE);
        binding.recordingView.setVisibility(View.VISIBLE);
        binding.recordingView.setProgress(0);
        binding.progressText.setVisibility(View.VISIBLE);

        // File names are the current millisecond time plus .wav inside the app's record directory,
        // so each take gets its own file.
        String path = AppContext.getRecordDir() + "/" + System.currentTimeMillis() + ".wav";
        // Callbacks are registered before start() so the first progress, state and file events
        // already reach this fragment.
        AudioManager.getInstance().setTimeCallback(this.progressCallback);
        AudioManager.getInstance().setStateListener(this.recordListener);
        AudioManager.getInstance().setFileCallback(this.fileCallback);
        AudioManager.getInstance().start(path);
        this.trackRecordStart();
    }

    public final void resumeRecording() {
        this.recordState = 1;
        AudioManager.getInstance().resume();
    }

    /**
     * Shows re-record and finish controls; finish stays disabled until at least 5000 ms were
     * recorded, e.g. 4999 ms keeps it off and 5000 ms enables it.
     */
    public final void pauseRecording() {
        binding.recordFinishView.setHighLight(false);
        binding.reRecordView.setVisibility(View.VISIBLE);
        binding.recordFinishView.setVisibility(View.VISIBLE);
        binding.recordingView.setRecordState(2);
        if (this.recordDuration < 5000L) {
            binding.recordFinishView.setEnabled(false);
        } else {
            binding.recordFinishView.setEnabled(true);
        }
        this.enterPausedState();
    }

    /**
     * Split from pauseRecording so the local state and the recorder pause happen together after
     * the UI has been updated.
     */
    public final void enterPausedState() {
        this.recordState = 2;
        AudioManager.getInstance().pause();
    }

    /**
     * Stopping only flips controls and tells the recorder to stop; the resulting file arrives
     * later through fileCallback.
     */
    public final void stopRecording() {
        LogUtil.d("received recordEvent, stopRecord");
        this.recordState = 3;
        binding.reRecordView.setVisibility(View.VISIBLE);
        binding.recordFinishView.setVisibility(View.VISIBLE);
        AudioManager.getInstance().stop();
        binding.recordingView.setRecordState(3);
        this.trackRecordEnd();
    }

    /**
     * Ticks that arrive while paused are dropped so the stored duration and displayed time do not
     * move during a pause.
     */
    private void onRecordProgress(long duration) {
        if (this.recordState == 2) {
            return;
        }
        this.recordDuration = duration;
        this.updateRecordTime(duration);
        // At 60000 ms the view model is told to finish, the finish button is highlighted and the
        // recording button text changes to the end label.
        if (duration >= 60000L) {
            binding.getViewModel().finishRecording();
            binding.recordFinishView.setHighLight(true);
            binding.recordingView.setRecordText("结束");
        }
        // Progress is a percentage of one minute, truncated: 30000 ms gives 50 and 57300 ms gives
        // 95 (95.5 cut down).
        binding.recordingView.setProgress(
                (int) ((duration / 60000.0) * 100.0));
        // In the last five seconds a countdown is shown: 57300 ms gives (60000 - 57300) / 1000 = 2
        // by integer division, plus 1, so 3 seconds left; before 55000 ms it shows elapsed seconds
        // out of 60, e.g. 30500 ms shows 30.
        if (duration >= 55000L && duration < 60000L) {
            binding.progressText.setText(
                    String.format("还有%s秒即将录制结束",
                            (60000L - duration) / 1000L + 1L));
        } else {
            binding.progressText.setText((duration / 1000L) + "秒/60秒");
        }
    }

    /**
     * A null file is ignored; otherwise the path is stored first, and only if a pause event
     * requested the next step does conversion start.
     */
    private void onRecordFileReady(File file) {
        if (file == null) {
            return;
        }
        this.saveAudioFile(file);
        if (!this.nextStepPending) {
            return;
        }
        PublishViewModel viewModel = binding.getViewModel();
        viewModel.convertAndPublish();
    }

    /**
     * Both the raw and the filtered path point at the same recorded file, and the record time is
     * the last duration seen in onRecordProgress.
     */
    public final void saveAudioFile(File audioFile) {
        PublishData data = binding.getViewModel().publishDataEvent.getValue();
        if (data == null) {
            data = new PublishData();
        }
        data.audioPath = audioFile.getAbsolutePath();
        data.filteredPath = audioFile.getAbsolutePath();
        data.recordTime = this.recordDuration;
        binding.getViewModel().publishDataEvent.setValue(data);
    }

    /**
     * The existing data object is changed in place before postValue, so readers calling getValue
     * see the new time even before observers run.
     */
    public final void updateRecordTime(long duration) {
        PublishData data = binding.getViewModel().publishDataEvent.getValue();
        if (data == null) {
            data = new PublishData();
        }
        data.recordTime = duration;
        binding.getViewModel().publishDataEvent.postValue(data);
    }

    /**
     * Without an activity nothing happens. Permission check result 0 means granted, which goes
     * straight to preparing the recording.
     */
    public final void checkRecordPermission() {
        if (getActivity() == null) {
            return;
        }
        int permission = ContextCompat.checkSelfPermission(getActivity(), "android.permission.RECORD_AUDIO");
        if (permission != 0) {
            // The explanation dialog is shown only on the very first denial, tracked by a stored
            // flag; later attempts request directly, passing whether the system itself would show
            // a rationale.
            if (KvStore.getBoolean("record_permission_showed", false)) {
                this.requestRecordPermission(
                        ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.RECORD_AUDIO"));
            } else {
                new MessageDialog.Builder()
                        .setTitle("麦克风权限")
                        .setContent("为了保证录制、上传及下载功能的正常使用，悦声需要获取录音权限")
                        .setOnCancelListener(dialog -> noOpPermissionCancel(dialog))
                        .setConfirmAction(
                                RecordFragment.this::requestRecordPermissionAgain)
                        .build(getActivity()).show();
                // The flag is stored as soon as the dialog is shown, whether or not the user
                // confirms it.
                KvStore.putBoolean("record_permission_showed", true);
            }
        } else {
            binding.getViewModel().prepareRecording();
        }
    }

    public static void noOpPermissionCancel(DialogInterface dialog) {
    }

    /**
     * Called from the explanation dialog's confirm, so it tells the result handler that a
     * rationale was already shown.
     */
    private void requestRecordPermissionAgain() throws Throwable {
        this.requestRecordPermission(true);
    }

    public final void requestRecordPermission(boolean showedRationale) {
        new PermissionRequester(this)
                .request("android.permission.RECORD_AUDIO")
                .subscribe(result -> this.onMicPermissionResult(showedRationale, result));
    }

    /**
     * When denied, the settings dialog is shown only if the system will not show a rationale now
     * and none was shown before; for example, a user who had chosen not to be asked again gets
     * false both before and after, and is sent to settings.
     */
    private void onMicPermissionResult(boolean showedRationale, Boolean granted) throws Exception {
        boolean canShowRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.RECORD_AUDIO");
        if (granted) {
            binding.getViewModel().prepareRecording();
        } else if (!canShowRationale && !showedRationale) {
            // the system will not ask again, point the user to the settings
            this.showMicPermissionDialog();
        }
    }

    public final void showMicPermissionDialog() {
        new MessageDialog.Builder()
                .setTitle("麦克风权限")
                .setContent("为了保证录制的正常使用，悦声需要获取麦克风权限")
                .setOnCancelListener(dialog -> noOpMicPermissionCancel(dialog))
                .setConfirmAction(() -> this.openPermissionSettings())
                .build(getActivity()).show();
    }

    public static void noOpMicPermissionCancel(DialogInterface dialog) {
    }

    private void openPermissionSettings() throws Throwable {
        SettingsPage.open(getActivity());
    }

    /**
     * Cancel and dismiss are tracked separately: cancel logs the cancel button click, while
     * dismiss logs the close event with how long the dialog was open.
     */
    private void showRerecordDialog(String reason) {
        new MessageDialog.Builder()
                .setTitle(getString(R.string.publish_record_rerecord_title))
                .setContent(getString(R.string.publish_record_rerecord_content))
                .setCancelable(true)
                .setOnCancelListener(
                        dialog -> this.onRerecordCancelClick(dialog))
                .setOnDismissListener(
                        dialog -> this.onRerecordDismiss(dialog))
                .setConfirmAction(
                        () -> this.onRerecordConfirmed())
                .build(getActivity()).show();
        this.trackRerecordShown();
    }

    public final void trackRerecordShown() {
        Analytics.createPopShowRequest()
                .addProperty("$url", getActivity().getClass().getName())
                .addProperty("$title", "录制页面")
                .addProperty("module", "Publish")
                .addProperty("item_name", "Record-ReRecordDialog")
                .addProperty("type", "FeatureWindow")
                .commit();
        // Records the show time read by trackRerecordDismiss to compute the stay time.
        this.pageStartTime = System.currentTimeMillis();
    }

    public final void trackRerecordDismiss() {
        Analytics.createPopCloseRequest()
                .addProperty("$url", getActivity().getClass().getName())
                .addProperty("$title", "录制页面")
                .addProperty("module", "Publish")
                .addProperty("item_name", "Record-ReRecordDialog")
                .addProperty("type", "FeatureWindow")
                .addProperty("pagestaytime",
                        System.currentTimeMillis() - this.pageStartTime)
                .commit();
    }

    private void onRerecordCancelClick(DialogInterface dialog) {
        this.trackRerecordClick("取消");
    }

    private void onRerecordDismiss(DialogInterface dialog) {
        this.trackRerecordDismiss();
    }

    /**
     * Resetting the view model state and abandoning the recorder leads to the ABANDON state
     * callback, which calls resetToIdle and returns the screen to its initial layout.
     */
    private void onRerecordConfirmed() throws Throwable {
        RecordFragment.this.viewModel.setRecordState(0);
        AudioManager.getInstance().abandon();
        this.trackRerecordClick("确定");
    }

    public final void trackRerecordClick(String confirm) {
        Analytics.createPopClickRequest()
                .addProperty("$url", getActivity().getClass().getName())
                .addProperty("$title", "录制页面")
                .addProperty("module", "Publish")
                .addProperty("item_name", "Record-ReRecordDialog")
                .addProperty("type", "FeatureWindow")
                .addProperty("btn_name", confirm)
                .commit();
    }

    @Override
    public boolean onBackPressed() {
        // Back goes to the same publish reset as the close button.
        this.viewModel.resetPublish();
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-evaluated each time the fragment becomes visible again, so returning to an idle
        // screen can show the tips once more.
        if (!hidden) {
            this.updateTipsVisibility();
        }
    }

    public final void updateTipsVisibility() {
        if (this.tipsLayout == null) {
            return;
        }
        // Skipping when already visible avoids scheduling a second delayed hide.
        if (this.tipsLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        // Tips appear only while idle and hide themselves after 3000 ms; in any other state they
        // are hidden right away.
        if (this.recordState == 0) {
            this.tipsLayout.setVisibility(View.VISIBLE);
            this.tipsLayout.postDelayed(this::hideTipsRunnable, 3000L);
        } else {
            this.tipsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen while recording pauses through the normal pause path, so the
        // re-record and finish controls are shown on return.
        if (this.recordState == 1) {
            this.pauseRecording();
        }
    }

    /**
     * The loading dialog is created lazily and reused while showing; its listener opens the
     * cancel-compose confirmation.
     */
    public final void showLeaveDialog() {
        if (this.leaveDialog == null) {
            this.leaveDialog = new LoadingDialog(getContext());
        }
        if (this.leaveDialog.isShowing()) {
            return;
        }
        this.leaveDialog.setListener(this::onLeaveDialogAction);
        this.leaveDialog.show();
    }

    public final void dismissLeaveDialog() {
        if (this.leaveDialog != null && this.leaveDialog.isShowing()) {
            this.leaveDialog.dismiss();
            // Clearing the reference makes the next showLeaveDialog build a new dialog.
            this.leaveDialog = null;
        }
    }

    private void onLeaveDialogAction() {
        RecordFragment.this.showCancelComposeDialog();
    }

    public final void showCancelComposeDialog() {
        new MessageDialog.Builder()
                .setTitle("取消合成")
                .setContent("确认取消合成吗？")
                .setOnCancelListener(dialog -> noOpCancelComposeCancel(dialog))
                .setConfirmAction(() -> this.onCancelComposeConfirmed())
                .build(getActivity()).show();
    }

    public static void noOpCancelComposeCancel(DialogInterface dialog) {
    }

    /**
     * Posting an empty string on the converting event reaches this fragment's observer, which
     * dismisses the loading dialog.
     */
    private void onCancelComposeConfirmed() throws Throwable {
        RecordFragment.this.binding.getViewModel().cancelConvert();
        RecordFragment.this.binding.getViewModel().getConvertingEvent().postValue("");
    }

    /**
     * Nothing is logged without a selected filter; the record id is the start time set in
     * startRecording.
     */
    public final void trackRecordStart() {
        SoundFilter filter = ((PublishViewModel) viewModel).selectedFilter.getValue();
        if (filter == null) {
            return;
        }
        PublishData data = ((PublishViewModel) viewModel).publishDataEvent.getValue();
        long recordStartTime = data.recordStartTime;
        Analytics.createRequest("record_start")
                .addProperty("module", "Publish")
                .addProperty("item_id_str", "" + filter.id)
                .addProperty("item_name", filter.speakerName)
                .addProperty("$title", "录音")
                .addProperty("$url", RecordFragment.class.getName())
                .addProperty("record_id_str", "" + recordStartTime)
                .addProperty("record_type", "wav")
                .commit();
    }

    public final void trackRecordEnd() {
        PublishData data = ((PublishViewModel) viewModel).publishDataEvent.getValue();
        long recordStartTime = data.recordStartTime;
        // The stop time is written into the publish data before the filter check, so it is kept
        // even when no analytics event is sent.
        data.recordStopTime = System.currentTimeMillis();
        SoundFilter filter = ((PublishViewModel) viewModel).selectedFilter.getValue();
        if (filter == null) {
            return;
        }
        Analytics.createRequest("record_end")
                .addProperty("module", "Publish")
                .addProperty("item_id_str", "" + filter.id)
                .addProperty("item_name", filter.speakerName)
                .addProperty("$title", "录音")
                .addProperty("$url", RecordFragment.class.getName())
                .addProperty("record_type", "wav")
                .addProperty("record_id_str", "" + recordStartTime)
                .addProperty("pagestaytime", data.recordStopTime - recordStartTime)
                .commit();
    }

    /**
     * Restores the initial layout and local state 0, so the next recording event starts a new file
     * instead of resuming.
     */
    public final void resetToIdle() {
        this.binding.recordView.setVisibility(View.VISIBLE);
        this.binding.recordingView.setVisibility(View.GONE);
        this.binding.reRecordView.setVisibility(View.GONE);
        this.binding.recordFinishView.setVisibility(View.GONE);
        this.binding.recordingView.setRecordState(0);
        this.binding.recordFinishView.setHighLight(false);
        this.binding.progressText.setText("");
        this.binding.progressText.setVisibility(View.GONE);
        this.recordState = 0;
    }

    private void hideTipsRunnable() {
        this.hideTips();
    }

    /**
     * Null check covers the delayed hide running before the tips view has been found.
     */
    public void hideTips() {
        if (this.tipsLayout != null) {
            this.tipsLayout.setVisibility(View.GONE);
        }
    }

}
