/*
 * Converts audio from a decoded file or, in record mode, from a recorder into a processed WAV
 * file, optionally playing it at the same time. runConversion opens the source, the WAV encoder,
 * the optional player and a SamiProcessor in that order, and releases whatever is already open if
 * a later step fails. It then loops block by block: bytes become interleaved floats, which are
 * split into per-channel arrays, processed, re-interleaved, turned back into bytes and written.
 * Setting the shared running flag to false stops the loop at its next check.
 */
package app.audio.process;

import android.content.Context;

import java.io.File;

import soft.dev.shengqu.common.audioformat.AudioFormatCustom;

import app.audio.output.AudioTrackPlayer;
import decode.AudioDecoder;
import decode.HwDecoder;
import decode.WavDecoder;
import encode.WavEncoder;
import record.AudioRecorder;
import util.AudioBufferUtils;

public class AudioConversionPipeline {
    public boolean running = false;
    public AudioDecoder decoder;
    public AudioTrackPlayer player;
    public boolean recordMode = false;
    public AudioRecorder recorder;
    public boolean playWhileConverting = false;
    /**
     * Converts without playback; filePathTag selects the asset preset/<tag>.dat.
     */
    public String convert(Context context, String filePathTag, String filePath, String saveFilepath) {
        return convertWithOptions(context, filePathTag, filePath, saveFilepath, false);
    }

    public String convertWithOptions(Context context, String filePathTag, String filePath, String saveFilepath, boolean playAlong) {
        return this.runConversion(context, filePathTag, filePath, saveFilepath, playAlong);
    }
    public String runConversion(Context context, String filePathTag, String filePath, String saveFilepath, boolean playAlong) {
        int ret;
        // Frames per block. This value sizes every buffer below and is passed to the decoder and
        // the processor as the block length.
        int bufferSize = 512;

        this.playWhileConverting = playAlong;
        // 4.1 init audio format and context
        AudioFormatCustom audioFormatCustom = new AudioFormatCustom();
        // Record mode fixes the format at 16-bit stereo 44100 Hz. Otherwise the same format object
        // is handed to the decoder's open, and the buffer sizing below reads bitDepth and
        // channelCount from it afterwards.
        if (this.recordMode) {
            // 4.2 init audio object
            audioFormatCustom.bitDepth = 2;
            audioFormatCustom.format = AudioFormatCustom.DataFormat.S16;
            audioFormatCustom.sampleRate = 44100;
            audioFormatCustom.channelCount = 2;

            this.recorder = new AudioRecorder();
            ret = this.recorder.init(audioFormatCustom);
            if (ret != 0) {
                return "recorder init error,ret:" + ret;
            }
        } else {
            // 4.2 init audio object

            if (filePath.contains(".wav")) {
                // Extensions are matched as substrings anywhere in the path, and .wav is tested
                // first, so a path containing both .wav and .mp3 gets the WAV decoder.
                this.decoder = new WavDecoder(context);
            } else if (filePath.contains(".mp3") || filePath.contains(".aac")) {
                this.decoder = new HwDecoder();
            } else {
                return "non-supported file format,only supported mp3/wav";
            }

            ret = this.decoder.open(filePath, bufferSize, audioFormatCustom);
            if (ret != 0) {
                return "Decoder init error:" + ret;
            }
        }

        //create wavWriterDevice,used to write processed audio buffer to destinition wavFile
        File file = new File(saveFilepath);
        // Parent directories are created only when the target file is missing. A failure in
        // createNewFile is printed, and the code still goes on to the encoder's open.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        WavEncoder encoder = new WavEncoder();
        ret = encoder.open(saveFilepath, audioFormatCustom);
        // Each failure branch from here on releases the resources opened before it and returns a
        // message that carries the error code.
        if (ret != 0) {
            if (this.recordMode) {
                this.recorder.release();
            } else {
                this.decoder.release();
            }
            return "wavEncoder init error:" + ret;
        }
        if(this.playWhileConverting) {
            this.player = new AudioTrackPlayer();
            ret = this.player.open(audioFormatCustom);
            if (ret != 0) {
                encoder.close();
                if (this.recordMode) {
                    this.recorder.release();
                } else {
                    this.decoder.release();
                }
                return "create player error:" + ret;
            }
        }


        //init SamiProcessor
        //smai core initailize
        String resourcePath = "preset/" + filePathTag +  ".dat" ;
        SamiProcessor samiProcessor = new SamiProcessor(context);

        ret = samiProcessor.init(audioFormatCustom.sampleRate,audioFormatCustom.channelCount,bufferSize,resourcePath);
        if (ret != 0) {
            encoder.close();
            if (this.recordMode) {
                this.recorder.release();
            } else {
                this.decoder.release();
            }
            if(this.playWhileConverting) {
                this.player.close();
            }
            return "init SamiCore handle error" + ret;
        }

        // 3. prepare for process data
        // 3.1 prepare the input buffer and output buffer for SAMICore process
        int bitDepth = audioFormatCustom.bitDepth;
        int channelCount = audioFormatCustom.channelCount;
        // With 512 frames, 2 bytes per sample and 2 channels, each byte buffer holds 2048 bytes.
        byte[] audioBufByteArray = new byte[bufferSize * bitDepth * channelCount];
        byte[] processedWavAudioByteArray = new byte[bufferSize * bitDepth * channelCount];

        // Dividing by bitDepth leaves one float per sample: 512 * 2 = 1024 floats, split below
        // into 2 planar rows of 512.
        float[] audioBufFloatArray = new float[(bufferSize * bitDepth * channelCount) / bitDepth];
        float[] processedWavAudioFloatArray = new float[(bufferSize * bitDepth * channelCount) / bitDepth];

        float[][] audioBufPlanarFloatArray = new float[channelCount][(audioBufFloatArray.length / channelCount)];
        float[][] processedAudioPlanarFloatArray = new float[audioFormatCustom.channelCount][((processedWavAudioFloatArray.length) / audioFormatCustom.channelCount)];


        // 4. process data
        int readSize = 0;
        int readSizePcm = 0;
        // Set just before the loop; another caller can clear it to stop after the current block.
        running = true;
        do {
            if (this.recordMode) {
                readSize = this.recorder.read(audioBufByteArray);
            } else {
                readSize = this.decoder.read2(audioBufByteArray);
            }
            // A zero read writes nothing and, through the loop condition, ends the conversion the
            // same way as end of input.
            if (readSize == 0) {
            } else if (readSize < 0) {
                // read error: the loop condition ends processing
            } else {
                // 4.2.1 transform input audio data
                boolean result = AudioBufferUtils.byteArrayToFloatArray(audioBufByteArray, audioBufFloatArray, false);
                if (!result) {
                    break;
                }
                result = AudioBufferUtils.interleaveToPlanarFloat(audioBufFloatArray, audioBufPlanarFloatArray);
                if (!result) {
                    break;
                }

                //samiCore process
                readSizePcm = readSize / audioFormatCustom.channelCount / audioFormatCustom.bitDepth;
                ret = samiProcessor.process(audioBufPlanarFloatArray, processedAudioPlanarFloatArray, readSizePcm);
                if (ret != 0) {
                    break;
                }

                //prepare process result for writting to Files and Playing
                result = AudioBufferUtils.planarToInterleaveFloat(processedAudioPlanarFloatArray, processedWavAudioFloatArray);
                if (!result) {
                    break;
                }
                result = AudioBufferUtils.floatArrayToByteArray(processedWavAudioFloatArray, processedWavAudioByteArray, false);
                if (!result) {
                    break;
                }

                //play audio data
                if(this.playWhileConverting) {
                    player.write(processedWavAudioByteArray, readSize);
                }
                // 4.2.4 write processed audio data to wavFile
                encoder.write(processedWavAudioByteArray, readSize);
            }
        }while (readSize > 0 && running);
        // Cleanup runs the same way after end of input, a break or a stop request.
        encoder.close();
        if (this.recordMode) {
            this.recorder.release();
        } else {
            this.decoder.release();
        }
        if(this.playWhileConverting) {
            this.player.close();
        }
        samiProcessor.release();
        // For example, a final read of 0 returns OK; a processing failure breaks with readSize
        // 2048 and returns convert error; clearing running mid-stream returns OK.
        return (readSize > 0 && running) || readSize < 0 ? "convert error" : "OK"; // a break from the loop leaves data unread; a negative read is an error
    }
}
