// Stands for the closed audio SDK (com.mammon.audiosdk, native, not served): a plain stand-in,
// called members only; processing scales the audio by the gain its voice preset holds.
package com.mammon.audiosdk.structures;

public class SAMICoreAudioBuffer {
    public int numberChannels;
    public int numberSamples;
    public float[][] data;
}
