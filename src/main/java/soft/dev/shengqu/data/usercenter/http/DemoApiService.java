/*
 * Retrofit interface that maps each user-center call to a POST on a path relative to the client's
 * base URL. The single @Body argument is serialized as the JSON request body, and the reply
 * arrives as an Observable of BaseResponse wrapping the result type. HttpDataSourceImpl obtains
 * its implementation through ApiClient's create.
 */
package soft.dev.shengqu.data.usercenter.http;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.data.usercenter.bean.LoginRequest;
import soft.dev.shengqu.common.data.usercenter.bean.LoginResponse;
import soft.dev.shengqu.common.data.usercenter.bean.RefreshReqeust;
import soft.dev.shengqu.common.data.usercenter.bean.RefreshResult;
import soft.dev.shengqu.common.data.usercenter.bean.RegisterRequest;
import soft.dev.shengqu.common.data.usercenter.bean.RegisterResponse;
import soft.dev.shengqu.common.data.usercenter.bean.SendSmsRequest;
import soft.dev.shengqu.common.data.usercenter.bean.SendSmsResult;
import soft.dev.shengqu.common.data.usercenter.bean.UpdateRequest;
import soft.dev.shengqu.common.data.usercenter.bean.UpdateResponse;

public interface DemoApiService {
    /**
     * Every method repeats the Content-Type header because Retrofit annotations apply per method;
     * it marks the body as UTF-8 JSON.
     */
    @POST("rpc/users/login")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginRequest loginRequest);

    @POST("rpc/users/refresh/token")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<RefreshResult>> refreshToken(@Body RefreshReqeust registerRequest);

    @POST("rpc/users/register")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<RegisterResponse>> register(@Body RegisterRequest registerRequest);

    /**
     * This path sits under user-common/verifycode, unlike the other endpoints, which sit directly
     * under rpc/users.
     */
    @POST("rpc/users/user-common/verifycode/send")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<SendSmsResult>> sendSms(@Body SendSmsRequest machineIdSendSmsRequest);

    @POST("rpc/users/update")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<UpdateResponse>> updateUserInfo(@Body UpdateRequest sendSmsRequest);
}
