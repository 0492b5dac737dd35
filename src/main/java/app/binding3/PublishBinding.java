/*
 * Keeps the publish screen's fragment container and ripple view as final fields, plus a view-model
 * slot that PublishBindingImpl.setViewModel fills and getViewModel returns; it is null until set.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.pub.api.vm.PublishViewModel;
import soft.dev.shengqu.pub.view.RippleView;

public abstract class PublishBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RippleView rippleView;
    public PublishViewModel mViewModel;

    public PublishBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container , RippleView rippleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rippleView = rippleView;
    }

    public PublishViewModel getViewModel() {
        return mViewModel;
    }
}
