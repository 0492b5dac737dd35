/*
 * Holds ten phone-login views as final fields set once in the constructor: a checkbox, three
 * constraint layouts, two images and four texts.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneLoginBindingBase extends ViewDataBinding {

    public final CheckBox protocolCheckBox;
    public final ConstraintLayout authLayout;
    public final ConstraintLayout phoneLayout;
    public final ConstraintLayout protocolLayout;
    public final ImageView loginLoadingImage;
    public final ImageView logoImage;
    public final TextView loginText;
    public final TextView operatorText;
    public final TextView phoneNumText;
    public final TextView protocolText;

    /**
     * Parameters are ordered alphabetically by layout id, and each one maps to exactly one field.
     * The subclass passes its slots in this exact order, so reordering swaps views of the same
     * type without any error.
     */
    public PhoneLoginBindingBase(Object component, View root, int localFieldCount, CheckBox cbProtocal, ConstraintLayout clAuth, ConstraintLayout clPhone, ConstraintLayout clProtocal, ImageView ivLoginLoading, ImageView ivLogo, TextView tvLogin, TextView tvOperator, TextView tvPhoneNum, TextView tvProtocal) {
        super(component, root, localFieldCount);
        this.protocolCheckBox = cbProtocal;
        this.authLayout = clAuth;
        this.phoneLayout = clPhone;
        this.protocolLayout = clProtocal;
        this.loginLoadingImage = ivLoginLoading;
        this.logoImage = ivLogo;
        this.loginText = tvLogin;
        this.operatorText = tvOperator;
        this.phoneNumText = tvPhoneNum;
        this.protocolText = tvProtocal;
    }
}
