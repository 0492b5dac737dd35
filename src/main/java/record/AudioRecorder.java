package record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import soft.dev.shengqu.common.audioformat.AudioFormatCustom;

/**
 * Reads 16-bit PCM from the microphone in the format given to init, for the conversion
 * pipelines' record mode.
 */
public class AudioRecorder {
    private AudioRecord audioRecord;

    /** Opens and starts the microphone; 0 on success, a negative code otherwise. */
    public int init(AudioFormatCustom format) {
        int channelMask = format.channelCount == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int minSize = AudioRecord.getMinBufferSize(format.sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
        if (minSize <= 0) {
            return -1;
        }
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, format.sampleRate, channelMask,
                    AudioFormat.ENCODING_PCM_16BIT, minSize * 2);
        } catch (RuntimeException e) {
            return -2;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            release();
            return -3;
        }
        audioRecord.startRecording();
        return 0;
    }

    /** Fills the buffer with PCM bytes; the number of bytes read, negative on error. */
    public int read(byte[] buffer) {
        if (audioRecord == null) {
            return -1;
        }
        return audioRecord.read(buffer, 0, buffer.length);
    }

    public void release() {
        if (audioRecord == null) {
            return;
        }
        try {
            audioRecord.stop();
        } catch (IllegalStateException ignored) {
        }
        audioRecord.release();
        audioRecord = null;
    }
}
