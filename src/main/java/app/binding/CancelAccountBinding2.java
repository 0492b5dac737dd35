/*
 * Declares the typed view handles for the cancel-account screen: a back image, a container row, a
 * switch and two text views. The constructor sets each one once and screen code then reads them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CancelAccountBinding2 extends ViewDataBinding {

    public final ImageView ivBack;
    public final LinearLayout layoutCancelAccount;
    public final Switch switchBlock;
    public final TextView tvBlock;
    public final TextView tvTitle;
    
    /**
     * Passes the component, root and field count up to ViewDataBinding, then stores each view it
     * is given. The subclass must pass the views in this parameter order.
     */
    public CancelAccountBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, LinearLayout layoutCancelAccount, Switch switchBlock
        , TextView tvBlock, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutCancelAccount = layoutCancelAccount;
        this.switchBlock = switchBlock;
        this.tvBlock = tvBlock;
        this.tvTitle = tvTitle;
    }
}
