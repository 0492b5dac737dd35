/*
 * Receives the content of an incoming message together with its author's id.
 */
package app.message.callback;

public interface IncomingMessageListener {
    void onMessageReceived(long authorId, String content);
}
