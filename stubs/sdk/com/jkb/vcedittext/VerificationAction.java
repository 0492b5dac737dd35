// Stand-in for the verification-code edit text library's com.jkb.vcedittext.VerificationAction
// (com.jkb:vcedittext is not served): the change listener the app's code entry uses.
package com.jkb.vcedittext;

public interface VerificationAction {

    interface OnVerificationCodeChangedListener {
        /** Every change of the text, as TextWatcher.onTextChanged reports it. */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** The code has all its characters. */
        void onInputCompleted(CharSequence s);
    }
}
