package soft.dev.zchat.audio;

/** Settings of a recording; the format names the file type a take is written as. */
public class RecordConfig {
    public enum RecordFormat {
        WAV
    }
}
