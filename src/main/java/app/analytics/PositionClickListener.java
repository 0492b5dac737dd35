/*
 * A click listener tied to one fixed position: each click first calls the callback with that
 * position and the view, then reports the click to the Analysys tracking helper and ignores any
 * Throwable it throws.
 */
package app.analytics;

import android.view.View;

import com.analysys.allgro.plugin.ASMProbeHelp;

public final class PositionClickListener implements View.OnClickListener {

    public final ItemClickCallback callback;
    public final int position;

    public PositionClickListener(ItemClickCallback callback, int pos) {
        this.callback = callback;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {
        }
    }

    public interface ItemClickCallback {

        void onItemClick(int position, View view);
    }
}
