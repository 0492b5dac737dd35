/*
 * Centered progress dialog with a transparent background, whose close button is made visible after
 * the dialog has been showing for 15 seconds. Showing starts a delayed post on a main-thread
 * handler, stopping removes it, and a tap on the close button is forwarded to an optional
 * OnCloseListener.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import soft.dev.shengqu.common.R;

public class LoadingDialog extends Dialog {
    public OnCloseListener listener;
    public ImageView closeView;

    public LoadingDialog(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_progress_dialog, null);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(params);
        closeView = findViewById(R.id.iv_close);
        // closeClickListener is a field initializer, so it is already set when the constructor
        // runs initView.
        closeView.setOnClickListener(closeClickListener);
    }

    /**
     * The dialog does not dismiss itself here; with no listener the tap does nothing.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onClose();
        }
    }

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public interface OnCloseListener {
        void onClose();
    }

    public Handler handler;

    public final void startTimer() {
        if (handler == null) {
            // Created once and reused, so cancelTimer can remove what earlier calls posted.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(LoadingDialog.this::showCloseView, 15000L);
    }

    private void showCloseView() {
        closeView.setVisibility(View.VISIBLE);
    }

    public View.OnClickListener closeClickListener = this::onCloseClick;

    public final void cancelTimer() {
        if (handler != null) {
            // A null token removes every callback and message on this handler, including any
            // pending showCloseView.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each showing waits its own 15 seconds; onStop cancels the wait.
        startTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelTimer();
    }

}
