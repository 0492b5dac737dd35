/*
 * Serializable description of one voice filter; FilterFragment matches entries by id and plays
 * voiceDemo when one is picked.
 */
package soft.dev.shengqu.pub.api.data;

import java.io.Serializable;

public class SoundFilter implements Serializable {
    public String speakerName;
    public String description;
    public long id;
    public String image;
    public String imageFilter;
    public String imageBig;
    public int isRemote;
    public String speaker;
    public String voiceDemo;

    /**
     * FilterFragment checks this flag to choose an initial selection when no pending id is set.
     */
    public boolean selected = false;

    public SoundFilter() {

    }

    public SoundFilter(String speakerName) {
        this.speakerName = speakerName;
    }
}
