/*
 * Wraps one lazily created MediaPlayer that plays a single audio path or URL and reports changes
 * to one PlayerListener. playSource resets the player and prepares it asynchronously. The prepared
 * callback reports duration and position 0 but does not start playback, so callers call start
 * after STATE_PREPARED. While playing, a single-thread scheduled executor polls the position. The
 * looping, paused and loadError flags are shared between public calls and player callbacks, and
 * they decide whether a finished track restarts.
 */
package media.player;

import android.media.MediaPlayer;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.util.StringUtils;

/**
 * 音频播放器
 */
public class AudioPlayer {
    /**
     * 播放状态
     */
    public static int STATE_PLAYING = 0;
    public static int STATE_PAUSED = 1;
    public static int STATE_STOPPED = 2;
    public static int STATE_COMPLETED = 3;
    public static int STATE_PREPARED = 4;
    public static int STATE_PREPARING = 5;
    /**
     * These are the codes passed to onStateChanged, and STATE_ERROR is the only negative one.
     */
    public static int STATE_ERROR = -1;
    public MediaPlayer mediaPlayer;

    public int progressInterval = 500;
    public String tag = AudioPlayer.class.getSimpleName();
    public PlayerListener listener;
    public ScheduledExecutorService progressExecutor;
    public Runnable progressTask;
    public String source;
    /**
     * Set on each playSource call. When true, onCompletion calls start again unless paused or
     * loadError is set.
     */
    public boolean looping;
    /**
     * Set by the error listener and cleared by playSource, so a source that failed does not loop.
     */
    public boolean loadError;
    /**
     * Set by pause and cleared by start. onCompletion reads it so that a paused player is not
     * restarted.
     */
    public boolean paused;


    /**
     * Builds the player and its listeners only while the field is null. After release nulls it,
     * the next call builds a fresh one.
     */
    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // true sends position 0 because the track has ended.
                    stopProgressTimer(true);
                    if (listener != null) {
                        listener.onStateChanged(STATE_COMPLETED);
                        listener.onPlaybackCompleted();
                    }
                    new StringBuilder().append("onCompletion: looping play: looping=").append(looping).append(",isPause=").append(paused).append(",isLoadError=").append(loadError);
                    if (looping && !paused && !loadError) {
                        start();
                    }
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer player) {
                    handlePrepared();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer player, int what, int extra) {
                    loadError = true;
                    if (listener != null) {
                        listener.onStateChanged(STATE_ERROR);
                    }
                    new StringBuilder().append("OnError - Error code: ").append(what).append(" Extra code: ").append(extra);
                    switch (what) {
                        case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                            break;
                        case MediaPlayer.MEDIA_ERROR_IO:
                            break;
                        case MediaPlayer.MEDIA_ERROR_MALFORMED:
                            break;
                        case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                            break;
                        case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                            break;
                        case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                            break;
                        case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                            break;
                    }
                    switch (extra) {
                        case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                            break;
                        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                            break;
                        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                            break;
                        case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                            break;
                        case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                            break;
                        case MediaPlayer.MEDIA_INFO_UNKNOWN:
                            break;
                        case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                            break;
                        case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                            break;
                    }
                    // Returning false makes MediaPlayer call the completion listener, which then
                    // reports STATE_COMPLETED after STATE_ERROR. The loadError flag set above
                    // keeps that call from restarting a looping track.
                    return false;
                }
            });
        }
    }


    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void play(String source) {
        playSource(source, false);
    }

    public void playSource(String source, boolean looping) {
        this.looping = looping;
        loadError = false;
        // looping and loadError are updated even for an empty source, which then returns without
        // notifying the listener or touching the player.
        if (StringUtils.isEmpty(source)) {
            return;
        }
        if (null != listener) {
            listener.onStateChanged(STATE_PREPARING);
        }
        this.source = source;
        initMediaPlayer();
        try {
            stopProgressTimer(false);
            // reset returns the player to the idle state, the only state in which setDataSource is
            // allowed.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(source);
            // Returns at once, and onPrepared later calls handlePrepared. An exception here is
            // only printed, so the listener is left at STATE_PREPARING.
            mediaPlayer.prepareAsync();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public void handlePrepared() {
        int duration = mediaPlayer.getDuration();
        if (null != listener) {
            listener.onTotalDuration(duration);
            listener.onPositionChanged(0);
            listener.onStateChanged(STATE_PREPARED);
        }
    }


    /**
     * Acts only while playing, so a second pause sends no second STATE_PAUSED.
     */
    public void pause() {
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            paused = true;
            mediaPlayer.pause();
            if (null != listener) {
                listener.onStateChanged(STATE_PAUSED);
            }
            stopProgressTimer(false);
        }
    }


    /**
     * Acts only when not playing, for example after prepare, after pause, or after a looping track
     * completes. It also restarts the position timer.
     */
    public void start() {
        if (null != mediaPlayer && !mediaPlayer.isPlaying()) {
            paused = false;
            mediaPlayer.start();
            if (null != listener) {
                listener.onStateChanged(STATE_PLAYING);
            }
            startProgressTimer();
        }
    }

    public void release() {
        if (null != mediaPlayer) {
            stopProgressTimer(false);
            // stop throws IllegalStateException in states where stopping is not allowed, such as
            // idle. Catching it lets release and nulling still run.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e1) {
                e1.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void seekTo(int progress) {
        if (null != mediaPlayer) {
            mediaPlayer.seekTo(progress);
        }
    }


    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * 按固定间隔上报播放进度
     */
    public final void startProgressTimer() {
        // The executor and task are created on demand because stopProgressTimer shuts the executor
        // down and nulls both.
        if (progressExecutor == null) {
            progressExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        if (progressTask == null) {
            progressTask = new Runnable() {
                public void run() {
                    updateProgress();
                }
            };
        }
        // Initial delay 0 sends a report at once, then one every progressInterval ms. These
        // reports run on the executor's thread, not on the caller's thread.
        progressExecutor.scheduleAtFixedRate(progressTask, 0, progressInterval, TimeUnit.MILLISECONDS);
    }

    /**
     * 停止进度上报，resetPosition 为 true 时把进度归零
     */
    public final void stopProgressTimer(boolean resetPosition) {
        if (progressExecutor != null) {
            // shutdownNow cancels the repeating task. A shut-down executor cannot be reused, so
            // both fields are nulled.
            progressExecutor.shutdownNow();
            progressExecutor = null;
            progressTask = null;
            if (resetPosition && listener != null) {
                listener.onPositionChanged(0);
            }
        }
    }

    public final void updateProgress() {
        // Skips reports once playback is paused or ended. Catching exceptions matters because an
        // exception escaping a fixed-rate task stops all later runs.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            try {
                int position = mediaPlayer.getCurrentPosition();
                if (listener != null) {
                    listener.onPositionChanged(position);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
