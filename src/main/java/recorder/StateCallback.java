package recorder;

import soft.dev.zchat.audio.RecordHelper;

/** Hears the recorder's state changes and errors, on the main thread. */
public interface StateCallback {
    void onStateChanged(RecordHelper.RecordState state);

    void onError(String error);
}
