/*
 * Bottom-sheet dialog whose cancel() notifies its own cancelListener and then dismisses;
 * onTouchEvent only defers to the superclass.
 */
package soft.dev.shengqu.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CustomBottomSheetDialog extends BottomSheetDialog {

    public DialogInterface.OnCancelListener cancelListener;

    public CustomBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void cancel() {
        // super.cancel() is never called, so a listener set through setOnCancelListener does not
        // run on cancel; only cancelListener hears of it, and only when it is set.
        if (cancelListener != null) {
            cancelListener.onCancel(this);
        }
        dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }


    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
