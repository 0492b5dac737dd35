/*
 * Feeds a whole interleaved PCM buffer into a MediaCodec AAC encoder and writes each encoded frame
 * to the file behind its own 7-byte ADTS header, so the file plays without a container.
 * encodeToFile drives input and output in one loop. It queues PCM chunks until the data runs out,
 * then an end-of-stream buffer, and drains output until that flag comes back. writeAdtsHeader
 * builds each header from sampleRate and the frame length. Once the loop is entered, the codec is
 * stopped and released in finally.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Encodes 16-bit stereo PCM to an AAC-LC file with ADTS headers through MediaCodec.
 */
public class AacEncoder {
    private static final String MIME = MediaFormat.MIMETYPE_AUDIO_AAC;
    /**
     * Stereo is fixed, so the input must be interleaved 16-bit pairs, 4 bytes per frame, as
     * AudioDecoder produces.
     */
    private static final int CHANNELS = 2;
    private static final int BIT_RATE = 128_000;
    private static final long TIMEOUT_US = 10_000;
    /**
     * The ADTS sampling-frequency table: a rate's position in it is the index written into the
     * header.
     */
    private static final int[] RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    private final int sampleRate;

    public AacEncoder(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void encodeToFile(byte[] pcm, String path) throws IOException {
        MediaFormat format = MediaFormat.createAudioFormat(MIME, sampleRate, CHANNELS);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        // Caps each input chunk. The chunk size below is the smaller of the buffer's room and the
        // PCM that is left.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16 * 1024);
        MediaCodec codec = MediaCodec.createEncoderByType(MIME);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try (FileOutputStream out = new FileOutputStream(path)) {
            int offset = 0;
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone) {
                if (!inputDone) {
                    int index = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(index);
                        buffer.clear();
                        int size = Math.min(buffer.remaining(), pcm.length - offset);
                        // The timestamp comes from the bytes already queued: offset / 4 gives
                        // frames, which are scaled to microseconds. At 44100 Hz, offset 176400 is
                        // 44100 frames, which is 1,000,000 us.
                        long ptsUs = (long) offset / (2 * CHANNELS) * 1_000_000L / sampleRate;
                        // When no PCM is left, or the input was empty from the start, an empty
                        // end-of-stream buffer is queued instead of data.
                        if (size <= 0) {
                            codec.queueInputBuffer(index, 0, 0, ptsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            buffer.put(pcm, offset, size);
                            codec.queueInputBuffer(index, 0, size, ptsUs, 0);
                            offset += size;
                        }
                    }
                }
                // Output is polled on every pass, including while input is still going in, so
                // encoded frames are taken out as they appear.
                int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex >= 0) {
                    // Codec-config buffers are skipped because each ADTS header already carries
                    // profile, rate and channels. Empty buffers write nothing.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        ByteBuffer encoded = codec.getOutputBuffer(outIndex);
                        // Seven bytes are reserved in front of the payload. frame.length is the
                        // header-inclusive length that the header encodes.
                        byte[] frame = new byte[info.size + 7];
                        writeAdtsHeader(frame);
                        encoded.position(info.offset);
                        encoded.get(frame, 7, info.size);
                        out.write(frame);
                    }
                    // Every dequeued buffer is released, whether it was written or not. The loop
                    // ends when the released buffer carries end of stream.
                    codec.releaseOutputBuffer(outIndex, false);
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
        } finally {
            codec.stop();
            codec.release();
        }
    }

    /** The 7-byte ADTS header of an AAC-LC frame whose whole length (header included) is frame.length. */
    private void writeAdtsHeader(byte[] frame) {
        // A rate missing from RATES keeps index 4, which is 44100 in the table.
        int rateIndex = 4;
        for (int i = 0; i < RATES.length; i++) {
            if (RATES[i] == sampleRate) rateIndex = i;
        }
        int length = frame.length;
        int profile = 2; // AAC LC
        // Bytes 0 and 1 hold the 12-bit 0xFFF sync word, then MPEG-4, layer 0 and no CRC.
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xF1;
        // Profile LC is stored as profile minus one. At 44100 Hz this byte is (1 << 6) + (4 << 2)
        // + (2 >> 2) = 64 + 16 + 0 = 80.
        frame[2] = (byte) (((profile - 1) << 6) + (rateIndex << 2) + (CHANNELS >> 2));
        // The 13-bit frame length is split over bytes 3 to 5. For length 375: byte 3 = (2 << 6) +
        // 0 = 128, byte 4 = 375 >> 3 = 46, byte 5 = ((375 & 7) << 5) + 0x1F = 224 + 31 = 255.
        frame[3] = (byte) (((CHANNELS & 3) << 6) + (length >> 11));
        frame[4] = (byte) ((length & 0x7FF) >> 3);
        // The 0x1F here and the 0xFC in byte 6 set buffer fullness to all ones and declare one raw
        // data block per frame.
        frame[5] = (byte) (((length & 7) << 5) + 0x1F);
        frame[6] = (byte) 0xFC;
    }
}
