package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Profiles and account settings: a user's base info with counts, IP text and relation flags,
 * following, blocking, say-hi messages, nickname and avatar audits, teenager mode, the
 * personal-recommend setting, feedback, logout and account cancellation.
 */
public class ProfileService {
    /** Words a nickname or avatar URL may not hold: the audit refuses them. */
    static final String[] REFUSED_WORDS = {"管理员", "官方", "admin"};

    /** A user's profile state beyond LocalBackend.User. */
    public static class Profile {
        public final Set<Long> greeted = new HashSet<>();
        public int teeType;
        public String teenagerPassword;
        public final Map<String, String> settings = new HashMap<>();
        public String ip = "本地";
    }

    /** A greeting one user sent another. */
    public static class Greeting {
        public long fromUserId;
        public long toUserId;
        public String text;
    }

    /** The page that 注销账号 opens; its confirm calls the app's web view bridge AccountOp.unRegister(). */
    static final String CANCEL_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>注销账号</title></head><body>"
            + "<h3>注销账号说明</h3><p>申请注销后账号进入注销期，期间重新登录可放弃注销；注销完成后，账号的资料、作品和关注关系将被清除，无法恢复。</p>"
            + "<button onclick=\"if (confirm('确定注销账号吗？')) AccountOp.unRegister()\">申请注销</button></body></html>";

    private final LocalBackend backend;
    private final Map<Long, Profile> profiles = new HashMap<>();
    public final List<Greeting> greetings = new ArrayList<>();
    public final List<String> feedback = new ArrayList<>();

    public ProfileService(LocalBackend backend) {
        this.backend = backend;
        backend.endpoint("/rpc/profile/get/user/base/info", this::baseInfo);
        backend.endpoint("/rpc/follows/follow", this::follow);
        LocalBackend.Endpoint reports = backend.endpointAt("/rpc/follows/forbidOrReport");
        backend.endpoint("/rpc/follows/forbidOrReport", call -> forbidOr(call, reports));
        backend.endpoint("/rpc/profile/interact/send/interact/message", this::sayHi);
        backend.endpoint("/rpc/users/user-common/audit/base/info", this::audit);
        backend.endpoint("/rpc/users/extends/teenager/model/get/status", this::teenagerStatus);
        backend.endpoint("/rpc/users/extends/teenager/set/password", this::teenagerSet);
        backend.endpoint("/rpc/users/extends/teenager/password/verify", this::teenagerVerify);
        backend.endpoint("/rpc/profile/settings/get", this::settingGet);
        backend.endpoint("/rpc/profile/settings/set", this::settingSet);
        backend.endpoint("/rpc/users/logout", this::logout);
        backend.endpoint("/rpc/users/user/cancel", this::cancel);
        backend.page("/h5/注销账号-说明.html", CANCEL_PAGE);
        LocalBackend.Endpoint feed = backend.endpointAt("/rpc/posts/recommend/v1.1");
        backend.endpoint("/rpc/posts/recommend/v1.1", call -> userPostsOr(call, feed));
        backend.interaction(600, this::feedback);
    }

    public synchronized Profile profile(long userId) {
        return profiles.computeIfAbsent(userId, id -> new Profile());
    }

    private LocalBackend.User other(LocalBackend.Call call, String key) throws LocalBackend.ApiError {
        String id = call.string(key);
        LocalBackend.User u = id == null ? null : backend.user((long) Double.parseDouble(id));
        if (u == null) {
            throw new LocalBackend.ApiError(404, "用户不存在");
        }
        return u;
    }

    /** The user's profile; 0 or no id names the caller. Relation flags are seen from the caller. */
    private Object baseInfo(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.User me = call.requireUser();
        String id = call.string("userId");
        LocalBackend.User u = id == null || Double.parseDouble(id) == 0 ? me : other(call, "userId");
        Profile p = profile(u.userId);
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("nickId", String.valueOf(u.userId));
        o.addProperty("nickName", u.nickName);
        o.addProperty("avatar", u.avatar);
        o.addProperty("gender", u.gender);
        o.addProperty("birthDate", u.birthDate);
        o.addProperty("registerTime", u.registerTime);
        o.addProperty("location", p.ip);
        if (u.birthDate != null && u.birthDate.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            LocalDate birth = LocalDate.parse(u.birthDate.substring(0, 10));
            o.addProperty("age", java.time.Period.between(birth, LocalDate.now()).getYears());
            o.addProperty("generation", String.format("%02d后", birth.getYear() % 100 / 5 * 5));
            o.addProperty("zodiac", zodiac(birth.getMonthValue(), birth.getDayOfMonth()));
        }
        o.addProperty("followCount", (long) backend.followingOf(u.userId).size());
        o.addProperty("fansCount", (long) backend.fansOf(u.userId).size());
        long posts = 0, liked = 0;
        for (LocalBackend.Post post : backend.posts()) {
            if (post.authorId == u.userId) {
                posts++;
                liked += post.likedBy.size();
            }
        }
        o.addProperty("liked", liked);
        o.addProperty("postCount", posts);
        Profile mine = profile(me.userId);
        boolean followed = backend.isFollowing(me.userId, u.userId);
        o.addProperty("followed", followed);
        o.addProperty("forbid", backend.isBlocked(me.userId, u.userId));
        o.addProperty("forbidBy", backend.isBlocked(u.userId, me.userId));
        o.addProperty("communicate", followed && backend.isFollowing(u.userId, me.userId));
        o.addProperty("greeted", mine.greeted.contains(u.userId));
        return o;
    }

    private static final String[] ZODIAC = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final int[] ZODIAC_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    static String zodiac(int month, int day) {
        return ZODIAC[day < ZODIAC_START[month - 1] ? month - 1 : month];
    }

    /** type 1 follows, 0 unfollows; a block either way refuses following. */
    private Object follow(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.User me = call.requireUser();
        LocalBackend.User u = other(call, "otherUserId");
        boolean follow = "1".equals(call.string("type")) || "1.0".equals(call.string("type"));
        if (follow && (backend.isBlocked(me.userId, u.userId) || backend.isBlocked(u.userId, me.userId))) {
            throw new LocalBackend.ApiError(403, "你们之间存在拉黑关系，无法关注");
        }
        backend.follow(me.userId, u.userId, follow);
        return true;
    }

    /** type 3 blocks (and drops the follows both ways), 5 unblocks; other types (reports) go to the handler before this one. */
    private Object forbidOr(LocalBackend.Call call, LocalBackend.Endpoint reports) throws LocalBackend.ApiError {
        int type = call.string("type") == null ? -1 : (int) Double.parseDouble(call.string("type"));
        if (type != 3 && type != 5 && reports != null) {
            return reports.handle(call);
        }
        LocalBackend.User me = call.requireUser();
        LocalBackend.User u = other(call, "otherUserId");
        if (type == 3) {
            backend.block(me.userId, u.userId, true);
            backend.follow(me.userId, u.userId, false);
            backend.follow(u.userId, me.userId, false);
        } else if (type == 5) {
            backend.block(me.userId, u.userId, false);
        } else {
            throw new LocalBackend.ApiError(400, "不支持的操作");
        }
        return true;
    }

    private Object sayHi(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.User me = call.requireUser();
        LocalBackend.User u = other(call, "toUserId");
        String text = call.string("text");
        if (text == null || text.isBlank()) {
            throw new LocalBackend.ApiError(400, "请输入打招呼内容");
        }
        if (backend.isBlocked(u.userId, me.userId)) {
            throw new LocalBackend.ApiError(403, "你们之间存在拉黑关系，无法打招呼");
        }
        Greeting g = new Greeting();
        g.fromUserId = me.userId;
        g.toUserId = u.userId;
        g.text = text;
        greetings.add(g);
        profile(me.userId).greeted.add(u.userId);
        return true;
    }

    /** type 1: a nickname (1 to 10 characters), type 2: an avatar URL; refused words fail. */
    private Object audit(LocalBackend.Call call) throws LocalBackend.ApiError {
        call.requireUser();
        String text = call.string("text");
        if (text == null || text.isBlank() || ("1".equals(call.string("type")) && text.trim().length() > 10)) {
            throw new LocalBackend.ApiError(400, "内容不合规，请重新设置");
        }
        for (String word : REFUSED_WORDS) {
            if (text.toLowerCase().contains(word)) {
                throw new LocalBackend.ApiError(400, "内容不合规，请重新设置");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("pass", true);
        return o;
    }

    private Object teenagerStatus(LocalBackend.Call call) throws LocalBackend.ApiError {
        JsonObject o = new JsonObject();
        o.addProperty("teeType", profile(call.requireUser().userId).teeType);
        return o;
    }

    /** teeType 1 opens with a new four-digit password; 0 closes, which needs that password. */
    private Object teenagerSet(LocalBackend.Call call) throws LocalBackend.ApiError {
        Profile p = profile(call.requireUser().userId);
        String password = call.string("password");
        if (password == null || !password.matches("\\d{4}")) {
            throw new LocalBackend.ApiError(400, "请输入4位数字密码");
        }
        if ("0".equals(call.string("teeType"))) {
            if (p.teeType != 1 || !password.equals(p.teenagerPassword)) {
                throw new LocalBackend.ApiError(400, "密码错误，请重新输入");
            }
            p.teeType = 0;
            p.teenagerPassword = null;
        } else {
            p.teeType = 1;
            p.teenagerPassword = password;
        }
        return true;
    }

    private Object teenagerVerify(LocalBackend.Call call) throws LocalBackend.ApiError {
        Profile p = profile(call.requireUser().userId);
        if (p.teenagerPassword == null || !p.teenagerPassword.equals(call.string("password"))) {
            throw new LocalBackend.ApiError(400, "密码错误，请重新输入");
        }
        return true;
    }

    private Object settingGet(LocalBackend.Call call) throws LocalBackend.ApiError {
        Profile p = profile(call.requireUser().userId);
        String key = call.string("key");
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", p.settings.getOrDefault(key, "true"));
        return o;
    }

    private Object settingSet(LocalBackend.Call call) throws LocalBackend.ApiError {
        Profile p = profile(call.requireUser().userId);
        p.settings.put(call.string("key"), call.string("value"));
        return new JsonObject();
    }

    /** doInteract action 600: feedback of 10 to 500 characters. */
    private Object feedback(LocalBackend.Call call) throws LocalBackend.ApiError {
        call.requireUser();
        String content = call.string("content");
        if (content == null || content.trim().length() < 10 || content.length() > 500) {
            throw new LocalBackend.ApiError(400, "反馈内容需为10到500个字");
        }
        feedback.add(content);
        return true;
    }

    /**
     * A user's works (categoryId 1, paged by the last postId) or favourites (7, paged by the time
     * favoured, newest first); other categories go to the handler before this one. No
     * targetUserId names the caller.
     */
    private Object userPostsOr(LocalBackend.Call call, LocalBackend.Endpoint others) throws LocalBackend.ApiError {
        String category = call.string("categoryId");
        double categoryId = category == null ? -1 : Double.parseDouble(category);
        if (categoryId != 1 && categoryId != 7) {
            if (others == null) {
                throw new LocalBackend.ApiError(404, "no endpoint " + call.path);
            }
            return others.handle(call);
        }
        LocalBackend.User me = call.requireUser();
        String target = call.string("targetUserId");
        long userId = target == null || target.isEmpty() ? me.userId : (long) Double.parseDouble(target);
        boolean more = "2".equals(call.string("direction"));
        long anchor = more && call.string("postId") != null ? (long) Double.parseDouble(call.string("postId")) : Long.MAX_VALUE;
        long before = call.string("pagedTimestamp") == null ? Long.MAX_VALUE : (long) Double.parseDouble(call.string("pagedTimestamp"));
        String limitText = call.string("limit");
        int limit = limitText == null || Double.parseDouble(limitText) <= 0 ? 10 : (int) Double.parseDouble(limitText);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (LocalBackend.Post p : backend.posts()) {
            boolean inList = categoryId == 1 ? p.authorId == userId && p.id < anchor
                    : p.favouredBy.contains(userId) && favouredAt(p, userId) < before;
            if (inList && list.size() < limit) {
                list.add(postJson(p, me.userId, userId));
            }
        }
        JsonObject o = new JsonObject();
        o.add("posts", list);
        return o;
    }

    /** When a user favoured a post: kept in the post's fields by whoever favours it, else its id as a stand-in order. */
    private static long favouredAt(LocalBackend.Post p, long userId) {
        com.google.gson.JsonElement at = p.fields.get("favouredAt_" + userId);
        return at == null ? p.id : at.getAsLong();
    }

    private JsonObject postJson(LocalBackend.Post p, long viewerId, long listUserId) {
        JsonObject o = p.fields.deepCopy();
        o.addProperty("postId", p.id);
        o.addProperty("publishDate", p.createTime);
        o.addProperty("isLike", p.likedBy.contains(viewerId));
        o.addProperty("likeNum", p.likedBy.size());
        o.addProperty("isFavorite", p.favouredBy.contains(viewerId));
        o.addProperty("favoriteNum", p.favouredBy.size());
        o.addProperty("commentNum", p.commentCount);
        o.addProperty("pagedTimestamp", favouredAt(p, listUserId));
        LocalBackend.User author = backend.user(p.authorId);
        JsonObject publisher = new JsonObject();
        publisher.addProperty("userId", p.authorId);
        publisher.addProperty("nickname", author == null ? null : author.nickName);
        publisher.addProperty("avatar", author == null ? null : author.avatar);
        o.add("publisher", publisher);
        return o;
    }

    private Object logout(LocalBackend.Call call) throws LocalBackend.ApiError {
        backend.signOut(call.requireUser().userId);
        return true;
    }

    /** Marks the caller's account as being cancelled and ends its sessions. */
    private Object cancel(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.User u = call.requireUser();
        u.cancelPending = true;
        backend.signOut(u.userId);
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        return o;
    }
}
