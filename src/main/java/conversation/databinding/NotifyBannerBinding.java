/*
 * Binds the notification banner. Each of the two click-listener setters stores its listener, sets
 * a dirty bit and requests a rebind. executeBindings attaches a listener to its view only when
 * that listener's bit or the full-rebind bit is set. The icon view carries the close listener and
 * the description text carries the open-notify listener. The constructor casts the mapped slots
 * into views and calls invalidateAll, so the first pass attaches both listeners.
 */
package conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.conversation.R;

public class NotifyBannerBinding extends NotifyBannerBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // tv_open and tv_describe map to slots 3 and 4; the root and the other two views take
        // slots 0 to 2.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_open, 3);
        viewIds.put(R.id.tv_describe, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView describeText;
    // bit 0: close click, bit 1: open-notify click, bit 2: full rebind
    public long dirtyFlags = -1L;

    public NotifyBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, hold the root and the four child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public NotifyBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        // Slot 0 is the root itself, kept here as a typed field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.describeText = (android.widget.TextView) bindings[2];
        this.describeText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x4 is part of both masks tested in executeBindings, so a full rebind reattaches
            // both listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (soft.dev.shengqu.BR.closeClick == variableId) {
            setCloseClick((View.OnClickListener) variable);
        }
        else if (soft.dev.shengqu.BR.openNotifyClick == variableId) {
            setOpenNotifyClick((View.OnClickListener) variable);
        }
        else {
            // Ids other than the two click variables are rejected, so the caller learns the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and then cleared under the lock, so a setter running during the pass
            // schedules a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener closeClickListener = this.closeClickListener;
        android.view.View.OnClickListener openNotifyClickListener = this.openNotifyClickListener;
        // Example: after only setCloseClick the flags are 0x1. 0x1 & 0x5 is nonzero, so the icon
        // listener is reattached, while 0x1 & 0x6 is zero and the description keeps its listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.icon.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.describeText.setOnClickListener(openNotifyClickListener);
        }
    }
    @Override
    public void setCloseClick(@Nullable View.OnClickListener CloseClick) {
        // A null argument is stored as is and clears the icon's listener on the next pass.
        this.closeClickListener = CloseClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(soft.dev.shengqu.BR.closeClick);
        super.requestRebind();
    }
    @Override
    public void setOpenNotifyClick(@Nullable View.OnClickListener OpenNotifyClick) {
        this.openNotifyClickListener = OpenNotifyClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(soft.dev.shengqu.BR.openNotifyClick);
        super.requestRebind();
    }
}
