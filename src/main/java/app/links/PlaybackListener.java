/*
 * Callbacks for play, stop, position changes, buffering percent and volume percent.
 */
package app.links;

/**
 * 播放中心监听
 */
public interface PlaybackListener {

    void onPlay();

    void onStop();

    void onPositionChanged(long position);

    void onBufferingUpdate(int percent);


    void onVolumeChanged(int volumePercent);
}
