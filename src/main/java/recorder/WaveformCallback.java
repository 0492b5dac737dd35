package recorder;

/**
 * Hears the spectrum of each recorded block, laid out like Visualizer.getFft: [0] the DC real
 * part, [1] the real part at half the rate, then real/imaginary pairs; on the main thread.
 */
public interface WaveformCallback {
    void onWaveform(byte[] fft);
}
