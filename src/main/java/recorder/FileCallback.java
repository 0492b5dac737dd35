package recorder;

import java.io.File;

/** Hears the finished WAV file of a take, on the main thread. */
public interface FileCallback {
    void onFile(File file);
}
