/*
 * Abstracts a connection that sends raw strings, delivers typed timestamped messages and can be
 * closed.
 */
package app.message.callback;

public interface MessageChannel {

    boolean send(String message);

    void deliver(String type, Long timestamp, String message);

    void close();
}
