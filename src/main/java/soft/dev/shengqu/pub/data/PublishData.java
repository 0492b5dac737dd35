/*
 * Serializable state for one publish attempt: recording times, the image, audio paths and format,
 * plus an idle or to-publish flag.
 */
package soft.dev.shengqu.pub.data;

import java.io.Serializable;

public class PublishData implements Serializable {

    public static final int STATE_IDLE = 0;
    public static final int STATE_TO_PUB = 1;


    /**
     * Starts idle; STATE_TO_PUB is the only other defined value.
     */
    public int state = STATE_IDLE;

    public long recordStartTime = 0;
    public long recordStopTime = 0;

    public String bgImage;
    public String audioPath;
    public long recordTime;
    public String style;

    public String filteredPath;
    public String audioFormat;

    public long combinedTime = 0;
}
