package soft.dev.shengqu.common.config;

import java.io.Serializable;

/**
 * app 配置请求实体
 */

public class AppConfigRequest implements Serializable {

}
