/*
 * Callbacks through which AudioPlayer reports state, duration, position and completion.
 */
package media.player;

public interface PlayerListener {
    void onStateChanged(int state);

    void onTotalDuration(int duration);

    void onPositionChanged(int position);

    void onPlaybackCompleted();
}
