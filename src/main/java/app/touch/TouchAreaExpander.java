/*
 * Enlarges the touch areas of views: each request adds a TouchDelegate with an enlarged hit rect
 * to one shared ExpandedTouchDelegate, which is then installed on the view's parent.
 */
package app.touch;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

public class TouchAreaExpander {

    /**
     * touch代理
     */
    public ExpandedTouchDelegate touchDelegate;

    /**
     * The parent given here becomes the delegate's own view; the delegate is installed on each
     * view's parent later.
     */
    public TouchAreaExpander(ViewGroup parent) {
        //设置touch代理
        touchDelegate = new ExpandedTouchDelegate(parent);
    }

    public static ExpandedTouchDelegate getTouchDelegate(TouchAreaExpander expander) {
        return expander.touchDelegate;
    }

    /**
     * 上下左右-> 扩展四个margin
     *
     * @param view 需要扩展touch区域的view
     */
    public void expandTouchArea(View view, int margin) {
        expandTouchAreaByMargins(view, margin, margin, margin, margin);
    }

    /**
     * 将视图的触摸区域扩大上下左右
     *
     * @param view  view
     * @param left  左
     * @param top   上
     * @param right 右
     * @param bot   下
     */
    public void expandTouchAreaByMargins(View view, final int left, final int top, final int right, final int bot) {
        if (view == null)
            throw new RuntimeException("view cannot be null.");
        // A view with no parent is skipped without error.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            // The hit rect is read when the posted task runs on the parent's thread, not at call
            // time.
            parent.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    // The view is enabled as a side effect of expanding it.
                    view.setEnabled(true);
                    // getHitRect is in parent coordinates, so a view at (10,10,50,50) expanded by
                    // 20 on each side gets (-10,-10,70,70).
                    view.getHitRect(rect);
                    //Extend hit area
                    rect.left -= left;
                    rect.top -= top;
                    rect.right += right;
                    rect.bottom += bot;
                    getTouchDelegate(TouchAreaExpander.this).addDelegate(new TouchDelegate(rect, view));
                    //Assign the delegate to the parent
                    if (View.class.isInstance(parent))
                        parent.setTouchDelegate(getTouchDelegate(TouchAreaExpander.this));
                }
            });
        }
    }
}
