/*
 * Looks up user profiles in three tiers: a 20-entry in-memory LruCache keyed by user id, then the
 * session's UserDao, then the server through CommonApi. getUser emits the memory or database hit,
 * or a new UserInfo, and fetchIfMissing calls requestUser whenever the emitted id is null or 0. A
 * successful reply passes through cacheUser, which fills memory, writes the database when one is
 * open and publishes the user on userSubject. While SessionManager holds no database, lookups use
 * only memory and the network.
 */
package app.user;

import android.util.LruCache;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import io.reactivex.subjects.PublishSubject;

import app.http.ApiClient;
import session.SessionManager;

import soft.dev.shengqu.common.api.CommonApi;
import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.db.UserDao;
import soft.dev.shengqu.common.db.UserInfo;

public class UserRepository {

    /** key用户id,value用户信息 **/
    public LruCache<Long, UserInfo> userCache = new LruCache<>(20);

    public CommonApi userApi;
    // 用户信息写入缓存时发出通知
    public PublishSubject<UserInfo> userSubject;

    public String userId;

    public UserRepository() {
        userApi= ApiClient.getInstance().create(CommonApi.class);
        userSubject =PublishSubject.create();
    }

    /**
     * INSTANCE is built when the holder class is first loaded, on the first getInstance call; the
     * JVM runs that initializer once.
     */
    public static class InstanceHolder {
        public static final UserRepository INSTANCE = new UserRepository();
    }

    /**
     * 获取单例
     */
    public static UserRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Memory, then database, then the subject, so a subscriber reacting to the notice already
     * finds the user through getCachedUser.
     */
    public void cacheUser(UserInfo userInfo){
        userCache.put(userInfo.getUserId(), userInfo);
        if(null != getUserDao()) {
            getUserDao().insert(userInfo);
        }
        userSubject.onNext(userInfo);
    }

    /**
     * 清空缓存
     */
    public void clearCache(){
        // Only memory is cleared; database rows stay, so the next getCachedUser reloads them.
        userCache.evictAll();
    }
    /**
     * 优先内存缓存查询，查询不到再查数据库
     *
     */
    public final UserInfo getCachedUser(Long userId) {
        if(userId == null){
            return null;
        }
        UserInfo cachedUser = userCache.get(userId);
        if (cachedUser != null) {
            return cachedUser;
        }
        // A database hit is copied into memory, so a repeat lookup for the same id skips the DAO.
        if (cachedUser == null  && null != getUserDao()) {
            cachedUser = getUserDao().getUserById(userId);
            if (cachedUser != null) {
                userCache.put(userId, cachedUser);
            }
        }
        return cachedUser;
    }


    /**
     * 获取用户信息,优先本地获取.
     */
    public  Observable<UserInfo> getUser(final long userId) {
        // Example: with user 42 cached, that user is emitted and no request is made; uncached, a
        // new UserInfo is emitted and the flatMap asks the server for 42. The lookup runs at each
        // subscription.
        return Observable.<UserInfo>create(subscriber -> subscribeCachedUser(userId, subscriber))
                .flatMap(
                        userInfo ->
                        fetchIfMissing(userId, userInfo));
    }

    private void subscribeCachedUser(long userId, ObservableEmitter<? super UserInfo> subscriber) throws Exception {
        UserInfo cachedUser = getCachedUser(userId);
        if (cachedUser != null) {
            subscriber.onNext(cachedUser);
            subscriber.onComplete();
        } else {
            // Emitting a value instead of completing empty keeps the flatMap running, so the
            // missing case reaches fetchIfMissing.
            subscriber.onNext(new UserInfo());
            subscriber.onComplete();
        }
    }

    public final UserDao getUserDao(){
        // Null while no user's database is open (signed out).
        return SessionManager.getInstance().database == null ? null : SessionManager.getInstance().database.getUserDao();
    }

    private ObservableSource<UserInfo> fetchIfMissing(final long userId, UserInfo userInfo) throws Exception {
        // The request uses the userId argument, not the emitted user's id.
        return userInfo.getUserId() == null || 0L == userInfo.getUserId()
                ? requestUser(userId):Observable.just(userInfo);
    }

    public Observable<UserInfo> requestUser(Long userId){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("userId",userId);

        return userApi.getUser(jsonObject).flatMap(this::handleUserResponse);
    }

    private ObservableSource<UserInfo> handleUserResponse(BaseResponse<UserInfo> userInfoResult) throws Exception {
        // Code 0 means success; a null result makes cacheUser throw, which flatMap delivers as
        // onError. Other codes become an error carrying the server message.
        if (userInfoResult.getCode()==0) {
            UserInfo userInfo = userInfoResult.getResult();
            cacheUser(userInfo);
            return Observable.just(userInfo);
        } else {
            return Observable.error(new Exception(userInfoResult.getMessage()));
        }
    }


}
