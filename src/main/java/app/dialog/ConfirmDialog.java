/*
 * Shows a full-screen confirm/cancel dialog that forwards taps and dismissal to a
 * DialogHelper.DialogListener. Either button calls the matching listener method and then
 * dismisses, and dismissing fires onDismiss, so the listener sees onConfirm or onCancel followed
 * by onDismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.analysys.allgro.plugin.ASMProbeHelp;
import com.luck.picture.lib.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public TextView confirmButton;
    public TextView cancelButton;
    public DialogHelper.DialogListener listener;

    public ConfirmDialog(@NonNull Context context) {
        super(context, 2131887207);
        initView(context);
    }

    public final void initView(@NonNull Context context) {
        setContentView(LayoutInflater.from(context).inflate(2131493012, null));

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height are forced to MATCH_PARENT, so the dialog window fills the screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The listener is read when the dialog is dismissed, not here, so a setListener call made
        // after construction still receives onDismiss.
        setOnDismissListener(dialogInterface -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public void setListener(DialogHelper.DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Any other view id passes through both branches without dismissing, but still goes to
        // click tracking.
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
        // 点击统计
        try {
            // Every Throwable from click tracking is swallowed, so it cannot break the button
            // handling above.
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {}
    }
}
