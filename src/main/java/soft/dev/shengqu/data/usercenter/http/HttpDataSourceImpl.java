/*
 * Implements HttpDataSource by building a new request object on each call and passing it to a
 * DemoApiService proxy made from the shared ApiClient. Only the SMS request gets a field set here;
 * the other requests go out with whatever their constructors leave. Retrofit's RxJava Observables
 * are cold, so nothing is sent until a caller subscribes to the returned Observable.
 */
package soft.dev.shengqu.data.usercenter.http;

import app.http.ApiClient;

import io.reactivex.Observable;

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
import soft.dev.shengqu.data.usercenter.HttpDataSource;

public class HttpDataSourceImpl implements HttpDataSource {
    DemoApiService apiService;

    {
        // An instance initializer runs before any constructor body, so apiService is ready before
        // any method of the object can be called.
        apiService = ApiClient.getInstance().create(DemoApiService.class);
    }

    @Override
    public Observable<BaseResponse<LoginResponse>> login() {
        // A fresh request is made per call, so no state carries over between calls.
        LoginRequest loginRequest = new LoginRequest();
        return apiService.login(loginRequest);
    }

    @Override
    public Observable<BaseResponse<RefreshResult>> refreshToken() {
        RefreshReqeust reqeust = new RefreshReqeust();
        return apiService.refreshToken(reqeust);
    }

    @Override
    public Observable<BaseResponse<RegisterResponse>> register() {
        RegisterRequest registerRequest = new RegisterRequest();
        return apiService.register(registerRequest);
    }

    @Override
    public Observable<BaseResponse<SendSmsResult>> sendSms() {
        SendSmsRequest smsRequest = new SendSmsRequest();
        // The phone number is fixed in code, so every call asks for a code for the same number.
        smsRequest.phone = "13000000000";
        return apiService.sendSms(smsRequest);
    }

    @Override
    public Observable<BaseResponse<UpdateResponse>> updateUserInfo() {
        UpdateRequest registerRequest = new UpdateRequest();
        return apiService.updateUserInfo(registerRequest);
    }

}
