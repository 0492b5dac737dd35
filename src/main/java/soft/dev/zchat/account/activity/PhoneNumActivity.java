/*
 * Phone number screen that requests an SMS code. PhoneNumberFormatter reports the typed length,
 * and at 11 or more the get-code button turns black and becomes enabled. Tapping the button checks
 * the agreement box, showing PrivacyDialog if it is unticked; confirming the dialog ticks the box
 * and continues. The request path then checks the network, spins loadingView, and sends a
 * SendSmsRequest through AccountApi. A response with code 0 and retCode 0 opens
 * SMSVerifyCodeActivity. Both result handlers reset the button text and record a get_code event.
 * The isFromAuth extra controls the back button and an extra page-show event.
 */
package soft.dev.zchat.account.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.analytics2.Analytics;
import app.analytics2.TrackHelper;
import app.account.AccountApi;
import auth.AuthCallback;
import auth.PlaceholderCallback;
import app.AppContext;
import app.account.dialog.PrivacyDialog;
import image.loader.PhoneNumberFormatter;
import navigation.AppNavigator;
import app.http.NetworkUtils2;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.disposables.Disposable;
import app.touch.TouchAreaExpander;
import app.util.AppContextHolder;
import app.util.DisplayUtils;
import app.util.ImageUtils2;
import app.util.KvStore;
import app.util.RxTransformers;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.activity.BaseSpActivity;
import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.data.usercenter.bean.SendSmsRequest;
import soft.dev.shengqu.common.data.usercenter.bean.SendSmsResult;

/**
 * 手机号登录
 */
@Route(path = "/account/phone")
public class PhoneNumActivity extends BaseSpActivity implements View.OnClickListener {

    /**
     * Stays false when the launching intent has no isFromAuth extra. When true, it shows the back
     * button and adds a second page-show event.
     */
    public boolean fromAuth = false;

    public EditText phoneEdit;

    public ImageView clearButton;
    public ImageView backButton;
    public ImageView loadingView;
    public ImageView appIcon;

    /**
     * Registered on authLayout through ViewUtils.setSafeClickListener. Empty text does nothing. An
     * unticked agreement box opens the dialog instead of sending, and the request then resumes
     * from the dialog's confirm.
     */
    public View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (!StringUtils.isEmpty(phoneEdit.getText().toString())) {
                if (protocolCheck != null && !protocolCheck.isChecked()) {
                    showProtocolDialog();
                    return;
                }

                requestSmsCode();

            }
        }
    };

    public CheckBox protocolCheck;
    public ViewGroup protocolLayout;

    /**
     * Holds the latest send request. sendSmsCode passes the old value to
     * RxTransformers.disposeQuietly before replacing it, and onDestroy does the same.
     */
    public Disposable smsSubscription;

    public ConstraintLayout authLayout;

    /**
     * Rotates loadingView from 0 to 360 degrees. Duration and repeat are set only when a send
     * starts, and both result handlers cancel it.
     */
    public ObjectAnimator loadingAnimator;

    public TextView protocolText;
    public TextView codeText;


    public PlaceholderCallback placeholderCallback = new PlaceholderCallback() {
    };

    /**
     * Confirming counts as agreeing: it records the click, ticks the box and calls requestSmsCode
     * directly, so the user does not have to tap the button again.
     */
    public PrivacyDialog.ConfirmListener protocolDialogListener = new PrivacyDialog.ConfirmListener() {
        @Override
        public void onConfirm() {
            TrackHelper.INSTANCE.trackPageClick(PhoneNumActivity.class.getName()
                    ,getString(R.string.account_page_login_auth), "Login",
                    "", "", "",getString(R.string.remind_confirm_text));

            protocolCheck.setChecked(true);
          requestSmsCode();
        }
    };

    public AuthCallback authCallback = new AuthCallback() {
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess() {
        }
    };

    /**
     * Reached only from the debug environment label; the view argument is not used.
     */
    private void showEnvDialog(View view) {
        AppNavigator.openConfig(this);
    }

    /**
     * 发送验证码成功
     *
     * @param phoneNumber 手机号
     * @param response    返回结果
     * @throws Exception 异常信息
     */
    private void onSendSmsSuccess(String phoneNumber, BaseResponse response) throws
            Exception {

        // Three outcomes. A non-zero envelope code shows the envelope message. Code 0 with a
        // non-zero retCode shows the result's msg. When both are 0, the verify screen opens and a
        // success toast is shown.
        if (loadingAnimator != null && loadingAnimator.isRunning()) {
            loadingAnimator.cancel();
        }
        loadingView.setVisibility(View.GONE);
        if (response.getCode() == 0) {
            if (((SendSmsResult) response.getResult()).retCode == 0) {
                SMSVerifyCodeActivity.start(this, phoneNumber, true);

                ToastUtils.show(getString(R.string.account_sms_code_send_success));

            } else {
                ToastUtils.show(((SendSmsResult) response.getResult()).msg);
            }
        } else {
            ToastUtils.showMessage(this, response.getMessage());
        }
        codeText.setText(getString(R.string.account_get_code));

        // The analytics success flag comes from response.isOk(), not from the code and retCode
        // branches above.
        trackGetCode(response.isOk(), response.getMessage());
    }

    /**
     * 发送验证码失败
     *
     * @param throwable
     * @throws Exception
     */
    private void onSendSmsError(Throwable throwable) throws Exception {
        // The user sees the common not_network message whatever the cause of the failure; the
        // throwable's own message goes only to analytics.
        if (loadingAnimator != null && loadingAnimator.isRunning()) {
            loadingAnimator.cancel();
        }
        loadingView.setVisibility(View.GONE);
        codeText.setText(getString(R.string.account_get_code));

        ToastUtils.show(AppContextHolder.getString(soft.dev.shengqu.common.R.string.not_network));

        trackGetCode(false, throwable.getMessage());
    }


    /**
     * 长度回调
     */
    public PhoneNumberFormatter.LengthCallback phoneLengthListener = new PhoneNumberFormatter
            .LengthCallback() {
        @Override
        public void onLengthChanged(int length) {
            if (length >= 11) {
                clearButton.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                codeText.setTextColor(getResources().getColor(soft.dev.shengqu.common.R.color.white));
                authLayout.setBackgroundResource(R.drawable.bg_common_btn_black_next);
                authLayout.setEnabled(true);

                // Fires on every callback with a length of 11 or more, so editing a full number
                // can record the page show more than once.
                TrackHelper.INSTANCE.trackPageShow(PhoneNumActivity.class.getName()
                        ,getString(R.string.account_page_phone_input), "Login",
                        "", "", "",getString(R.string.account_get_code));

            } else if (length > 0) {

                clearButton.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                codeText.setTextColor(getResources().getColor(soft.dev.shengqu.common.R.color.light_gray));
                authLayout.setBackgroundResource(R.drawable.bg_common_btn_grey_next);
                authLayout.setEnabled(false);

            } else {
                clearButton.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                authLayout.setBackgroundResource(R.drawable.bg_common_btn_grey_next);
                codeText.setTextColor(getResources().getColor(soft.dev.shengqu.common.R.color.light_gray));
                authLayout.setEnabled(false);
            }
        }
    };

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        //back btn
        backButton = (ImageView) this.findViewById(R.id.iv_back);
        backButton.setVisibility(fromAuth ? View.VISIBLE : View.GONE);
        backButton.setOnClickListener(this);

        phoneEdit = (EditText) findViewById(R.id.et_phone_num);
        protocolCheck = (CheckBox) findViewById(R.id.rb_phone_protocal);
        protocolLayout = (ViewGroup) findViewById(R.id.layout_protocal);
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        appIcon = (ImageView) findViewById(R.id.iv_app_icon);
        authLayout = (ConstraintLayout) findViewById(R.id.cl_auth);
        loadingView = (ImageView) findViewById(R.id.iv_login_loading);
        codeText = (TextView) findViewById(R.id.tv_sms);

        // A tap anywhere on the root layout reaches onClick, which hides the keyboard.
        findViewById(R.id.layout_root).setOnClickListener(this);

        // Created here but not started; sendSmsCode starts it.
        loadingAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0, 360);
        // Loads the launcher icon with rounded corners of 19 dp, converted to pixels for this
        // screen.
        ImageUtils2.loadResourceImageRounded(this, soft.dev.shengqu.common.R.mipmap.ic_launcher, appIcon, DisplayUtils.dpToPx(this, 19.0F));
        // The 13-character cap applies to the formatted text. requestSmsCode removes spaces before
        // sending.
        phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        phoneEdit.addTextChangedListener(new PhoneNumberFormatter(phoneEdit, phoneLengthListener));

        protocolText = findViewById(R.id.tv_protocal);

        ViewUtils.setSafeClickListener(authLayout, nextClickListener);
        clearButton.setOnClickListener(this);
        protocolLayout.setOnClickListener(this);

        // Enlarges the checkbox's touch area within protocolLayout, passing 200 to
        // TouchAreaExpander.
        TouchAreaExpander touchAreaExpander = new TouchAreaExpander(protocolLayout);
        touchAreaExpander.expandTouchArea(protocolCheck, 200);

        setupProtocolText();

        // Debug builds only. The stored base_url defaults to 1 when unset, values 0, 1 and 2 each
        // pick a label, and any other value gets the same label as 0. Tapping the label opens the
        // config screen.
        if (AppContext.isDebug) {
            TextView tvEnv = (TextView) findViewById(R.id.tv_test);
            int urlId = KvStore.getInt("base_url", 1);
            String envName;
            if (urlId == 0) {
                envName = "开发环境";
            } else if (urlId == 1) {
                envName = "测试环境";
            }else if (urlId == 2) {
                envName = "正式环境";
            }else {
                envName = "开发环境";
            }
            tvEnv.setText(envName);
            tvEnv.setVisibility(View.VISIBLE);
            tvEnv.setOnClickListener(v -> showEnvDialog(v));
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_num;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be read before initData, which uses it for the back button's visibility; the
        // base class's onCreate runs initData.
        fromAuth = getIntent().getBooleanExtra("isFromAuth", false);
        super.onCreate(savedInstanceState);

        trackPhoneInputPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the request is released even though the base teardown has
        // already run.
        RxTransformers.disposeQuietly(smsSubscription);
    }

    @Override
    public void onClick(View v) {
        // setText("") on the clear button fires the TextWatcher registered in initData, just as
        // typing would. Tapping the agreement row toggles the box, and only ticking it is tracked.
        if (v.getId() == R.id.iv_clear) {
            phoneEdit.setText("");
        } else if (v.getId() == R.id.layout_protocal) {
            if (!protocolCheck.isChecked()) {
                protocolCheck.setChecked(true);
                TrackHelper.INSTANCE.trackPageClick(PhoneNumActivity.class.getName()
                        ,getString(R.string.account_page_phone_input), "Login",
                        "", "", "",getString(R.string.account_agreement_checked));
            } else {
                protocolCheck.setChecked(false);
            }
        } else if (v.getId() == R.id.layout_root) {
            DisplayUtils.hideKeyboard(this);
        } else if (v.getId() == R.id.iv_back) {
            TrackHelper.INSTANCE.trackPageClick(PhoneNumActivity.class.getName()
                    ,getString(R.string.account_page_phone_input), "Login",
                    "", "", "",getString(R.string.mark_btn_back));
            finish();
        }
    }


    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> properties = new HashMap<>();

        properties.put("module", "Login");

        return properties;
    }

    /**
     * 配置协议文字
     */
    public final void setupProtocolText() {
        // Each link label is located in the full sentence with indexOf, and that range becomes a
        // ClickableSpan opening the /common/webview route with a title and a fixed URL. Both
        // labels must occur in phone_num_remind_desc, because indexOf returns -1 otherwise and
        // setSpan rejects a negative start. For example, a label at index 8 with length 4 covers
        // characters 8 to 11.
        String fullText = getString(R.string.phone_num_remind_desc);

        SpannableString spannableString = new SpannableString(fullText);

        String protocolString = getString(R.string.account_user_agreement);
        String privacyString = getString(R.string.account_privacy_policy);

        //index
        int protocolIndex = fullText.indexOf(protocolString);
        int privacyIndex = fullText.indexOf(privacyString);

        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                ARouter.getInstance()
                        .build("/common/webview")
                        .withString("webview_title", getString(R.string.account_user_agreement_title))
                        .withString("webview_url", "https://app.example/h5/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the paint's link color but removes the underline; the link color itself is
                // set once on protocolText below.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                ARouter.getInstance()
                        .build("/common/webview")
                        .withString("webview_title", getString(R.string.account_privacy_policy_title))
                        .withString("webview_url", "https://app.example/h5/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(protocolSpan, protocolIndex, protocolIndex + protocolString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, privacyIndex, privacyIndex + privacyString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolText.setLinksClickable(true);
        protocolText.setLinkTextColor(Color.parseColor("#FF666666"));
        // Without LinkMovementMethod the spans would be drawn but taps would never reach their
        // onClick.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());

        protocolText.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * 记录获取验证码跟踪数据
     *
     * @param success 是否成功
     * @param message 原因
     */
    public final void trackGetCode(boolean success, String message) {
        // Both $url and $url_domain carry the class name, and reason is the server or throwable
        // message.
        Analytics.createRequest("get_code")
                .addProperty("module", "Login")
                .addProperty("is_success", success)
                .addProperty("reason", message)
                .addProperty("$url", PhoneNumActivity.class.getName())
                .addProperty("$url_domain", PhoneNumActivity.class.getName())
                .addProperty("$title",getString(R.string.account_page_phone_input))
                .commit();
    }

    /**
     * 发送验证码
     *
     * @param phoneNumber 手机号
     */
    public final void sendSmsCode(String phoneNumber) {
        // An empty number returns before any UI change; note that requestSmsCode has already set
        // the button text by then.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }

        if (loadingAnimator != null) {
            loadingAnimator.setDuration(1000);
            // A repeat count of -1 equals ValueAnimator.INFINITE, so the spin lasts until a result
            // handler cancels it.
            loadingAnimator.setRepeatCount(-1);
            loadingAnimator.start();
        }
        loadingView.setVisibility(View.VISIBLE);

        AccountApi accountApi = new AccountApi();

        SendSmsRequest request = new SendSmsRequest();
        request.phone = phoneNumber;

        RxTransformers.disposeQuietly(smsSubscription);
        // Both callbacks go through the handlers above, so every result, success or failure, hides
        // the spinner and restores the button text.
        smsSubscription = accountApi.sendSmsCode(request)
                .compose(RxTransformers.ioMainTransformer())
                .subscribe(response -> onSendSmsSuccess(phoneNumber, response), throwable -> onSendSmsError(throwable));
    }

    /**
     * 显示协议弹框
     */
    public final void showProtocolDialog() {

        // Records the popup show, then opens PrivacyDialog with an empty second argument. Only a
        // confirm listener is set here, so closing the dialog any other way leaves the box
        // unticked and sends nothing.
        TrackHelper.INSTANCE.trackPopShow(PhoneNumActivity.class.getName()
                ,getString(R.string.account_page_phone_input), "Login",
                getString(R.string.account_pop_remind_uncheck), getString(R.string.mark_pop_type_function));

        PrivacyDialog authDialog = new PrivacyDialog(PhoneNumActivity.this, "");
        authDialog.setConfirmListener(protocolDialogListener);
        authDialog.show();
    }

    /**
     * 请求验证码
     */
    public final void requestSmsCode() {
        // Spaces shown between digit groups are removed, so the request carries one unbroken run
        // of digits.
        String numberText = phoneEdit.getText().toString().replaceAll(" ", "");

        // Checked before any UI change, so when there is no network the button text and spinner
        // stay as they were.
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            ToastUtils.showMessage(this, getResources().getString(R.string.phone_register_phone_num_work_error_retry));
            return;
        }

        // The handlers put back the account_get_code label when the request finishes.
        codeText.setText(R.string.account_sms_code_getting);

        TrackHelper.INSTANCE.trackPageClick(PhoneNumActivity.class.getName()
                ,getString(R.string.account_page_phone_input), "Login",
                "", "", "",getString(R.string.account_get_code));
        sendSmsCode(numberText);
    }

    /**
     * Called once from onCreate after super.onCreate. When fromAuth is true, it records a second
     * show event carrying the back-button label.
     */
    public final void trackPhoneInputPage() {
        TrackHelper.INSTANCE.trackPageShow(PhoneNumActivity.class.getName()
                ,getString(R.string.account_page_phone_input), "Login",
                "", "", "",getString(R.string.account_agreement_checked));


        if (fromAuth) {
            TrackHelper.INSTANCE.trackPageShow(PhoneNumActivity.class.getName()
                    ,getString(R.string.account_page_phone_input), "Login",
                    "", "", "",getString(R.string.mark_btn_back));
        }
    }
}
