/*
 * Declares typed handles for a nickname-and-birthday form: an EditText for the nickname with its
 * count text, a nickname container, a LinearLayout row, a divider, and a birthday text with its
 * title and description. The constructor stores each view once after the base ViewDataBinding is
 * set up.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NicknameBirthdayBinding extends ViewDataBinding {

    public final TextView tvBirthday;
    public final EditText etNickName;
    public final View line;
    public final ConstraintLayout llNickName;
    public final LinearLayout llRandom;
    public final TextView tvBirthdayDesc;
    public final TextView tvBirthdayTitle;
    public final TextView tvCount;
    public final TextView tvNickName;
    
    /**
     * The nine view arguments are stored in declaration order. The subclass passes them in this
     * order, taking them from scattered slots of its bindings array.
     */
    public NicknameBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvBirthday, EditText etNickName, View line, ConstraintLayout llNickName
        , LinearLayout llRandom, TextView tvBirthdayDesc, TextView tvBirthdayTitle
        , TextView tvCount, TextView tvNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBirthday = tvBirthday;
        this.etNickName = etNickName;
        this.line = line;
        this.llNickName = llNickName;
        this.llRandom = llRandom;
        this.tvBirthdayDesc = tvBirthdayDesc;
        this.tvBirthdayTitle = tvBirthdayTitle;
        this.tvCount = tvCount;
        this.tvNickName = tvNickName;
    }

}
