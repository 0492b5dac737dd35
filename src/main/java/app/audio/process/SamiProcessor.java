/*
 * Wraps a SAMICore processor whose behaviour comes from a binary resource loaded from the app's
 * assets. init must run first: it creates the core handle from the resource, prepares it for the
 * given sample rate, channel count and block size, and builds input and output blocks that each
 * wrap one reusable audio buffer. process then attaches the caller's planar float arrays to those
 * buffers on each call, and release destroys the handle.
 */
package app.audio.process;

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

public class SamiProcessor {
    public Context context;
    public SAMICore core;
    public String resourcePath;
    public SAMICoreBlock inputBlock;
    public SAMICoreBlock outputBlock;
    public SAMICoreAudioBuffer inputBuffer;
    public SAMICoreAudioBuffer outputBuffer;
    public int sampleRate,numChannels,blockSize;
    public boolean initialized = false;
    public SamiProcessor(Context context){
        this.context = context;
    }

    /**
     * create SAMICore and init
     * */
    public int init(int sampleRate,int numChannels,int blocksize,String resPath){
        // Only 44100 and 48000 Hz are accepted; any other rate returns -1 before a core is
        // created.
        if (sampleRate != 48000 && sampleRate != 44100) {
            return -1;
        }
        this.sampleRate = sampleRate;
        this.numChannels = numChannels;
        this.blockSize = blocksize;
        this.resourcePath = resPath;

        // 1. init sami core
        core = new SAMICore();
        // 2. parse parameters and set core property
        int ret = 0;
        // 2.1 create core handle
        SAMICoreBinaryContextCreateParameter contextParamater = new SAMICoreBinaryContextCreateParameter();
        // A null resource buffer makes init fail with -1.
        contextParamater.resourceBuffer = AudioBufferUtils.readAsset(resourcePath,context);
        if (contextParamater.resourceBuffer == null) {
            return -1;
        }
        contextParamater.resourceLen = contextParamater.resourceBuffer.length;
        ret = core.SAMICoreCreateHandleByIdentify(SAMICoreIdentify.SAMICoreIdentify_Processor_ContextWithBinaryRes, contextParamater);
        if (ret != 0) {
            System.out.println("SAMICoreCreateHandleByIdentify failed, ret " + ret);
            return ret;
        }
        // Set as soon as the handle exists, so release destroys it even if the prepare step below
        // fails.
        initialized = true;
        // 2.2 set core prepare parameter
        SAMICoreProcessorPrepareParameter prepareParameter = new SAMICoreProcessorPrepareParameter();
        prepareParameter.blockSize = blocksize;
        prepareParameter.sampleRate = sampleRate;
        prepareParameter.numChannel = numChannels;

        // The prepare parameters travel as the single element of the property's object array, and
        // dataArrayLen matches that count of 1.
        SAMICoreProperty prepareProperty = new SAMICoreProperty();
        prepareProperty.id = SAMICorePropertyId.SAMICorePropertyID_Processor_ContextPrepare;
        prepareProperty.type = SAMICoreDataType.SAMICoreDataType_ContextPrepareParameter;
        prepareProperty.dataObjectArray = new Object[1];
        prepareProperty.dataObjectArray[0] = prepareParameter;
        prepareProperty.dataArrayLen = 1;
        ret = core.SAMICoreSetProperty(SAMICorePropertyId.SAMICorePropertyID_Processor_ContextPrepare, prepareProperty);
        if (ret != 0) {
            System.out.println("SAMICorePropertyID_Processor_ContextPrepare failed, ret " + ret);
            return ret;
        }

        // 3. prepare for data processing
        // 3.1 prepare the input and output buffer for SAMICore process
        inputBlock = new SAMICoreBlock();
        outputBlock = new SAMICoreBlock();
        inputBlock.dataType =  SAMICoreDataType.SAMICoreDataType_AudioBuffer;
        inputBuffer =  new SAMICoreAudioBuffer();
        inputBuffer.numberChannels = numChannels;
        // numberSamples starts at the block size and is overwritten on every process call.
        inputBuffer.numberSamples = blocksize;
        inputBlock.audioData = new SAMICoreAudioBuffer[1];
        inputBlock.audioData[0] = inputBuffer;


        outputBlock.dataType = SAMICoreDataType.SAMICoreDataType_AudioBuffer;
        outputBuffer = new SAMICoreAudioBuffer();
        outputBuffer.numberChannels = numChannels;
        outputBuffer.numberSamples = blocksize;
        outputBlock.audioData = new SAMICoreAudioBuffer[1];
        outputBlock.audioData[0] = outputBuffer;
        return 0;
    }
    /**
     * process
     * */
    public int process(float[][] input, float[][] output,int numberSamples){
        int ret = 0;
        // Input and output must each have one row per channel given to init; stereo, for example,
        // needs two rows in each.
        if (numChannels != input.length || numChannels != output.length) {
            return -1;
        }
        // A channel row may hold at most blockSize samples, and output rows must be at least as
        // long as input rows.
        if (input[0].length > blockSize || output[0].length < input[0].length) {            return -1;
        }
        // numberSamples can be smaller than the rows; the pipeline passes 512 for a full block.
        inputBuffer.numberSamples = numberSamples;
        outputBuffer.numberSamples = numberSamples;
        // The arrays are attached by reference to buffers that init built once, so no buffers are
        // allocated per call.
        inputBuffer.data = input;
        outputBuffer.data = output;
        ret = this.core.SAMICoreProcess(inputBlock, outputBlock);
        if (ret != 0) {
            System.out.println("process audio data failed, ret " + ret);
            return ret;
        }
        return 0;
    }
    public void release(){
        // The flag turns a repeated release, or a release after handle creation failed, into a
        // no-op.
        if (initialized) {
            core.SAMICoreDestroyHandle();
            initialized = false;
        }
    }
}
