/*
 * Stores the page's guideline, two images and two texts as final fields, assigned once from the
 * subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelinePageBindingBase extends ViewDataBinding {

    public final Guideline guideline;
    public final ImageView boyImage;
    public final ImageView girlImage;
    public final TextView titleText;
    public final TextView descText;

    /**
     * Parameter names follow the layout ids and field names follow the roles: ivGenderBoy becomes
     * boyImage and tvRegisterGgmm becomes titleText. The order is the guideline, then the two
     * images, then the two texts.
     */
    public GuidelinePageBindingBase(Object component, View root, int localFieldCount, Guideline guideline, ImageView ivGenderBoy, ImageView ivGenderGirl, TextView tvRegisterGgmm, TextView tvRegisterGgmmDesc) {
        super(component, root, localFieldCount);
        this.guideline = guideline;
        this.boyImage = ivGenderBoy;
        this.girlImage = ivGenderGirl;
        this.titleText = tvRegisterGgmm;
        this.descText = tvRegisterGgmmDesc;
    }
}
