/*
 * Binds the avatar edit layout. The public constructor asks mapBindings for a six-slot array
 * filled by the ids in sViewsWithIds, and the private one casts the slots into the base class
 * fields, clears the root's tag, tags the root with this binding and invalidates it. No variable
 * is accepted and no field is observed, so a rebind only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soft.dev.shengqu.account.R;

/**
 * Binding for activity_avatar_edit; it has no variables and only captures views by id.
 */
public class AvatarSelectBinding extends AvatarSelectBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.rv_avatar maps to slot 5, the last index an array of length 6 holds, so it becomes
     * avatarListView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Non-zero means bindings are pending; it starts at -1, the constructor's invalidateAll sets 1
     * and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the others stay below 6, the length passed to mapBindings.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
        sViewsWithIds.put(R.id.iv_selected_avatar, 3);
        sViewsWithIds.put(R.id.iv_upload_avatar, 4);
        sViewsWithIds.put(R.id.rv_avatar, 5);
    }

    public AvatarSelectBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AvatarSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // here, when the binding is created.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (RecyclerView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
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
