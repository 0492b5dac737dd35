package playback;

import audio.AudioPlayer;

/** Makes the players of the publish screens. */
public class PlayerProvider {
    public static AudioPlayer createPlayer() {
        return new AudioPlayer();
    }
}
