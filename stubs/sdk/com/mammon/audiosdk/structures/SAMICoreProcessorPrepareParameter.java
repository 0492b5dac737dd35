// Stands for the closed audio SDK (com.mammon.audiosdk, native, not served): a plain stand-in,
// called members only; processing passes the audio through unchanged.
package com.mammon.audiosdk.structures;

public class SAMICoreProcessorPrepareParameter {
    public int blockSize;
    public int sampleRate;
    public int numChannel;
}
