/*
 * Fetches the shared app configuration and copies three fields of the result into the AppConfig
 * singleton. Callers reach one shared instance through getInstance. Each load call builds a fresh
 * AppConfigRepository and runs the request through RxTransformers.ioMainTransformer. On success it
 * writes the share filter image URL, the update info and the CDN URL.
 */
package app.config;

import com.blankj.utilcode.util.LogUtils;

import soft.dev.shengqu.common.config.AppConfigRequest;

import app.util.RxTransformers;

public class AppConfigLoader {

    public static AppConfigLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        public static AppConfigLoader instance = new AppConfigLoader();

        public static AppConfigLoader getInstance() {
            return instance;
        }
    }


    /**
     * Replaces service on every call, so a later load discards the earlier repository. Failures
     * are only logged under the tag appConfig and leave AppConfig unchanged.
     */
    public void load() {
        service = new AppConfigRepository();
        service.fetchAppConfig(new AppConfigRequest())
                .compose(RxTransformers.ioMainTransformer())
                .subscribe(data -> {
                    // A response with a null result is ignored, so AppConfig keeps whatever it
                    // held before.
                    if (data.getResult() != null) {
                        AppConfig config = AppConfig.INSTANCE;
                        config.setBaseUrl(data.getResult().getShareFilterDefaultImageUrl());
                        config.setUpdateInfo(data.getResult().getUpdateInfo());
                        config.setCdnUrl(data.getResult().getCdn());
                    }
                }, throwable -> LogUtils.i("appConfig", throwable.toString()));
    }

    public AppConfigRepository service;
}
