/*
 * Reacts to long-link events in four ways: it updates the login state held on the SocketManager
 * singleton, posts numbered messages to its mainHandler, closes the socket, and starts or cancels
 * reconnects. Failures and unlogged-in replies go through retryConnect, which schedules a retry
 * only from a short list of states. Kick-off and login failure first move the state outside that
 * list, so retryConnect schedules no retry after them. onLoginSuccess reads the state before
 * overwriting it, and that is how it tells a reconnect from a first login.
 */
package app.message.callback;

import android.os.Message;

import okhttp3.Response;

import app.util.Logger2;

import soft.dev.shengqu.longlink.LoginState;

/**
 * WebSocket监听器
 */

public class LinkListenerImpl implements LinkListener {

    private String tag = "LongLinkListenerImp";

    @Override
    public void onKickOff() {

        Logger2.info(tag, "onKickOff : ");
        // The state is set before close, so if closing leads to onFailure or onUnLogin,
        // retryConnect sees KICKOFF and schedules nothing.
        SocketManager.getInstance().setLoginState(LoginState.STATE_KICKOFF);
        // MessageHandler's switch routes code 5 to notifyKickOff.
        SocketManager.getInstance().mainHandler.sendEmptyMessage(5);
        SocketManager.getInstance().close();
    }

    /**
     * 当连接失败时被调用
     *
     * @param t
     * @param response
     */
    @Override
    public void onFailure(Throwable t, Response response) {
        if (null != response) {
            Logger2.info(tag, "onClosed code" + t + "reason:" + SocketManager.getInstance().getLoginState());
        }

        Logger2.error(tag, "onFailure " + t.getMessage());
        // Every failure goes to retryConnect, whether or not a response came with it.
        retryConnect(t.getMessage());

    }

    @Override
    public void onClosing(int i, String s) {

        Logger2.info(tag, "onClosing code" + i + "reason:" + s);
    }

    /**
     * 连接关闭时执行
     *
     * @param code   关闭码
     * @param reason 原因
     */
    @Override
    public void onClosed(int code, String reason) {

        // This only logs. A closed link starts no reconnect here, because onFailure and onUnLogin
        // are the only callers of retryConnect.
        Logger2.info(tag, "onClosed code" + code + "reason:" + reason);
    }

    @Override
    public void onUnLogin(int code, String msg) {
        Logger2.error(tag, "onUnLogin " + code + "msg:" + msg);
        retryConnect(msg);
    }

    @Override
    public void onLoginFail(int state, String msg) {

        Logger2.info(tag, "login fail : state:" + state + "msg:" + msg);
        // FORBIDDEN is not one of retryConnect's accepted states, so a failure that follows does
        // not reconnect.
        SocketManager.getInstance().setLoginState(LoginState.STATE_FORBIDDEN);
        SocketManager.getInstance().close();
        // MessageHandler's case 2 reads arg1 as the error code and obj as a String, and passes
        // both to notifyCallbackError.
        Message errorMessage = SocketManager.getInstance().mainHandler.obtainMessage(2);
        errorMessage.arg1 = state;
        errorMessage.obj = msg;
        SocketManager.getInstance().mainHandler.sendMessage(errorMessage);
    }

    /**
     * 登录成功
     */
    @Override
    public void onLoginSuccess() {


        Logger2.info(tag, "loginSuccess");
        // The state is read before it is overwritten below. OFF_LINE is set by retryConnect, so
        // this branch marks a successful reconnect and posts 16 instead of 1.
        if (SocketManager.getInstance().getLoginState() == LoginState.STATE_OFF_LINE) {
            SocketManager.getInstance().mainHandler.sendEmptyMessage(16);
        } else {
            SocketManager.getInstance().mainHandler.sendEmptyMessage(1);
        }
        // Any retry scheduled before this success is cancelled, and the retry counter starts again
        // from zero.
        SocketManager.getInstance().cancelRetry();
        SocketManager.getInstance().retryCount = 0;
        SocketManager.getInstance().setLoginState(LoginState.STATE_LOGIN);
    }

    //登出
    public void onLogout() {
        // This method is not part of LinkListener. It only sets the state, and LOGOUT is not among
        // retryConnect's accepted states.
        SocketManager.getInstance().setLoginState(LoginState.STATE_LOGOUT);
        Logger2.info(tag, "logoutSuccess");
    }

    /**
     * 开始重连
     */
    private void retryConnect(String key) {


        //1.关闭socket
        SocketManager.getInstance().close();
        //2.获取登录状态
        LoginState ls = SocketManager.getInstance().getLoginState();
        // The socket is closed before the state is read. STATE_KICKOFF, STATE_FORBIDDEN and
        // STATE_LOGOUT are not in the accepted list below, so they end here without a retry.
        Logger2.error(tag, "startRetryConnect " + key + "state:" + ls);
        //3.只在以下登录状态下重连
        if (ls == LoginState.STATE_LOGIN || ls == LoginState.STATE_INIT
                || ls == LoginState.STATE_OFF_LINE || ls == LoginState.STATE_CONNECTED) {
            //4.把登录状态设为offLine
            SocketManager.getInstance().setLoginState(LoginState.STATE_OFF_LINE);
            //5.启动延迟重连机制
            SocketManager.getInstance().scheduleRetry();
        }
    }

    @Override
    public void onConnected() {
        Logger2.info(tag, "connected");
        // CONNECTED is one of retryConnect's accepted states, so a failure after connecting but
        // before login still reconnects. Any pending retry is cancelled because the link is up.
        SocketManager.getInstance().setLoginState(LoginState.STATE_CONNECTED);
        SocketManager.getInstance().cancelRetry();
    }
}
