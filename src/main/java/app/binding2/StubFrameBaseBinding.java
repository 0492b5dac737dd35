/*
 * Abstract data binding that holds a FrameLayout and a ViewStubProxy, for a layout that inflates
 * part of its views later from a stub. Subclasses supply both views after mapping them.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class StubFrameBaseBinding extends ViewDataBinding {
    // views
    public final FrameLayout frame;
    public final ViewStubProxy stub;

    public StubFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame, ViewStubProxy stub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.stub = stub;
    }
}
