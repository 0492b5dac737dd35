package app.audio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Operations on raw PCM audio:
 *  - {@link #scaleVolume}               single-channel gain scaling
 *  - {@link #scaleStereo}               independent L/R gain from interleaved 16-bit data
 *  - {@link #mix}                       overlay two PCM buffers (same format required)
 *  - {@link #duplicateFrames}           mono → stereo by frame duplication (no gain loss)
 *  - {@link #resample}                  nearest-neighbor sample rate conversion
 */
public class PcmProcessor {

    // ── Volume scaling ────────────────────────────────────────────────────────

    /**
     * Multiplies every 16-bit signed sample by {@code volume} (0.0–1.0).
     * Handles both mono and stereo (the method is channel-agnostic — it operates on
     * every 16-bit word in the buffer).
     *
     * @param src    16-bit LE PCM
     * @param volume gain factor; at or above 1 src is returned unchanged, at or below 0 null is returned
     * @return       new byte[] with scaled samples, same length as src
     */
    public byte[] scaleVolume(byte[] src, float volume) {
        // Returns null for null input and for any volume at or below zero, so callers must treat
        // null as silence rather than as an empty buffer.
        if (src == null)      return null;
        // The caller's own array comes back here, not a copy.
        if (volume >= 1f)     return src;   // nothing to do
        if (volume <= 0f)     return null;  // silence — skip entirely

        int    len = src.length;
        byte[] dst = new byte[len];
        for (int i = 0; i < len; i += 2) {
            short s       = readSample(src, i);
            // The cast truncates toward zero, e.g. -3 at volume 0.5 gives -1.5, stored as -1.
            short scaled  = (short) (s * volume);
            // clamp (shouldn't be needed for volume ≤ 1, but be safe)
            if      (scaled > Short.MAX_VALUE)  scaled = Short.MAX_VALUE;
            else if (scaled < Short.MIN_VALUE)  scaled = Short.MIN_VALUE;
            // Written back little-endian, low byte first, matching readSample.
            dst[i]     = (byte) (scaled & 0xFF);
            dst[i + 1] = (byte) ((scaled >> 8) & 0xFF);
        }
        return dst;
    }

    /** Scales a short[] into a new array and returns it. */
    public short[] scaleSamples(short[] samples, float volume) {
        if (samples == null) return null;
        // Gain is clamped into [0, 1], so zero yields an all-zero array instead of null, and the
        // result is always a new array.
        volume = Math.max(0f, Math.min(1f, volume));
        short[] out = new short[samples.length];
        for (int i = 0; i < samples.length; i++) {
            short v = (short) (samples[i] * volume);
            out[i]  = v > Short.MAX_VALUE ? Short.MAX_VALUE
                    : v < Short.MIN_VALUE ? Short.MIN_VALUE : v;
        }
        return out;
    }

    // ── Stereo L/R gain ───────────────────────────────────────────────────────

    /**
     * Applies independent left-channel and right-channel gain to an interleaved
     * stereo 16-bit LE PCM buffer.
     *
     * <p>Sample layout: {@code [L₀ R₀] [L₁ R₁] …}  (4 bytes per frame)</p>
     *
     * <p>Use this instead of {@link #scaleVolume} whenever the source format is
     * known to be 2-channel, so left/right can be adjusted independently.</p>
     *
     * @param src       16-bit LE stereo PCM
     * @param leftGain  left-channel gain  [0, 1]
     * @param rightGain right-channel gain [0, 1]
     * @return          new byte[] same length as src
     */
    public byte[] scaleStereo(byte[] src, float leftGain, float rightGain) {
        if (src == null) return null;
        // Null only when both gains are silent; a single silent channel still goes through the
        // loop and comes out as zeros.
        if (leftGain <= 0f && rightGain <= 0f) return null; // both silent — drop
        // Both gains at or above 1 return the caller's array itself.
        if (leftGain >= 1f && rightGain >= 1f) return src;  // nothing to do

        // Clamped only after the early exits, so a gain of 1.5 paired with 0.5 is applied as 1 and
        // 0.5.
        leftGain  = Math.max(0f, Math.min(1f, leftGain));
        rightGain = Math.max(0f, Math.min(1f, rightGain));

        int    len = src.length;
        byte[] dst = new byte[len];
        // Steps one 4-byte frame at a time, left sample at i and right at i + 2.
        for (int i = 0; i < len; i += 4) {
            // Left channel (offset 0)
            short l       = readSample(src, i);
            short ls      = (short) (l * leftGain);
            int   lh      = ls > Short.MAX_VALUE ? Short.MAX_VALUE
                          : ls < Short.MIN_VALUE ? Short.MIN_VALUE : ls;

            // Right channel (offset 2)
            short r       = readSample(src, i + 2);
            short rs      = (short) (r * rightGain);
            int   rh      = rs > Short.MAX_VALUE ? Short.MAX_VALUE
                          : rs < Short.MIN_VALUE ? Short.MIN_VALUE : rs;

            dst[i]     = (byte) (lh & 0xFF);
            dst[i + 1] = (byte) ((lh >> 8) & 0xFF);
            dst[i + 2] = (byte) (rh & 0xFF);
            dst[i + 3] = (byte) ((rh >> 8) & 0xFF);
        }
        return dst;
    }

    /**
     * Scale a short[] stereo buffer (interleaved L,R) with independent channel gains.
     * Each channel's gain is applied once.
     *
     * @param samples   interleaved stereo short[] — even indices = left, odd = right
     * @param leftGain  [0, 1]
     * @param rightGain [0, 1]
     * @return          new short[] same length
     */
    public short[] scaleStereoSamples(short[] samples, float leftGain, float rightGain) {
        if (samples == null) return null;
        leftGain  = Math.max(0f, Math.min(1f, leftGain));
        rightGain = Math.max(0f, Math.min(1f, rightGain));

        short[] out = new short[samples.length];
        for (int i = 0; i < samples.length; i += 2) {
            short ls = (short) (samples[i]     * leftGain);
            short rs = (short) (samples[i + 1] * rightGain);
            // Example: sample 1000 at gain 0.5 becomes 500.
            int lv = ls;
            int rv = rs;
            out[i]     = lv > Short.MAX_VALUE ? Short.MAX_VALUE
                       : lv < Short.MIN_VALUE ? Short.MIN_VALUE : (short) lv;
            out[i + 1] = rv > Short.MAX_VALUE ? Short.MAX_VALUE
                       : rv < Short.MIN_VALUE ? Short.MIN_VALUE : (short) rv;
        }
        return out;
    }

    /**
     * Reads one signed 16-bit little-endian sample; offset + 1 must be inside buf.
     */
    public final short readSample(byte[] buf, int offset) {
        // The low byte is masked so its sign bit cannot spread into the high bits.
        int lo = buf[offset]     & 0xFF;
        // Example: bytes 0x34, 0xFF give 0xFF34, which is -204.
        int hi = buf[offset + 1] << 8;   // sign-extends naturally
        return (short) (hi | lo);
    }

    // ── Mixing ────────────────────────────────────────────────────────────────

    /**
     * Additively mixes {@code bg} over {@code fg}.
     * Samples from {@code bg} that overflow {@code fg}'s length are skipped.
     * Samples from {@code bg} that underflow {@code fg}'s length loop.
     *
     * <p>Both buffers must share the same sample rate and channel count.</p>
     *
     * @param fg foreground (main audio)
     * @param bg background overlay
     * @return new byte[] same length as fg
     */
    public byte[] mix(byte[] fg, byte[] bg) throws IOException {
        if (fg == null) return null;
        // With no overlay, fg itself is returned, not a copy.
        if (bg == null) return fg;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int len = fg.length;
        byte[] tmp = new byte[len];

        for (int i = 0; i < len; i += 2) {
            int fgS = readSample(fg, i);
            // A bg at most as long as fg wraps around, e.g. with fg 8 bytes and bg 4 bytes, i = 4
            // reads bg[0].
            int bgS = bg.length > fg.length ? readSample(bg, i)
                                            : readSample(bg, i % bg.length);
            // Summed as int and clamped to the 16-bit range, e.g. 30000 + 10000 becomes 32767.
            int mixed = Math.min(Math.max(fgS + bgS, -32768), 32767);
            tmp[i]     = (byte) (mixed & 0xFF);
            tmp[i + 1] = (byte) ((mixed >> 8) & 0xFF);
        }
        out.write(tmp, 0, len);
        return out.toByteArray();
    }

    // ── Channel conversion ────────────────────────────────────────────────────

    /**
     * Converts mono 16-bit LE PCM to stereo by duplicating each sample into both
     * channels. The output buffer is exactly twice the length of the input.
     *
     * <p>This is a pure frame-duplication — no gain, no filtering.</p>
     *
     * @param mono interleaved 16-bit LE mono PCM
     * @return     interleaved 16-bit LE stereo PCM  [L₀ R₀] [L₁ R₁] …
     */
    public byte[] duplicateFrames(byte[] mono) {
        if (mono == null) return null;
        // Each 2-byte input sample becomes a 4-byte output frame.
        byte[] stereo   = new byte[mono.length * 2]; // 2 channels per sample
        // Stops before a trailing odd byte, which leaves the last two output bytes zero, e.g. mono
        // length 5 gives stereo length 10 with the final two bytes zero.
        for (int i = 0; i + 1 < mono.length; i += 2) {
            // Example: input offset 2 writes output bytes 4 to 7.
            int   outIdx = i * 2;
            byte  lo     = mono[i];
            byte  hi     = mono[i + 1];
            stereo[outIdx]     = lo;  // L
            stereo[outIdx + 1] = hi;
            stereo[outIdx + 2] = lo;  // R  (identical sample)
            stereo[outIdx + 3] = hi;
        }
        return stereo;
    }

    // ── Resampling ────────────────────────────────────────────────────────────

    /**
     * Nearest-neighbor resampling from {@code fromHz} to {@code toHz}.
     * Works for mono 16-bit PCM buffers.
     *
     * @param src    16-bit LE PCM at {@code fromHz}
     * @param fromHz source sample rate
     * @param toHz   target sample rate
     * @return       resampled byte[]
     */
    public byte[] resample(byte[] src, int fromHz, int toHz) throws IOException {
        if (src == null)       return null;
        // Equal rates return the caller's array itself.
        if (fromHz == toHz)    return src;

        // src.length / 2 drops a trailing odd byte.
        short[] inSamples = new short[src.length / 2];
        // ByteBuffer defaults to big-endian, so each sample is read high byte first; the loop
        // below writes high byte first to match.
        ByteBuffer.wrap(src).asShortBuffer().get(inSamples);

        // Computed in double to avoid int overflow and integer division, e.g. 1000 samples from
        // 44100 to 16000 Hz gives ceil(362.8) = 363.
        short[] outSamples = resampleNearest(inSamples, inSamples.length,
                (int) Math.ceil(inSamples.length * 1.0 * toHz / fromHz));

        byte[] out = new byte[outSamples.length * 2];
        for (int i = 0; i < outSamples.length; i++) {
            byte msb = (byte) (outSamples[i] >> 8);
            byte lsb = (byte) (outSamples[i] & 0xFF);
            out[i * 2]     = msb;
            out[i * 2 + 1] = lsb;
        }
        return out;
    }

    public final short[] resampleNearest(short[] inBuffer, int filledSamples, int outSamples) {
        // Example: 4 input samples stretched to 8 gives ratio 2, so out[5] takes inBuffer[2].
        double ratio   = (double) outSamples / (double) filledSamples;
        short[] out    = new short[outSamples];
        for (int i = 0; i < outSamples; i++)
            out[i] = inBuffer[(int) Math.floor(i / ratio)];
        return out;
    }
}
