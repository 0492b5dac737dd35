/*
 * Serializable holder for one avatar choice: the image string plus whether it is currently marked
 * as selected.
 */
package soft.dev.zchat.account.data.bean;

import java.io.Serializable;

public class AvatarBean implements Serializable {
    public String avatar;
    public boolean isSelect;

    public AvatarBean() {
    }

    public AvatarBean(String avatar, boolean isSelect) {
        this.avatar = avatar;
        this.isSelect = isSelect;
    }
}
