/*
 * Decodes the first audio track of a media file with the platform MediaExtractor and MediaCodec,
 * and reports the result as 16-bit samples. open must run first: it selects the track, fills the
 * caller's AudioFormatCustom, fixes chunkSize and starts the codec. Each read2 call feeds
 * compressed samples in and drains decoded output into internalBuffer until a full chunk is ready
 * or the stream ends. It then hands out at most one chunk. release stops and frees both platform
 * objects.
 */
package decode;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import soft.dev.shengqu.common.audioformat.AudioFormatCustom;

public class HwDecoder implements AudioDecoder{
    /**
     * Holds decoded PCM between read2 calls and is kept in read mode, so position marks the next
     * byte to hand out and remaining is the unread count.
     */
    public ByteBuffer internalBuffer;
    /**
     * Bytes returned per read2 call, set by open as frames × channels × 2.
     */
    public int chunkSize;
    public String tag = "HwDecoder";
    public MediaFormat inputFormat;
    public MediaFormat outputFormat;
    public MediaExtractor extractor;
    public MediaCodec codec;
    public MediaCodec.BufferInfo bufferInfo;
    public byte[] pcmBuffer;
    public FileOutputStream dumpStream;
    public DataOutputStream dumpWriter;
    /**
     * Set once the empty end-of-stream input buffer has been queued; after that no more input
     * buffers are requested.
     */
    public boolean endOfStream = false;
    /**
     * Set when the codec emits an output buffer flagged end of stream, which ends the decode loop
     * for good.
     */
    private boolean outputEnded = false;
    /**
     * When true, each decoded buffer is also written to dumpWriter, so dumpWriter and dumpStream
     * must be assigned first; release closes them.
     */
    public boolean dumpEnabled = false;

    /**
     * Returns the bytes copied into buffer: chunkSize while data lasts and fewer for the last
     * partial chunk. After end of stream, once everything is handed out, it returns 0. It returns
     * -1 if buffer is smaller than chunkSize, if no input buffer frees up before end of stream, or
     * if nothing was ever decoded.
     */
    @Override
    public int read2(byte[] buffer) {
        if(buffer.length < chunkSize){
            return -1;
        }
        int outputBufIndex;
        // Decode until a full chunk is buffered or the input has ended
        while((internalBuffer==null || internalBuffer.remaining()<chunkSize) && !outputEnded){
            // Both dequeue timeouts are in microseconds, so each waits up to 100 ms. Once end of
            // stream is queued, the input side is skipped and the loop only drains output.
            int inputBufIndex = endOfStream ? -1 : codec.dequeueInputBuffer(100000);
            if (inputBufIndex >= 0) {
                ByteBuffer inputBuffer = codec.getInputBuffer(inputBufIndex);
                inputBuffer.clear();
                bufferInfo.flags = extractor.getSampleFlags();
                bufferInfo.size = extractor.readSampleData(inputBuffer, 0);
                bufferInfo.presentationTimeUs = extractor.getSampleTime();

                // getSampleTime gives -1 when the extractor has no more samples, so an empty
                // buffer carrying the end-of-stream flag is queued instead.
                if (bufferInfo.presentationTimeUs == -1) {
                    new StringBuilder().append("bufferInfo_.presentationTimeUs:").append(bufferInfo.presentationTimeUs);
                    endOfStream = true;
                    bufferInfo.size = 0;
                }
                codec.queueInputBuffer(inputBufIndex, 0,
                        bufferInfo.size,
                        bufferInfo.presentationTimeUs,
                        endOfStream ? (MediaCodec.BUFFER_FLAG_END_OF_STREAM) : 0);
                if (!endOfStream) {
                    extractor.advance();
                }
            } else if (!endOfStream) {
                new StringBuilder().append("dequeueInputBuffer error,inputBufIndex:").append(inputBufIndex);
                // Data already in internalBuffer stays there and can be returned by a later call.
                return -1;
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            outputBufIndex = codec.dequeueOutputBuffer(info, 100000);
            if (outputBufIndex >= 0) {
                ByteBuffer outputBuffer = codec.getOutputBuffer(outputBufIndex);
                int dataLen = outputBuffer.remaining();
                if(pcmBuffer==null || pcmBuffer.length<dataLen){
                    pcmBuffer = new byte[dataLen];
                }
                outputBuffer.get(pcmBuffer,0,dataLen);

                if(dumpEnabled) {
                    try {
                        dumpWriter.write(pcmBuffer, 0, dataLen);
                        dumpWriter.flush();
                        dumpStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if(internalBuffer == null){
                    // Sized from the first output: 4096 decoded bytes and a 2048-byte chunk give
                    // 10240 bytes. Later puts need the leftover plus the new output to fit in this
                    // capacity.
                    int allocateDirect = dataLen*2+chunkSize;
                    new StringBuilder().append("internalByteBuffer is null,allocateDirect:").append(allocateDirect);
                    internalBuffer = ByteBuffer.allocateDirect(allocateDirect);
                    internalBuffer.clear();
                }else{
                    // compact moves the unread bytes to the front and switches to write mode, so
                    // new PCM is appended after them; the flip below returns to read mode.
                    internalBuffer.compact();
                }
                internalBuffer.put(pcmBuffer,0,dataLen);
                internalBuffer.flip();
                codec.releaseOutputBuffer(outputBufIndex, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    outputEnded = true;
                }
            }
            else if(outputBufIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED){
                // A format change carries no data; the new format is only recorded and the loop
                // tries again.
                outputFormat = codec.getOutputFormat();
                new StringBuilder().append("output format has changed to: ").append(outputFormat);
            }
            else{
                new StringBuilder().append("dequeueOutputBuffer error:").append(outputBufIndex);
            }
        }

        if(internalBuffer == null){
            return -1;
        }
        // Hands out one chunk at most: 3000 buffered bytes with a chunkSize of 2048 return 2048
        // and leave 952 for the next call.
        int length = internalBuffer.remaining()>chunkSize?chunkSize:internalBuffer.remaining();
        internalBuffer.get(buffer,0,length);
        return length;
    }

    /**
     * Returns 0 on success, or -1 if the file cannot be opened, has no audio track, or has no
     * decoder for its MIME type.
     */
    @Override
    public int open(String filePath, int frames_one_time, AudioFormatCustom format) {
        extractor = new MediaExtractor();
        try{
            extractor.setDataSource(filePath);
        } catch (Exception e){
            new StringBuilder().append("MediaExtractor setDataSource error:").append(filePath);
            return -1;
        }
        int audioIndex = -1;
        int trackCount = extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat format_ = extractor.getTrackFormat(i);
            String mime = format_.getString(MediaFormat.KEY_MIME);
            // Only the first track whose MIME type begins with audio/ is used.
            if (mime.startsWith("audio/")) {
                new StringBuilder().append("find the audio format,index").append(i);
                audioIndex = i;
                break;
            }
        }
        if(audioIndex== -1){
            new StringBuilder().append("could not find the audio format,index").append(audioIndex);
            return -1;
        }
        inputFormat = extractor.getTrackFormat(audioIndex);
        new StringBuilder().append("format:").append(inputFormat.toString());
        extractor.selectTrack(audioIndex);

        format.sampleRate = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        format.channelCount = inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        format.format = AudioFormatCustom.DataFormat.S16;
        format.bitDepth = 2;

        // For example, 1024 frames of stereo at 2 bytes per sample give a 4096-byte chunk.
        chunkSize = frames_one_time*format.channelCount*format.bitDepth;

        String mine = inputFormat.getString(MediaFormat.KEY_MIME);
        new StringBuilder().append("mine:").append(mine);

        try {
            codec = MediaCodec.createDecoderByType(mine);
        } catch (Exception e){
            return -1;
        }
        // Configured as a decoder with no surface and no crypto, then started before any buffer is
        // dequeued.
        codec.configure(inputFormat, null, null, 0);
        outputFormat = codec.getOutputFormat();
        new StringBuilder().append("outputFormat:").append(outputFormat);
        codec.start();
        bufferInfo = new MediaCodec.BufferInfo();

        return 0;
    }

    @Override
    public void release() {
        // The null checks let release run after an open that failed early; the codec is stopped
        // before it is freed.
        if(codec!=null) {
            codec.stop();
            codec.release();
        }
        if(extractor!=null){
            extractor.release();
        }
        if(dumpEnabled) {
            try {
                dumpWriter.close();
                dumpStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
