// Stands for the closed audio SDK (com.mammon.audiosdk, native, not served): a plain stand-in,
// called members only; processing scales the audio by the gain its voice preset holds.
package com.mammon.audiosdk.structures;

public class SAMICoreProcessorPrepareParameter {
    public int blockSize;
    public int sampleRate;
    public int numChannel;
}
