/*
 * Declares typed handles for a nickname-editing screen: an EditText, a back image, a save text and
 * a title. It also holds the mViewModel variable that the concrete binding reads when it rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import soft.dev.zchat.account.vm.NickNameEditViewModel;

public abstract class NicknameEditBinding extends ViewDataBinding {

    public final EditText etNickName;
    public final ImageView ivBack;
    public final TextView tvSave;
    public final TextView tvTitle;
    /**
     * This field is public and is assigned through the subclass's setViewModel, which also marks
     * it dirty.
     */
    public NickNameEditViewModel mViewModel;
    
    public NicknameEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etNickName, ImageView ivBack, TextView tvSave
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNickName = etNickName;
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }
}
