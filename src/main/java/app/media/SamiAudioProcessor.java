/*
 * Wraps a SAMICore effect processor built from a binary preset asset. prepare checks the sample
 * rate, loads the preset and creates the native handle. It then sets block size, rate and channel
 * count, and builds an input and an output audio block that process reuses. process feeds planar
 * float data, one array per channel, through the core, and release destroys the handle. Methods
 * return 0 on success, -1 from their own checks, or the SDK's nonzero code.
 */
package app.media;

import android.content.Context;

import com.mammon.audiosdk.SAMICore;
import com.mammon.audiosdk.enums.SAMICoreDataType;
import com.mammon.audiosdk.enums.SAMICoreIdentify;
import com.mammon.audiosdk.enums.SAMICorePropertyId;
import com.mammon.audiosdk.structures.SAMICoreAudioBuffer;
import com.mammon.audiosdk.structures.SAMICoreBinaryContextCreateParameter;
import com.mammon.audiosdk.structures.SAMICoreBlock;
import com.mammon.audiosdk.structures.SAMICoreProcessorPrepareParameter;
import com.mammon.audiosdk.structures.SAMICoreProperty;

import util.AudioBufferUtils;

public class SamiAudioProcessor {

    /**
     * 基础属性
     */
    public int sampleRate; // 支持48000,44100
    public int channelCount; //通道数
    public int blockSize; //buffer大小
    public String presetPath;
    /**
     * Set once the native handle exists; process and release both check it.
     */
    public boolean prepared = false;


    /**
     * SAMI对象定义
     */
    public SAMICore core;
    public SAMICoreBlock inputBlock;
    public SAMICoreBlock outputBlock;
    public SAMICoreAudioBuffer inputBuffer;
    public SAMICoreAudioBuffer outputBuffer;


    public Context context;

    public SamiAudioProcessor(Context context) {
        this.context = context;
    }

    /**
     * 组件初始化
     *
     * @param sampleRate 音频文件采样率
     * @param channel    音频通道数
     * @param blockSize  Buffer大小
     * @param presetPath 预设文件路径
     * @return 0 或错误码
     */
    public int prepare(int sampleRate, int channel, int blockSize, String presetPath) {

        // Only 48000 and 44100 Hz are accepted; any other rate returns -1 before any field
        // changes.
        if (sampleRate != 48000 && sampleRate != 44100) return -1;
        this.sampleRate = sampleRate;
        this.channelCount = channel;
        this.blockSize = blockSize;
        this.presetPath = presetPath;

        core = new SAMICore();
        SAMICoreBinaryContextCreateParameter binary_context_create_parm = new SAMICoreBinaryContextCreateParameter();
        // The preset is read from assets through the given context; a null result returns -1
        // before any handle is created.
        byte[] loudness_matrix = AudioBufferUtils.readAsset(presetPath, context);
        if (loudness_matrix == null) {
            return -1;
        }
        binary_context_create_parm.resourceBuffer = loudness_matrix;
        binary_context_create_parm.resourceLen = loudness_matrix.length;

        int ret = core.SAMICoreCreateHandleByIdentify(
                SAMICoreIdentify.SAMICoreIdentify_Processor_ContextWithBinaryRes,
                binary_context_create_parm);
        if (ret != 0) {
            System.out.println("SAMICoreCreateHandleByIdentify failed, ret " + ret);
            return ret;
        }
        // prepared is set before the context prepare step, so release still destroys the handle if
        // that step fails.
        prepared = true;

        //初始化预设参数
        SAMICoreProcessorPrepareParameter prepareParameter = new SAMICoreProcessorPrepareParameter();
        prepareParameter.blockSize = blockSize;
        prepareParameter.sampleRate = sampleRate;
        prepareParameter.numChannel = channel;
        SAMICoreProperty propertyPrepare = new SAMICoreProperty();
        // The prepare parameter is passed as a one-element object array with the matching data
        // type and length.
        propertyPrepare.id = SAMICorePropertyId.SAMICorePropertyID_Processor_ContextPrepare;
        propertyPrepare.type = SAMICoreDataType.SAMICoreDataType_ContextPrepareParameter; // context prepare parameter
        propertyPrepare.dataObjectArray = new Object[1];
        propertyPrepare.dataObjectArray[0] = prepareParameter;
        propertyPrepare.dataArrayLen = 1;

        ret = core.SAMICoreSetProperty(propertyPrepare.id, propertyPrepare); // 设置配置上下文
        if (ret != 0) {
            System.out.println("SAMICorePropertyID_Processor_ContextPrepare failed, ret " + ret);
            return ret;
        }

        // The blocks and buffers are allocated once; process swaps in the caller's arrays and
        // sample count on each call.
        inputBlock = new SAMICoreBlock();
        outputBlock = new SAMICoreBlock();
        inputBlock.dataType = SAMICoreDataType.SAMICoreDataType_AudioBuffer;

        inputBuffer = new SAMICoreAudioBuffer();
        inputBuffer.numberChannels = this.channelCount;
        inputBuffer.numberSamples = this.blockSize;
        inputBlock.audioData = new SAMICoreAudioBuffer[1];
        inputBlock.audioData[0] = inputBuffer;


        outputBlock.dataType = SAMICoreDataType.SAMICoreDataType_AudioBuffer;
        outputBuffer = new SAMICoreAudioBuffer();
        outputBuffer.numberChannels = this.channelCount;
        outputBuffer.numberSamples = this.blockSize;
        outputBlock.audioData = new SAMICoreAudioBuffer[1];
        outputBlock.audioData[0] = outputBuffer;

        return 0;
    }

    /**
     * process data
     *
     * @param samples       输入音频planar数据
     * @param outputSamples 输出音频planar数据
     * @param bufferSize    每个通道的采样数
     * @return 0 或错误码
     */
    public int process(float[][] samples, float[][] outputSamples, int bufferSize) {
        if (!prepared) return -1;

        // Both arrays must have the same channel count that prepare was given.
        if (channelCount != samples.length || channelCount != outputSamples.length) return -1;
        // Checked on the first channel only: the input may not be longer than blockSize, and the
        // output must be at least as long as the input. With blockSize 512, 2×512 in and 2×512 out
        // pass.
        if (samples[0].length > blockSize || outputSamples[0].length < samples[0].length) return -1;
        // bufferSize is the per-channel sample count handed to the core, and it may be smaller
        // than the array length for a short last block.
        inputBuffer.numberSamples = bufferSize;
        outputBuffer.numberSamples = bufferSize;
        // The caller's arrays are assigned by reference to the reused buffers.
        inputBuffer.data = samples;
        outputBuffer.data = outputSamples;
        int ret = core.SAMICoreProcess(inputBlock, outputBlock);
        if (ret != 0) {
            System.out.println("process audio data failed, ret " + ret);
            return ret;
        }
        return 0;
    }


    /**
     * 注销SamiCoreHandle
     */
    public void release() {
        // prepared is reset after destroying, so a later release call does nothing.
        if (prepared) {
            core.SAMICoreDestroyHandle();
            prepared = false;
        }
    }

}
