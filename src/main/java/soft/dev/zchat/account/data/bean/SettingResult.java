/*
 * Serializable key, value and ext string triple for one setting entry.
 */
package soft.dev.zchat.account.data.bean;

import java.io.Serializable;

public class SettingResult implements Serializable {
    public String key;
    public String value;
    public String ext;
}
