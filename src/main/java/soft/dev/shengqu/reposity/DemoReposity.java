/*
 * Every request is passed through to one HttpDataSourceImpl created with the repository, and the
 * Observable it returns goes back unchanged, with no caching or threading added here. Implementing
 * HttpDataSource itself lets a caller hold the repository wherever a data source is expected.
 */
package soft.dev.shengqu.reposity;

import io.reactivex.Observable;

import soft.dev.shengqu.common.base.BaseModel;
import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.data.usercenter.bean.LoginResponse;
import soft.dev.shengqu.common.data.usercenter.bean.RefreshResult;
import soft.dev.shengqu.common.data.usercenter.bean.RegisterResponse;
import soft.dev.shengqu.common.data.usercenter.bean.SendSmsResult;
import soft.dev.shengqu.common.data.usercenter.bean.UpdateResponse;
import soft.dev.shengqu.data.usercenter.HttpDataSource;
import soft.dev.shengqu.data.usercenter.http.HttpDataSourceImpl;

/**
 * The demo screen's model: the user-centre requests of HttpDataSource.
 */
public class DemoReposity extends BaseModel implements HttpDataSource {

    /**
     * One implementation per repository; all five methods share it.
     */
    private final HttpDataSource httpDataSource = new HttpDataSourceImpl();

    @Override
    public Observable<BaseResponse<LoginResponse>> login() {
        return httpDataSource.login();
    }

    @Override
    public Observable<BaseResponse<RefreshResult>> refreshToken() {
        return httpDataSource.refreshToken();
    }

    @Override
    public Observable<BaseResponse<RegisterResponse>> register() {
        return httpDataSource.register();
    }

    @Override
    public Observable<BaseResponse<SendSmsResult>> sendSms() {
        return httpDataSource.sendSms();
    }

    @Override
    public Observable<BaseResponse<UpdateResponse>> updateUserInfo() {
        return httpDataSource.updateUserInfo();
    }
}
