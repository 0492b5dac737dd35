package recorder;

/** Hears each block of 16-bit little-endian mono PCM as it is recorded, on the main thread. */
public interface PcmCallback {
    void onPcm(byte[] data);
}
