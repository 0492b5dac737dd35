/*
 * A touch on frameMain drives the shared RecordHelper: down starts a take, moving above the button
 * arms cancel, lifting either abandons the take or stops it, and a system cancel abandons it.
 * startRecord hooks the helper's time, PCM, file and error callbacks to this panel; the file
 * callback, onRecordFile, either rejects a short take or swaps the button for the preview.
 * showRecordButton brings every view and both flags, recording and canceling, back to the idle
 * layout.
 */
package soft.dev.shengqu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.util.Locale;

import app.AppContext;
import app.binding2.RecordPanelBinding;
import app.util.ToastUtils;
import recorder.StateCallback;
import soft.dev.shengqu.R;
import soft.dev.shengqu.data.CommentPublish;
import soft.dev.zchat.audio.RecordHelper;

/**
 * The comment input's voice panel: hold the button to record (up to 60 s, the wave and the time
 * show meanwhile), slide up and let go to drop the take; a finished take (1 s or longer) shows in
 * the preview, where it can be played, deleted or sent.
 */
public class CompleteRecordView extends FrameLayout {
    /**
     * Checked in the time callback: at 60000 ms the take is stopped as if the finger were lifted.
     */
    private static final long MAX_TIME = 60000L;
    /**
     * A take whose data is shorter than this is deleted with a toast.
     */
    private static final long MIN_TIME = 1000L;

    public interface RecordListener {
        void onProgress(long progress);

        void onComplete(String filePath, String inputContent, int rate);

        void onCancel();
    }

    public interface OnPublishClickListener {
        void onPublishClick(View view, CommentPublish publish);
    }

    private final RecordPanelBinding binding;
    private RecordListener recordListener;
    private OnPublishClickListener publishClickListener;
    private boolean recording;
    private boolean canceling;

    public CompleteRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = RecordPanelBinding.inflate(LayoutInflater.from(context), this, true);
        binding.frameMain.setOnTouchListener(this::onRecordTouch);
        // Deleting the preview restores the record button and tells the listener onCancel, as a
        // dropped take does.
        binding.previewAudio.setDeleteListener(position -> {
            showRecordButton();
            if (recordListener != null) recordListener.onCancel();
            return null;
        });
        binding.previewAudio.setPushListener(publish -> {
            if (publishClickListener != null) publishClickListener.onPublishClick(binding.previewAudio, publish);
            return null;
        });
    }

    public void setRecordListener(RecordListener listener) {
        recordListener = listener;
    }

    public void setOnPublishClickListener(OnPublishClickListener listener) {
        publishClickListener = listener;
    }

    public void setOnKeyboardClickListener(View.OnClickListener listener) {
        binding.imageRight.setOnClickListener(listener);
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onRecordTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y is relative to frameMain, so a negative value means the finger is above its
                // top edge.
                if (recording) setCanceling(event.getY() < 0);
                return true;
            case MotionEvent.ACTION_UP:
                // A cancel-armed lift abandons the take; otherwise stop ends it and the result
                // arrives later through onRecordFile.
                if (recording && canceling) cancelRecord();
                else if (recording) RecordHelper.getInstance().stop();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (recording) cancelRecord();
                return true;
            default:
                return false;
        }
    }

    private void startRecord() {
        RecordHelper helper = RecordHelper.getInstance();
        // The callbacks go on the shared helper at each start, replacing whatever another screen
        // set. Time is in milliseconds: 12345 shows as "12″".
        helper.setTimeCallback(time -> {
            binding.recordView.setTime(time);
            binding.textSubtitle.setText(String.format(Locale.CHINA, "%d″", time / 1000));
            if (recordListener != null) recordListener.onProgress(time);
            if (time >= MAX_TIME) helper.stop();
        });
        // Each PCM block shrinks to its one-byte peak; clearing the waveform callback skips the
        // helper's spectrum work.
        helper.setPcmCallback(data -> binding.recordView.setWaveData(new byte[]{peak(data)}));
        helper.setWaveformCallback(null);
        helper.setFileCallback(this::onRecordFile);
        helper.setStateListener(new StateCallback() {
            @Override
            public void onStateChanged(RecordHelper.RecordState state) {
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
                showRecordButton();
            }
        });
        // If start fails, the helper reports it through onError, which resets these flags and the
        // views.
        recording = true;
        setCanceling(false);
        binding.recordView.setTime(0);
        binding.layoutBottom.setVisibility(VISIBLE);
        helper.start(AppContext.getRecordDir() + "/" + System.currentTimeMillis() + ".wav");
    }

    private void cancelRecord() {
        // abandon drops the take without a file callback, so onRecordFile never runs for it.
        RecordHelper.getInstance().abandon();
        showRecordButton();
        if (recordListener != null) recordListener.onCancel();
    }

    private void onRecordFile(File file) {
        recording = false;
        // mono 16-bit after the 44-byte WAV header
        long time = (file.length() - 44) * 1000 / (RecordHelper.SAMPLE_RATE * 2);
        if (time < MIN_TIME) {
            ToastUtils.show(getContext().getString(R.string.conversation_record_short_time));
            // deleteRecord also stops any playback and returns the helper to IDLE.
            RecordHelper.getInstance().deleteRecord();
            showRecordButton();
            return;
        }
        // Whole seconds, truncated: 1999 ms becomes 1.
        int seconds = (int) (time / 1000);
        binding.layoutBottom.setVisibility(INVISIBLE);
        binding.frameMain.setVisibility(GONE);
        binding.textTitle.setVisibility(GONE);
        binding.textSubtitle.setVisibility(GONE);
        binding.previewAudio.setCommentPath(file.getAbsolutePath());
        binding.previewAudio.setRecordDuration(seconds);
        binding.previewAudio.setVisibility(VISIBLE);
        // No text goes with a voice take, so inputContent is empty.
        if (recordListener != null) recordListener.onComplete(file.getAbsolutePath(), "", seconds);
    }

    private void setCanceling(boolean cancel) {
        canceling = cancel;
        binding.textTitle.setText(cancel ? R.string.conversation_recording_cancel_hint
                : R.string.conversation_recording_hint);
        binding.imageLeft.setImageResource(cancel ? R.mipmap.conversation_recording_cancel_hint_icon
                : R.mipmap.conversation_recording_hint_icon);
    }

    private void showRecordButton() {
        recording = false;
        canceling = false;
        binding.previewAudio.setVisibility(GONE);
        binding.layoutBottom.setVisibility(INVISIBLE);
        binding.frameMain.setVisibility(VISIBLE);
        binding.imageLeft.setImageResource(R.mipmap.conversation_recording_hint_icon);
        binding.textTitle.setVisibility(VISIBLE);
        binding.textTitle.setText(R.string.conversation_press_speak);
        binding.textSubtitle.setVisibility(VISIBLE);
        binding.textSubtitle.setText("");
    }

    /** The block's loudest sample, scaled to a byte. */
    private static byte peak(byte[] pcm) {
        // Samples are little-endian 16-bit; an odd trailing byte is skipped and an empty block
        // gives 0. Scaling: 32767 gives 126, and -32768, whose absolute value is 32768 as an int,
        // gives 127.
        int max = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            max = Math.max(max, Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8))));
        }
        return (byte) (max * 127 / 32768);
    }
}
