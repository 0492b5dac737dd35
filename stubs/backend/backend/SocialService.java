package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The follow lists and a user's state towards the caller, on the backend's follow and block
 * relations: rpc/follows/search {query: userId} (the SearchResult); rpc/follows/list {type 1
 * friends / 2 following / 3 fans, lastId, count} (FollowBaseBean: a page after the user lastId,
 * and maxCount, the whole list's size). rpc/follows/follow is the profile service's, extended: a
 * new follow is pushed to the followed user as an interactive message (10108).
 */
class SocialService {
    private final LocalBackend backend;

    SocialService(LocalBackend backend) {
        this.backend = backend;
        LocalBackend.Endpoint follow = backend.endpointAt("/rpc/follows/follow");
        backend.endpoint("/rpc/follows/follow", call -> follow(call, follow));
        backend.endpoint("/rpc/follows/search", this::search);
        backend.endpoint("/rpc/follows/list", this::list);
    }

    private LocalBackend.User target(LocalBackend.Call call) throws LocalBackend.ApiError {
        long id = CommentService.num(call.body, call.body.has("query") ? "query" : "otherUserId");
        LocalBackend.User u = backend.user(id);
        if (u == null) throw new LocalBackend.ApiError(404, "用户不存在");
        return u;
    }

    /** The profile service's follow; a new follow is then pushed to the followed user. */
    private Object follow(LocalBackend.Call call, LocalBackend.Endpoint follow) throws LocalBackend.ApiError {
        LocalBackend.User me = call.requireUser(), other = target(call);
        boolean was = backend.isFollowing(me.userId, other.userId);
        Object result = follow.handle(call);
        if (!was && backend.isFollowing(me.userId, other.userId)) {
            backend.messages().pushInteractive(me.userId, other.userId, 10108,
                    (me.nickName == null ? "" : me.nickName) + "关注了你", 0, 0);
        }
        return result;
    }

    private Object search(LocalBackend.Call call) throws LocalBackend.ApiError {
        return state(call.requireUser().userId, target(call));
    }

    /** How a user stands to me, with the field names of SearchResult and FollowUser. */
    private JsonObject state(long me, LocalBackend.User u) {
        JsonObject o = new JsonObject();
        boolean followed = backend.isFollowing(me, u.userId), fan = backend.isFollowing(u.userId, me);
        o.addProperty("userId", u.userId);
        o.addProperty("otherUserId", u.userId);
        o.addProperty("name", u.nickName);
        o.addProperty("avatar", u.avatar);
        o.addProperty("isFollowed", followed);
        o.addProperty("isFans", fan);
        o.addProperty("isFriend", followed && fan);
        o.addProperty("isForbid", backend.isBlocked(me, u.userId));
        o.addProperty("isForbidBy", backend.isBlocked(u.userId, me));
        o.addProperty("isOnline", backend.messages().isOnline(u.userId));
        o.addProperty("isReport", false);
        o.addProperty("isReportBy", false);
        int posts = 0;
        for (LocalBackend.Post p : backend.posts()) {
            if (p.authorId == u.userId && !p.deleted) posts++;
        }
        o.addProperty("postNum", posts);
        return o;
    }

    private Object list(LocalBackend.Call call) throws LocalBackend.ApiError {
        long me = call.requireUser().userId;
        long type = CommentService.num(call.body, "type"), lastId = CommentService.num(call.body, "lastId");
        long count = CommentService.num(call.body, "count");
        List<Long> ids = new ArrayList<>();
        if (type == 2) {
            ids.addAll(backend.followingOf(me));
        } else {
            for (long fan : backend.fansOf(me)) {
                if (type == 3 || backend.isFollowing(me, fan)) ids.add(fan);
            }
            ids.sort(null);
        }
        int from = lastId == 0 ? 0 : ids.indexOf(lastId) + 1;
        JsonArray page = new JsonArray();
        for (int i = from; i < ids.size() && page.size() < (count <= 0 ? 20 : count); i++) {
            page.add(state(me, backend.user(ids.get(i))));
        }
        JsonObject result = new JsonObject();
        result.add("list", page);
        result.addProperty("maxCount", ids.size());
        return result;
    }
}
