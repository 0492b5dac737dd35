/*
 * Wraps a Retrofit Service for the account endpoints. The service is built once per AccountApi
 * from the ApiClient of app.http. Each public method passes its argument straight to the matching
 * Service method and returns that Observable unchanged. Callers subscribe to run the request and
 * unwrap BaseResponse themselves. Nothing here adds parameters, threading or error handling.
 */
package app.account;

import com.google.gson.JsonObject;

import app.http.ApiClient;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.data.usercenter.bean.AvatarResult;
import soft.dev.shengqu.common.data.usercenter.bean.CancelRegisterResult;
import soft.dev.shengqu.common.data.usercenter.bean.LoginRequest;
import soft.dev.shengqu.common.data.usercenter.bean.LoginResponse;
import soft.dev.shengqu.common.data.usercenter.bean.SendSmsRequest;
import soft.dev.shengqu.common.data.usercenter.bean.SendSmsResult;
import soft.dev.shengqu.common.data.usercenter.bean.UpdateResponse;
import soft.dev.zchat.account.data.bean.UpdateUser;

/**
 * The RxJava account requests (SMS code, login, pending cancellation, registration data), on the
 * app's server.
 */
public class AccountApi {

    /**
     * Paths are relative to the client's base URL. Each call is a POST whose body is serialized by
     * the client's converter.
     */
    interface Service {
        @POST("rpc/users/user-common/verifycode/send")
        Observable<BaseResponse<SendSmsResult>> sendSmsCode(@Body SendSmsRequest request);

        @POST("rpc/users/login")
        Observable<BaseResponse<LoginResponse>> login(@Body LoginRequest request);

        /**
         * Both cancelRegister and cancelUnRegister reach this one endpoint.
         */
        @POST("rpc/users/user/cancel/revoke")
        Observable<BaseResponse<CancelRegisterResult>> cancelRegister(@Body JsonObject body);

        @POST("rpc/users/update")
        Observable<BaseResponse<UpdateResponse>> updateInfo(@Body UpdateUser updateUser);

        @POST("rpc/users/user-common/avatars")
        Observable<BaseResponse<AvatarResult>> getAvatarList(@Body JsonObject body);
    }

    /**
     * Built when AccountApi is constructed, so ApiClient.getInstance() must already work at that
     * point.
     */
    private final Service service = ApiClient.getInstance().create(Service.class);

    public Observable<BaseResponse<SendSmsResult>> sendSmsCode(SendSmsRequest request) {
        return service.sendSmsCode(request);
    }

    public Observable<BaseResponse<LoginResponse>> login(LoginRequest request) {
        return service.login(request);
    }

    public Observable<BaseResponse<CancelRegisterResult>> cancelRegister(JsonObject body) {
        return service.cancelRegister(body);
    }

    /** Registration's name for giving up the pending cancellation. */
    public Observable<BaseResponse<CancelRegisterResult>> cancelUnRegister(JsonObject body) {
        // Sends the same request as cancelRegister; only the method name differs for its callers.
        return service.cancelRegister(body);
    }

    public Observable<BaseResponse<UpdateResponse>> updateInfo(UpdateUser updateUser) {
        return service.updateInfo(updateUser);
    }

    public Observable<BaseResponse<AvatarResult>> getAvatarList(JsonObject body) {
        return service.getAvatarList(body);
    }
}
