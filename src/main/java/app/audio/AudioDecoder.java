/*
 * Turns a music file into raw 16-bit stereo PCM at SAMPLE_RATE for a given duration. A
 * MediaExtractor reads the channel count from the file's first audio track, then AudioFileDecoder
 * decodes the file to PCM and reports its rate. The output is built frame by frame: each frame
 * takes the nearest earlier source frame, wrapping to the start of the source when it runs out.
 * When decoding succeeds, the result is outFrames * 4 bytes long.
 */
package app.audio;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

import kotlin.Triple;

/**
 * Decodes a background-music file to 16-bit stereo PCM at 44100 Hz, exactly as long as the
 * take it goes under: a shorter piece repeats, a longer one is cut.
 */
public class AudioDecoder {
    public static final int SAMPLE_RATE = 44100;

    public byte[] decodeFile(String path, long durationUs) throws IOException {
        AudioFileDecoder fileDecoder = new AudioFileDecoder();
        MediaExtractor extractor = new MediaExtractor();
        int channels;
        try {
            extractor.setDataSource(path);
            int track = fileDecoder.findAudioTrack(extractor);
            if (track < 0) {
                throw new IOException("No audio track found in " + path);
            }
            MediaFormat format = extractor.getTrackFormat(track);
            // If the format has no channel count, the PCM is read as mono.
            channels = format.containsKey(MediaFormat.KEY_CHANNEL_COUNT) ? format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) : 1;
        } finally {
            // The extractor is used only to look up the track and channel count, and it is
            // released before decoding starts.
            extractor.release();
        }
        Triple<byte[], Integer, Long> decoded = fileDecoder.decodeToPcm(path);
        byte[] pcm = decoded.getFirst();
        int rate = decoded.getSecond();

        int inFrames = pcm.length / (2 * channels);
        // The target length comes from the duration: 2,000,000 us gives 88200 frames, which is
        // 352800 bytes.
        int outFrames = (int) (durationUs * SAMPLE_RATE / 1_000_000L);
        byte[] out = new byte[outFrames * 4];
        // A file that decodes to no frames yields silence of the full length, because the array
        // stays zero.
        if (inFrames == 0) {
            return out;
        }
        for (int i = 0; i < outFrames; i++) {
            // Nearest-sample resampling with wrap-around. At rate 22050, output frame 3 takes
            // source frame 1. With 100 source frames at 44100, output frame 250 takes frame 50.
            int src = (int) ((long) i * rate / SAMPLE_RATE % inFrames);
            int left = src * channels * 2;
            // Mono input copies its one sample to both output channels. With more than two
            // channels, only the first two are used.
            int right = channels > 1 ? left + 2 : left;
            out[i * 4] = pcm[left];
            out[i * 4 + 1] = pcm[left + 1];
            out[i * 4 + 2] = pcm[right];
            out[i * 4 + 3] = pcm[right + 1];
        }
        return out;
    }
}
