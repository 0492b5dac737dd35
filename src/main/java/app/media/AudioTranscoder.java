/*
 * Runs an audio effect over a source and writes the result as a WAV file. The source is a decoded
 * wav, mp3 or aac file or, when recordMode is set, live recording. Each block of 512 frames is
 * read as bytes, converted to floats, split into one array per channel and processed by
 * SamiAudioProcessor with the named preset. The block is then interleaved back to bytes, written
 * to the encoder and optionally played. Failures return an error string and release what was
 * opened; success returns OK.
 */
package app.media;

import android.content.Context;

import java.io.File;

import record.AudioRecorder;
import app.audio.output.AudioTrackPlayer;
import decode.AudioDecoder;
import decode.HwDecoder;
import decode.WavDecoder;
import soft.dev.shengqu.common.audioformat.AudioFormatCustom;
import util.AudioBufferUtils;
import encode.WavEncoder;

public class AudioTranscoder {

    /**
     * Each call creates a new decoder or recorder, plus a player when playback is on, and stores
     * them here.
     */
    public AudioDecoder decoder;
    public AudioRecorder recorder;
    public AudioTrackPlayer player;
    public boolean recordMode = false;

    public boolean playbackEnabled = false;

    public boolean running = false;

    /**
     * 视听转码
     *
     * @param presetName 预设文件名称
     * @param srcPath    源音频文件
     * @param dstPath    目标音频文件
     * @return 处理结果
     */
    public String transcode(Context context, String presetName, String srcPath, String dstPath) {
        // transcode never plays the output; transcodeFile passes its flag straight through.
        return transcodeFile(context, presetName, srcPath, dstPath, false);
    }

    public String transcodeFile(Context context, String presetName, String srcPath, String dstPath, boolean playbackEnabled) {
        return transcodeWithPlayback(context, presetName, srcPath, dstPath, playbackEnabled);
    }

    /**
     * The playbackEnabled field is set first, and the cleanup at the end reads the field rather
     * than the parameter.
     */
    public String transcodeWithPlayback(Context context, String presetName, String srcPath, String dstPath, boolean playbackEnabled) {
        //开始转码
        this.playbackEnabled = playbackEnabled;
        //构建音频位数,采样率，通道数对象
        AudioFormatCustom audioFormatCustom = new AudioFormatCustom();
        // Record mode fixes the format to 44.1 kHz, 16-bit stereo; file mode lets decoder.open
        // fill the format from the file.
        if (recordMode) {
            audioFormatCustom.bitDepth = 2;
            audioFormatCustom.format = AudioFormatCustom.DataFormat.S16;
            audioFormatCustom.sampleRate = 44100;
            audioFormatCustom.channelCount = 2;
            recorder = new AudioRecorder();
            int ret = recorder.init(audioFormatCustom);
            if (ret != 0) {
                return "recorder init error,ret:" + ret;
            }
        } else {
            // The decoder is chosen by a substring anywhere in the path, so a path containing .wav
            // picks WavDecoder even if it also contains .mp3.
            if (srcPath.contains(".wav")) {
                decoder = new WavDecoder(context);
            } else if (srcPath.contains(".mp3") || srcPath.contains(".aac")) {
                decoder = new HwDecoder();
            } else {
                return "non-supported file format,only supported mp3/wav";
            }
            //音频解码器初始化，包括输入文件获取输入文件真实的采样率，通道数，位数等，参数将保存在audioFormatCustom
            int ret = decoder.open(srcPath, 512, audioFormatCustom);
            if (ret != 0) {
                return "Decoder init error:" + ret;
            }
            new StringBuilder().append("audioFormatCustom:").append(audioFormatCustom);
        }

        //设置音频输出路径
        File file = new File(dstPath);
        // Directory and file creation failures are only printed; wavEncoder.open is what reports
        // the error.
        if (!file.exists()) {
            // getParentFile is used to create missing directories before the empty output file is
            // created.
            file.getParentFile().mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //创建音频输出编码器
        WavEncoder wavEncoder = new WavEncoder();
        //音频输出初始化
        int ret = wavEncoder.open(dstPath, audioFormatCustom);
        // From here on, each failure releases whatever was opened before it, then returns its own
        // error string.
        if (ret != 0) {
            if (recordMode) {
                recorder.release();
            } else {
                decoder.release();
            }
            return "wavEncoder init error:" + ret;
        }

        //创建音频播放
        if (playbackEnabled) {
            player = new AudioTrackPlayer();
            ret = player.open(audioFormatCustom);
            if (ret != 0) {
                wavEncoder.close();
                if (recordMode) {
                    recorder.release();
                } else {
                    decoder.release();
                }
                return "create player error:" + ret;
            }
        }

        //创建SAMI Core组件
        String presetPath = "preset/" + presetName + ".dat";
        // The preset is read from assets at preset/<name>.dat. The processor only accepts 44.1 or
        // 48 kHz, so other source rates fail here.
        SamiAudioProcessor processor = new SamiAudioProcessor(context);
        ret = processor.prepare(audioFormatCustom.sampleRate, audioFormatCustom.channelCount, 512, presetPath);
        if (ret != 0) {
            wavEncoder.close();
            if (recordMode) {
                recorder.release();
            } else {
                decoder.release();
            }
            if (playbackEnabled) {
                player.close();
            }
            return "init SamiCore handle error" + ret;
        }

        //分配的buffer大小（字节）
        int bufferStackSize = 512 * audioFormatCustom.bitDepth * audioFormatCustom.channelCount;
        //用作读取帧buffer
        byte[] decodedByte = new byte[bufferStackSize];
        // The buffers hold one 512-frame block: for 16-bit stereo that is 512×2×2 = 2048 bytes,
        // 1024 interleaved floats and two planar arrays of 512.
        byte[] inputBytes = decodedByte;

        //用作输出帧buffer
        byte[] dstByteArray = new byte[bufferStackSize];
        byte[] outputBytes = dstByteArray;

        //将解码音频的byte[]转换成float[]帧采样
        float[] srcFloats = new float[bufferStackSize / audioFormatCustom.bitDepth];
        float[] inputFloat = srcFloats;
        //输出帧数据
        float[] dstFloatArray = new float[bufferStackSize / audioFormatCustom.bitDepth];
        float[] outputFloat = dstFloatArray;

        //创建输入framebuffer
        float[][] planarsFrame = new float[audioFormatCustom.channelCount][inputFloat.length / audioFormatCustom.channelCount];
        float[][] inputFrame = planarsFrame;
        //创建输出framebuffer
        float[][] outFrame = new float[audioFormatCustom.channelCount][dstFloatArray.length / audioFormatCustom.channelCount];
        float[][] outputFrame = outFrame;

        // Clearing running, which is public, stops the loop after the current block, and the
        // result is then OK.
        running = true;
        int read = 0;
        do {
            if (recordMode) {
                read = recorder.read(inputBytes);
            } else {
                read = decoder.read2(inputBytes);
            }
            // A read of 0 ends the loop with nothing written; a negative read also ends it and
            // yields convert error.
            if (read != 0) {
                if (read < 0) {
                    new StringBuilder().append("Decoder getBuffer error,ret:").append(read);
                } else {
                    boolean status = AudioBufferUtils.byteArrayToFloatArray(inputBytes, inputFloat, false);
                    if (!status) {
                        new StringBuilder().append("byteArrayToFloatArray error:").append(status);
                        break;
                    }
                    //需要将float数组的 samples 转换成 SAMICore 需要的 planar 格式
                    status = AudioBufferUtils.interleaveToPlanarFloat(inputFloat, inputFrame);
                    if (!status) {
                        new StringBuilder().append("interleaveToPlanarFloat error:").append(status);
                        break;
                    }
                    //调用转码处理接口
                    ret = processor.process(inputFrame, outputFrame, read / audioFormatCustom.channelCount / audioFormatCustom
                            .bitDepth);
                    // The frame count is the bytes read divided by channels and by bytes per
                    // sample, so 2048 bytes of 16-bit stereo give 512. Any failed step breaks out
                    // of the loop, and the result is convert error.
                    if (ret != 0) {
                        new StringBuilder().append("process error:").append(ret);
                        break;
                    }
                    status = AudioBufferUtils.planarToInterleaveFloat(outputFrame, outputFloat);
                    if (!status) {
                        new StringBuilder().append("planarToInterleaveFloat error:").append(status);
                        break;
                    }

                    status = AudioBufferUtils.floatArrayToByteArray(outputFloat, outputBytes, false);
                    if (!status) {
                        new StringBuilder().append("floatArrayToByteArray error:").append(status);
                        break;
                    }

                    if (playbackEnabled)
                        player.write(outputBytes, read);

                    // Only the first read bytes are written, so a short last block does not add
                    // leftover samples from the previous one.
                    wavEncoder.write(outputBytes, read);
                }

            }

        } while (read > 0 && running);


        //End process
        wavEncoder.close();
        // The encoder is closed before the source, player and processor are released.
        if (recordMode) {
            recorder.release();
        } else {
            decoder.release();
        }
        if (this.playbackEnabled)
            player.close();
        processor.release();
        return (read > 0 && running) || read < 0 ? "convert error" : "OK"; // a break from the loop leaves data unread; a negative read is an error
    }
}
