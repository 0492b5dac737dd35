package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Recording and publishing: the voice filters with their covers and demos, the background
 * images, the music with its files, the topics, the server's voice conversion (the uploaded WAV
 * with its samples scaled by the filter's gain, stored as a new file), image, audio and video
 * uploads, and post creation into the shared post store (so the feed lists the new post).
 */
public class PublishService {
    /** The filter converted on the server (isRemote 1) and the one converted on the device. */
    public static final long REMOTE_FILTER = 200001, LOCAL_FILTER = 200002;
    /** The server's conversion scales every sample by this gain. */
    public static final double REMOTE_GAIN = 0.5;

    private final LocalBackend backend;
    private JsonObject filters;
    private JsonObject music;
    private long nextMediaId = 1;

    public PublishService(LocalBackend backend) {
        this.backend = backend;
        backend.endpoint("/multimedia/voice/conversionlist", call -> filters());
        backend.endpoint("/multimedia/voice/convertlist", call -> filters());
        backend.endpoint("/multimedia/music/configlist", call -> music());
        backend.endpoint("/rpc/tags/findTopics", call -> topics());
        backend.endpoint("/multimedia/voice/conversiondo", this::convert);
        backend.endpoint("/oss/image/upload", this::upload);
        backend.endpoint("/oss/audio/upload", this::upload);
        backend.endpoint("/oss/normal/upload", this::uploadVideo);
        backend.endpoint("/rpc/posts/publish/create", this::createPost);
    }

    private synchronized JsonObject filters() {
        if (filters == null) {
            filters = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(filter(REMOTE_FILTER, "小可爱", "remote_cute", 1, 0xFFFF8FB1, 660));
            list.add(filter(LOCAL_FILTER, "大叔", "uncle", 0, 0xFF5B7FFF, 220));
            filters.add("convertList", list);
            JsonArray images = new JsonArray();
            int[] colors = {0xFF2E3A59, 0xFF6B4E71, 0xFF3C6E71};
            for (int i = 0; i < colors.length; i++) {
                JsonObject img = new JsonObject();
                img.addProperty("id", 300001 + i);
                String url = backend.storeFile("bg" + i + ".png", png(colors[i]));
                img.addProperty("image", url);
                img.addProperty("bigImage", url);
                img.addProperty("imageBlurry", url);
                images.add(img);
            }
            filters.add("backgroundImageList", images);
            filters.addProperty("timestamp", System.currentTimeMillis());
            filters.addProperty("defaultSpeakerId", 100001);
        }
        return filters;
    }

    private JsonObject filter(long id, String name, String speaker, int remote, int color, int toneHz) {
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("speakerName", name);
        f.addProperty("description", name + "的声音");
        f.addProperty("speaker", speaker);
        f.addProperty("isRemote", remote);
        f.addProperty("isNew", 0);
        String cover = backend.storeFile(speaker + ".png", png(color));
        f.addProperty("image", cover);
        f.addProperty("imageBig", cover);
        f.addProperty("imageFilter", cover);
        f.addProperty("voiceDemo", backend.storeFile(speaker + ".wav", wav(tone(toneHz, 16000), 16000, 1)));
        return f;
    }

    private synchronized JsonObject music() {
        if (music == null) {
            music = new JsonObject();
            JsonArray list = new JsonArray();
            String[] names = {"轻快", "舒缓"};
            for (int i = 0; i < names.length; i++) {
                JsonObject m = new JsonObject();
                m.addProperty("id", 400001 + i);
                m.addProperty("musicName", names[i]);
                m.addProperty("categoryName", "推荐");
                m.addProperty("description", names[i]);
                m.addProperty("isDefault", i == 0 ? 1 : 0);
                String cover = backend.storeFile("music" + i + ".png", png(0xFF40A070 + i * 0x101010));
                m.addProperty("image", cover);
                m.addProperty("imageBig", cover);
                m.addProperty("musicDemo", backend.storeFile("music" + i + ".wav", wav(tone(440 + 110 * i, 44100), 44100, 1)));
                list.add(m);
            }
            music.add("musicConfigList", list);
            music.addProperty("ok", true);
            music.addProperty("timestamp", System.currentTimeMillis());
        }
        return music;
    }

    private JsonObject topics() {
        JsonObject r = new JsonObject();
        JsonArray list = new JsonArray();
        String[] names = {"#日常", "#唱歌", "#配音", "#心情", "#搞笑", "#情感"};
        for (int i = 0; i < names.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("topicId", String.valueOf(500001 + i));
            t.addProperty("topicName", names[i]);
            list.add(t);
        }
        r.add("topics", list);
        return r;
    }

    /** The uploaded WAV (16-bit PCM) with every sample scaled by REMOTE_GAIN, stored as a new file. */
    private Object convert(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.Part file = call.file();
        if (file == null || file.data == null) {
            throw new LocalBackend.ApiError(400, "没有上传音频");
        }
        byte[] wav = file.data.clone();
        int data = dataOffset(wav);
        if (data < 0) {
            throw new LocalBackend.ApiError(400, "音频格式错误");
        }
        ByteBuffer buf = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = data; i + 1 < wav.length; i += 2) {
            buf.putShort(i, (short) Math.round(buf.getShort(i) * REMOTE_GAIN));
        }
        JsonObject r = new JsonObject();
        r.addProperty("url", backend.storeFile("converted.wav", wav));
        // The audio-only flow (pub tree) reads the converted WAV itself, as Base64 in "data".
        r.addProperty("data", java.util.Base64.getEncoder().encodeToString(wav));
        return r;
    }

    private Object upload(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.Part file = call.file();
        if (file == null) {
            throw new LocalBackend.ApiError(400, "没有上传文件");
        }
        return backend.storeFile(file.fileName, file.data);
    }

    private Object uploadVideo(LocalBackend.Call call) throws LocalBackend.ApiError {
        String url = (String) upload(call);
        JsonObject r = new JsonObject();
        synchronized (this) {
            r.addProperty("mediaId", nextMediaId++);
        }
        r.addProperty("url", url);
        return r;
    }

    /** The post's text (its topics marked) is shown as the feed item's title; its attachments as sent. */
    private Object createPost(LocalBackend.Call call) throws LocalBackend.ApiError {
        LocalBackend.User user = call.requireUser();
        JsonObject fields = new JsonObject();
        String text = call.string("text");
        fields.addProperty("title", text == null ? "" : text);
        JsonElement attachments = call.body.get("attachments");
        JsonArray list = attachments != null && attachments.isJsonArray() ? attachments.getAsJsonArray() : new JsonArray();
        for (JsonElement a : list) {
            JsonObject att = a.getAsJsonObject();
            JsonElement urls = att.get("fileURList");
            if (urls != null && urls.isJsonArray() && urls.getAsJsonArray().size() > 0) {
                JsonElement first = urls.getAsJsonArray().get(0).getAsJsonObject().get("fileURL");
                if (first != null) att.add("fileURL", first);
            }
        }
        if (list.size() == 0) {
            throw new LocalBackend.ApiError(400, "没有作品文件");
        }
        fields.add("attachments", list);
        return backend.createPost(user.userId, fields).id;
    }

    /** Where the samples start: the byte after the "data" chunk header, or -1. */
    static int dataOffset(byte[] wav) {
        ByteBuffer buf = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        int pos = 12;
        while (pos + 8 <= wav.length) {
            String id = new String(wav, pos, 4, java.nio.charset.StandardCharsets.US_ASCII);
            int size = buf.getInt(pos + 4);
            if (id.equals("data")) return pos + 8;
            pos += 8 + size + (size & 1);
        }
        return -1;
    }

    static short[] tone(int hz, int rate) {
        short[] s = new short[rate];
        for (int i = 0; i < s.length; i++) {
            s[i] = (short) (8000 * Math.sin(2 * Math.PI * hz * i / rate));
        }
        return s;
    }

    /** A 16-bit PCM WAV file of the samples. */
    public static byte[] wav(short[] samples, int rate, int channels) {
        ByteBuffer b = ByteBuffer.allocate(44 + samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples.length * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(rate).putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples.length * 2);
        for (short s : samples) b.putShort(s);
        return b.array();
    }

    /** A 16x16 PNG of one colour (ARGB). */
    static byte[] png(int argb) {
        int w = 16, h = 16;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(argb >> 16 & 0xFF);
                raw.write(argb >> 8 & 0xFF);
                raw.write(argb & 0xFF);
                raw.write(argb >>> 24);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] z = new byte[4096];
        int n = deflater.deflate(z);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 6).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(z, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes();
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
