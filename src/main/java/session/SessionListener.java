/*
 * Callbacks from SessionManager for session updates, for release and for the application being
 * attached.
 */
package session;

import android.app.Application;

public interface SessionListener {
    void onSessionUpdated(String accessToken, String refreshToken, long uid);

    void onRelease();

    void onAppAttached(Application application);
}
