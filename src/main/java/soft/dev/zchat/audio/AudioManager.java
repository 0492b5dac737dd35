package soft.dev.zchat.audio;

import android.app.Application;

/**
 * The app's one audio recorder. init keeps the application and the log switch for it.
 */
public class AudioManager {
    private static final AudioManager instance = new AudioManager();

    private Application application;
    private boolean debug;

    public static AudioManager getInstance() {
        return instance;
    }

    public void init(Application application, boolean debug) {
        this.application = application;
        this.debug = debug;
    }
}
