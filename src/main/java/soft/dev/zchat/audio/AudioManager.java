/*
 * The MediaRecorder path keeps its state in recorder and recordFile: a non-null recorder means a
 * recording is running. startRecord sets it and posts the tick runnable on the main looper; tick
 * reports amplitude and elapsed time, then posts itself again while recorder is still set.
 * stopRecord clears recorder before anything else, removes the tick and hands the file to the
 * finish listener. The remaining public methods forward to the RecordHelper singleton and share
 * nothing with this path.
 */
package soft.dev.zchat.audio;

import android.app.Application;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

import recorder.FileCallback;
import recorder.PcmCallback;
import recorder.StateCallback;
import recorder.TimeCallback;
import recorder.WaveformCallback;

/**
 * The app's one audio recorder. init keeps the application and the log switch for it. A
 * recording goes to an AAC file in the save directory; while it runs the listeners hear the
 * elapsed milliseconds and the loudness every 100 ms, and stopRecord hands over the file.
 * The publish screens' WAV takes (start/pause/resume/stop, reset, abandon) go to RecordHelper.
 */
public class AudioManager {
    private static final AudioManager instance = new AudioManager();
    private static final long TICK = 100;

    private Application application;
    private boolean debug;
    private String saveDir;
    private String cacheDir;
    private MediaRecorder recorder;
    private File recordFile;
    private long startTime;
    /**
     * A main-looper handler, so tick and its listeners run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRecordFinishListener finishListener;
    private OnTimeListener timeListener;
    private OnWaveListener waveListener;

    public interface OnRecordFinishListener {
        void onFinish(File file);
    }

    public interface OnTimeListener {
        void onTime(long time);
    }

    public interface OnWaveListener {
        void onWave(byte[] data);
    }

    public static AudioManager getInstance() {
        return instance;
    }

    public void init(Application application, boolean debug) {
        this.application = application;
        this.debug = debug;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void setOnRecordFinishListener(OnRecordFinishListener listener) {
        this.finishListener = listener;
    }

    public void setOnTimeListener(OnTimeListener listener) {
        this.timeListener = listener;
    }

    public void setOnWaveListener(OnWaveListener listener) {
        this.waveListener = listener;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Returns without reposting if the recording ended before this run.
            if (recorder == null) return;
            if (waveListener != null) {
                int amplitude = recorder.getMaxAmplitude();
                // getMaxAmplitude gives the peak since its last call, 0 to 32767, scaled here to
                // 0..127: 16384 becomes 63.
                waveListener.onWave(new byte[]{(byte) (amplitude * 127 / 32767)});
            }
            // Elapsed time uses elapsedRealtime, which keeps counting through deep sleep and
            // ignores clock changes.
            if (timeListener != null) timeListener.onTime(SystemClock.elapsedRealtime() - startTime);
            if (recorder != null) handler.postDelayed(this, TICK);
        }
    };

    public void startRecord() {
        // A second start while one runs is ignored.
        if (recorder != null) return;
        // saveDir wins; cacheDir is used only while saveDir is unset.
        File dir = new File(saveDir != null ? saveDir : cacheDir);
        dir.mkdirs();
        recordFile = new File(dir, System.currentTimeMillis() + ".m4a");
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(recordFile.getAbsolutePath());
            r.prepare();
            r.start();
        } catch (Exception e) {
            // A failed setup frees the recorder and forgets the file; no listener hears of it and
            // recorder stays null.
            r.release();
            recordFile = null;
            return;
        }
        // Set only after start succeeds, so tick and stopRecord see a recording only once it is
        // live.
        recorder = r;
        startTime = SystemClock.elapsedRealtime();
        handler.postDelayed(tick, TICK);
    }

    /** Stops the recording and gives its file to the finish listener (null if none was made). */
    public void stopRecord() {
        MediaRecorder r = recorder;
        if (r == null) return;
        // Cleared first, so a second stopRecord returns early and a pending tick stops.
        recorder = null;
        handler.removeCallbacks(tick);
        File file = recordFile;
        try {
            r.stop();
        } catch (RuntimeException e) {
            file = null;   // stopped before any audio was taken
        }
        r.release();
        // The listener also hears null when the file is missing on disk.
        if (finishListener != null) finishListener.onFinish(file != null && file.exists() ? file : null);
    }

    /**
     * From here on, each method forwards to RecordHelper; setting its callbacks here replaces any
     * set by other screens through the helper.
     */
    public void setStateListener(StateCallback listener) {
        RecordHelper.getInstance().setStateListener(listener);
    }

    public void setTimeCallback(TimeCallback callback) {
        RecordHelper.getInstance().setTimeCallback(callback);
    }

    public void setFileCallback(FileCallback callback) {
        RecordHelper.getInstance().setFileCallback(callback);
    }

    public void setPcmCallback(PcmCallback callback) {
        RecordHelper.getInstance().setPcmCallback(callback);
    }

    public void setWaveformCallback(WaveformCallback callback) {
        RecordHelper.getInstance().setWaveformCallback(callback);
    }

    public void start(String path) {
        RecordHelper.getInstance().start(path);
    }

    public void pause() {
        RecordHelper.getInstance().pause();
    }

    public void resume() {
        RecordHelper.getInstance().resume();
    }

    public void stop() {
        RecordHelper.getInstance().stop();
    }

    public void reset() {
        RecordHelper.getInstance().reset();
    }

    public void abandon() {
        RecordHelper.getInstance().abandon();
    }
}
