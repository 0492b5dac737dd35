package soft.dev.zchat.audio.player;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * One MediaPlayer for short clips (a filter's demo): play(path) drops whatever played before and
 * starts the new source once prepared; stop() ends and releases it.
 */
public class MediaPlayerWrapper {
    private final Context context;
    private MediaPlayer player;

    public MediaPlayerWrapper(Context context) {
        this.context = context;
    }

    public void play(String path) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setOnCompletionListener(p -> stop());
            mp.prepareAsync();
            player = mp;
        } catch (Exception e) {
            mp.release();
        }
    }

    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
    }

    public boolean isPlaying() {
        return player != null;
    }
}
