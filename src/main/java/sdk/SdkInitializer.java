package sdk;

import android.app.Application;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import app.util.Logger2;

/**
 * 外部SDK初始化: the one-click verification SDK starts with the app, so the splash finds it ready.
 */
public class SdkInitializer {

    public static void init(Application application) {
        JVerificationInterface.init(application,
                (code, msg) -> Logger2.debug("SdkInitializer", "verify init: " + code + " " + msg));
    }
}
