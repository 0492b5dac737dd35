/*
 * Holds typed handles for a birthday date-picker layout: a DateWheelLayout, a divider view and
 * four text views. The constructor assigns each one once from views the subclass has already
 * mapped.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.common.view.DateWheelLayout;

public abstract class DateWheelBinding extends ViewDataBinding {

    public final DateWheelLayout dateWheelLayout;
    public final View line;
    public final TextView tvBirthdayDesc;
    public final TextView tvBirthdayTitle;
    public final TextView tvGen;
    public final TextView tvZodiac;
    
    /**
     * The view arguments arrive in declaration order. The subclass picks each one from its
     * bindings array by slot number, not in this order.
     */
    public DateWheelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DateWheelLayout dateWheelLayout, View line, TextView tvBirthdayDesc
        , TextView tvBirthdayTitle, TextView tvGen, TextView tvZodiac) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateWheelLayout = dateWheelLayout;
        this.line = line;
        this.tvBirthdayDesc = tvBirthdayDesc;
        this.tvBirthdayTitle = tvBirthdayTitle;
        this.tvGen = tvGen;
        this.tvZodiac = tvZodiac;
    }

}
