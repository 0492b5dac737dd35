/*
 * Builds a plain alert that explains in three lines why an SMS code might not arrive. It has one
 * button, which closes it.
 */
package app.account.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import soft.dev.shengqu.account.R;

/**
 * Tells a user who got no SMS code what may have gone wrong.
 */
public class NoCodeDialog extends AlertDialog {

    public NoCodeDialog(Context context) {
        super(context);
        setTitle(R.string.mark_btn_can_not_receive_code);
        // The three hints are joined with line breaks into one message.
        setMessage(context.getString(R.string.account_phone_register_sms_code_desc_1) + "\n"
                + context.getString(R.string.account_phone_register_sms_code_desc_2) + "\n"
                + context.getString(R.string.account_phone_register_sms_code_desc_3));
        // The positive button only dismisses the dialog; no choice is reported back.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.account_phone_register_sms_ok),
                (dialog, which) -> dismiss());
    }
}
