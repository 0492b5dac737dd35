/*
 * Login screen that gives BaseActivity the activity_login layout and the BR.viewModel binding id.
 * It leaves preInit, initView and observeToast empty.
 */
package soft.dev.zchat.account.activity;

import android.os.Bundle;

import app.binding.LoginBindingBase;

import soft.dev.shengqu.BR;
import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.activity.BaseActivity;
import soft.dev.zchat.account.vm.LoginViewModel;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity<LoginBindingBase, LoginViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    // data binding variable id of the view model
    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void preInit() {
    }

    @Override
    public void initView() {

    }

    @Override
    public void observeToast() {

    }


}
