/*
 * Wraps the AppConfigApi proxy that ApiClient creates when the repository is constructed. Fetch
 * calls pass straight through, and the Observable comes back unsubscribed, so callers choose
 * scheduling and subscription.
 */
package app.config;

import app.http.ApiClient;

import io.reactivex.Observable;

import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.config.AppConfigRequest;
import soft.dev.shengqu.common.config.AppConfigResponse;

public class AppConfigRepository {
    public AppConfigApi api;

    public AppConfigRepository() {
        api = ApiClient.getInstance().create(AppConfigApi.class);
    }

    public Observable<BaseResponse<AppConfigResponse>> fetchAppConfig(AppConfigRequest params) {
        return api.fetchAppConfig(params);
    }
}
