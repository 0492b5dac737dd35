/*
 * Launch screen that gates entry on a privacy reminder dialog and then routes the user. Without a
 * stored confirmation it shows the dialog; otherwise it fetches the app config and compares the
 * server's reminder timestamp with the one stored locally, showing the dialog again with the
 * server text when the local one is older. Confirming records the confirmation, initialises SDKs
 * once and leads to checkLoginAndVerify. That method opens the main screen for a logged-in
 * partner, or else runs the verification SDK init, availability check and pre-login to choose
 * between the auth and phone screens.
 */
package soft.dev.shengqu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import app.analytics2.Analytics;
import app.binding2.SplashBinding;
import app.dialog.AppInitializer;
import app.dialog.DialogHelper;
import navigation.AppNavigator;
import app.config.AppConfigRepository;
import session.SessionManager;
import soft.dev.shengqu.R;
import soft.dev.shengqu.common.activity.BaseActivity;
import soft.dev.shengqu.common.config.AppConfigRequest;
import soft.dev.shengqu.common.config.AppConfigResponse;
import soft.dev.shengqu.common.config.Tips;
import soft.dev.shengqu.vm.SplashViewModel;
import app.util.KvStore;
import soft.dev.shengqu.common.util.Logger;
import app.util.RxTransformers;
import app.util.StringUtils;

@Route(path = "/app/splash")
public class SplashActivity extends BaseActivity<SplashBinding, SplashViewModel> implements CancelAdapt {

    public AppConfigRepository appConfigService;
    public String shareId;
    /**
     * Reminder timestamp from the server config, as a decimal string; stored locally on confirm
     * and compared in checkLocalReminder.
     */
    public String serverReminder;
    /**
     * Snapshot of the stored confirmation flag taken in onCreate; it is not updated when the user
     * confirms later in the same session.
     */
    public boolean reminderConfirmed = false;

    /**
     * Listener for the second, exit-confirmation dialog: confirming proceeds exactly like the
     * reminder dialog, cancelling closes the splash.
     */
    public DialogHelper.DialogListener exitReminderListener = new DialogHelper.DialogListener() {
        @Override
        public void onConfirm() {
            // SDK init runs only on the first confirmation; the flag is written right after, so a
            // repeat confirmation skips it.
            if (!KvStore.getBoolean("key_reminder_confirmed", false)) {
                AppInitializer.initSdks(getApplication());
            }
            KvStore.putBoolean("key_reminder_confirmed", true);
            // Saving the server timestamp makes the next launch see equal values and skip the
            // dialog; an empty server value leaves the stored time untouched.
            if (!StringUtils.isEmpty(serverReminder)) {
                KvStore.putString("key_c_reminder", serverReminder);
            }
            checkLoginAndVerify();
        }

        @Override
        public void onCancel() {
            finish();
        }

        @Override
        public void onDismiss() {

        }
    };
    public DialogHelper.DialogListener reminderListener = new DialogHelper.DialogListener() {
        @Override
        public void onConfirm() {
            if (!KvStore.getBoolean("key_reminder_confirmed", false)) {
                AppInitializer.initSdks(getApplication());
            }
            KvStore.putBoolean("key_reminder_confirmed", true);
            if (!StringUtils.isEmpty(serverReminder)) {
                KvStore.putString("key_c_reminder", serverReminder);
            }
            checkLoginAndVerify();
        }

        @Override
        public void onCancel() {
            // Declining the reminder does not exit at once; it opens a confirmation dialog whose
            // cancel finishes the activity.
            DialogHelper.showConfirmDialog(SplashActivity.this, exitReminderListener);
        }

        @Override
        public void onDismiss() {

        }
    };

    /**
     * Empty body: status bar color requests from the base class have no effect on this screen.
     */
    @Override
    public void setStatusBarColor(int color) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reminderConfirmed = KvStore.getBoolean("key_reminder_confirmed", false);
        if (!reminderConfirmed) {
            showReminderDialog("");
        } else {
            requestAppConfig();
        }
        // Stores the share id for checkLoginAndVerify, which passes it on when opening the main
        // screen.
        parseShareId(getIntent());
    }

    public final void parseShareId(final Intent intent) {
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        // A missing intent, missing data URI or absent "id" parameter leaves shareId null.
        shareId = uri.getQueryParameter("id");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The logo's top margin and the ad's bottom margin are reduced by the status bar height
        // before both views are made visible, so they first appear in their adjusted positions.
        FrameLayout.LayoutParams logoParams = (FrameLayout.LayoutParams) binding.logoView.getLayoutParams();
        logoParams.topMargin -= getStatusBarHeight();
        binding.logoView.setLayoutParams(logoParams);
        FrameLayout.LayoutParams adParams = (FrameLayout.LayoutParams) binding.adView.getLayoutParams();
        adParams.bottomMargin -= getViewStatusBarHeight(binding.getRoot());
        binding.adView.setLayoutParams(adParams);
        binding.logoView.setVisibility(View.VISIBLE);
        binding.adView.setVisibility(View.VISIBLE);
    }

    //本地提醒时间早于服务端时重新弹出提醒
    public final void checkLocalReminder(String content) {
        String localReminder = KvStore.getString("key_c_reminder");
        Logger.info("localReminder:", localReminder);
        Logger.info("serverReminder:", serverReminder);
        if (reminderConfirmed) {
            // If either stored or server value is empty, no comparison is possible and login
            // proceeds directly.
            if (StringUtils.isEmpty(localReminder) || StringUtils.isEmpty(serverReminder)) {
                checkLoginAndVerify();
                return;
            }
            // Example: a stored "1000" and a server "2000" parse to 1000 < 2000, so the dialog is
            // shown with the server text; "2000" against "2000" goes straight to login.
            if (Long.parseLong(localReminder) < Long.parseLong(serverReminder)) {
                showReminderDialog(content);
            } else {
                checkLoginAndVerify();
            }
        } else {
            // Without a prior confirmation the dialog is shown with empty content, which also
            // stamps the current time locally.
            showReminderDialog("");
        }
    }

    //请求配置文件
    @SuppressLint("CheckResult")
    public void requestAppConfig() {
        appConfigService = new AppConfigRepository();
        AppConfigRequest appConfigRequest = new AppConfigRequest();
        appConfigService.fetchAppConfig(appConfigRequest).compose(RxTransformers.ioMainTransformer())
                .subscribe(baseResponse -> {
                    // Only a non-null result is acted on. With no tips, a confirmed user goes on
                    // to login and others get the reminder dialog; with tips, the server reminder
                    // is kept and compared against the local one.
                    if (baseResponse.getResult() != null) {
                        Tips tips = ((AppConfigResponse) baseResponse.getResult()).getTips();
                        if (tips == null) {
                            if (reminderConfirmed) {
                                checkLoginAndVerify();
                            } else {
                                showReminderDialog("");
                            }
                        } else {
                            serverReminder = tips.getReminder();
                            checkLocalReminder(tips.getText());
                        }
                    }
                }, throwable -> {
                    // A failed config request does not block launch; it skips the reminder
                    // comparison and goes straight to login.
                    LogUtils.i("appConfig", throwable.toString());
                    checkLoginAndVerify();
                });
    }

    public final void checkLoginAndVerify() {
        boolean isLogin = SessionManager.getInstance().isLoggedIn();
        boolean isbinding = SessionManager.getInstance().isPartner();

        // Only a user who is both logged in and a partner goes to the main screen; everyone else
        // takes the verification path, initialising the SDK first when needed and continuing in
        // onVerifyInitResult.
        if (isLogin && isbinding) {
            Analytics.aliasUserId(getApplication(), SessionManager.getInstance().getUid());
            AppNavigator.openMain(this, "", null, "token自动登录", shareId);
            finish();
        } else if (!JVerificationInterface.isInitSuccess()) {
            JVerificationInterface.init(this, this::onVerifyInitResult);
        } else {
            ensureVerifyEnabled();
        }
    }

    public final void ensureVerifyEnabled() {
        // When verification is unavailable the user falls back to the phone screen and the splash
        // closes.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            Logger.info("preLogin:", "[2016],msg = 当前网络环境不支持认证");
            AppNavigator.openPhone(this);
            finish();
        } else {
            preLoginVerify();
        }
    }

    /**
     * @param code 状态码。  8000 代表请求成功
     * @param msg  失败描述
     */
    private void onVerifyInitResult(int code, final String msg) {
        Logger.info("JVerificationInterface init:", "[" + code + "]message=" + msg);
        // Only 8000 continues to the availability check; any other code falls back to the phone
        // screen.
        if (code == 8000) {
            //成功
            ensureVerifyEnabled();
        } else {
            AppNavigator.openPhone(this);
            finish();
        }
    }

    public final void preLoginVerify() {
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            Logger.info("preLogin:", "[2016],msg = 当前网络环境不支持认证");
            AppNavigator.openPhone(this);
            finish();
        } else {
            // The result arrives in onPreLoginResult, which opens the next screen and finishes.
            JVerificationInterface.preLogin(this, 5000, this::onPreLoginResult);
        }
    }

    /**
     * @param code status code
     * @param msg  result message
     */
    private void onPreLoginResult(int code, final String msg, final String result, final String securityNum) {
        Logger.info("preLogin:", "[" + code + "]message=" + msg + ",securityNum=" + securityNum);
        // Only code 7000 opens the auth screen; any other code opens the phone screen, and the
        // splash finishes in both cases.
        if (code == 7000) {
            AppNavigator.openAuth(this);
        } else {
            AppNavigator.openPhone(this);
        }
        finish();
    }

    public final void showReminderDialog(String content) {
        // Empty content marks a first or unconfirmed showing: the current time in milliseconds is
        // stored as the local reminder, so a later server reminder with a larger timestamp brings
        // the dialog back. Non-empty server text leaves the stored value alone until confirmation
        // writes serverReminder.
        if (StringUtils.isEmpty(content)) {
            KvStore.putString("key_c_reminder", System.currentTimeMillis() + "");
        }
        DialogHelper.showPrivacyDialog(SplashActivity.this, reminderListener, content);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int getBindingVariableId() {
        return 59;
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> props = new HashMap<>();
        // Tags this page with module "Login" for the page tracker.
        props.put("module", "Login");
        return props;
    }
}
