/*
 * A shared contract for opening an audio file and reading decoded chunks into byte arrays.
 */
package decode;

import soft.dev.shengqu.common.audioformat.AudioFormatCustom;

public interface AudioDecoder {
    int open(String  filePath, int frames_one_time, AudioFormatCustom format);
    int read2(byte[] buf);
    void release();
}
