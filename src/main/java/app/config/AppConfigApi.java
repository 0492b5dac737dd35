/*
 * Declares the Retrofit endpoint that posts an AppConfigRequest as the request body and emits the
 * response, wrapped in BaseResponse, as an RxJava Observable.
 */
package app.config;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.config.AppConfigRequest;
import soft.dev.shengqu.common.config.AppConfigResponse;

public interface AppConfigApi {

    @POST("/rpc/app/config/common")
    Observable<BaseResponse<AppConfigResponse>> fetchAppConfig(@Body AppConfigRequest params);
}
