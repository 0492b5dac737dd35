package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The home tab's endpoints over LocalBackend's shared posts and follows: the categories, the
 * recommend/follow/user feeds with paging, a post by id, deleting one's own post, following, and
 * the interactions (doInteract's action codes) that change a post's counters.
 */
public class FeedService {
    /** A like or follow that the other user's block forbids (the app's PermissionCodes A). */
    public static final int BLOCKED = 12114;
    /** The post was deleted (the app's NetErrorCode.INTERACT_POST_DELETE). */
    public static final int POST_DELETED = 12112;
    public static final int SERVER_ERROR = 500;

    private final LocalBackend backend;
    /** The server's categories, after the app's own Follow and Recommend; null answers an error. */
    public Map<Long, String> categories = new LinkedHashMap<>();
    private final Map<Long, Set<Long>> dislikedBy = new HashMap<>();
    /** The profile service's follow endpoint, told of each follow too (it keeps its own counts). */
    private final LocalBackend.Endpoint profileFollow;
    /** user + feed → how many posts of that feed the user has been given since its first page. */
    private final Map<String, Integer> offsets = new HashMap<>();

    public FeedService(LocalBackend backend) {
        this.backend = backend;
        categories.put(11L, "音乐");
        categories.put(12L, "故事");
        backend.endpoint("/rpc/posts/category/list", this::categoryList);
        backend.endpoint("/rpc/posts/recommend/v1.1", this::feed);
        backend.endpoint("/rpc/posts/findById", this::findById);
        backend.endpoint("/rpc/posts/removeById", this::removeById);
        profileFollow = backend.endpointAt("/rpc/follows/follow");
        backend.endpoint("/rpc/follows/follow", this::follow);
        for (int action : new int[]{20, 60, 80, 90, 95, 160, 300}) {
            backend.interaction(action, this::doInteract);
        }
        backend.endpoint("/rpc/comments/records/status", call -> true);
    }

    /** A post with one video attachment (its media and cover served by the backend), for seeding. */
    public LocalBackend.Post addPost(long authorId, String title, long categoryId) {
        String media = backend.storeFile("post.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        String cover = backend.storeFile("cover.png", PublishService.png(0xFF4A6A8A));
        JsonObject attachment = new JsonObject();
        attachment.addProperty("fileType", 3);
        attachment.addProperty("fileURL", media);
        attachment.addProperty("thumbnailURL", cover);
        attachment.addProperty("backgroundURL", cover);
        attachment.addProperty("duration", 15000);   // 15 s, in milliseconds as the app reads it
        JsonObject url = new JsonObject();
        url.addProperty("format", "MP4");
        url.addProperty("fileURL", media);
        JsonArray urls = new JsonArray();
        urls.add(url);
        attachment.add("fileURList", urls);
        JsonArray attachments = new JsonArray();
        attachments.add(attachment);
        JsonObject fields = new JsonObject();
        fields.addProperty("title", title);
        fields.add("attachments", attachments);
        LocalBackend.Post post = backend.createPost(authorId, fields);
        post.categoryId = categoryId;
        return post;
    }

    private Object categoryList(LocalBackend.Call call) throws LocalBackend.ApiError {
        if (categories == null) {
            throw new LocalBackend.ApiError(SERVER_ERROR, "服务器开小差了");
        }
        JsonArray list = new JsonArray();
        categories.forEach((id, name) -> {
            JsonObject c = new JsonObject();
            c.addProperty("categoryId", id);
            c.addProperty("categoryName", name);
            list.add(c);
        });
        JsonObject result = new JsonObject();
        result.add("categories", list);
        return result;
    }

    /**
     * MainRequest: categoryId 2 the followed users' posts (with recommended users while there are
     * none), 1 a user's own posts (targetUserId, else the caller), 7 a user's favourites, 8 the
     * topic category topicCategoryId, any other the recommend feed. A page holds limit posts: after
     * postId when it is given, after the pages already given for a load more (direction "2"),
     * else from the start.
     */
    private Object feed(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.User me = call.requireUser();
        long categoryId = number(call, "categoryId");
        long topic = number(call, "topicCategoryId");
        String target = call.string("targetUserId");
        long owner = target == null ? me.userId : Long.parseLong(target);
        List<LocalBackend.Post> all = new ArrayList<>();
        for (LocalBackend.Post p : backend.posts()) {
            boolean in;
            if (categoryId == 2) {
                in = backend.isFollowing(me.userId, p.authorId);
            } else if (categoryId == 1) {
                in = p.authorId == owner;
            } else if (categoryId == 7) {
                in = p.favouredBy.contains(owner);
            } else if (categoryId == 8) {
                in = p.categoryId == topic;
            } else {
                in = !dislikedBy.getOrDefault(p.id, Set.of()).contains(me.userId);
            }
            if (in && !backend.isBlocked(p.authorId, me.userId)) {
                all.add(p);
            }
        }
        int limit = (int) Math.max(1, number(call, "limit"));
        long anchor = number(call, "postId");
        String key = me.userId + "/" + categoryId + "/" + topic + "/" + owner;
        int from = 0;
        if (anchor > 0) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).id == anchor) {
                    from = i + 1;
                }
            }
        } else if ("2".equals(call.string("direction"))) {
            from = offsets.getOrDefault(key, 0);
        }
        from = Math.min(from, all.size());
        int to = Math.min(all.size(), from + limit);
        offsets.put(key, to);
        JsonArray posts = new JsonArray();
        for (LocalBackend.Post p : all.subList(from, to)) {
            posts.add(postJson(p, me.userId));
        }
        JsonArray users = new JsonArray();
        if (categoryId == 2 && all.isEmpty()) {
            Set<Long> authors = new HashSet<>();
            for (LocalBackend.Post p : backend.posts()) {
                if (p.authorId != me.userId && authors.add(p.authorId)) {
                    users.add(userJson(backend.user(p.authorId)));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("posts", posts);
        result.add("users", users);
        return result;
    }

    /** A post by postId (or by a numeric ecptPostId, the id a share link carries). */
    private Object findById(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.User me = call.requireUser();
        String id = call.string("postId") != null ? call.string("postId") : call.string("ecptPostId");
        LocalBackend.Post p = id != null && id.matches("\\d+") ? backend.post(Long.parseLong(id)) : null;
        if (p == null) {
            throw new LocalBackend.ApiError(POST_DELETED, "该动态已删除");
        }
        return postJson(p, me.userId);
    }

    private Object removeById(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.User me = call.requireUser();
        LocalBackend.Post p = backend.post(number(call, "postId"));
        if (p == null) {
            throw new LocalBackend.ApiError(POST_DELETED, "该动态已删除");
        }
        if (p.authorId != me.userId) {
            throw new LocalBackend.ApiError(SERVER_ERROR, "只能删除自己的动态");
        }
        p.deleted = true;
        return true;
    }

    /** otherUserId (or userId), type 1 follows and 0 unfollows. */
    private Object follow(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.User me = call.requireUser();
        long other = call.string("otherUserId") != null ? number(call, "otherUserId") : number(call, "userId");
        boolean follow = number(call, "type") != 0;
        if (follow && backend.isBlocked(other, me.userId)) {
            throw new LocalBackend.ApiError(BLOCKED, "对方已将你拉黑");
        }
        if (profileFollow != null) {
            profileFollow.handle(call);
        }
        backend.follow(me.userId, other, follow);
        return true;
    }

    /**
     * action: 20 played, 60 like, 80 unlike, 90 favourite, 95 cancel the favourite, 160 shared,
     * 300 dislike (the post leaves the user's recommend feed); the comments' actions are
     * CommentService's.
     */
    private Object doInteract(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.User me = call.requireUser();
        int action = (int) number(call, "action");
        LocalBackend.Post p = backend.post(number(call, "postId"));
        if (p == null) {
            throw new LocalBackend.ApiError(POST_DELETED, "该动态已删除");
        }
        if ((action == 60 || action == 90) && backend.isBlocked(p.authorId, me.userId)) {
            throw new LocalBackend.ApiError(BLOCKED, "对方已将你拉黑");
        }
        switch (action) {
            case 20: p.playCount++; break;
            case 60: p.likedBy.add(me.userId); break;
            case 80: p.likedBy.remove(me.userId); break;
            case 90: p.favouredBy.add(me.userId); break;
            case 95: p.favouredBy.remove(me.userId); break;
            case 160: p.shareCount++; break;
            case 300: dislikedBy.computeIfAbsent(p.id, k -> new HashSet<>()).add(me.userId); break;
            default: throw new LocalBackend.ApiError(SERVER_ERROR, "未知操作");
        }
        return true;
    }

    /** A post as the app's MainResponse: its fields with the counters and relations as the viewer sees them. */
    public JsonObject postJson(LocalBackend.Post p, long viewer) {
        JsonObject o = p.fields.deepCopy();
        o.addProperty("postId", p.id);
        o.addProperty("publishDate", p.createTime);
        if (!o.has("status")) {
            o.addProperty("status", 2);
        }
        o.addProperty("isLike", p.likedBy.contains(viewer));
        o.addProperty("likeNum", p.likedBy.size());
        o.addProperty("isFavorite", p.favouredBy.contains(viewer));
        o.addProperty("favoriteNum", p.favouredBy.size());
        o.addProperty("commentNum", p.commentCount);
        o.addProperty("playNum", p.playCount);
        o.addProperty("shareNum", p.shareCount);
        JsonObject publisher = userJson(backend.user(p.authorId));
        publisher.addProperty("relation", backend.isFollowing(viewer, p.authorId) ? 1 : 0);
        o.add("publisher", publisher);
        JsonObject share = new JsonObject();
        share.addProperty("shareURL", backend.url() + "share?id=" + p.id);
        share.addProperty("shareTitle", "来自声趣的动态分享");
        o.add("shareInfo", share);
        return o;
    }

    private static JsonObject userJson(LocalBackend.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("nickname", u.nickName);
        o.addProperty("avatar", u.avatar);
        o.addProperty("gender", u.gender);
        return o;
    }

    private static long number(LocalBackend.Call call, String key) {
        JsonElement e = call.body.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
