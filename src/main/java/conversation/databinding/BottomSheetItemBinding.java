/*
 * Holds a bottom-sheet row's title view and the option bound to it. A concrete subclass implements
 * setOption to store the option and apply it.
 */
package conversation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.conversation.view.ConversationBottomSheetDialog;

/**
 * One row of the conversation bottom sheet: the option's title, bound from the option variable.
 */
public abstract class BottomSheetItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @Nullable
    protected ConversationBottomSheetDialog.SheetItem mOption;

    public BottomSheetItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    /**
     * getOption returns mOption, so an implementation must assign that field for the getter to see
     * the new option.
     */
    public abstract void setOption(@Nullable ConversationBottomSheetDialog.SheetItem option);

    @Nullable
    public ConversationBottomSheetDialog.SheetItem getOption() {
        return mOption;
    }
}
