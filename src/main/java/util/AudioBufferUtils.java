/*
 * Static helpers. readAsset copies an asset through an 8 KB buffer; the others convert 16-bit PCM
 * and float samples and reorder channels. Each converter checks null and sizes first and returns
 * false without writing when they don't fit.
 */
package util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** 16-bit PCM bytes ↔ floats in [-1, 1], interleaved ↔ planar channels, and asset reading. */
public class AudioBufferUtils {

    /** Reads an asset whole; null when it is missing. */
    public static byte[] readAsset(String path, Context context) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public static short floatToShort(float value) {
        float v = Math.max(-1f, Math.min(1f, value));
        // Clamping bounds the result: 1.0 gives 32767, -1.0 gives -32767. The cast truncates, so
        // 0.5 gives 16383.
        return (short) (v * 32767f);
    }

    /** s16 samples (little endian unless bigEndian) into floats; false when the sizes don't fit. */
    public static boolean byteArrayToFloatArray(byte[] src, float[] dst, boolean bigEndian) {
        // dst's length sets the sample count; extra bytes in src are ignored.
        if (src == null || dst == null || dst.length * 2 > src.length) return false;
        for (int i = 0; i < dst.length; i++) {
            // The low byte is masked to 0..255; the high byte keeps its sign, so bytes 0x00 0x80
            // (little endian) become -32768, which gives -1.0.
            int lo = src[2 * i + (bigEndian ? 1 : 0)] & 0xff;
            int hi = src[2 * i + (bigEndian ? 0 : 1)];
            dst[i] = (short) ((hi << 8) | lo) / 32768f;
        }
        return true;
    }

    public static boolean floatArrayToByteArray(float[] src, byte[] dst, boolean bigEndian) {
        if (src == null || dst == null || src.length * 2 > dst.length) return false;
        for (int i = 0; i < src.length; i++) {
            short s = floatToShort(src[i]);
            dst[2 * i + (bigEndian ? 1 : 0)] = (byte) (s & 0xff);
            // Shifting then masking yields the high byte for negative samples too.
            dst[2 * i + (bigEndian ? 0 : 1)] = (byte) ((s >> 8) & 0xff);
        }
        return true;
    }

    public static boolean interleaveToPlanarFloat(float[] src, float[][] dst) {
        int channels = dst == null ? 0 : dst.length;
        // Channel count comes from dst.length and frame count from dst[0].length. Stereo
        // [L0,R0,L1,R1] becomes dst[0]=[L0,L1] and dst[1]=[R0,R1].
        if (src == null || channels == 0 || src.length < channels * dst[0].length) return false;
        for (int i = 0; i < dst[0].length; i++) {
            for (int c = 0; c < channels; c++) dst[c][i] = src[i * channels + c];
        }
        return true;
    }

    /**
     * The reverse of interleaveToPlanarFloat: frames are written channel by channel into dst, with
     * the same size rules.
     */
    public static boolean planarToInterleaveFloat(float[][] src, float[] dst) {
        int channels = src == null ? 0 : src.length;
        if (dst == null || channels == 0 || dst.length < channels * src[0].length) return false;
        for (int i = 0; i < src[0].length; i++) {
            for (int c = 0; c < channels; c++) dst[i * channels + c] = src[c][i];
        }
        return true;
    }
}
