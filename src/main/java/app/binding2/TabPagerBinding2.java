/*
 * Concrete binding for a tab-and-pager screen rooted in a FrameLayout. The constructor maps five
 * child ids and wraps an optional included progress layout in its own binding. It also wraps the
 * stub in a ViewStubProxy linked to this binding, and passes all of these with the tab layout and
 * pager to TabPagerBinding. executeBindings clears the dirty flag and then runs any binding
 * inflated from the stub.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class TabPagerBinding2 extends TabPagerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids fill slots 1 to 5 and slot 0 is the root, so six slots are mapped.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131296800, 1);
        VIEW_IDS.put(2131296834, 2);
        VIEW_IDS.put(2131297501, 3);
        VIEW_IDS.put(2131297215, 4);
        VIEW_IDS.put(2131297504, 5);
    }
    // views
    public final FrameLayout rootFrame;

    public TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    public TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order: slot 1 is the included progress layout, slot 2 a frame,
        // slot 4 the TabLayout, slot 3 the ViewPager and slot 5 the stub. The progress layout is
        // bound only when its view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[1] != null ? app.binding2.ProgressItemBinding.bind((View) bindings[1]) : null
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[5])
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // stubProxy is the inherited field holding the proxy built above. Linking it back lets a
        // layout inflated from the stub be bound with this binding's component.
        this.stubProxy.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Also run the binding inflated from the view stub, if any
        if (this.stubProxy.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubProxy.getBinding());
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
