/*
 * Sends a registration request with the phone, password and a fixed verify_code as form
 * parameters, and reports failures through the callback. The callback's onError runs on a non-200
 * or empty reply, on a transport failure, or on an exception thrown while posting.
 */
package account;

import android.content.Context;

import app.network.HttpService;
import app.network.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import soft.dev.shengqu.common.api.BaseApi;

import app.util.StringUtils;

public class RegisterApi extends BaseApi {
    public void register(Context context,String phone,String password,final RegisterCallback callback){
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("verify_code", "123456");
        HttpService http = new HttpService(context);
        http.setListener(new ResponseCallback() {
            @Override
            public void onSuccess(int code, Map<String, String> headers, String response) {
                if(code==200 && !StringUtils.isEmpty(response)){

                }else{
                    // A non-200 code or an empty body gets a generic error.
                    if(callback!=null){callback.onError(new Exception("unknow error."));}
                }
            }

            @Override
            public void onFailure(int code, String status) {
                if(callback!=null){callback.onError(new Exception(status));}
            }
        });
        try {
            http.post("http://dev-server.example:9830/rpc/users/register", null, params);
        } catch (Exception e){
            // Exceptions thrown by post itself are reported the same way as onFailure.
            if(callback!=null){callback.onError(e);}
        }
    }
}
