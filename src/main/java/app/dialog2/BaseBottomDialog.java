/*
 * Base for dialogs shown at the screen bottom. Subclasses supply a layout id and can optionally
 * set up views. onCreate applies the layout, the view setup and the full-width bottom window, in
 * that order.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import soft.dev.shengqu.common.R;

/**
 * Dialog 基类
 */
public abstract class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(Context context) {
        super(context, R.style.dialog_bottom_full);
    }

    /**
     * 获取Dialog的View
     * @return layoutId
     */
    public abstract int getLayoutId();

    /**
     * 初始化View
     */
    public void onInitView() {

    }

    public final void setBottomWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before onInitView so that subclasses can find their views.
        setContentView(getLayoutId());
        onInitView();
        setBottomWindow();
    }

}
