package app.helper;

import android.app.Activity;

import app.message.callback.SocketManager;
import app.util.FrontObserver;
import soft.dev.shengqu.longlink.LoginState;

/**
 * The long link's foreground watcher: back in the foreground, an offline link reconnects at once
 * and a logged-in link restarts its heartbeat.
 */
public class ForegroundObserver implements FrontObserver {

    @Override
    public void onEnterBackground(Activity pop) {
    }

    @Override
    public void onEnterForeground(Activity pop) {
        SocketManager manager = SocketManager.getInstance();
        if (manager.getLoginState() == LoginState.STATE_OFF_LINE) {
            manager.retryCount = 0;
            manager.scheduleRetry();
        } else if (manager.getLoginState() == LoginState.STATE_LOGIN) {
            manager.startHeartbeat();
        }
    }
}
