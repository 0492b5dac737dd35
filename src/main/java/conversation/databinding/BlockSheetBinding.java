/*
 * Keeps one SheetItem and pushes its title to the row's text view. Writes and the binding pass are
 * coordinated through a bit set guarded by the object's lock. setOption and invalidateAll raise
 * bits and ask for a rebind; executeBindings later takes and clears the bits and applies only the
 * work they call for. Clicks land in onItemClick, which runs the current item's action handler.
 */
package conversation.databinding;

import android.view.View;

/**
 * Binds one SheetItem to a sheet row. The title comes from the item, and clicks on the container
 * go through a PositionClickListener with source id 1.
 */
public class BlockSheetBinding extends BottomSheetItemBinding implements app.analytics.PositionClickListener.ItemClickCallback {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout container;
    public final android.view.View.OnClickListener clickListener;

    /**
     * Pending-work bits: 0x1 after setOption, 0x2 after invalidateAll; starts as all ones, and the
     * constructor's invalidateAll then sets it to exactly 0x2.
     */
    public long mDirtyFlags = -1L;

    public BlockSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot array of size 2: slot 0 is the container and slot 1 the title view, as the next
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    public BlockSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.analytics.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone already makes
            // executeBindings rebuild the title as well.
            mDirtyFlags = 2;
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
        // Only BR.option is accepted; any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (soft.dev.shengqu.BR.option == variableId) {
            setOption((soft.dev.shengqu.conversation.view.ConversationBottomSheetDialog.SheetItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOption(soft.dev.shengqu.conversation.view.ConversationBottomSheetDialog.SheetItem Option) {
        this.mOption = Option;
        synchronized(this) {
            // ORs in 0x1 so a pending full rebind (0x2) survives alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(soft.dev.shengqu.BR.option);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean optionJavaLangObjectNull = false;
        soft.dev.shengqu.conversation.view.ConversationBottomSheetDialog.SheetItem option = mOption;

        // A click before any option is set, or after it is set to null, does nothing; sourceId is
        // not checked.
        optionJavaLangObjectNull = (option) != (null);
        if (optionJavaLangObjectNull) {
            option.getActionHandler().run();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setOption arriving during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        soft.dev.shengqu.conversation.view.ConversationBottomSheetDialog.SheetItem option = mOption;
        String optionTitle = null;

        // 0x1: option changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
                if (option != null) {
                    optionTitle = option.getTitle();
                }
        }
        // Runs for either bit; with a null option the title is set to null. Example: right after
        // construction dirtyFlags is 0x2, so the title is set and the listener attached; a later
        // setOption gives 0x1, so only the title is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, optionTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }
}
