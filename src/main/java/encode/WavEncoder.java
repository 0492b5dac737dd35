/*
 * Builds a WAV file in one pass: open writes a 44-byte header with zero sizes, write appends raw
 * PCM and counts its bytes, and close seeks back and rewrites the header with the final counts.
 * Callers open, then write, then close; write returns -1 when nothing is open.
 */
package encode;

import java.io.IOException;
import java.io.RandomAccessFile;

import soft.dev.shengqu.common.audioformat.AudioFormatCustom;

/** Writes PCM to a WAV file: a 44-byte header, the data, and the sizes filled in on close. */
public class WavEncoder {
    private RandomAccessFile file;
    private int sampleRate;
    private int channels;
    private int bytesPerSample;
    private long dataSize;

    /** 0 on success, -1 when the file can't be opened. bitDepth is bytes per sample. */
    public int open(String path, AudioFormatCustom format) {
        try {
            file = new RandomAccessFile(path, "rw");
            // Truncates any earlier file at this path so a shorter take leaves no old bytes after
            // its data.
            file.setLength(0);
            sampleRate = format.sampleRate;
            channels = format.channelCount;
            bytesPerSample = format.bitDepth;
            dataSize = 0;
            writeHeader();
            return 0;
        } catch (IOException e) {
            file = null;
            return -1;
        }
    }

    public int write(byte[] data, int length) {
        if (file == null) return -1;
        try {
            file.write(data, 0, length);
            dataSize += length;
            return length;
        } catch (IOException e) {
            return -1;
        }
    }

    public void close() {
        if (file == null) return;
        try {
            file.seek(0);
            writeHeader();
            file.close();
        } catch (IOException ignored) {
        }
        file = null;
    }

    private void writeHeader() throws IOException {
        // Example: 44100 Hz, 2 channels and 2 bytes per sample give a byte rate of 176400, a block
        // align of 4 and 16 bits per sample; the RIFF size is 36 plus the data size, the file
        // length minus its first 8 bytes.
        int byteRate = sampleRate * channels * bytesPerSample;
        file.writeBytes("RIFF");
        writeIntLE((int) (36 + dataSize));
        file.writeBytes("WAVEfmt ");
        writeIntLE(16);
        writeShortLE(1);
        writeShortLE(channels);
        writeIntLE(sampleRate);
        writeIntLE(byteRate);
        writeShortLE(channels * bytesPerSample);
        writeShortLE(bytesPerSample * 8);
        file.writeBytes("data");
        writeIntLE((int) dataSize);
    }

    private void writeIntLE(int v) throws IOException {
        // Little-endian as WAV requires: 16 is written as the hex bytes 10 00 00 00.
        file.write(new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)});
    }

    private void writeShortLE(int v) throws IOException {
        file.write(new byte[]{(byte) v, (byte) (v >> 8)});
    }
}
