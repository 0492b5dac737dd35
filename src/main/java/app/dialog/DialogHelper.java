/*
 * Static helpers that build, configure and show the app's two modal dialogs, each wired to the
 * shared DialogListener callback type.
 */
package app.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 抽象弹层
 *
 */
public class DialogHelper {

    /**
     * 关于软件使用，隐私政策对话框
     *
     */
    public static void showPrivacyDialog(@NonNull Context context, DialogListener listener, String rules) {
        PrivacyDialog dialog = new PrivacyDialog(context, rules);
        // Touch-outside and back-button cancel are both turned off, so the user has to close the
        // dialog through one of its buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setListener(listener);
        dialog.show();
    }

    /**
     * 确认对话框
     */
    public static void showConfirmDialog(@NonNull Context context, DialogListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setListener(listener);
        dialog.show();
    }

    /**
     * Callbacks used by ConfirmDialog and PrivacyDialog: onConfirm or onCancel on a button tap,
     * then onDismiss when the dialog closes.
     */
    public interface DialogListener {

        void onConfirm();

        void onCancel();

        void onDismiss();
    }

}
