package audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

/**
 * Plays one audio file at a time with its own left/right volume; reports the position (ms) while
 * playing and the end of the file. getIndex counts the files loaded so far.
 */
public class AudioPlayer {
    public interface PlayListener {
        void onProgress(long positionMs);

        void onComplete();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private PlayListener listener;
    private String path;
    private int index;
    private Pair<Float, Float> volume;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (isPlaying() && listener != null) listener.onProgress(mediaPlayer.getCurrentPosition());
            if (isPlaying()) handler.postDelayed(this, 100);
        }
    };

    /** 0 when a new file was loaded; 1 when it is the file already loaded; -1 when it can't be read. */
    public int load(String filePath) {
        if (filePath != null && filePath.equals(path) && mediaPlayer != null) return 1;
        release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(mp -> {
                if (listener != null) listener.onComplete();
            });
            path = filePath;
            index++;
            return 0;
        } catch (Exception e) {
            release();
            return -1;
        }
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

    public long getDuration() {
        return mediaPlayer == null ? 0L : mediaPlayer.getDuration();
    }

    public int getIndex() {
        return index;
    }

    /** The volume last set, or null when none was set. */
    public Pair<Float, Float> getVolume() {
        return volume;
    }

    public void setVolume(float left, float right) {
        volume = new Pair<>(left, right);
        if (mediaPlayer != null) mediaPlayer.setVolume(left, right);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void start() {
        if (mediaPlayer == null || mediaPlayer.isPlaying()) return;
        mediaPlayer.start();
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void play() {
        start();
    }

    public void pause() {
        if (isPlaying()) mediaPlayer.pause();
    }

    public void seekTo(long positionMs) {
        if (mediaPlayer != null) mediaPlayer.seekTo((int) positionMs);
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        path = null;
    }
}
