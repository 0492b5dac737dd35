/*
 * Serializable pair of public app key and token fields, with no behavior.
 */
package soft.dev.shengqu.pub.api.data;

import java.io.Serializable;

public class SDKInfo implements Serializable {
    public String appKey;
    public String appToken;
}
