/*
 * Plays 16-bit PCM through an Android AudioTrack in streaming mode. open builds and starts the
 * track from the given format, write pushes bytes to it, and close releases it, so open must come
 * before write.
 */
package app.audio.output;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import soft.dev.shengqu.common.audioformat.AudioFormatCustom;

public class AudioTrackPlayer {
    public AudioFormatCustom format;
    public AudioTrack track;

    public int open(AudioFormatCustom format) {
        this.format = format;
        // Any channel count other than 2 is played as mono.
        int channelLayout = AudioFormat.CHANNEL_OUT_MONO;
        if(format.channelCount == 2) {
            channelLayout = AudioFormat.CHANNEL_OUT_STEREO;
        }

        // The platform minimum is raised to at least 2048 bytes; for example, a reported minimum
        // of 1024 gives a 2048-byte track buffer.
        int needDataBuffSize = AudioTrack.getMinBufferSize(format.sampleRate,channelLayout, AudioFormat.ENCODING_PCM_16BIT);
        track = new AudioTrack(AudioManager.STREAM_MUSIC,
                format.sampleRate,channelLayout,
                AudioFormat.ENCODING_PCM_16BIT,
                Math.max(needDataBuffSize,2048),
                AudioTrack.MODE_STREAM);

        //start play
        track.play();
        return 0;
    }

    public void close() {
        if (this.track != null) {
            this.track.release();
        }
    }

    public int write(byte[] buffer, int length) {
        // Float data is refused with -1 because the track is fixed to 16-bit encoding; otherwise
        // the track's byte count or error code is returned.
        if(this.format.format == AudioFormatCustom.DataFormat.F32) {
            return -1;
        }else{
            return track.write(buffer,0,length);
        }
    }

}
