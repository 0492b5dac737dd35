/*
 * Thin data layer for the registration flow. Each method passes its argument straight to one
 * AccountApi call and returns that call's RxJava Observable unchanged, so subscribing, threading
 * and error handling are left to the caller.
 */
package soft.dev.zchat.account.data;

import com.google.gson.JsonObject;

import app.account.AccountApi;

import io.reactivex.Observable;

import soft.dev.shengqu.common.base.BaseModel;
import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.data.usercenter.bean.AvatarResult;
import soft.dev.shengqu.common.data.usercenter.bean.CancelRegisterResult;
import soft.dev.shengqu.common.data.usercenter.bean.UpdateResponse;
import soft.dev.zchat.account.data.bean.UpdateUser;

public class RegisterRepository extends BaseModel {
    /**
     * One AccountApi instance per repository, created along with it.
     */
    private final AccountApi accountApi = new AccountApi();

    public Observable<BaseResponse<CancelRegisterResult>> cancelUnRegister(JsonObject body) {
        return accountApi.cancelUnRegister(body);
    }

    public Observable<BaseResponse<UpdateResponse>> updateInfo(UpdateUser updateUser) {
        return accountApi.updateInfo(updateUser);
    }

    public Observable<BaseResponse<AvatarResult>> getAvatarList(JsonObject body) {
        return accountApi.getAvatarList(body);
    }
}
