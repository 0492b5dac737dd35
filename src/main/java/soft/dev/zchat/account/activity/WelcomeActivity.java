/*
 * Offers a one-tap login for the number that LoginHelper reports, once the user accepts the terms.
 * initView starts LoginHelper.login, whose callback stores the number. initData shows the number,
 * wires the buttons and makes the two policy titles in the agreement text open web pages. Tapping
 * login with the checkbox ticked hands the number to SMSVerifyCodeActivity, while change number
 * opens PhoneNumActivity; both close this screen.
 */
package soft.dev.zchat.account.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.analysys.allgro.plugin.ASMProbeHelp;

import app.login2.LoginCallback;
import app.login2.LoginHelper;
import com.alibaba.android.arouter.launcher.ARouter;

import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.activity.BaseSpActivity;

import app.util.ToastUtils;

public class WelcomeActivity extends BaseSpActivity implements View.OnClickListener {

    public TextView phoneNumView;
    public TextView loginView;
    public TextView changeNumView;
    public RadioButton protocolCheck;
    public TextView protocolView;
    public String phoneNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_register_welcome;
    }

    @Override
    public void initView() {
        super.initView();
        // The login's token is the number to sign in with.
        LoginHelper.getInstance().login(new LoginCallback() {
            @Override
            public void onResult(String token, String authorizationCode) {
                phoneNum = token;

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        phoneNumView = findViewById(R.id.tv_phone_num);
        loginView = findViewById(R.id.tv_login);
        changeNumView = findViewById(R.id.tv_change_num);
        protocolCheck = findViewById(R.id.rb_phone_protocal);
        protocolView = findViewById(R.id.tv_yijian_protocal);
        // Shows whatever phoneNum holds at this point; only the LoginHelper callback sets it.
        phoneNumView.setText(phoneNum);

        protocolCheck.setOnClickListener(this);
        loginView.setOnClickListener(this);
        changeNumView.setOnClickListener(this);

        setupProtocolText();
    }

    public final void goToPhoneNum() {
        startActivity(new Intent(this, PhoneNumActivity.class));
        finish();
    }

    public final void goToSms() {
        // Passing false lets the SMS screen request a code itself when isOtherUser matches the
        // number.
        SMSVerifyCodeActivity.start(this, phoneNum, false);
        finish();
    }

    public final void setupProtocolText() {
        String str = getString(R.string.account_phone_register_yijian_protocal);
        SpannableString protocolSp = new SpannableString(str);

        // Each title is six characters long, brackets included, which is the span length used
        // below.
        int start1 = str.indexOf("《用户协议》");
        int start2 = str.indexOf("《隐私政策》");
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/common/webview").withString("webview_title", "用户协议").withString("webview_url", "https://www.app.example/h5/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html").navigation();
            // Tracking errors are swallowed so they cannot break the link tap.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
            }
        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/common/webview").withString("webview_title", "隐私政策").withString("webview_url", "https://www.app.example/h5/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html").navigation();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
            }
        };
        protocolSp.setSpan(span1, start1, start1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolSp.setSpan(span2, start2, start2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolView.setLinksClickable(true);
        protocolView.setLinkTextColor(Color.parseColor("#FF666666"));
        // LinkMovementMethod routes taps to the ClickableSpans; without it the titles would be
        // plain text.
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());
        protocolView.setText(protocolSp, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (R.id.tv_login == i) {
            //判断是否选中协议
            if (!protocolCheck.isChecked()) {
                ToastUtils.showShort(WelcomeActivity.this, "请先同意《用户协议》和《隐私政策》");
            } else {
                //跳转到短信验证码
                goToSms();
            }

        } else if (R.id.tv_change_num == i) {
            goToPhoneNum();
        }
        // Every click is tracked, including checkbox taps and a login tap refused because the
        // terms are unticked.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    }
}
