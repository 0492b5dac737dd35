package share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import soft.dev.shengqu.share.data.ShareApp;

/**
 * The binding of share_item_layout, the cell of a share target: its icon, its name, and the callback a tap
 * on the cell hands the item to.
 */
public class ShareItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView name;
    private ShareApp mItem;
    private boolean dirty;
    private Function1<? super ShareApp, Unit> mOnAppClick;

    public ShareItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        icon = root.findViewWithTag("binding_1");
        name = root.findViewWithTag("binding_2");
        icon.setTag(null);
        name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ShareApp getItem() {
        return mItem;
    }

    public void setItem(ShareApp item) {
        mItem = item;
        invalidateAll();
    }

    public Function1<? super ShareApp, Unit> getOnAppClick() {
        return mOnAppClick;
    }

    public void setOnAppClick(Function1<? super ShareApp, Unit> callback) {
        mOnAppClick = callback;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        final ShareApp item = mItem;
        final Function1<? super ShareApp, Unit> callback = mOnAppClick;
        name.setText(item == null ? null : item.getName());
        getRoot().setOnClickListener(item == null || callback == null ? null : v -> callback.invoke(item));
    }
}
