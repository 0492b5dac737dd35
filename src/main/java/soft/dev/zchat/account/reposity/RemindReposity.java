/*
 * Repository type that adds no state or behaviour beyond what BaseModel provides.
 */
package soft.dev.zchat.account.reposity;

import soft.dev.shengqu.common.base.BaseModel;

public class RemindReposity extends BaseModel {
    public RemindReposity() {
        super();
    }
}
