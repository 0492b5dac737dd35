/*
 * Binds a right-side message row whose root is an ItemMessageRight view. Compared with the
 * left-side row it also maps a message container, an error icon and a sending progress bar, so it
 * uses fourteen slots. The constructor turns the included date header and block hint into their
 * own bindings and passes the views to MessageRightBindingBase. With no data variables, the
 * binding cycle only tracks and clears one dirty flag.
 */
package conversation.databinding;

import android.view.View;

import soft.dev.shengqu.conversation.R;

public class MessageRightBinding extends MessageRightBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 4 to 13 come from these ids; slots 0, 1 and 3 (the row root, the view passed
        // as frame, and the block hint) are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_header, 2);
        sViewsWithIds.put(R.id.footer_tip, 13);
        sViewsWithIds.put(R.id.header_tip, 4);
        sViewsWithIds.put(R.id.content_wrapper, 5);
        sViewsWithIds.put(R.id.mAvatarLayout, 6);
        sViewsWithIds.put(R.id.mAvatar, 7);
        sViewsWithIds.put(R.id.message_container, 8);
        sViewsWithIds.put(R.id.frame, 9);
        sViewsWithIds.put(R.id.sent_from, 10);
        sViewsWithIds.put(R.id.iv_error, 11);
        sViewsWithIds.put(R.id.sending, 12);
    }
    /**
     * Null when slot 3 was empty, so callers must check before use.
     */
    public final BlockHintBinding blockHintBinding;

    public long mDirtyFlags = -1L;

    public MessageRightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots, indices 0 to 13; footer_tip takes the top index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }

    public MessageRightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 11
        // (iv_error) is the error icon and slot 12 (sending) the progress bar. Slot 2 becomes a
        // DateTimeHeaderBinding, or null when the slot is empty.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (bindings[2] != null) ? DateTimeHeaderBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.TextView) bindings[13]
                , (soft.dev.shengqu.conversation.view.MessageLinearMaxWidth) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.FrameLayout) bindings[1]
                , (soft.dev.shengqu.conversation.view.HeaderWrapper) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (soft.dev.shengqu.conversation.messages.ItemMessageRight) bindings[0]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tags on slot 1 and the row root, slot 0, after mapping.
        this.frame.setTag(null);
        this.itemMessage.setTag(null);
        // Set here because this class's fields can only be assigned after super returns; bind
        // throws if block_hint is missing inside it.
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
        // No variables: reports true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
