/*
 * Singleton whose login reports a result at once, with no network or storage step: it hands a
 * non-null callback a fixed number string and an empty string, and does nothing for a null
 * callback.
 */
package app.login2;

public class LoginHelper {

    public static LoginHelper getInstance() {
        return LoginHelper.InstanceHolder.getInstance();
    }

    public void login(LoginCallback loginCallback){

        if(loginCallback!=null){
            loginCallback.onResult("13800000000","");
        }

    }

    public static final class InstanceHolder {
        public static LoginHelper INSTANCE = new LoginHelper();

        public static  LoginHelper getInstance() {
            return INSTANCE;
        }
    }
}
