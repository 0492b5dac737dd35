/*
 * Decodes the first audio track of a file into one in-memory PCM byte array and returns it with
 * the track's sample rate and its duration in microseconds. decodeToPcm opens the extractor and
 * picks the track through findAudioTrack. It then configures a decoder for that track's MIME type
 * and runs a loop that feeds compressed samples in and drains decoded output until the decoder
 * signals end of stream. The extractor is released in a finally block whatever the outcome.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.Triple;

/**
 * Decodes an audio file to raw PCM using {@link MediaExtractor} and
 * {@link MediaCodec}. Handles any format the device's decoders support.
 */
public class AudioFileDecoder {

    public final String tag = "WavToPCMConverter";

    // ─── Public API ───────────────────────────────────────────────────────────

    /**
     * Decodes {@code audioPath} to PCM.
     *
     * @param audioPath absolute path to any supported audio file
     * @return non-null Triple of (pcmBytes, sampleRate, durationUs)
     * @throws IOException if no audio track is found or the file cannot be read
     */
    public Triple<byte[], Integer, Long> decodeToPcm(String audioPath) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
        extractor.setDataSource(audioPath);

        // A result of -1 means no track's MIME type starts with "audio/", as in a video-only file.
        int audioTrackIndex = findAudioTrack(extractor);
        if (audioTrackIndex < 0) {
            throw new IOException("No audio track found in the wave file");
        }

        // The track must be selected before readSampleData will return its samples.
        extractor.selectTrack(audioTrackIndex);
        MediaFormat format     = extractor.getTrackFormat(audioTrackIndex);
        // The sample rate and duration are read from the container's track format, not from the
        // decoded output.
        int         sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        long        durationUs = format.getLong(MediaFormat.KEY_DURATION);

        // The decoder is chosen by the track's MIME type, so any format with an installed decoder
        // can be handled.
        MediaCodec codec = MediaCodec.createDecoderByType(
                format.getString(MediaFormat.KEY_MIME));
        codec.configure(format, null, null, 0);
        codec.start();

        ByteArrayOutputStream pcmOutputStream = new ByteArrayOutputStream();
        // The codec indices returned by dequeueInputBuffer and dequeueOutputBuffer index into
        // these arrays.
        ByteBuffer[] inputBuffers  = codec.getInputBuffers();
        ByteBuffer[] outputBuffers = codec.getOutputBuffers();

        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // isEOS stops input feeding once end of stream has been queued. The loop still runs until
        // output end of stream because the decoder can hold frames after its last input.
        boolean isEOS = false;
        boolean isOutputEOS = false;

        while (!isOutputEOS) {
            // The timeout is 10_000 microseconds (10 ms). Using -1 skips the input step once end
            // of stream is queued.
            int inputBufferIndex = isEOS ? -1 : codec.dequeueInputBuffer(10_000);
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                int sampleSize = extractor.readSampleData(inputBuffer, 0);
                // A negative size means the extractor has no samples left, so an empty buffer
                // carrying the end-of-stream flag is queued.
                if (sampleSize < 0) {
                    codec.queueInputBuffer(inputBufferIndex, 0, 0, 0,
                                          MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    isEOS = true;
                } else {
                    codec.queueInputBuffer(inputBufferIndex, 0, sampleSize,
                                          extractor.getSampleTime(), 0);
                    extractor.advance();
                }
            }

            // Negative indices, such as a timeout or a format or buffer change, are ignored and
            // the loop tries again.
            int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 10_000);
            if (outputBufferIndex >= 0) {
                ByteBuffer outBuf = outputBuffers[outputBufferIndex];
                // Copies bufferInfo.size bytes, starting at the buffer's current position.
                byte[] pcmData = new byte[bufferInfo.size];
                outBuf.get(pcmData);
                ((Buffer) outBuf).clear();
                pcmOutputStream.write(pcmData);
                // Returns the buffer to the codec. false means it is not rendered to a surface.
                codec.releaseOutputBuffer(outputBufferIndex, false);
                // The end-of-stream flag is checked after the chunk is written, so the final
                // chunk's bytes are kept.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    isOutputEOS = true;
                }
            }
        }

        codec.stop();
        codec.release();

        return new Triple<>(pcmOutputStream.toByteArray(), sampleRate, durationUs);
        } finally {
            extractor.release();
        }
    }

    // ─── Internal ─────────────────────────────────────────────────────────────

    public final int findAudioTrack(MediaExtractor extractor) {
        int trackCount = extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("audio/")) return i;
        }
        return -1;
    }
}
