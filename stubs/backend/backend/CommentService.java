package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comments and replies on posts (find, add, remove, like, play), the report types, and reports of
 * posts, comments (doInteract actions) and users (forbidOrReport), kept per target.
 */
public class CommentService {
    public static final int REMOVED = 4;
    public static final int PUBLISHED = 2;
    /** doInteract actions handled here: comment like/unlike, comment play, post and comment reports. */
    public static final int LIKE = 100, UNLIKE = 110, PLAY = 40, REPORT_POST = 400, REPORT_COMMENT = 500;

    /** One comment; groupId is the id of the top-level comment it hangs under (its own id at top level). */
    public static class Comment {
        public long commentId, postId, groupId, publisherId;
        public Long parentPublisherId;
        public String text, fileURL, fileFormat;
        public Integer duration;
        public int status = PUBLISHED;
        public long publishDate = System.currentTimeMillis();
        public final Set<Long> likers = new HashSet<>();
        public int plays;
    }

    /** One report: what was reported (user, post or comment id), the type chosen and the reason. */
    public static class Report {
        public String target;
        public long targetId;
        public int typeId;
        public String reason;
        public long reporterId;
    }

    public static final String[] REPORT_TYPES = {"垃圾广告", "色情低俗", "辱骂攻击", "违法违规", "侵犯隐私", "其他"};

    private final LocalBackend backend;
    public final Map<Long, Comment> comments = new HashMap<>();
    public final List<Report> reports = new ArrayList<>();
    private long nextCommentId = 50001;

    public CommentService(LocalBackend backend) {
        this.backend = backend;
        backend.endpoint("/rpc/comments/records/findComments", this::findComments);
        backend.endpoint("/rpc/comments/addComment", this::addComment);
        backend.endpoint("/rpc/comments/removeById", this::removeComment);
        backend.endpoint("/rpc/follows/reportTypes", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 0; i < REPORT_TYPES.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("typeId", i + 1);
                o.addProperty("name", REPORT_TYPES[i]);
                list.add(o);
            }
            return list;
        });
        backend.endpoint("/rpc/follows/forbidOrReport", call ->
                report(call, "user", num(call.body, "otherUserId"), "typeId", "reason"));
        backend.interaction(LIKE, call -> like(call, true));
        backend.interaction(UNLIKE, call -> like(call, false));
        backend.interaction(PLAY, call -> {
            find(num(call.body, "commentId")).plays++;
            return null;
        });
        backend.interaction(REPORT_POST, call ->
                report(call, "post", num(call.body, "postId"), "reportType", "content"));
        backend.interaction(REPORT_COMMENT, call ->
                report(call, "comment", num(call.body, "commentId"), "reportType", "content"));
    }

    /** The post's comment count: its comments and replies that are not removed. */
    public synchronized int commentCount(long postId) {
        int n = 0;
        for (Comment c : comments.values()) {
            if (c.postId == postId && c.status != REMOVED) n++;
        }
        return n;
    }

    private Object report(LocalBackend.Call call, String target, long id, String typeKey, String reasonKey)
            throws LocalBackend.ApiError {
        Report r = new Report();
        r.reporterId = call.requireUser().userId;
        r.target = target;
        r.targetId = id;
        r.typeId = (int) num(call.body, typeKey);
        r.reason = call.string(reasonKey);
        reports.add(r);
        return null;
    }

    /** groupId null: the post's top-level comments, each with its first replies; else the group's replies. */
    private Object findComments(LocalBackend.Call call) {
        long postId = num(call.body, "postId");
        long groupId = num(call.body, "groupId");
        int offset = (int) num(call.body, "offset");
        long limit = num(call.body, "limit");
        Long me = call.user == null ? null : call.user.userId;
        List<Comment> all = groupId == 0 ? topLevel(postId) : replies(groupId);
        List<JsonObject> page = new ArrayList<>();
        for (int i = offset; i < all.size() && page.size() < (limit <= 0 ? 10 : limit); i++) {
            Comment c = all.get(i);
            JsonObject o = bean(c, me);
            if (groupId == 0) {
                com.google.gson.JsonArray children = new com.google.gson.JsonArray();
                List<Comment> rs = replies(c.commentId);
                for (int j = 0; j < rs.size() && j < 1; j++) children.add(bean(rs.get(j), me));
                o.add("children", children);
            }
            page.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalRecords", groupId == 0 ? commentCount(postId) : all.size());
        result.add("elements", new com.google.gson.Gson().toJsonTree(page));
        result.addProperty("defExpandReplySize", 1);
        return result;
    }

    private Object addComment(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.User u = call.requireUser();
        String text = call.string("text");
        String url = call.string("fileURL");
        if ((text == null || text.isEmpty()) && (url == null || url.isEmpty())) {
            throw new LocalBackend.ApiError(400, "评论内容为空");
        }
        Comment c = new Comment();
        c.commentId = nextCommentId++;
        c.postId = num(call.body, "postId");
        c.publisherId = u.userId;
        c.groupId = c.commentId;
        long parentId = num(call.body, "commentId");
        if (parentId != 0) {
            Comment parent = find(parentId);
            if (parent.status == REMOVED) {
                throw new LocalBackend.ApiError(3140, "评论已删除");
            }
            c.groupId = parent.groupId;
            c.parentPublisherId = parent.publisherId;
        }
        c.text = text;
        c.fileURL = url;
        c.fileFormat = call.string("fileFormat");
        c.duration = call.body.has("duration") ? (int) num(call.body, "duration") : null;
        comments.put(c.commentId, c);
        return bean(c, u.userId);
    }

    private Object removeComment(LocalBackend.Call call) throws LocalBackend.ApiError {
        Comment c = find(num(call.body, "commentId"));
        if (c.publisherId != call.requireUser().userId) {
            throw new LocalBackend.ApiError(403, "只能删除自己的评论");
        }
        c.status = REMOVED;
        return null;
    }

    private Object like(LocalBackend.Call call, boolean like) throws LocalBackend.ApiError {
        Comment c = find(num(call.body, "commentId"));
        if (c.status == REMOVED) {
            throw new LocalBackend.ApiError(12113, "评论已删除");
        }
        long me = call.requireUser().userId;
        if (like) c.likers.add(me);
        else c.likers.remove(me);
        return null;
    }

    private Comment find(long commentId) throws LocalBackend.ApiError {
        Comment c = comments.get(commentId);
        if (c == null) throw new LocalBackend.ApiError(12113, "评论不存在");
        return c;
    }

    /** Newest first. */
    private List<Comment> topLevel(long postId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.postId == postId && c.groupId == c.commentId) list.add(c);
        }
        list.sort((a, b) -> Long.compare(b.commentId, a.commentId));
        return list;
    }

    /** Oldest first. */
    private List<Comment> replies(long groupId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.groupId == groupId && c.commentId != groupId) list.add(c);
        }
        list.sort((a, b) -> Long.compare(a.commentId, b.commentId));
        return list;
    }

    private JsonObject bean(Comment c, Long me) {
        JsonObject o = new JsonObject();
        o.addProperty("commentId", c.commentId);
        o.addProperty("postId", c.postId);
        o.addProperty("groupId", c.groupId);
        o.addProperty("text", c.text);
        o.addProperty("fileURL", c.fileURL);
        o.addProperty("fileFormat", c.fileFormat);
        o.addProperty("duration", c.duration);
        o.addProperty("status", c.status);
        o.addProperty("publishDate", c.publishDate);
        o.addProperty("likeNum", c.likers.size());
        o.addProperty("isLike", me != null && c.likers.contains(me));
        o.addProperty("commentNum", c.groupId == c.commentId ? replies(c.commentId).size() : 0);
        o.add("publisher", publisher(c.publisherId));
        if (c.parentPublisherId != null) o.add("parentPublisher", publisher(c.parentPublisherId));
        return o;
    }

    private JsonObject publisher(long userId) {
        LocalBackend.User u = backend.user(userId);
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        if (u != null) {
            p.addProperty("nickname", u.nickName);
            p.addProperty("avatar", u.avatar);
            p.addProperty("gender", u.gender);
        }
        return p;
    }

    static long num(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }
}
