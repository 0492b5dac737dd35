/*
 * Receives the ids of users reported online, as a long array.
 */
package app.message.callback;

public interface OnlineUsersListener {
    void onOnlineUsers(long[] userIds);
}
