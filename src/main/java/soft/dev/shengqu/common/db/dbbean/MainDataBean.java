package soft.dev.shengqu.common.db.dbbean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing fields changes the computed one.
 */
public class MainDataBean implements Serializable {

    public long id;
    public String content;
    public long postId;

}
