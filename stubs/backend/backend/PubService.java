package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;

/**
 * The audio-only publish flow's endpoints: its voice filter list, the server's voice conversion
 * (a real transform of the uploaded WAV: its samples at half gain), the audio upload and the
 * creation of a post in the shared post store.
 */
public class PubService {
    /** The remote filter's id: its takes are converted here. */
    public static final long REMOTE_FILTER_ID = 2001;
    public static final long LOCAL_FILTER_ID = 2002;

    private final LocalBackend backend;

    public PubService(LocalBackend backend) {
        this.backend = backend;
        backend.endpoint("/multimedia/voice/convertlist", this::filterList);
        backend.endpoint("/multimedia/voice/conversiondo", this::convert);
        backend.endpoint("/oss/audio/upload", this::uploadAudio);
        backend.endpoint("/rpc/posts/publish/create", this::createPost);
    }

    private Object filterList(LocalBackend.Call call) {
        JsonArray filters = new JsonArray();
        filters.add(filter(REMOTE_FILTER_ID, "萝莉音", "清脆的少女声", 1, "loli"));
        filters.add(filter(LOCAL_FILTER_ID, "大叔音", "低沉的大叔声", 0, "uncle"));
        JsonObject result = new JsonObject();
        result.add("convertList", filters);
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("id", 1);
        image.addProperty("imageBlurry", backend.url() + "files/bg1.png");
        image.addProperty("image", backend.url() + "files/bg1.png");
        images.add(image);
        result.add("backgroundImageList", images);
        return result;
    }

    private static JsonObject filter(long id, String name, String description, int isRemote, String speaker) {
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("speakerName", name);
        f.addProperty("description", description);
        f.addProperty("isRemote", isRemote);
        f.addProperty("speaker", speaker);
        return f;
    }

    /** Halves every 16-bit sample after the 44-byte header; answers the new WAV as Base64 "data" and as a stored file's "url". */
    private Object convert(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.Part file = call.file();
        if (file == null || file.data.length < 44) {
            throw new LocalBackend.ApiError(400, "没有音频文件");
        }
        byte[] out = file.data.clone();
        for (int i = 44; i + 1 < out.length; i += 2) {
            int sample = (short) ((out[i] & 0xff) | (out[i + 1] << 8)) / 2;
            out[i] = (byte) sample;
            out[i + 1] = (byte) (sample >> 8);
        }
        JsonObject result = new JsonObject();
        result.addProperty("data", Base64.getEncoder().encodeToString(out));
        result.addProperty("url", backend.storeFile("converted.wav", out));
        return result;
    }

    /** The app sends its access token as the multipart field "token". */
    private Object uploadAudio(LocalBackend.Call call) throws LocalBackend.ApiError {
        if (call.user == null && backend.userOfToken(call.string("token")) == null) {
            call.requireUser();
        }
        LocalBackend.Part file = call.file();
        if (file == null) {
            throw new LocalBackend.ApiError(400, "没有音频文件");
        }
        return backend.storeFile(file.fileName, file.data);
    }

    /** The request's attachments, title and text become the post's fields; answers the post id. */
    private Object createPost(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.User user = call.requireUser();
        return backend.createPost(user.userId, call.body.deepCopy()).id;
    }
}
