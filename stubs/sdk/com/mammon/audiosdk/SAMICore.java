// Stands for the closed audio SDK (com.mammon.audiosdk, native, not served): a plain stand-in,
// called members only; processing passes the audio through unchanged.
package com.mammon.audiosdk;

import com.mammon.audiosdk.enums.SAMICoreIdentify;
import com.mammon.audiosdk.enums.SAMICorePropertyId;
import com.mammon.audiosdk.structures.SAMICoreAudioBuffer;
import com.mammon.audiosdk.structures.SAMICoreBlock;
import com.mammon.audiosdk.structures.SAMICoreProperty;

public class SAMICore {
    public int SAMICoreCreateHandleByIdentify(SAMICoreIdentify identify, Object parameter) {
        return 0;
    }

    public int SAMICoreSetProperty(SAMICorePropertyId id, SAMICoreProperty property) {
        return 0;
    }

    /** Copies each input channel to the output for numberSamples samples. */
    public int SAMICoreProcess(SAMICoreBlock input, SAMICoreBlock output) {
        SAMICoreAudioBuffer in = input.audioData[0];
        SAMICoreAudioBuffer out = output.audioData[0];
        for (int c = 0; c < in.numberChannels; c++) {
            System.arraycopy(in.data[c], 0, out.data[c], 0, in.numberSamples);
        }
        return 0;
    }

    public int SAMICoreDestroyHandle() {
        return 0;
    }
}
