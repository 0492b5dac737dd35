/*
 * Shows a full-screen privacy consent dialog with confirm and cancel buttons, built like
 * ConfirmDialog, plus a body in which the two bracketed agreement titles become tappable links.
 * setAgreementText shows the caller's rules text, or a default string when that is empty, and
 * attaches a ClickableSpan to the first occurrence of each title. Tapping a title routes through
 * ARouter to a common webview page with a title and page address. Button taps call onConfirm or
 * onCancel on the listener and then dismiss, which triggers onDismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.analysys.allgro.plugin.ASMProbeHelp;
import com.luck.picture.lib.R;

import app.util.StringUtils;

public class PrivacyDialog extends Dialog implements View.OnClickListener {

    public TextView confirmButton;
    public TextView cancelButton;
    public TextView contentText;
    public DialogHelper.DialogListener listener;

    public PrivacyDialog(@NonNull Context context, String tips) {
        super(context, 2131887207);
        initView(context, tips);
    }

    public final void initView(@NonNull Context context, String tips) {
        setContentView(LayoutInflater.from(context).inflate(2131493013, null));

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        
        // contentText has to be found before setAgreementText runs, because that method writes
        // into it.
        contentText = findViewById(R.id.tv_content);
        setAgreementText(tips);
    }

    public final void setAgreementText(String itemRules) {
        String defaultText = getContext().getString(2131820676);
        // An empty rules string selects the built-in default text, so the body is never blank in
        // that case.
        String content = StringUtils.isEmpty(itemRules) ? defaultText : itemRules;
        
        SpannableString sb = new SpannableString(content);
        // indexOf finds only the first occurrence, so a title repeated later in the text stays
        // plain.
        int index1 = content.indexOf("《用户协议》");
        int index2 = content.indexOf("《隐私政策》");
        
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the common webview route and passes the title and page address as string
                // extras named webview_title and webview_url.
                ARouter.getInstance().build("/common/webview")
                        .withString("webview_title", "用户协议")
                        .withString("webview_url", "https://www.app.example/h5/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
                        .navigation();
                // 点击统计
                try {
                    // Each link tap is sent to click tracking, and any Throwable from that call is
                    // dropped.
                    ASMProbeHelp.getInstance().trackViewOnClick(widget, false);
                } catch (Throwable e) {}
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Links are drawn in the paint's link color, which comes from setLinkTextColor
                // below, with the underline turned off.
                ds.setColor(ds.linkColor);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/common/webview")
                        .withString("webview_title", "隐私政策")
                        .withString("webview_url", "https://www.app.example/h5/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
                        .navigation();
                // 点击统计
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(widget, false);
                } catch (Throwable e) {}
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // A missing title gives -1, and this check leaves that link out instead of passing a
        // negative start to setSpan, which would reject it.
        if(index1 != -1) {
            // 6 is the length of each bracketed title: two brackets around four characters. If the
            // title starts at index 3, the span covers 3 up to 9 exclusive, so both brackets are
            // included.
            sb.setSpan(span1, index1, index1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if(index2 != -1) {
            sb.setSpan(span2, index2, index2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentText.setLinksClickable(true);
        contentText.setLinkTextColor(Color.parseColor("#FFAA2E"));
        // LinkMovementMethod is what routes taps to the ClickableSpan onClick methods; without it
        // the links would draw but not respond.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(sb, TextView.BufferType.SPANNABLE);

        // This is set inside setAgreementText, and the listener is looked up only when the dialog
        // is dismissed.
        setOnDismissListener(dialogInterface -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public void setListener(DialogHelper.DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Same flow as ConfirmDialog: the matching callback runs before dismiss, so onDismiss
        // comes after onConfirm or onCancel.
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
        // 点击统计
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {}
    }
}
