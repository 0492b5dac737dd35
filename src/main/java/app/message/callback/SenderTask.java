/*
 * Sends one prepared message string over a channel as a Runnable, reports the outcome to an
 * optional callback, and always hands the result to the shared dispatcher so the next queued task
 * can start.
 */
package app.message.callback;

import app.util.Logger2;

public class SenderTask implements Runnable {
    public final MessageChannel channel;
    public MessageCallback2 callback;
    public String messageData;
    public String aesKey;
    /**
     * Empty for tasks built by the shorter constructors, which keeps them out of the retry queue.
     */
    public String taskId;


    public int retryCount;

    /**
     * Clock time of the latest send attempt; the dispatcher resends only once more than five
     * seconds have passed since it.
     */
    public long lastSendTime;


    public SenderTask(MessageChannel channel, String taskId, long lastSendTime, String messageData, String aesKey, MessageCallback2 callback) {
        this.channel = channel;
        this.messageData = messageData;
        this.callback = callback;
        this.taskId = taskId;
        this.lastSendTime = lastSendTime;
        this.aesKey = aesKey;
    }

    public void setMessageData(String messageData) {
        this.messageData = messageData;
    }

    public SenderTask(MessageChannel channel, String messageData, String aesKey, MessageCallback2 callback) {
        this(channel, "", 0, messageData, aesKey, callback);
    }

    public SenderTask(MessageChannel channel, String messageData) {
        this(channel, messageData, "", null);


    }

    @Override
    public void run() {
        boolean success = false;
        try {
            Logger2.debug("SenderTask", "start--taskId: " + taskId);

            if (callback != null) {
                callback.onStart();
            }

            // A thrown exception, including one from onStart, leaves success false and counts as a
            // failure.
            success = channel.send(messageData);
        } catch (Exception e) {
            Logger2.error("SenderTask", "message send fail: " + e);
        } finally {

            if (callback != null) {
                if (success) {
                    callback.onSending();
                } else {
                    Logger2.error("SenderTask", "message send fail: " + messageData);
                    callback.onFailure();
                }
            }
            Logger2.debug("SenderTask", "finished--taskId: " + taskId);
            // Runs in finally, so the dispatcher frees the running slot even after a failure.
            SocketManager.getInstance().messageSender.onTaskFinished(this, success);
        }
    }


}
