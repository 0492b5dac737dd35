package vad;

import android.content.Context;
import android.os.SystemClock;

/**
 * Silence detector for a running take: it is fed 16-bit little-endian PCM blocks and calls the
 * detect callback when no block has been louder than the threshold for SILENCE_MS; then it
 * waits another SILENCE_MS before calling again.
 */
public class VadDetector {
    private static final long SILENCE_MS = 3000;
    /** RMS level (of 32768) under which a block counts as silence. */
    private static final double THRESHOLD = 500;

    private Runnable detectCallback;
    private boolean running;
    private long lastVoiceTime;

    public void start(Context context) {
        running = true;
        lastVoiceTime = SystemClock.elapsedRealtime();
    }

    public void setDetectCallback(Runnable callback) {
        this.detectCallback = callback;
    }

    public void feed(byte[] pcm) {
        if (!running || pcm == null || pcm.length < 2) {
            return;
        }
        long sum = 0;
        int samples = pcm.length / 2;
        for (int i = 0; i < samples; i++) {
            int s = (short) ((pcm[2 * i] & 0xFF) | (pcm[2 * i + 1] << 8));
            sum += (long) s * s;
        }
        long now = SystemClock.elapsedRealtime();
        if (Math.sqrt((double) sum / samples) >= THRESHOLD) {
            lastVoiceTime = now;
        } else if (now - lastVoiceTime >= SILENCE_MS) {
            lastVoiceTime = now;
            if (detectCallback != null) {
                detectCallback.run();
            }
        }
    }

    public void stop() {
        running = false;
    }
}
