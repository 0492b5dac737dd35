package soft.dev.zchat.audio.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import util.LogUtil;

/** Plays one audio file or URL at a time (a filter's demo); a new play stops the previous one. */
public class MediaPlayerWrapper {
    private final Context context;
    private MediaPlayer player;

    public MediaPlayerWrapper(Context context) {
        this.context = context;
    }

    public void play(String path) {
        stop();
        if (TextUtils.isEmpty(path)) return;
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            LogUtil.log("demo play failed: " + e.getMessage());
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
