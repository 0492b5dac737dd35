/*
 * Binds the phone registration screen, a layout with no variables. The constructor maps the root
 * and five views by ID, and passes the five views into the LoadingPagerBinding fields.
 * invalidateAll marks the binding dirty, so hasPendingBindings reports true until executeBindings
 * runs, and executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.account.R;

public class PhoneRegisterBinding extends LoadingPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each ID is mapped to its slot in the bindings array. Slot 0 holds the root, and the
        // constructor asks for six slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.pb_register_progress, 3);
        sViewsWithIds.put(R.id.svp_phone_register, 4);
        sViewsWithIds.put(R.id.tv_register_next, 5);
    }
    // views
    public final LinearLayout mRootLayout;

    public PhoneRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array from the root view and the ID table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PhoneRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is needed only for mapping. setRootTag then stores this binding on the
        // root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned instead of ORed because 0x1 is the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered (local field count 0), so no field
        // change ever arrives here.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so each pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
