/*
 * Turns a list of bitmaps into a silent H.264 MP4 by cycling through them at FRAME_RATE.
 * encodeFrames configures an AVC encoder for NV12 input. It feeds frameCount frames and then an
 * end-of-stream buffer, and drains output into a MediaMuxer. The muxer's track is added once the
 * encoder reports its output format. toNv12 converts each list entry once, scaling it to the
 * target size, and the result is cached by index. In finally the codec is stopped and released,
 * and the muxer is released, stopping it first only if it was started.
 */
package app.audio;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Encodes still frames to a silent H.264 MP4 through MediaCodec and MediaMuxer: the frames
 * take turns, FRAME_RATE a second, for the given number of seconds.
 */
public class VideoEncoder {
    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final int FRAME_RATE = 10;
    private static final long TIMEOUT_US = 10_000;

    public void encodeFrames(List<Bitmap> frames, float seconds, int width, int height, String outPath) throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MIME, width, height);
        // Semi-planar YUV 4:2:0 matches the NV12 layout that toNv12 writes.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        // Two bits per pixel per second: 720x1280 gives 1,843,200 bit/s.
        format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 2);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        // A key frame every second, which at FRAME_RATE is every 10 frames.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        MediaCodec codec = MediaCodec.createEncoderByType(MIME);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        MediaMuxer muxer;
        try {
            muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException | RuntimeException e) {
            codec.stop();
            codec.release();
            throw e;
        }
        int track = -1;
        // There is at least one frame: 2.35 s gives ceil(23.5) = 24 frames, and 0 s still gives 1.
        int frameCount = Math.max(1, (int) Math.ceil(seconds * FRAME_RATE));
        // frames must not be empty, because frameIndex % frames.size() divides by its size.
        byte[][] yuv = new byte[frames.size()][];
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            int frameIndex = 0;
            boolean outputDone = false;
            while (!outputDone) {
                // Input runs up to and including frameIndex == frameCount. That last slot is the
                // end-of-stream buffer, not a picture.
                if (frameIndex <= frameCount) {
                    int index = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        // Frames are 100,000 us apart, so frame 24 in the example is at 2,400,000
                        // us.
                        long ptsUs = frameIndex * 1_000_000L / FRAME_RATE;
                        if (frameIndex == frameCount) {
                            codec.queueInputBuffer(index, 0, 0, ptsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        } else {
                            // Pictures cycle by index: with 3 bitmaps, frames 0 to 5 use 0, 1, 2,
                            // 0, 1, 2.
                            int k = frameIndex % frames.size();
                            if (yuv[k] == null) yuv[k] = toNv12(frames.get(k), width, height);
                            ByteBuffer buffer = codec.getInputBuffer(index);
                            buffer.clear();
                            buffer.put(yuv[k]);
                            codec.queueInputBuffer(index, 0, yuv[k].length, ptsUs, 0);
                        }
                        frameIndex++;
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                // The muxer can only start once the encoder's output format is known, so the track
                // is added and the muxer started here.
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = muxer.addTrack(codec.getOutputFormat());
                    muxer.start();
                } else if (outIndex >= 0) {
                    // Codec-config buffers are dropped because the track format already carries
                    // that data. Nothing is written before the track exists.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && track >= 0) {
                        ByteBuffer encoded = codec.getOutputBuffer(outIndex);
                        encoded.position(info.offset);
                        // Position and limit frame exactly this sample for writeSampleData.
                        encoded.limit(info.offset + info.size);
                        muxer.writeSampleData(track, encoded, info);
                    }
                    // Every dequeued buffer is released. The loop ends with the end-of-stream
                    // buffer.
                    codec.releaseOutputBuffer(outIndex, false);
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
        } finally {
            try {
                codec.stop();
                codec.release();
            } finally {
                // The muxer is stopped only if a track was added, which is also when it was
                // started. release runs even if the codec's cleanup throws.
                if (track >= 0) muxer.stop();
                muxer.release();
            }
        }
    }

    /** ARGB to NV12 (full Y plane, then interleaved U and V at half resolution). */
    private byte[] toNv12(Bitmap bitmap, int width, int height) {
        // Scales only when the size differs; the filter flag smooths the scaled picture.
        Bitmap scaled = bitmap.getWidth() == width && bitmap.getHeight() == height ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] argb = new int[width * height];
        scaled.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] out = new byte[width * height * 3 / 2];
        // Chroma starts after the full Y plane. A 4x2 frame has 8 Y bytes, then 4 UV bytes (2
        // pairs), 12 in all.
        int uv = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int c = argb[j * width + i];
                int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
                // Integer BT.601 studio-range luma. A white pixel gives ((220 * 255 + 128) >> 8) +
                // 16 = 219 + 16 = 235.
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                out[j * width + i] = (byte) Math.max(0, Math.min(255, y));
                // One U and V pair per 2x2 block, taken from its top-left pixel. For white or gray
                // pixels both chroma formulas give 128.
                if ((j & 1) == 0 && (i & 1) == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    out[uv++] = (byte) Math.max(0, Math.min(255, u));
                    out[uv++] = (byte) Math.max(0, Math.min(255, v));
                }
            }
        }
        return out;
    }
}
