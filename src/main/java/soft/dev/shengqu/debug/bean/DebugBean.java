/*
 * Serializable model for one switch row: display text, its store key, and checked state.
 */
package soft.dev.shengqu.debug.bean;

import java.io.Serializable;

public class DebugBean implements Serializable {
    public String title;
    public String subTitle;
    public String key;
    public boolean isChecked;
}
