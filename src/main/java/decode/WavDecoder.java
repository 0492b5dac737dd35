/*
 * Reads a WAV file and returns its data chunk as 16-bit little-endian PCM. open parses the header,
 * rereading a larger prefix when needed, seeks to the first data byte and fills the caller's
 * AudioFormatCustom as S16. It also picks a conversion from the stored sample format. Each read2
 * call then reads up to one buffer of raw data and narrows 32-bit integer or float samples to 16
 * bits. bytesRead is checked against dataLength so reading stops at the end of the data chunk.
 */
package decode;

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import soft.dev.shengqu.common.audioformat.AudioFormatCustom;

import util.AudioBufferUtils;

public class WavDecoder implements AudioDecoder {
    public String tag = "wavDecoder";
    public Context context;
    public RandomAccessFile file;
    public int frameCount;
    /**
     * Size in bytes of the data chunk from the header; read2 never asks for bytes past it.
     */
    public long dataLength = 0;
    public long bytesRead = 0;
    /**
     * Raw read buffer holding one chunk at the source sample width, allocated by open.
     */
    public byte[] buffer;
    public long sampleRate;
    public int channels;
    public int bitsPerSample;
    public int formatTag;

    /**
     * File offset of the first data byte, or -1 if the header could not be parsed.
     */
    public int headerOffset;
    /**
     * Source sample layout chosen by open; it selects the conversion in read2.
     */
    public AudioFormatCustom.DataFormat dataFormat;

    public WavDecoder(Context context){
        this.context = context;
    }

    /**
     * Returns the 16-bit output bytes written to buf, 0 once the data chunk is fully read, or -1
     * on an I/O error or when the file ends before dataLength bytes. buf must hold buffer.length
     * bytes for 16-bit data and half that for 32-bit data.
     */
    @Override
    public int read2(byte[] buf) {
        int ret;
        int toRead;
        try {
            // When bytesRead reaches dataLength, toRead is 0 and the read returns 0, which is
            // passed on as the end signal.
            toRead = (int) Math.min(dataLength - bytesRead, buffer.length);
            ret = file.read(buffer,0,toRead);
            if(ret==0){
                return 0;
            }
            if(ret<0){
                new StringBuilder().append("read file error,ret:").append(ret);
                return -1;
            }else{
                bytesRead += ret;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        if(dataFormat == AudioFormatCustom.DataFormat.S16){
            System.arraycopy(buffer, 0, buf,0, ret);
        }else if(dataFormat == AudioFormatCustom.DataFormat.S32){
            int length = ret;
            // Keep the upper two bytes of each little-endian 32-bit sample
            for(int i=0;i<buffer.length/4;i++){
                // A sample stored as bytes 00 00 34 12 becomes bytes 34 12, the 16-bit value
                // 0x1234.
                byte high = buffer[i*4+2];
                buf[i*2] = high;
                buf[i*2+1] = buffer[i*4+3];
            }
            // Four input bytes yield two output bytes, so 4096 bytes read give 2048.
            ret = length/2;
        }else if(dataFormat == AudioFormatCustom.DataFormat.F32){
            int length = ret;
            for(int i=0;i<buffer.length/4;i++){
                float source = ByteBuffer.wrap(buffer, i*4, 4)
                        .order(ByteOrder.LITTLE_ENDIAN).getFloat();
                // Each little-endian float goes through AudioBufferUtils.floatToShort and is
                // written low byte first.
                short sout = AudioBufferUtils.floatToShort(source);
                buf[i*2] = (byte)(sout & 0xff);
                buf[i*2+1] = (byte)(sout >> 8 & 0xff);
            }
            ret = length/2;
        }
        return ret;
    }

    /**
     * Returns 0 when the header parses and the data is 16- or 32-bit integer PCM or 32-bit float;
     * any other result gives -1. The reported format is S16 with the file's own rate and channel
     * count.
     */
    @Override
    public int open(String path, int frames_one_time, AudioFormatCustom audioFormat) {
        byte[] bufHeaders = new byte[125];
        frameCount = frames_one_time;
        try {
            file = new RandomAccessFile(path, "r");
            if(file.read(bufHeaders)<=0){
                return -1;
            }
            headerOffset = parseHeader(bufHeaders);
            // If no data chunk is found in the prefix, the prefix is doubled and reread from the
            // start, capped at the file size: 125, 250, 500 bytes and so on, until the whole file
            // has been tried.
            while(headerOffset < 0 && bufHeaders.length < file.length()){
                bufHeaders = new byte[(int)Math.min(file.length(), bufHeaders.length*2L)];
                file.seek(0);
                file.readFully(bufHeaders);
                headerOffset = parseHeader(bufHeaders);
            }
            if(headerOffset < 0){
                return -1;
            }
            file.seek(headerOffset);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }

        new StringBuilder().append("internalBitsPerSample:").append(bitsPerSample);
        new StringBuilder().append("channels:").append(channels);
        new StringBuilder().append("sampleRate:").append(sampleRate);
        new StringBuilder().append("formatTag:").append(formatTag);
        new StringBuilder().append("header_offset:").append(headerOffset);

        audioFormat.sampleRate = (int)sampleRate;
        audioFormat.channelCount = channels;
        audioFormat.format = AudioFormatCustom.DataFormat.S16;
        audioFormat.bitDepth = 2;

        if(formatTag == WaveFormat.WAVE_FORMAT_PCM.getCode()){
            if(bitsPerSample==16){
                dataFormat = AudioFormatCustom.DataFormat.S16;
            }else if(bitsPerSample==32){
                dataFormat = AudioFormatCustom.DataFormat.S32;
            }else{
                return -1;
            }
        }else if(formatTag == WaveFormat.WAVE_FORMAT_IEEE_FLOAT.getCode() && bitsPerSample==32){
            dataFormat = AudioFormatCustom.DataFormat.F32;
        }else{
            return -1;
        }

        // Sized in source bytes, so 1024 frames of stereo 32-bit data need 8192 bytes, which read2
        // turns into 4096 output bytes.
        int size = frames_one_time*audioFormat.channelCount*bitsPerSample/8;
        new StringBuilder().append("buffer size:").append(size);
        buffer = new byte[size];

        return 0;
    }

    // Finds the "fmt" chunk, then walks the following chunks until "data"; returns the offset of the audio data, or -1 if the header cannot be parsed
    public int parseHeader(byte[] bufHeaders){
        // i sits one byte before a chunk ID, so the ID is at i+1..i+4, its little-endian size at
        // i+5..i+8 and its body from i+9. Starting at 11 puts the first candidate ID at offset 12.
        int i=11;
        int j=0;
        while(i+23 < bufHeaders.length){
            if((((int)bufHeaders[i+1])&0xff)==0x66 &&
                    (((int)bufHeaders[i+2])&0xff)==0x6d &&
                    (((int)bufHeaders[i+3])&0xff)==0x74){
                // Fields come from fixed offsets in the fmt body: tag at 0, channels at 2, rate at
                // 4 and bits at 14. Only the low byte of each 16-bit field is read.
                formatTag = bufHeaders[i+9];
                channels = bufHeaders[i+11];
                j = i;
                // Skips the fmt chunk using the low two bytes of its size, so a 16-byte body moves
                // i forward by 24. In a standard 44-byte header, fmt matches at i=11, i becomes
                // 35, data matches next and 44 is returned.
                i+=bufHeaders[i+5]+8+(bufHeaders[i+6]<<8);
                sampleRate = ((((int)bufHeaders[j+13])&0xff)+
                (((int)bufHeaders[j+14])&0xff)*256+
                (((int)bufHeaders[j+15])&0xff)*256*256+
                (((int)bufHeaders[j+16])&0xff)*256*256*256);
                bitsPerSample = bufHeaders[j+23];
                while(i >= 0 && i+8 < bufHeaders.length){
                    if((((int)bufHeaders[i+1])&0xff)== 0x64 &&
                            (((int)bufHeaders[i+2])&0xff)== 0x61 &&
                            (((int)bufHeaders[i+3])&0xff)== 0x74 &&
                            (((int)bufHeaders[i+4])&0xff)== 0x61){
                        // The top byte is widened to long so sizes of 2^31 and above stay
                        // positive.
                        dataLength = (((int)bufHeaders[i+5])&0xff)+
                                (((int)bufHeaders[i+6])&0xff)*256 +
                                (((int)bufHeaders[i+7])&0xff)*256*256+
                                (((long)bufHeaders[i+8])&0xff)*256*256*256;
                        new StringBuilder().append("audio_data_len:").append(dataLength);
                        return i+9;
                    }else{
                        long next = (long)i + (((int)bufHeaders[i+5])&0xff)+
                                (((int)bufHeaders[i+6])&0xff)*256 +
                                (((int)bufHeaders[i+7])&0xff)*256*256+
                                (((long)bufHeaders[i+8])&0xff)*256*256*256+8;
                        // If the next chunk header would fall outside the prefix, -1 is returned
                        // so open retries with a larger read.
                        if(next + 8 >= bufHeaders.length){
                            return -1;
                        }
                        i = (int)next;
                    }
                }
                return -1;
            }else{
                i++;
            }
        }
        return -1;
    }


    public enum WaveFormat {

        /**
         * PCM integer based audio (16bit as example)
         */
        WAVE_FORMAT_PCM(1),

        /**
         * PCM flot based audio (32bit)
         */
        WAVE_FORMAT_IEEE_FLOAT(3),

        /**
         * A-Law PCM audio
         */
        WAVE_FORMAT_ALAW(6),

        /**
         * u-Law PCM audio
         */
        WAVE_FORMAT_MULAW(7),

        /**
         * An extensible format to provide additional information.
         */
        WAVE_FORMAT_EXTENSIBLE(0xFFFE);

        /**
         * Returns a new array of all five codes in declaration order.
         */
        public static WaveFormat[] all() {
            return new WaveFormat[]{WAVE_FORMAT_PCM, WAVE_FORMAT_IEEE_FLOAT, WAVE_FORMAT_ALAW, WAVE_FORMAT_MULAW, WAVE_FORMAT_EXTENSIBLE};
        }

        public final int code;

        WaveFormat(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }
    }

    /**
     * Closes the file created by open, so open must have run first.
     */
    @Override
    public void release() {
        try {
            file.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
