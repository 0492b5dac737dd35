package callback;

import android.view.View;

/**
 * Long-click listener of a binding class: hands the click on to the binding with the source id it
 * was made with, and returns whether the binding consumed it.
 */
public final class ItemLongClickHandler implements View.OnLongClickListener {
    public final ItemLongClickCallback callback;
    public final int sourceId;

    public ItemLongClickHandler(ItemLongClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View v) {
        return callback._internalCallbackOnLongClick(sourceId, v);
    }

    public interface ItemLongClickCallback {
        boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0);
    }
}
