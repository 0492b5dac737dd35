package soft.dev.shengqu.reposity;

import soft.dev.shengqu.common.base.BaseModel;

/**
 * The splash screen's model: it requests nothing itself.
 */
public class SplashReposity extends BaseModel {
}
