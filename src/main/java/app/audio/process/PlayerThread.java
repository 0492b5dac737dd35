/*
 * Runs MediaPlayerWrapper playback on a dedicated HandlerThread. play and stopPlay post CMD_PLAY
 * or CMD_STOP messages to a Handler bound to this thread's Looper, and handleMessage calls the
 * wrapper's play or stop on that thread, in the order the messages were posted. The Handler is
 * created lazily on the first send, so the thread must already be started. Quitting discards
 * queued messages and drops the Handler.
 */
package app.audio.process;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import soft.dev.zchat.audio.player.MediaPlayerWrapper;

import app.AppContext;

public class PlayerThread extends HandlerThread {
    private static final int CMD_PLAY   = 257;
    private static final int CMD_STOP   = 258;
    public Handler handler;
    public MediaPlayerWrapper player;

    public PlayerThread(){
        super("Player-Thread");
        player = new MediaPlayerWrapper(AppContext.context);
    }

    // 按需创建绑定本线程 Looper 的 Handler
    public final void ensureHandler() {
        if (handler == null) {
            handler = new Handler(this.getLooper()) {
                //在子线程里调用
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case CMD_PLAY:
                            String path = (String) msg.obj;
                            if(player != null) {
                                player.play(path);
                            }
                            break;
                        case CMD_STOP:
                            if(player != null) {
                                player.stop();
                            }
                            break;
                    }
                }
            };
        }
    }

    // 只负责把播放请求发给工作线程：把 CMD_PLAY 消息丢给自己内部的 Handler。
    public final void sendPlay(String path){
        ensureHandler();
        // Message.obtain reuses pooled messages; obj carries the path to handleMessage.
        Message m = Message.obtain();
        m.what = CMD_PLAY;
        m.obj = path;
        handler.sendMessage(m);
    }
    public final void sendStop(){
        ensureHandler();
        Message m = Message.obtain();
        m.what = CMD_STOP;
        handler.sendMessage(m);
    }

    public final void releaseHandler() {
        if (handler != null) {
            // Passing null removes every pending play and stop, so requests queued before quit
            // never run.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void play(String path) {
        sendPlay(path);
    }

    public void stopPlay() {
        sendStop();
    }

    @Override
    public boolean quit() {
        releaseHandler();
        return super.quit();
    }
    @Override
    public boolean quitSafely() {
        releaseHandler();
        return super.quitSafely();
    }
}
