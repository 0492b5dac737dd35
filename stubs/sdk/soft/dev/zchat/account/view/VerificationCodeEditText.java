// Stand-in for the verification-code edit text library's VerificationCodeEditText (com.jkb:vcedittext
// is not served), under the name the app's layouts and code use: an EditText that reports each change
// and, once the code has all its characters (the maximum of a LengthFilter, else 4), reports the
// complete code and hides the soft keyboard.
package soft.dev.zchat.account.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.jkb.vcedittext.VerificationAction;

public class VerificationCodeEditText extends AppCompatEditText {
    private static final int DEFAULT_FIGURES = 4;

    /** Set when this view hid the keyboard on a complete code; callers reset it. */
    public boolean keyboardHidden;
    private int maxLength;   // from the caller's LengthFilter; the framework's own filters don't count
    private boolean constructed;
    private VerificationAction.OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener == null) {
                    return;
                }
                listener.onVerCodeChanged(s, start, before, count);
                if (s.length() == (maxLength > 0 ? maxLength : DEFAULT_FIGURES)) {
                    listener.onInputCompleted(s);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindowToken(), 0);
                    }
                    keyboardHidden = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        constructed = true;
    }

    public void setOnVerificationCodeChangedListener(VerificationAction.OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        for (InputFilter filter : filters) {
            if (constructed && filter instanceof InputFilter.LengthFilter) {
                maxLength = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        super.setFilters(filters);
    }
}
