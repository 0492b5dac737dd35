/*
 * A FrameLayout that hands its blur work to a BlurImpl. It starts with a CodecFactory instance,
 * and setBlurController swaps in a BlurViewController tied to a root view, the overlay color and
 * an algorithm. The constructor reads the overlay color from XML attributes, so it is set before
 * any controller is created. Attaching to and detaching from the window turn blur on and off, size
 * changes are passed on, and draw runs only when the current impl allows it.
 */
package soft.dev.shengqu.common.blur;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import blur.BlurAlgorithm;
import blur.BlurImpl;
import blur.BlurController;
import blur.CodecFactory;
import blur.BlurViewController;
import blur.Android12BlurAlgorithm;
import blur.RenderScriptBlurAlgorithm;

import soft.dev.shengqu.common.R;

/**
 * 高斯模糊View
 */

public class BlurView extends FrameLayout {

  public BlurImpl blurImpl = new CodecFactory();
  public int blurOverlayColor;

  public BlurView(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs, 0);
  }

  /**
   * 获取模糊算法实现，Android 12 及以上使用系统实现，否则使用RenderScript实现
   */
  private BlurAlgorithm getBlurAlgorithm() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        ? new Android12BlurAlgorithm()
        : new RenderScriptBlurAlgorithm(getContext());
  }

  public final void readAttributes(AttributeSet attrs, int defStyleAttrs) {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
        R.styleable.BlurView, defStyleAttrs, 0);
    blurOverlayColor =
        typedArray.getColor(R.styleable.BlurView_blurOverlayColor, Color.TRANSPARENT);

    typedArray.recycle();
  }

  public BlurController setBlurController(ViewGroup rootView, BlurAlgorithm algorithm) {
    // Destroys the current impl before the field is reassigned, so the old instance gets no later
    // calls from this view.
    blurImpl.destroy();

    blurImpl = new BlurViewController(this, rootView, blurOverlayColor,algorithm);
    return blurImpl ;
  }

  @Override
  public void draw(Canvas canvas) {
    if (blurImpl.shouldDraw(canvas)){
      super.draw(canvas);
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Blur is switched on only for hardware-accelerated windows; otherwise this callback leaves
    // the impl untouched.
    if (isHardwareAccelerated()){
      blurImpl.setBlurEnabled(true);
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    blurImpl.setBlurEnabled(false);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    blurImpl.updateSize();
  }
}
