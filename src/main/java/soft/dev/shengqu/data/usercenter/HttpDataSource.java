/*
 * Declares the user-center calls, each returning an RxJava Observable of a BaseResponse that wraps
 * the call's result type. No method takes arguments, so each implementation builds its own request
 * body, as HttpDataSourceImpl does with DemoApiService.
 */
package soft.dev.shengqu.data.usercenter;

import io.reactivex.Observable;

import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.data.usercenter.bean.LoginResponse;
import soft.dev.shengqu.common.data.usercenter.bean.RefreshResult;
import soft.dev.shengqu.common.data.usercenter.bean.RegisterResponse;
import soft.dev.shengqu.common.data.usercenter.bean.SendSmsResult;
import soft.dev.shengqu.common.data.usercenter.bean.UpdateResponse;

public interface HttpDataSource {
    /**
     * 登录
     */
    Observable<BaseResponse<LoginResponse>> login();

    //刷新token
    Observable<BaseResponse<RefreshResult>> refreshToken();

    //注册
    Observable<BaseResponse<RegisterResponse>> register();

    Observable<BaseResponse<SendSmsResult>> sendSms();

    Observable<BaseResponse<UpdateResponse>> updateUserInfo();

}
