/*
 * Copies the first audio track of one file and the first video track of another, unchanged, into a
 * new MP4. muxTracks opens both sources and picks the tracks through selectTrack. It adds video
 * and then audio to the muxer, starts it, and copies every sample of each track in turn through
 * copy, which reuses one 1 MiB buffer. A missing track or any thrown exception returns false. Both
 * extractors, and the muxer once created, are released in finally.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

/**
 * Puts an audio file's track and a silent video's track into one MP4 through MediaMuxer.
 */
public class TrackMuxer {
    /**
     * Each sample read must fit in this buffer, which both tracks reuse.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    /** true when the MP4 was written. */
    public boolean muxTracks(String audioPath, String videoPath, String destPath) {
        MediaExtractor audio = new MediaExtractor();
        MediaExtractor video = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean started = false;
        try {
            audio.setDataSource(audioPath);
            video.setDataSource(videoPath);
            int audioIn = selectTrack(audio, "audio/");
            int videoIn = selectTrack(video, "video/");
            // This returns before the muxer is constructed, so no output file is created here when
            // either track is missing.
            if (audioIn < 0 || videoIn < 0) {
                return false;
            }
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Both tracks must be added before start. The returned output indices, not the source
            // indices, are what writeSampleData takes.
            int videoOut = muxer.addTrack(video.getTrackFormat(videoIn));
            int audioOut = muxer.addTrack(audio.getTrackFormat(audioIn));
            muxer.start();
            started = true;
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            // The video samples are all written first, then the audio samples.
            copy(video, muxer, videoOut, buffer);
            copy(audio, muxer, audioOut, buffer);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            audio.release();
            video.release();
            if (muxer != null) {
                try {
                    // stop is only called after a successful start, hence the flag. A failure
                    // while stopping or releasing is ignored.
                    if (started) muxer.stop();
                    muxer.release();
                } catch (IllegalStateException ignored) {
                }
            }
        }
    }

    private int selectTrack(MediaExtractor extractor, String prefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            // The first match wins. The track is also selected on the extractor so that
            // readSampleData returns its samples.
            if (mime != null && mime.startsWith(prefix)) {
                extractor.selectTrack(i);
                return i;
            }
        }
        return -1;
    }

    private void copy(MediaExtractor extractor, MediaMuxer muxer, int track, ByteBuffer buffer) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            // A negative size means the selected track has no more samples.
            if (size < 0) {
                break;
            }
            // Offset is 0 because readSampleData fills the buffer from its start. Time and flags
            // come from the source sample.
            info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
            muxer.writeSampleData(track, buffer, info);
            extractor.advance();
        }
    }
}
