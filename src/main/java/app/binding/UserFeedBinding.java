/*
 * Binds a feed item row for a user. mapBindings fills an eight-slot array with the root
 * ConstraintLayout and seven views found by id, and the constructor hands them to the
 * ItemFeedBinding constructor, tags the root and marks the binding dirty. The item, followed and
 * communicate values are stored only by their typed setters, which neither mark the binding dirty
 * nor request a rebind. dirtyFlags is set by invalidateAll and cleared by executeBindings under
 * the binding's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.account.R;
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;

/**
 * Binding for item_user_feed_layout. Its three variables are only held for the item's users; no
 * expression reads them, so executeBindings has nothing to set.
 */
public class UserFeedBinding extends ItemFeedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the others stay below 8, the length passed to mapBindings.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_gender, 3);
        sViewsWithIds.put(R.id.iv_verified, 4);
        sViewsWithIds.put(R.id.tv_follow, 5);
        sViewsWithIds.put(R.id.tv_talk, 6);
        sViewsWithIds.put(R.id.tv_distance, 7);
    }

    public UserFeedBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed fifth, between bindings[4] and bindings[5], so argument
        // order here does not follow slot order.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable id, so values can only be set through setItem, setFollowed and
        // setCommunicate.
        return false;
    }

    @Override
    public void setFollowed(Boolean followed) {
        // Only stores the value; no dirty flag or rebind follows, so a later executeBindings has
        // nothing new to apply.
        this.followed = followed;
    }

    @Override
    public void setItem(MainResponse item) {
        this.item = item;
    }

    @Override
    public void setCommunicate(Boolean communicate) {
        this.communicate = communicate;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
