/*
 * Binds one operation cell. setItem and setOnItemClick store their value and request a rebind.
 * executeBindings then copies the item's name into the label and sets a root click listener that
 * hands the item to the callback. Both values are plain fields, not observed, so a change inside
 * the item shows only after another set or invalidateAll.
 */
package share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import soft.dev.shengqu.share.data.OperationItem;

/**
 * The binding of share_bottom_item_layout, the cell of an operation: its icon, its name, and the callback a tap
 * on the cell hands the item to.
 */
public class ShareBottomItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView name;
    private OperationItem mItem;
    private boolean dirty;
    private Function1<? super OperationItem, Unit> mOnItemClick;

    public ShareBottomItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The views are found by the tags the layout gives them; the tags are then cleared.
        icon = root.findViewWithTag("binding_1");
        name = root.findViewWithTag("binding_2");
        icon.setTag(null);
        name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public OperationItem getItem() {
        return mItem;
    }

    public void setItem(OperationItem item) {
        mItem = item;
        invalidateAll();
    }

    public Function1<? super OperationItem, Unit> getOnItemClick() {
        return mOnItemClick;
    }

    public void setOnItemClick(Function1<? super OperationItem, Unit> callback) {
        mOnItemClick = callback;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One dirty flag stands for every value, so any set reruns the whole of executeBindings.
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; callers use setItem and setOnItemClick directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // Copying to locals makes the click lambda keep the item and callback of this rebind, not
        // later ones.
        final OperationItem item = mItem;
        final Function1<? super OperationItem, Unit> callback = mOnItemClick;
        name.setText(item == null ? null : item.getName());
        // Without both an item and a callback the cell gets no listener, which removes any earlier
        // one.
        getRoot().setOnClickListener(item == null || callback == null ? null : v -> callback.invoke(item));
    }
}
