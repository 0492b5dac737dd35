/*
 * Serializable recorder status: idle, recording, paused or stopped, numbered 0 to 3 and starting
 * idle.
 */
package soft.dev.shengqu.pub.data;

import java.io.Serializable;

public class RecordState implements Serializable {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_STOP = 3;

    public int recordState = STATE_IDLE;
}
