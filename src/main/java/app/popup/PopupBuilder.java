/*
 * Builds a PopupWindow from a layout id or a ready view, measures the view and shows it centered
 * above an anchor. Setters return the builder for chaining, and a nonzero contentLayoutId takes
 * precedence over contentView.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.util.DimenUtils;

public class PopupBuilder {

  public View contentView;
  public int contentLayoutId;
  public boolean outsideTouchable;

  public PopupBuilder setContentView(View contentView) {
    this.contentView = contentView;
    return this;
  }

  /**
   * WRAP_CONTENT maps to UNSPECIFIED so the view sizes itself; any other value becomes an EXACTLY
   * spec of its getSize.
   */
  public final int toMeasureSpec(int val) {
    int mode = View.MeasureSpec.EXACTLY;
    if (val == ViewGroup.LayoutParams.WRAP_CONTENT) {
      mode = View.MeasureSpec.UNSPECIFIED;
    }
    return View.MeasureSpec.makeMeasureSpec(
        View.MeasureSpec.getSize(val), mode);
  }

  public PopupBuilder setOutsideTouchable(boolean outsideTouchable) {
    this.outsideTouchable = outsideTouchable;
    return this;
  }

  /**
   * The x offset is (anchor width − content width)/2, e.g. 200 and 120 give 40. The y offset is
   * minus content height, anchor height and 10dp, e.g. −(80 + 48 + 30) = −158 at density 3.
   */
  public PopupWindow show(Context context, View anchor) {

    // 初始化
    final PopupWindow popupWindow = new PopupWindow(context);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setOutsideTouchable(outsideTouchable);

    if (contentLayoutId != 0) {
      // The inflated view replaces any contentView set earlier, so it is the view that gets
      // measured.
      contentView = View.inflate(context, contentLayoutId, null);
      popupWindow.setContentView(contentView);
    } else if (contentView != null) {
      popupWindow.setContentView(contentView);
    }
    // 自动计算出整个视图的大小。
    contentView.measure(toMeasureSpec(popupWindow.getWidth()),
        toMeasureSpec(popupWindow.getHeight()));

    // 显示在锚点视图上方并水平居中
    popupWindow.showAsDropDown(
        anchor,
        (anchor.getWidth() - contentView.getMeasuredWidth()) / 2,
        -contentView.getMeasuredHeight() - anchor.getHeight() - DimenUtils.dpToPx(10.0F),
        Gravity.BOTTOM);
    return popupWindow;
  }
}
