/*
 * Abstract data binding that exposes the layout's top navigation bar as a typed field and passes
 * the binding component, the root and the observed field count to ViewDataBinding.
 */
package conversation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.common.view.TopNavigationBar;

public abstract class TopNavBinding extends ViewDataBinding  {

    @NonNull
    public final TopNavigationBar navBar;


    public TopNavBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TopNavigationBar navBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.navBar = navBar;
    }

}
