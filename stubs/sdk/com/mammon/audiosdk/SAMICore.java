// Stands for the closed audio SDK (com.mammon.audiosdk, native, not served): a plain stand-in,
// called members only. A voice preset (the resource a handle is made from) holds one number as
// text, the gain that processing scales the audio by.
package com.mammon.audiosdk;

import com.mammon.audiosdk.enums.SAMICoreIdentify;
import com.mammon.audiosdk.enums.SAMICorePropertyId;
import com.mammon.audiosdk.structures.SAMICoreAudioBuffer;
import com.mammon.audiosdk.structures.SAMICoreBinaryContextCreateParameter;
import com.mammon.audiosdk.structures.SAMICoreBlock;
import com.mammon.audiosdk.structures.SAMICoreProperty;

import java.nio.charset.StandardCharsets;

public class SAMICore {
    private float gain;

    /** Reads the preset's gain from the binary resource; -1 when it holds none. */
    public int SAMICoreCreateHandleByIdentify(SAMICoreIdentify identify, Object parameter) {
        SAMICoreBinaryContextCreateParameter preset = (SAMICoreBinaryContextCreateParameter) parameter;
        try {
            gain = Float.parseFloat(new String(preset.resourceBuffer, 0, preset.resourceLen, StandardCharsets.US_ASCII).trim());
            return 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public int SAMICoreSetProperty(SAMICorePropertyId id, SAMICoreProperty property) {
        return 0;
    }

    /** Scales each input channel by the preset's gain into the output, numberSamples samples. */
    public int SAMICoreProcess(SAMICoreBlock input, SAMICoreBlock output) {
        SAMICoreAudioBuffer in = input.audioData[0];
        SAMICoreAudioBuffer out = output.audioData[0];
        for (int c = 0; c < in.numberChannels; c++) {
            for (int i = 0; i < in.numberSamples; i++) {
                out.data[c][i] = in.data[c][i] * gain;
            }
        }
        return 0;
    }

    public int SAMICoreDestroyHandle() {
        return 0;
    }
}
