/*
 * Serializable marker for the active publish step (filter selection, recording or picture),
 * starting at filter selection.
 */
package soft.dev.shengqu.pub.data;

import java.io.Serializable;

public class PublishState implements Serializable {
    public static final int PUBLISH_STATE_SELECT_FILTER = 0;
    public static final int PUBLISH_STATE_RECORD = 1;
    public static final int PUBLISH_STATE_PICTURE = 2;

    public int publishState = PUBLISH_STATE_SELECT_FILTER;
}
