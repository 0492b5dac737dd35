/*
 * Drives the SMS code step of phone login: it reads the phone number from the launching Intent,
 * may request a code at once, and submits a login as soon as six digits are typed. Login and code
 * requests go through AccountApi with an io-to-main transformer. Each shows a loading dialog that
 * its success and error handlers dismiss, and their Disposables are collected so onDestroy can
 * dispose them. A successful login is written into SessionManager and, by userType, leads either
 * to registration or to a cancelled-account dialog. That dialog's two buttons either call
 * cancelRegister or clear the session. Outcomes of code sending and login are reported through
 * Analytics.
 */
package soft.dev.zchat.account.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;

import app.account.dialog.NoCodeDialog;
import app.analytics2.Analytics;
import app.analytics2.TrackHelper;
import app.account.AccountApi;
import app.account.ApiClient;
import app.dialog2.MessageDialog;
import navigation.AppNavigator;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import session.SessionManager;
import app.util.AppContextHolder;
import app.util.RxTransformers;
import app.util.ToastUtils;
import app.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.activity.BaseSpActivity;
import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.data.usercenter.bean.CancelRegisterResult;
import soft.dev.shengqu.common.data.usercenter.bean.LoginRequest;
import soft.dev.shengqu.common.data.usercenter.bean.LoginResponse;
import soft.dev.shengqu.common.data.usercenter.bean.SendSmsRequest;
import soft.dev.shengqu.common.data.usercenter.bean.SendSmsResult;
import soft.dev.shengqu.common.view.CountDownTextView;
import soft.dev.zchat.account.view.VerificationCodeEditText;

/**
 * 到验证码的界面
 */
@Route(path = "/account/sms")
public class SMSVerifyCodeActivity extends BaseSpActivity {
    public TextView phoneDescView;
    public CountDownTextView retryView;
    public TextView notReceivedView;
    public VerificationCodeEditText codeEdit;
    public TextView errTipView;

    /**
     * Number read from the Intent in initView; initData shows it, and login, resend and the first
     * sendSmsCode use it.
     */
    public String PhoneNum;
    public Disposable disposable;
    /**
     * Holds every login and code-sending request so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    //标识是否已注册
    public boolean phoneRegistered = false;
    /**
     * Read from key_is_from_phone with a default of true; when it is false and isOtherUser
     * matches, initView sends a code straight away.
     */
    public boolean fromPhone = true;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
   }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing both the last request and the collected ones stops response handlers from
        // running after the screen is destroyed.
        RxTransformers.disposeQuietly(disposable);
        disposables.dispose();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_sms_verify_code;
    }

    @Override
    public void initView() {
        super.initView();
        // Blanks the stored access token before a new login; saveLoginResult stores a new one only
        // when the response carries a non-empty token.
        SessionManager.getInstance().setAccessToken("");
        String phoneNum = getIntent().getStringExtra("key_phone_num");
        fromPhone = getIntent().getBooleanExtra("key_is_from_phone", true);
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort(this, "请检查输入手机号");
            finish();
        }

        PhoneNum = phoneNum;
        // The result also sets phoneRegistered, which initData reads to decide whether the resend
        // button starts click-limited.
        if (SessionManager.getInstance().isOtherUser(phoneNum)) {
            if(!fromPhone) {
                sendSmsCode(PhoneNum);
            }
            phoneRegistered = true;
        } else {
            phoneRegistered = false;
        }
        // The number stays as current user id until login blanks it just before sending the
        // request.
        SessionManager.getInstance().setCurrentUserId(phoneNum);
    }

    @Override
    public void initData() {
        super.initData();
        phoneDescView = findViewById(R.id.tv_register_desc_phone);
        phoneDescView.setText(PhoneNum);

        retryView = findViewById(R.id.tv_retry_sms);
        notReceivedView = findViewById(R.id.tv_not_received_sms_code);
        codeEdit = findViewById(R.id.edVerification);
        errTipView = findViewById(R.id.tv_err_tip);

        // Caps input at six characters, the same length that onInputCompleted and login require.
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(6);
        codeEdit.setFilters(new InputFilter[]{filter});
        codeEdit.setOnVerificationCodeChangedListener(new com.jkb.vcedittext.VerificationAction.OnVerificationCodeChangedListener() {

            // Time of the last submitted login; starting at 0 lets the first completed code
            // through.
            public long lastChangeTime = 0L;

            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // 输入满 6 位且距上次提交超过 500ms 才提交登录
                if (6 == s.length() && System.currentTimeMillis() - lastChangeTime > 500) {
                    // Example: completions at t and t+300 ms submit one login; another at t+600 ms
                    // submits again.
                    lastChangeTime = System.currentTimeMillis();
                    login(PhoneNum, s.toString());
                }
            }

        });
        // During the countdown the text reads 重新发送( plus the remaining time and ), formatted
        // because of setShowFormatTime; when it ends applyRetryColor turns it black, and taps go
        // to onResendClick.
        retryView.setNormalText("重新发送").setCountDownText("重新发送(", ")").setCloseKeepCountDown(false).setShowFormatTime(true).setOnCountDownFinishListener(SMSVerifyCodeActivity.this::applyRetryColor).setOnClickListener(this::onResendClick);
        if (phoneRegistered) {
            retryView.setInitialClickLimit(false);
        } else {
            //一开始是有点击限制时间的
            retryView.setInitialClickLimit(true);
        }
        // The 60-second countdown starts on entry in both cases, shown in grey until it finishes.
        retryView.startCountDown(60L);
        retryView.setTextColor(getResources().getColor(R.color.color_ff666666));

        ViewUtils.setClickListener(notReceivedView, this::onNoCodeClick);
        ViewUtils.setClickListener(findViewById(R.id.iv_back), this::onBackClick);

        findViewById(R.id.rl_root).setOnClickListener(this::onRootClick);


    }

    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("module", "Login");
        return properties;
    }

    /**
     * Runs when the countdown ends, marking resend as available; onResendClick turns the text grey
     * again.
     */
    private void applyRetryColor() {
        retryView.setTextColor(getResources().getColor(soft.dev.shengqu.common.R.color.black_100));
    }

    private void onResendClick(View view) {
        // Nothing happens unless startCountDown(60L) returns true, so a refused tap sends no code
        // and records no click.
        if (retryView.startCountDown(60L)) {
            errTipView.setVisibility(View.GONE);
            TrackHelper.INSTANCE.trackPageClick(SMSVerifyCodeActivity.class.getName(),getString(R.string.mark_page_verify_code),"Login","","","",getString(R.string.mark_btn_re_send));
            sendSmsCode(PhoneNum);
            retryView.setTextColor(getResources().getColor(R.color.color_ff666666));
        }
    }

    private void onNoCodeClick(View view) {
        TrackHelper.INSTANCE.trackPageClick(SMSVerifyCodeActivity.class.getName(),getString(R.string.mark_page_verify_code),"Login","","","",getString(R.string.mark_btn_can_not_receive_code));
        showNoCodeDialog();
    }

    private void onBackClick(View view) {
        TrackHelper.INSTANCE.trackPageClick(SMSVerifyCodeActivity.class.getName(),getString(R.string.mark_page_verify_code),"Login","","","",getString(R.string.mark_btn_back));
        finish();
    }

    private void onRootClick(View view) {
        // KeyboardUtils.c runs unless keyboardHidden is set. The flag is reset on every root tap, so it
        // skips the call for one tap only.
        if (!codeEdit.keyboardHidden) {
            KeyboardUtils.hideSoftInput(SMSVerifyCodeActivity.this);
        }
        codeEdit.keyboardHidden = false;
    }

    /**
     * 处理登录接口的返回
     */
    private void onLoginResponse(BaseResponse<LoginResponse> response) throws Exception {
        // Pairs with showLoadingDialog in login.
        dismissLoadingDelayed();
        if (response.getCode() == 0) {
            errTipView.setVisibility(View.GONE);
            saveLoginResult(response.getResult());
            // isNew is reported as true only for userType 1.
            trackLogin(true,response.getMessage(),response.getResult().userType == 1);
        } else {
            errTipView.setVisibility(View.VISIBLE);
            // Failures are always reported with isNew set to true, using the response's own isOk
            // flag.
            trackLogin(response.isOk(),response.getMessage(),true);
            ToastUtils.showShort(SMSVerifyCodeActivity.this,response.getMessage());
        }

    }

    private void onLoginError(Throwable e) throws Exception {
        dismissLoadingDelayed();
        //显示验证码错误
        errTipView.setVisibility(View.VISIBLE);
        trackLogin(false,e.getMessage(),true);

        ToastUtils.showShort(SMSVerifyCodeActivity.this, getString(R.string.phone_register_verify_code_error_retry));
    }

    private void onSendSmsResponse(BaseResponse<SendSmsResult> response) throws Exception {
        dismissLoadingDelayed();
        // Two error levels: a non-zero top-level code shows the response message, while a zero
        // code can still carry a result whose non-zero retCode and non-empty msg are shown
        // instead.
        if (response.getCode() != 0) {
            ToastUtils.showShort(SMSVerifyCodeActivity.this, response.getMessage());
        } else {
            if (response.getResult() != null && response.getResult().retCode != 0
                    && !TextUtils.isEmpty(response.getResult().msg)) {

                ToastUtils.showShort(SMSVerifyCodeActivity.this, response.getResult().msg);
            }
        }

        // Tracked in every case, with success taken from isOk rather than from retCode.
        trackGetCode(response.isOk(),response.getMessage());
    }

    private void onSendSmsError(Throwable e) throws Exception {
        dismissLoadingDelayed();
        // Any failure is shown as the common not_network message, whatever the throwable.
        ToastUtils.show(AppContextHolder.getString(soft.dev.shengqu.common.R.string.not_network));
        trackGetCode(false,e.getMessage());
    }

    public final void logoutToLogin() {
        SessionManager.getInstance().openDatabase();
        // FLAG_ACTIVITY_CLEAR_TASK empties the task, so back navigation cannot return into this
        // login flow.
        AppNavigator.openMainTab(SMSVerifyCodeActivity.this, null, Intent.FLAG_ACTIVITY_CLEAR_TASK, "登录");
        finish();
    }

    /**
     * The extra keys must match the ones initView reads.
     */
    public static void start(Context context, String phoneNum, Boolean fromPhone) {
        Intent intent = new Intent(context, SMSVerifyCodeActivity.class);
        intent.putExtra("key_phone_num", phoneNum);
        intent.putExtra("key_is_from_phone", fromPhone);
        context.startActivity(intent);
    }

    /**
     * 取消注册
     */
    public final void cancelRegister() {
        new AccountApi()
                .cancelRegister(ApiClient.createParams())
                .compose(RxTransformers.ioMainTransformer())
                .subscribe(this::onCancelRegisterResponse, SMSVerifyCodeActivity::onCancelRegisterError);
    }

    /**
     * Any error only shows one fixed toast; no state changes.
     */
    public static void onCancelRegisterError(Throwable e) throws Exception {
        ToastUtils.show("取消账号注销异常");
    }

    private void onCancelRegisterResponse(BaseResponse<CancelRegisterResult> response) throws Exception {
        if (response == null || response.getResult() == null) {
            return;
        }

        ToastUtils.show(response.getResult().message);
        // Any other status only shows the server message and keeps the user on this screen.
        if (response.getResult().status == 1) {
            //取消成功，跳回登录页面
            logoutToLogin();
        }
    }

    //保存登录数据，跳去不同的页面
    public final void saveLoginResult(LoginResponse result) {
        if (result == null) {
            return;
        }
        // userType is stored before the token checks, so it is saved even when both tokens are
        // empty.
        SessionManager.getInstance().setUserType(result.userType);
        //保存accessToken
        if (!TextUtils.isEmpty(result.accessToken)) {
            // Empty tokens are skipped, so the session keeps whatever value it held before.
            SessionManager.getInstance().setAccessToken(result.accessToken);
        }

        //保存refreshToken
        if (!TextUtils.isEmpty(result.refreshToken)) {
            SessionManager.getInstance().setRefreshToken(result.refreshToken);
        }
        //维护userId
        if (result.userId != 0) {
            // A zero userId skips both the uid and the analytics alias.
            SessionManager.getInstance().setUid(result.userId);
            Analytics.aliasLoginUser(getApplication(),result);
        }


        // Example: userType 3 opens registration with the id, and userType 2 with an empty
        // canselTitle goes straight to logoutToLogin. Any other value navigates nowhere, and the
        // screen stays open.
        switch (result.userType) {
            case 1:
            case 3:
                //新登录用户或未完成注册的用户,去注册或完善用户信息
                SessionManager.getInstance().openDatabase();
                AppNavigator.openRegister(this,result.userId);
                break;
            case 2:
                //表示该用户已经注销
                if (!TextUtils.isEmpty(result.canselTitle)) {
                    showCancelDialog(result.canselTitle,result.canselMessage);
                } else {
                    //没有canselTitle，直接退出到登录页
                    logoutToLogin();
                }
                break;
        }

    }


    public final void showCancelDialog(String cancelTitle, String cancelMessage) {
        // The cancel button (放弃注销) calls cancelRegister, and the confirm button (了解) clears the
        // session and opens the phone entry screen.
        new MessageDialog.Builder()
                .setTitle(cancelTitle)
                .setContent(cancelMessage)
                .setCancelText("放弃注销")
                .setConfirmText("了解")
                .setOnCancelListener(this::onCancelDialogClick)
                .setConfirmAction(this::onCancelDialogConfirm).build(this).show();

    }

    private void onCancelDialogClick(DialogInterface dialog) {
        cancelRegister();
    }

    private void onCancelDialogConfirm() throws Throwable {
        //清空用户数据，重新加载
        SessionManager.getInstance().clear();
        AppNavigator.openPhone(SMSVerifyCodeActivity.this);

    }

    public final void login(String phoneNum, String verifyCode) {
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }

        // An empty number or a code shorter than six characters is ignored without any message.
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 6) {
            return;
        }

        // Dismissed again by onLoginResponse or onLoginError.
        showLoadingDialog();
        //清空currentUserId
        SessionManager.getInstance().setCurrentUserId("");

        AccountApi accountApi = new AccountApi();
        LoginRequest request = new LoginRequest();
        request.phone = phoneNum;
        request.verifyCode = verifyCode;

        // login and sendSmsCode share this field. Each call overwrites it, and every request is
        // also kept in disposables, which onDestroy disposes.
        disposable = accountApi.login(request)
                .compose(RxTransformers.ioMainTransformer())
                .subscribe(
                        response -> onLoginResponse(response),
                        e -> onLoginError(e));
        disposables.add(disposable);

    }

    public final void sendSmsCode(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }

        // Called from initView and onResendClick; onSendSmsResponse or onSendSmsError closes the
        // loading dialog.
        showLoadingDialog();
        AccountApi accountApi = new AccountApi();
        SendSmsRequest request = new SendSmsRequest();
        request.phone = phoneNum;
        disposable = accountApi.sendSmsCode(request)
                .compose(RxTransformers.ioMainTransformer())
                .subscribe(this::onSendSmsResponse,
                        e -> onSendSmsError(e));
        disposables.add(disposable);
    }

    public final void showNoCodeDialog() {
        NoCodeDialog dialog = new NoCodeDialog(this);
        dialog.show();
    }

    /**
     * Sends a get_code event whose success flag and reason come from the send-code handlers.
     */
    public final void trackGetCode(boolean success,String reason){
        Analytics.createRequest("get_code")
                .addProperty("module","Login")
                .addProperty("is_success",success)
                .addProperty("reason",reason)
                .addProperty("$url",SMSVerifyCodeActivity.class.getName())
                .addProperty("$url_domain",SMSVerifyCodeActivity.class.getName())
                .addProperty("$title","验证码页面")
                .commit();
    }

    /**
     * oper_type is "1" when isNew and "0" otherwise; type is always the phone-number login.
     */
    public final void trackLogin(boolean success,String reason,boolean isNew){
        Analytics.createRequest("login_in")
                .addProperty("module","Login")
                .addProperty("is_success",success)
                .addProperty("reason",reason)
                .addProperty("$url",SMSVerifyCodeActivity.class.getName())
                .addProperty("$url_domain",SMSVerifyCodeActivity.class.getName())
                .addProperty("$title","验证码页面")
                .addProperty("oper_type",isNew ? "1" : "0").addProperty("type","手机号码")
                .commit();
    }

}
