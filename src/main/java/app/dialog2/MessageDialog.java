/*
 * Confirm/cancel message dialog configured through a Builder. The dialog keeps the Builder and
 * reads its texts once, in initView at construction. Its listeners and confirm action are read
 * only when a button is tapped or the dialog is dismissed. The cancel button calls the cancel
 * listener and then dismisses, the confirm button runs the confirm action and then dismisses, and
 * every dismissal is forwarded to the dismiss listener.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.analysys.allgro.plugin.ASMProbeHelp;

import soft.dev.shengqu.common.R;

import app.util.ViewUtils;
import util.function.ThrowingRunnable;

public class MessageDialog extends Dialog implements View.OnClickListener {
    public Builder builder;
    public TextView titleView;
    public TextView contentView;

    public String title;
    public String content;

    public MessageDialog(Context context, Builder builder) {
        super(context, R.style.common_dialog);
        this.builder = builder;
        initView(context);
    }

    public final void initView(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_view_common, null);
        setContentView(dialogView);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With both dimensions MATCH_PARENT, the dialog window fills the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        titleView = dialogView.findViewById(R.id.tv_dialog_title);
        // TextUtils.isEmpty is true for null and for an empty string, so a missing title or
        // content hides its view.
        if (TextUtils.isEmpty(builder.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(builder.title);
        }

        contentView = dialogView.findViewById(R.id.tv_dialog_content);
        if (TextUtils.isEmpty(builder.content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(builder.content);
        }
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        // Without a custom label, each button keeps the layout's own text.
        if (!TextUtils.isEmpty(builder.cancelText)) {
            tvCancel.setText(builder.cancelText);
        }
        ViewUtils.setOnClickListener(tvCancel, this::onCancelClick);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(builder.confirmText)) {
            tvConfirm.setText(builder.confirmText);
        }
        ViewUtils.setOnClickListener(tvConfirm, this::onConfirmClick);
        // This takes the dialog's single dismiss-listener slot; a later setOnDismissListener call
        // on the dialog would replace the forwarding to builder.dismissListener.
        setOnDismissListener(this::onDismiss);
    }

    private void onCancelClick(View view) {
        // dismiss() does not fire cancel listeners, so the listener is called directly here; build
        // also registers it for cancels made by the system.
        if (builder.cancelListener != null) {
            builder.cancelListener.onCancel(this);
        }
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (builder.confirmAction != null) {
            // A Throwable from the action is rethrown wrapped in RuntimeException, so dismiss is
            // not reached and the dialog stays showing.
            try {
                builder.confirmAction.run();
            } catch (Throwable throwable) {
                throw new RuntimeException(throwable);
            }
        }
        dismiss();
    }

    private void onDismiss(DialogInterface dialog) {
        if (builder.dismissListener != null) {
            builder.dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view to ASMProbeHelp for click tracking and ignores any failure it
        // raises.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable ignored) {
        }
    }

    public static class Builder {
        public String title;
        public String content;
        public String cancelText;
        public String confirmText;
        public ThrowingRunnable confirmAction;
        /**
         * Dialogs are not cancelable unless setCancelable(true) is called.
         */
        public boolean cancelable = false;
        public OnCancelListener cancelListener;
        public OnDismissListener dismissListener;

        public MessageDialog build(Context context) {
            MessageDialog dialog = new MessageDialog(context, this);
            // Texts were already applied by the constructor, so changing them on the Builder after
            // build has no visible effect, while confirmAction, dismissListener and the cancel
            // button's listener are read at tap time.
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(cancelListener);
            dialog.content = content;
            dialog.title = title;
            return dialog;
        }

        /**
         * Each setter stores its value and returns this for chaining.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setConfirmAction(ThrowingRunnable confirmAction) {
            this.confirmAction = confirmAction;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

    }
}
