package soft.dev.shengqu.common.audioformat;

/**
 * Plain mutable description of a PCM stream; fields stay zero or null until assigned.
 */
public class AudioFormatCustom {
    public enum DataFormat {
        Default,
        S16, // 16 bit PCM, signed integer
        S32, // 32 bit PCM, signed integer
        F32, // 32 bit IEEE floating point
        F64, // 64 bit float (IEEE)
    }

    public DataFormat format;  // /< The specific data format
    public int sampleRate;  // /< The sampling rate in frames per second (Hz)
    public int channelCount; // /< Number of sample channels
    public int bitDepth;   // /< Number of bits per sample
}
