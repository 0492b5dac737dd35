/*
 * Binds a page layout made of two texts, a guideline and two images, storing them through
 * GuidelinePageBindingBase. The class is given no data, so its bind cycle only sets, clears and
 * reports a single dirty flag under a lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.account.R;

public class GuidelinePageBinding extends GuidelinePageBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the registered ids and slot 0 is kept for the root, hence the array size
     * of 6 below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_register_ggmm, 1);
        sViewsWithIds.put(R.id.tv_register_ggmm_desc, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.iv_gender_boy, 4);
        sViewsWithIds.put(R.id.iv_gender_girl, 5);
    }

    public GuidelinePageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public GuidelinePageBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes the guideline in slot 3 first, then the images in slots 4 and 5, then the texts
        // in slots 1 and 2, following the base constructor.
        super(bindingComponent, root, 0, (Guideline) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no data to push, clearing the flag completes the bind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit in use; requestRebind schedules executeBindings, which clears it
            // again.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
