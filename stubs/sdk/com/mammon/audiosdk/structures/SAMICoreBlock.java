// Stands for the closed audio SDK (com.mammon.audiosdk, native, not served): a plain stand-in,
// called members only; processing passes the audio through unchanged.
package com.mammon.audiosdk.structures;

import com.mammon.audiosdk.enums.SAMICoreDataType;

public class SAMICoreBlock {
    public SAMICoreDataType dataType;
    public SAMICoreAudioBuffer[] audioData;
}
