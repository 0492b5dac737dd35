/*
 * Declares the login layout's three views and the nullable view model that LoginBinding reads in
 * executeBindings.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.dev.zchat.account.vm.LoginViewModel;

public abstract class LoginBindingBase extends ViewDataBinding {

    /**
     * Set through LoginBinding.setViewModel. While it is null, the bound text is null and the
     * account slot is unregistered.
     */
    public @Nullable LoginViewModel viewModel;
    public final TextView loginButton;
    public final EditText accountInput;
    public final EditText passwordInput;

    /**
     * The order is button, account input, password input.
     */
    public LoginBindingBase(Object component, View root, int localFieldCount, TextView btnLogin, EditText etAccount, EditText etPass) {
        super(component, root, localFieldCount);
        this.loginButton = btnLogin;
        this.accountInput = etAccount;
        this.passwordInput = etPass;
    }
}
