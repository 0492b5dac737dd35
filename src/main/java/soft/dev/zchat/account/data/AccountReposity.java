/*
 * Declares account storage and login calls on the shared BaseModel: setters for user name and
 * password, matching getters, and an RxJava Observable login.
 */
package soft.dev.zchat.account.data;

import io.reactivex.Observable;

import soft.dev.shengqu.common.base.BaseModel;

public class AccountReposity extends BaseModel {

    public void saveUserName(String str) {
    }

    public void savePassword(String str) {
    }

    public String getUserName() {
        return null;
    }

    public String getPassword() {
        return null;
    }

    public Observable<Object> login() {
        return null;
    }
}
