/*
 * account starts empty and holds the input; loginClick only checks it, showing a toast when it is
 * empty or null (TextUtils.isEmpty treats both alike), and does nothing else on a filled account.
 */
package soft.dev.zchat.account.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.ClickCallback;
import soft.dev.shengqu.common.base.BaseModel;
import soft.dev.shengqu.common.base.BaseViewModel;

/**
 * 账号登录页：account 与输入框双向绑定；loginClick 提示尚未填写账号。
 */
public class LoginViewModel extends BaseViewModel<BaseModel> {

    public ObservableField<String> account = new ObservableField<>("");

    public ClickCallback<Boolean> loginClick = new ClickCallback<>(() -> {
        if (TextUtils.isEmpty(account.get())) {
            showToast("请输入账号");
        }
    });

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }
}
