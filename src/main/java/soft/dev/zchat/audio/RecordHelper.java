package soft.dev.zchat.audio;

import android.media.MediaPlayer;

import app.links.PlaybackListener;

/**
 * Plays one recorded or received audio clip at a time (a new clip stops the one playing), and
 * names the recorder's states.
 */
public class RecordHelper {
    private static final RecordHelper instance = new RecordHelper();

    private MediaPlayer player;
    private String playingKey;
    private PlaybackListener listener;

    public enum RecordState { IDLE, RECORDING, PAUSE, STOP, FINISH, ABANDON }

    public static RecordHelper getInstance() {
        return instance;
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
