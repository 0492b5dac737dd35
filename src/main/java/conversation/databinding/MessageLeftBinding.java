/*
 * Binds a left-side message row whose root is an ItemMessageLeft view. The constructor maps the
 * row's views into twelve slots and turns the included date header and block hint into their own
 * view bindings. It then passes the views to MessageLeftBindingBase. No data variables exist, so
 * the binding cycle only tracks and clears one dirty flag.
 */
package conversation.databinding;

import android.view.View;

import soft.dev.shengqu.conversation.R;

public class MessageLeftBinding extends MessageLeftBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 4 to 11 come from these ids; slots 0, 1 and 3 (the row root, the view passed
        // as frame, and the block hint) are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_header, 2);
        sViewsWithIds.put(R.id.footer_tip, 11);
        sViewsWithIds.put(R.id.header_tip, 4);
        sViewsWithIds.put(R.id.content_wrapper, 5);
        sViewsWithIds.put(R.id.mAvatarLayout, 6);
        sViewsWithIds.put(R.id.mAvatar, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.frame, 9);
        sViewsWithIds.put(R.id.sent_from, 10);
    }
    /**
     * Null when slot 3 was empty, so callers must check before use.
     */
    public final BlockHintBinding blockHintBinding;

    public long mDirtyFlags = -1L;

    public MessageLeftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots, indices 0 to 11; footer_tip uses the top one, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    public MessageLeftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 2 is
        // wrapped with DateTimeHeaderBinding.bind, which throws if a header child is missing, and
        // is passed as null when the slot is empty.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (bindings[2] != null) ? DateTimeHeaderBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.TextView) bindings[11]
                , (soft.dev.shengqu.conversation.view.MessageLinearMaxWidth) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (soft.dev.shengqu.conversation.view.HeaderWrapper) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (soft.dev.shengqu.conversation.messages.ItemMessageLeft) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tags on slot 1 and the row root, slot 0, once the slots are mapped.
        this.frame.setTag(null);
        this.itemMessage.setTag(null);
        // Set after super returns, since Java allows no assignment to this class's fields before
        // the superclass constructor runs; bind throws if block_hint is missing inside it.
        this.blockHintBinding = (bindings[3] != null) ? BlockHintBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single bit; nonzero means a pass is pending.
            mDirtyFlags = 1L;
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
        // No variables: every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to write into the views, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
