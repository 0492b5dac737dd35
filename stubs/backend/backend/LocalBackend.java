package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The local replacement of the app's servers: an HTTP server on the loopback address with its
 * state in memory. Every endpoint takes a JSON object and answers {code, message, result}, code 0
 * meaning success (the app's BaseResponse). Endpoints are registered by path in the constructor;
 * requests are handled one at a time, so endpoints use plain collections.
 *
 * The port also serves the message server (MessageServer): a WebSocket upgrade of "/websocket"
 * goes to it, every other connection to the HTTP server behind.
 *
 * In tests: {@code LocalBackend backend = LocalBackend.start(0); ... backend.url() ...
 * backend.stop();}. From a shell: {@code java backend.LocalBackend [port]}.
 */
public class LocalBackend {
    public static final int OK = 0;
    public static final int LOGIN_FAILED = 1001;
    /** The app clears its session and asks for a new login on this code. */
    public static final int TOKEN_EXPIRED = 2100;

    /** One endpoint: returns the result (null for none) or throws ApiError for a failure code. */
    public interface Endpoint {
        Object handle(Call call) throws ApiError;
    }

    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * A request: its JSON body (query parameters, form fields and the text parts of a multipart
     * body are added to it as strings), the file parts of a multipart body, the raw body of any
     * other content type, and the user its access token names (null without one).
     */
    public static class Call {
        public final String path;
        public final JsonObject body;
        public final User user;
        public final Map<String, Part> parts = new HashMap<>();
        public byte[] raw = new byte[0];

        Call(String path, JsonObject body, User user) {
            this.path = path;
            this.body = body;
            this.user = user;
        }

        /** The first file part (a multipart upload's file), or null. */
        public Part file() {
            return parts.values().stream().filter(p -> p.fileName != null).findFirst().orElse(null);
        }

        public String string(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public User requireUser() throws ApiError {
            if (user == null) {
                throw new ApiError(TOKEN_EXPIRED, "登录已过期，请重新登录");
            }
            return user;
        }
    }

    /** One part of a multipart body. */
    public static class Part {
        public String name;
        public String fileName;
        public String contentType;
        public byte[] data;
    }

    /**
     * A post, shared by the feed, comment, profile and publish services. fields holds what the
     * app's post beans show (text, attachments, ...); the counters and relations are kept here.
     */
    public static class Post {
        public long id;
        public long authorId;
        public long createTime;
        public long categoryId;
        public boolean deleted;
        public JsonObject fields = new JsonObject();
        public final Set<Long> likedBy = new HashSet<>();
        public final Set<Long> favouredBy = new HashSet<>();
        public int shareCount;
        public int playCount;
        public int commentCount;
    }

    /** A user, with the field names of the app's user beans. userType 1: not registered yet, 2: registered. */
    public static class User {
        public long userId;
        public String phone;
        public int userType;
        public String nickName;
        public String avatar;
        public Integer gender;
        public String birthDate;
        public String registerTime;
        /** Set while the user's account cancellation is pending; login then tells the app. */
        public boolean cancelPending;
    }

    private final Gson gson = new Gson();
    public final ProfileService profiles;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Set<String> usedLoginTokens = new HashSet<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private long nextUserId = 10001;
    private final Map<Long, Post> posts = new java.util.LinkedHashMap<>();
    private long nextPostId = 50001;
    /** userId → the users they follow; userId → the users they block. */
    private final Map<Long, Set<Long>> following = new HashMap<>();
    private final Map<Long, Set<Long>> blocking = new HashMap<>();
    /** Uploaded and served files by name (GET /files/<name>). */
    private final Map<String, byte[]> files = new HashMap<>();
    /** H5 pages by path (GET /h5/<name>), which the app opens in its web view. */
    private final Map<String, byte[]> pages = new HashMap<>();
    private String reminderStamp = String.valueOf(System.currentTimeMillis());
    private String reminderText = "欢迎使用！请您阅读并同意《用户协议》和《隐私政策》，我们将按照协议内容保护您的个人信息。";

    private HttpServer server;
    private ExecutorService executor;
    private ServerSocket front;
    private MessageServer messages;
    /** The home tab's endpoints (categories, feeds, follows, interactions). */
    public final FeedService feed;

    public LocalBackend() {
        endpoints.put("/rpc/app/config/common", this::appConfig);
        endpoints.put("/rpc/users/one/click/login", this::oneClickLogin);
        endpoints.put("/rpc/users/user-common/verifycode/send", this::sendSmsCode);
        endpoints.put("/rpc/users/login", this::smsLogin);
        endpoints.put("/rpc/users/refresh/token", this::refreshToken);
        endpoints.put("/rpc/users/register", this::register);
        endpoints.put("/rpc/users/user/cancel/revoke", this::revokeCancel);
        endpoints.put("/rpc/users/update", this::updateUser);
        endpoints.put("/rpc/users/user-common/avatars", this::avatars);
        endpoints.put("/rpc/users/user-common/get/random/nick/name", this::randomNickName);
        endpoints.put("/rpc/interaction/doInteract", call -> interact(call));
        comments = new CommentService(this);
        profiles = new ProfileService(this);
        new ConversationService(this);
        new PublishService(this);
        new MiscService(this);
        feed = new FeedService(this);
        new SocialService(this);
    }

    /** doInteract's handlers keyed by the body's action code; each service adds its own with interaction(). */
    private final Map<Integer, Endpoint> interactions = new HashMap<>();
    public final CommentService comments;

    public synchronized void interaction(int action, Endpoint endpoint) {
        interactions.put(action, endpoint);
    }

    private Object interact(Call call) throws ApiError {
        Endpoint e = interactions.get((int) CommentService.num(call.body, "action"));
        if (e == null) {
            throw new ApiError(400, "unknown action " + call.string("action"));
        }
        return e.handle(call);
    }

    /** Starts a backend on the loopback address; port 0 takes a free port. */
    public static LocalBackend start(int port) throws IOException {
        LocalBackend backend = new LocalBackend();
        backend.front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        backend.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-backend");
            t.setDaemon(true);
            return t;
        });
        backend.server.setExecutor(backend.executor);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        backend.messages = new MessageServer(backend);
        backend.executor.execute(backend::acceptLoop);
        return backend;
    }

    public int port() {
        return front.getLocalPort();
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://" + front.getInetAddress().getHostAddress() + ":" + port() + "/";
    }

    /** The message server's URL: url() with the ws scheme and the path "websocket", as the app derives it. */
    public String wsUrl() {
        return "ws://" + front.getInetAddress().getHostAddress() + ":" + port() + "/websocket";
    }

    public MessageServer messages() {
        return messages;
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        server.stop(0);
        executor.shutdownNow();
    }

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket socket = front.accept();
                executor.execute(() -> route(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads a connection's request head: a WebSocket upgrade of /websocket goes to the message server, the rest is piped to the HTTP server. */
    private void route(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b, last = 0;
            while ((b = in.read()) >= 0 && head.size() < 65536) {
                head.write(b);
                last = (last << 8) | b;
                if (last == 0x0d0a0d0a) break;   // CR LF CR LF
            }
            String text = head.toString(StandardCharsets.ISO_8859_1);
            if (text.startsWith("GET /websocket") && text.toLowerCase().contains("upgrade: websocket")) {
                messages.serve(socket, text, in);
                return;
            }
            Socket upstream = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort());
            upstream.getOutputStream().write(head.toByteArray());
            executor.execute(() -> {
                try {
                    in.transferTo(upstream.getOutputStream());
                    upstream.shutdownOutput();
                } catch (IOException ignored) {
                }
            });
            try (upstream) {
                upstream.getInputStream().transferTo(socket.getOutputStream());
            }
        } catch (IOException ignored) {
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Adds or replaces the endpoint at a path such as "/rpc/users/login". */
    public synchronized void endpoint(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The endpoint at a path (null for none), for a service that handles part of a shared path. */
    public synchronized Endpoint endpointAt(String path) {
        return endpoints.get(path);
    }

    /** The privacy reminder the config sends: a newer stamp than the app's shows it again; a null stamp sends no tips. */
    public synchronized void setReminder(String stamp, String text) {
        reminderStamp = stamp;
        reminderText = text;
    }

    // ---- users and tokens

    public synchronized User user(long userId) {
        return users.get(userId);
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone != null && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User createUser(String phone, int userType) {
        User u = new User();
        u.userId = nextUserId++;
        u.phone = phone;
        u.userType = userType;
        u.registerTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        users.put(u.userId, u);
        return u;
    }

    /** New access and refresh tokens for a user, as the app's LoginResponse reads them. */
    public synchronized JsonObject signIn(User u) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, u.userId);
        refreshTokens.put(refresh, u.userId);
        JsonObject login = new JsonObject();
        login.addProperty("userId", u.userId);
        login.addProperty("userType", u.userType);
        login.addProperty("accessToken", access);
        login.addProperty("refreshToken", refresh);
        return login;
    }

    /** Ends every session of a user: its tokens stop working. */
    public synchronized void signOut(long userId) {
        accessTokens.values().removeIf(id -> id == userId);
        refreshTokens.values().removeIf(id -> id == userId);
    }

    /** The user an access token was given to (null for an unknown token). */
    public synchronized User userOfToken(String token) {
        Long id = token == null ? null : accessTokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** The user of an access token sent as header "token" or "Authorization: Bearer ...". */
    private User userOf(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null && auth != null && auth.startsWith("Bearer ")) {
            token = auth.substring(7);
        }
        Long id = token == null ? null : accessTokens.get(token);
        return id == null ? null : users.get(id);
    }

    // ---- posts, follows, blocks and files shared by the services

    public synchronized Post createPost(long authorId, JsonObject fields) {
        Post p = new Post();
        p.id = nextPostId++;
        p.authorId = authorId;
        p.createTime = System.currentTimeMillis();
        if (fields != null) {
            p.fields = fields;
        }
        posts.put(p.id, p);
        return p;
    }

    /** A post by id; null when unknown or deleted. */
    public synchronized Post post(long id) {
        Post p = posts.get(id);
        return p == null || p.deleted ? null : p;
    }

    /** The posts not deleted, newest first. */
    public synchronized java.util.List<Post> posts() {
        java.util.List<Post> list = new java.util.ArrayList<>();
        for (Post p : posts.values()) {
            if (!p.deleted) {
                list.add(0, p);
            }
        }
        return list;
    }

    public synchronized void follow(long userId, long targetId, boolean follow) {
        Set<Long> set = following.computeIfAbsent(userId, k -> new java.util.LinkedHashSet<>());
        if (follow) {
            set.add(targetId);
        } else {
            set.remove(targetId);
        }
    }

    public synchronized boolean isFollowing(long userId, long targetId) {
        return following.getOrDefault(userId, Set.of()).contains(targetId);
    }

    /** The users a user follows, in the order followed. */
    public synchronized java.util.List<Long> followingOf(long userId) {
        return new java.util.ArrayList<>(following.getOrDefault(userId, Set.of()));
    }

    /** The users who follow a user. */
    public synchronized java.util.List<Long> fansOf(long userId) {
        java.util.List<Long> fans = new java.util.ArrayList<>();
        following.forEach((fan, set) -> {
            if (set.contains(userId)) {
                fans.add(fan);
            }
        });
        return fans;
    }

    public synchronized void block(long userId, long targetId, boolean block) {
        Set<Long> set = blocking.computeIfAbsent(userId, k -> new HashSet<>());
        if (block) {
            set.add(targetId);
        } else {
            set.remove(targetId);
        }
    }

    public synchronized boolean isBlocked(long userId, long targetId) {
        return blocking.getOrDefault(userId, Set.of()).contains(targetId);
    }

    /** Stores a file and returns the URL that serves it; the name's extension is kept. */
    public synchronized String storeFile(String name, byte[] data) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String stored = UUID.randomUUID() + (dot < 0 ? "" : name.substring(dot));
        files.put(stored, data);
        return url() + "files/" + stored;
    }

    /** Serves an H5 page at a path such as "/h5/<name>.html". */
    public synchronized void page(String path, String html) {
        pages.put(path, html.getBytes(StandardCharsets.UTF_8));
    }

    /** The bytes of a file this backend serves, by its URL; null for another URL. */
    public synchronized byte[] file(String url) {
        int at = url == null ? -1 : url.indexOf("/files/");
        return at < 0 ? null : files.get(url.substring(at + 7));
    }

    // ---- endpoints

    private Object appConfig(Call call) {
        JsonObject config = new JsonObject();
        if (reminderStamp != null) {
            JsonObject tips = new JsonObject();
            tips.addProperty("reminder", reminderStamp);
            tips.addProperty("text", reminderText);
            config.add("tips", tips);
        }
        return config;
    }

    /**
     * Turns the verification SDK's token ("jv1." + Base64url("number|operator|time|nonce")) into
     * a user: the number's user, or a new one still to register (userType 1). Each token works once.
     */
    private Object oneClickLogin(Call call) throws ApiError {
        String token = call.string("loginToken");
        String phone = null;
        if (token != null && token.startsWith("jv1.") && !usedLoginTokens.contains(token)) {
            try {
                String[] parts = new String(Base64.getUrlDecoder().decode(token.substring(4)),
                        StandardCharsets.UTF_8).split("\\|");
                if (parts.length == 4 && parts[0].matches("1\\d{10}")) {
                    phone = parts[0];
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (phone == null) {
            throw new ApiError(LOGIN_FAILED, "一键登录失败，请使用其他方式登录");
        }
        usedLoginTokens.add(token);
        User u = userByPhone(phone);
        return loginAnswer(u != null ? u : createUser(phone, 1));
    }

    /** signIn's answer, with the notice of a pending cancellation when there is one. */
    private JsonObject loginAnswer(User u) {
        JsonObject login = signIn(u);
        if (u.cancelPending) {
            login.addProperty("canselTitle", "账号注销中");
            login.addProperty("canselMessage", "您的账号已申请注销，注销完成前可放弃注销继续使用。");
        }
        return login;
    }

    /** The last SMS code sent to a phone and not yet used (null for none): how tests and the log's reader learn it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Makes a six-digit code for the phone (replacing an earlier one) and writes it to the log. */
    private Object sendSmsCode(Call call) {
        String phone = call.string("phone");
        JsonObject result = new JsonObject();
        if (phone == null || !phone.matches("1\\d{10}")) {
            result.addProperty("retCode", 1);
            result.addProperty("msg", "手机号格式有误，请重新输入");
            return result;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("LocalBackend SMS code for " + phone + ": " + code);
        result.addProperty("retCode", 0);
        result.addProperty("msg", "发送成功");
        return result;
    }

    /** Phone and SMS code: the phone's user, or a new one still to register (userType 1). A code works once. */
    private Object smsLogin(Call call) throws ApiError {
        String phone = call.string("phone");
        String code = call.string("verifyCode");
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            throw new ApiError(LOGIN_FAILED, "验证码错误，请重新输入");
        }
        smsCodes.remove(phone);
        User u = userByPhone(phone);
        return loginAnswer(u != null ? u : createUser(phone, 1));
    }

    /** Swaps a refresh token this backend gave out for new tokens; any other token is refused. */
    private Object refreshToken(Call call) throws ApiError {
        Long id = refreshTokens.remove(call.string("refreshToken"));
        if (id == null) {
            throw new ApiError(TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        return signIn(users.get(id));
    }

    /** Phone, password and SMS code (RegisterApi's fields): a new user still to fill in the profile (userType 1). */
    private Object register(Call call) throws ApiError {
        String phone = call.string("phone");
        String code = call.string("verify_code");
        if (phone == null || call.string("password") == null || code == null) {
            throw new ApiError(400, "请填写手机号、密码和验证码");
        }
        if (!code.equals(smsCodes.get(phone))) {
            throw new ApiError(LOGIN_FAILED, "验证码错误，请重新输入");
        }
        if (userByPhone(phone) != null) {
            throw new ApiError(400, "该手机号已注册");
        }
        smsCodes.remove(phone);
        return signIn(createUser(phone, 1));
    }

    /** Gives up the caller's pending cancellation: status 1 when there was one. */
    private Object revokeCancel(Call call) throws ApiError {
        User u = call.requireUser();
        JsonObject result = new JsonObject();
        result.addProperty("status", u.cancelPending ? 1 : 0);
        result.addProperty("message", u.cancelPending ? "已放弃注销" : "账号未申请注销");
        u.cancelPending = false;
        return result;
    }

    /**
     * Stores the given fields (gender, birthDate, avatar, nickName) on the caller. A user still
     * to register (type 1 or 3) becomes registered (type 2) once all four are set.
     */
    private Object updateUser(Call call) throws ApiError {
        User u = call.requireUser();
        String nickName = call.string("nickName");
        if (nickName != null) {
            nickName = nickName.trim();
            if (nickName.isEmpty() || nickName.length() > 10) {
                throw new ApiError(400, "昵称需为1到10个字");
            }
            u.nickName = nickName;
        }
        String gender = call.string("gender");
        if (gender != null) {
            u.gender = (int) Double.parseDouble(gender);
        }
        if (call.string("birthDate") != null) {
            u.birthDate = call.string("birthDate");
        }
        if (call.string("avatar") != null) {
            u.avatar = call.string("avatar");
        }
        if (u.userType != 2 && u.nickName != null && u.gender != null && u.birthDate != null && u.avatar != null) {
            u.userType = 2;
        }
        JsonObject result = new JsonObject();
        result.addProperty("code", 0);
        result.addProperty("message", "保存成功");
        result.addProperty("userType", u.userType);
        return result;
    }

    // The preset avatars: plain PNGs of one colour each, blue shades for boys and pink for girls.
    {
        for (int i = 1; i <= 6; i++) {
            files.put("avatars/boys/" + i + ".png", PublishService.png(0xFF2060C0 + i * 0x101000));
            files.put("avatars/girls/" + i + ".png", PublishService.png(0xFFC04070 + i * 0x000C0C));
        }
    }

    /** The preset avatars, served as files. */
    private Object avatars(Call call) {
        JsonObject result = new JsonObject();
        for (String kind : new String[]{"boys", "girls"}) {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int i = 1; i <= 6; i++) {
                list.add(url() + "files/avatars/" + kind + "/" + i + ".png");
            }
            result.add(kind, list);
        }
        return result;
    }

    private static final String[] NICK_FIRST = {"快乐的", "安静的", "勇敢的", "温柔的", "爱唱歌的", "会飞的"};
    private static final String[] NICK_SECOND = {"小猫", "星星", "月亮", "海豚", "云朵", "松鼠"};

    /** A random nickname of at most ten characters, not one a user already has. */
    private Object randomNickName(Call call) {
        while (true) {
            String name = NICK_FIRST[random.nextInt(NICK_FIRST.length)]
                    + NICK_SECOND[random.nextInt(NICK_SECOND.length)] + random.nextInt(100);
            boolean taken = false;
            for (User u : users.values()) {
                taken |= name.equals(u.nickName);
            }
            if (!taken) {
                return name;
            }
        }
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        JsonObject reply;
        if (path.startsWith("/files/") || path.startsWith("/h5/")) {
            byte[] data;
            synchronized (this) {
                data = path.startsWith("/h5/") ? pages.get(path) : files.get(path.substring(7));
            }
            ex.sendResponseHeaders(data == null ? 404 : 200, data == null ? -1 : data.length);
            if (data != null) {
                ex.getResponseBody().write(data);
            }
            ex.close();
            return;
        }
        try {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject body = new JsonObject();
            java.util.List<Part> parts = new java.util.ArrayList<>();
            if (type.startsWith("multipart/")) {
                parts = multipart(bytes, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                addParams(body, new String(bytes, StandardCharsets.UTF_8));
            } else if (bytes.length > 0 && (type.contains("json") || type.startsWith("text") || type.equals("null"))) {
                JsonElement parsed = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : body;
            }
            addParams(body, ex.getRequestURI().getRawQuery());
            Call call = new Call(path, body, userOf(ex));
            call.raw = bytes;
            for (Part part : parts) {
                if (part.fileName == null) {
                    body.addProperty(part.name, new String(part.data, StandardCharsets.UTF_8));
                }
                call.parts.put(part.name, part);
            }
            synchronized (this) {
                Endpoint endpoint = endpoints.get(path);
                if (endpoint == null) {
                    status = 404;
                    reply = envelope(404, "no endpoint " + path, null);
                } else {
                    reply = envelope(OK, "success", endpoint.handle(call));
                }
            }
        } catch (ApiError e) {
            reply = envelope(e.code, e.getMessage(), null);
        } catch (JsonParseException e) {
            status = 400;
            reply = envelope(400, "bad JSON: " + e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = envelope(500, String.valueOf(e), null);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** Adds the fields of a query string or form body ("a=1&b=2") to a JSON object as strings. */
    private static void addParams(JsonObject body, String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!body.has(key)) {
                body.addProperty(key, eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Splits a multipart body at its boundary into parts with their headers' name, file name and type. */
    private static java.util.List<Part> multipart(byte[] body, String boundary) {
        java.util.List<Part> parts = new java.util.ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headStart);
            if (next < 0 || headStart > body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            parts.add(part);
            start = next;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private JsonObject envelope(int code, String message, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("result", gson.toJsonTree(result));
        return o;
    }

    public static void main(String[] args) throws IOException {
        LocalBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("LocalBackend " + backend.url());
    }
}
