package soft.dev.zchat.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.AppContext;
import app.links.PlaybackListener;
import recorder.FileCallback;
import recorder.PcmCallback;
import recorder.StateCallback;
import recorder.TimeCallback;
import recorder.WaveformCallback;

/**
 * The shared voice recorder: one take at a time from the microphone (AudioRecord, 44.1 kHz mono
 * 16-bit) into a WAV file, with pause/resume; the listeners hear state, length, PCM, spectrum
 * and the finished file on the main thread. It also plays one recorded or received clip at a
 * time (a new clip stops the one playing).
 */
public class RecordHelper {
    private static final RecordHelper instance = new RecordHelper();
    public static final int SAMPLE_RATE = 44100;
    private static final int FFT_SIZE = 64;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile RecordState state = RecordState.IDLE;
    private volatile boolean cleared = true;
    private AudioRecord audioRecord;
    private Thread thread;
    private volatile boolean running;
    private volatile boolean discard;
    private File file;
    private StateCallback stateListener;
    private TimeCallback timeCallback;
    private FileCallback fileCallback;
    private PcmCallback pcmCallback;
    private WaveformCallback waveformCallback;

    private MediaPlayer player;
    private String playingKey;
    private PlaybackListener listener;

    public enum RecordState { IDLE, RECORDING, PAUSE, STOP, FINISH, ABANDON }

    public static RecordHelper getInstance() {
        return instance;
    }

    public void setStateListener(StateCallback listener) {
        stateListener = listener;
    }

    public void setTimeCallback(TimeCallback callback) {
        timeCallback = callback;
    }

    public void setFileCallback(FileCallback callback) {
        fileCallback = callback;
    }

    public void setPcmCallback(PcmCallback callback) {
        pcmCallback = callback;
    }

    public void setWaveformCallback(WaveformCallback callback) {
        waveformCallback = callback;
    }

    public RecordState getState() {
        return state;
    }

    public boolean isRecording() {
        return state == RecordState.RECORDING;
    }

    /** True while no take is kept: before the first one and after reset, abandon or delete. */
    public boolean isCleared() {
        return cleared;
    }

    /** The file of the last take, or null. */
    public File getFile() {
        return file;
    }

    /** Makes the record directory and brings a finished recorder back to IDLE. */
    public void prepare() {
        new File(AppContext.getRecordDir()).mkdirs();
        if (thread == null && state != RecordState.IDLE) setState(RecordState.IDLE);
    }

    /** Starts a new take into path (a running one is dropped first). */
    @SuppressLint("MissingPermission")
    public void start(String path) {
        halt(true);
        file = new File(path);
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        int size = Math.max(min, SAMPLE_RATE / 5);
        AudioRecord record = null;
        RandomAccessFile out = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            record.startRecording();
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            out.write(new byte[44]);
        } catch (Exception e) {
            if (record != null) record.release();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            notifyError("录音启动失败: " + e.getMessage());
            return;
        }
        audioRecord = record;
        cleared = false;
        running = true;
        discard = false;
        setState(RecordState.RECORDING);
        File target = file;
        AudioRecord rec = record;
        RandomAccessFile raf = out;
        thread = new Thread(() -> loop(rec, raf, target, size), "RecordHelper");
        thread.start();
    }

    public void pause() {
        if (state == RecordState.RECORDING) setState(RecordState.PAUSE);
    }

    public void resume() {
        if (state == RecordState.PAUSE) setState(RecordState.RECORDING);
    }

    /** Ends the take: STOP now, then the file callback and FINISH once the file is written. */
    public void stop() {
        if (thread == null) return;
        setState(RecordState.STOP);
        running = false;
    }

    /** Drops the take and its file; the recorder is IDLE again. */
    public void reset() {
        halt(true);
        deleteFile();
        setState(RecordState.IDLE);
    }

    /** Drops the take and its file and reports ABANDON. */
    public void abandon() {
        halt(true);
        deleteFile();
        setState(RecordState.ABANDON);
    }

    /** Deletes the last take's file (a recording still running is dropped). */
    public void deleteRecord() {
        stopPlay();
        reset();
    }

    /** Frees the microphone and the player; the last take's file is kept. */
    public void release() {
        halt(true);
        stopPlay();
        if (state != RecordState.IDLE) setState(RecordState.IDLE);
    }

    private void deleteFile() {
        if (file != null) file.delete();
        file = null;
        cleared = true;
    }

    /** Stops the recording thread and waits for it; with drop no file or FINISH is reported. */
    private void halt(boolean drop) {
        Thread t = thread;
        if (t == null) return;
        discard = drop;
        running = false;
        try {
            t.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        thread = null;
        audioRecord = null;
    }

    private void loop(AudioRecord record, RandomAccessFile out, File target, int size) {
        byte[] buffer = new byte[size];
        long bytes = 0;
        long lastTick = -100;
        String error = null;
        try {
            while (running) {
                int read = record.read(buffer, 0, buffer.length);
                if (read < 0) {
                    error = "录音读取失败: " + read;
                    break;
                }
                if (read == 0 || state == RecordState.PAUSE) continue;
                out.write(buffer, 0, read);
                bytes += read;
                byte[] data = java.util.Arrays.copyOf(buffer, read);
                long time = bytes * 1000 / (SAMPLE_RATE * 2);
                boolean tick = time - lastTick >= 100;
                if (tick) lastTick = time;
                handler.post(() -> {
                    if (pcmCallback != null) pcmCallback.onPcm(data);
                    if (waveformCallback != null && data.length >= FFT_SIZE * 2)
                        waveformCallback.onWaveform(fft(data));
                    if (tick && timeCallback != null) timeCallback.onTime(time);
                });
            }
            writeHeader(out, bytes);
            out.close();
        } catch (IOException e) {
            error = "录音保存失败: " + e.getMessage();
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
            }
            record.release();
        }
        String failure = error;
        if (discard) return;
        handler.post(() -> {
            if (audioRecord != record) return;   // a newer take or a reset came first
            thread = null;
            audioRecord = null;
            if (failure != null) notifyError(failure);
            else if (fileCallback != null) fileCallback.onFile(target);
            setState(RecordState.FINISH);
        });
    }

    private static void writeHeader(RandomAccessFile out, long pcmBytes) throws IOException {
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes((int) (36 + pcmBytes)));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes((int) pcmBytes));
    }

    /** A DFT of the block's first FFT_SIZE samples, scaled to bytes in Visualizer's layout. */
    private static byte[] fft(byte[] pcm) {
        byte[] out = new byte[FFT_SIZE];
        double[] x = new double[FFT_SIZE];
        for (int i = 0; i < FFT_SIZE; i++)
            x[i] = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8)) / 256.0;
        for (int k = 0; k <= FFT_SIZE / 2; k++) {
            double re = 0, im = 0;
            for (int n = 0; n < FFT_SIZE; n++) {
                double a = 2 * Math.PI * k * n / FFT_SIZE;
                re += x[n] * Math.cos(a);
                im -= x[n] * Math.sin(a);
            }
            byte r = clamp(re / FFT_SIZE), m = clamp(im / FFT_SIZE);
            if (k == 0) out[0] = r;
            else if (k == FFT_SIZE / 2) out[1] = r;
            else {
                out[2 * k] = r;
                out[2 * k + 1] = m;
            }
        }
        return out;
    }

    private static byte clamp(double v) {
        return (byte) Math.max(-128, Math.min(127, Math.round(v)));
    }

    private void setState(RecordState newState) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> setState(newState));
            return;
        }
        state = newState;
        if (stateListener != null) stateListener.onStateChanged(newState);
    }

    private void notifyError(String error) {
        handler.post(() -> {
            if (stateListener != null) stateListener.onError(error);
        });
    }

    /** Plays source (a path or URL); listener hears onPlay, and onStop when the clip ends or fails. */
    public void startPlay(String source, String key, PlaybackListener listener) {
        stopPlay();
        this.playingKey = key;
        this.listener = listener;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setDataSource(source);
            mp.setOnPreparedListener(p -> {
                p.start();
                if (this.listener != null) this.listener.onPlay();
            });
            mp.setOnCompletionListener(p -> stopPlay());
            mp.setOnErrorListener((p, what, extra) -> {
                stopPlay();
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            stopPlay();
        }
    }

    public void stopPlay() {
        MediaPlayer mp = player;
        PlaybackListener l = listener;
        player = null;
        listener = null;
        playingKey = null;
        if (mp != null) {
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
            }
            mp.release();
        }
        if (l != null) l.onStop();
    }

    /** Forgets the listener of the clip under key, so a finished item hears no more. */
    public void clearListener(String key) {
        if (key != null && key.equals(playingKey)) listener = null;
    }
}
