/*
 * Holds the logged-in session. The access and refresh tokens, user id and user type are cached in
 * fields and persisted through KvStore, and each getter reloads from KvStore while its field still
 * holds the unset value. The class also owns the per-user database and a registry of
 * SessionListener objects keyed by tag. It notifies those listeners when the database opens, when
 * the app is attached and on release. clear empties both tokens and then releases.
 */
package session;

import android.app.Application;
import android.text.TextUtils;

import kotlin.jvm.functions.Function1;

import app.user.UserRepository;

import app.util.AppContextHolder;
import app.util.KvStore;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import soft.dev.shengqu.common.db.AppDataBase;
import soft.dev.shengqu.common.db.CommonMessage;

public class SessionManager {

    private static class SingletonHolder {
        private static final SessionManager instance = new SessionManager();
    }

    public static SessionManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Keyed by tag, so adding a listener under an existing tag replaces the earlier one.
     * ConcurrentHashMap allows additions while another thread iterates.
     */
    ConcurrentHashMap<String, SessionListener> listeners =
            new ConcurrentHashMap<>();

    /**
     * An empty string, -1 and 0 mark the unset state that makes the getters consult KvStore.
     */
    private String accessToken = "";
    private String refreshToken = "";
    private int userType = -1;
    private long uid = 0L;
    public AppDataBase database;
    private MessageSender messageSender;
    //当前打开的聊天人id
    private String currentUserId;

    private long lastSyncTime = 0;

    public void clear() {
        // The empty tokens are written to KvStore as well, so isLoggedIn is false afterwards even
        // after a reload.
        setRefreshToken("");
        setAccessToken("");
        release();
    }

    public String getAccessToken() {
        // While the cached value is empty, including right after a clear, every call reads KvStore
        // again.
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = KvStore.getString("key_access_token");
        }

        return accessToken;
    }

    public MessageSender getMessageSender() {
        return messageSender;
    }

    public String getRefreshToken() {
        if (TextUtils.isEmpty(refreshToken)) {
            refreshToken = KvStore.getString("key_refresh_token");
        }

        return refreshToken;
    }

    public long getUid() {
        // A stored uid of 0 is never cached as set, so every call then reads KvStore again.
        if (uid == 0) {
            uid = KvStore.getLong("key_uid");
        }

        return uid;
    }

    public int getUserType() {
        if (userType == -1) {
            userType = KvStore.getInt("key_user_type");
        }

        return userType;
    }

    /**
     * getUid() runs first so the per-user database is built for the stored uid. The tokens passed
     * to listeners come from the getters, so stored values are loaded if not yet cached.
     */
    public void openDatabase() {
        database = AppDataBase.builderDataBase((Application) AppContextHolder.getAppContext(), getUid());

        for (String key : listeners.keySet()) {
            listeners.get(key).onSessionUpdated(getAccessToken(), getRefreshToken(), uid);
        }
    }

    public boolean isLoggedIn() {
        // Logged-in status depends only on a non-empty refresh token, not on the access token or
        // the uid.
        return !TextUtils.isEmpty(getRefreshToken());
    }

    public boolean isMe(long uid) {
        // Compares against the uid field as it stands, without calling getUid, so a uid present
        // only in KvStore is not loaded here.
        new StringBuilder().append("isMe: ").append(this.uid).append(" >>>").append(uid);
        return this.uid == uid;
    }

    public boolean isPartner() {
        // Requires a refresh token as well as a user type equal to 2; getUserType loads the stored
        // type when it is unset.
        return !TextUtils.isEmpty(getRefreshToken()) && getUserType() == 2;
    }

    /**
     * userId 非空且不是当前打开的聊天对象时返回 true
     *
     * @param userId userId
     * @return true 或 false
     */
    public boolean isOtherUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        // With no chat open, currentUserId is null and any non-empty id counts as another user.
        return !userId.equals(currentUserId);
    }

    public void notifyAppAttached() {
        for (String key : listeners.keySet()) {
            listeners.get(key).onAppAttached((Application) AppContextHolder.getAppContext());
        }
    }

    public void release() {
        for (String key : listeners.keySet()) {
            listeners.get(key).onRelease();
        }

        try {
            // Any exception from close is ignored, including the NullPointerException when
            // openDatabase never ran. The database field keeps its reference after closing.
            database.close();
        } catch (Exception ignored) {
        }
        // The user cache is cleared on every release, after the listeners and the database.
        UserRepository.getInstance().clearCache();
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        // Each setter writes through to KvStore, so the values outlive the process.
        KvStore.putString("key_access_token", accessToken);
    }

    public void setMessageSender(MessageSender messageSender) {
        this.messageSender = messageSender;
    }

    public interface MessageSender {
        CommonMessage sendMessage(long target, String content, Function1<String, Unit> callback);
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void addListener(String tag, SessionListener listener) {
        listeners.put(tag, listener);
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        KvStore.putString("key_refresh_token", refreshToken);
    }

    public void setUid(long uid) {
        this.uid = uid;
        KvStore.putLong("key_uid", uid);
    }

    public void setUserType(int userType) {
        this.userType = userType;
        KvStore.putInt("key_user_type", userType);
    }


}
