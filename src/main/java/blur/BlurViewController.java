/*
 * Snapshots the root view, shrunk six times, into a private bitmap before every frame, blurs it,
 * and paints it back scaled up as the view's background. The pre-draw listener on the root runs
 * updateBlur, which fills the bitmap. The view's own draw calls shouldDraw, which paints the
 * bitmap and overlay colour, or returns false while the snapshot is being drawn. Both paths share
 * bitmap and bitmapCanvas. updateSize replaces them, and must run again once the view has a
 * measured size.
 */
package blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Blurs what lies behind a view: before each frame of the root it draws the root, downscaled,
 * into a bitmap at the view's place (the view itself left out), blurs it, and the view draws
 * that bitmap, scaled back up, under its children, tinted with the overlay colour.
 */
public class BlurViewController implements BlurImpl {
    /**
     * A 600x300 view gets a 100x50 bitmap, so the blur works on 1/36 of the pixels.
     */
    private static final float SCALE = 6f;

    private final View blurView;
    private final ViewGroup rootView;
    private final int overlayColor;
    private final BlurAlgorithm algorithm;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] viewLocation = new int[2];
    private float radius = 16f;
    private Drawable frameClearDrawable;
    private boolean enabled = true;
    private boolean snapshotting;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            updateBlur();
            return true;
        }
    };

    public BlurViewController(View blurView, ViewGroup rootView, int overlayColor, BlurAlgorithm algorithm) {
        this.blurView = blurView;
        this.rootView = rootView;
        this.overlayColor = overlayColor;
        this.algorithm = algorithm;
        updateSize();
        setBlurEnabled(true);
    }

    @Override
    public void updateSize() {
        // Ceil keeps the scaled-up bitmap covering the view: a width of 601 gives 101 bitmap
        // pixels, 606 after scaling back.
        int w = (int) Math.ceil(blurView.getMeasuredWidth() / SCALE);
        int h = (int) Math.ceil(blurView.getMeasuredHeight() / SCALE);
        // An unmeasured view drops the bitmap, and updateBlur and shouldDraw then skip the blur
        // until a real size arrives.
        if (w <= 0 || h <= 0) {
            bitmap = null;
            return;
        }
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
    }

    private void updateBlur() {
        if (!enabled || bitmap == null) {
            return;
        }
        rootView.getLocationOnScreen(rootLocation);
        blurView.getLocationOnScreen(viewLocation);
        // This is the view's offset inside the root. Translating by its negative puts the root
        // content behind the view at the bitmap origin.
        int left = viewLocation[0] - rootLocation[0];
        int top = viewLocation[1] - rootLocation[1];
        // Clears the previous, already blurred frame so it doesn't show through transparent parts
        // of the new snapshot.
        bitmap.eraseColor(0);
        bitmapCanvas.save();
        // Scale comes before translate, so the offset is in full-size pixels: a view at left 120
        // maps the root's x=120 to bitmap x=0.
        bitmapCanvas.scale(1f / SCALE, 1f / SCALE);
        bitmapCanvas.translate(-left, -top);
        if (frameClearDrawable != null) {
            frameClearDrawable.draw(bitmapCanvas);
        }
        // While this is set, shouldDraw makes the view skip itself, so it isn't painted into its
        // own snapshot. The finally block resets it even if drawing throws.
        snapshotting = true;
        try {
            rootView.draw(bitmapCanvas);
        } finally {
            snapshotting = false;
            bitmapCanvas.restore();
        }
        // The algorithm may return a different bitmap, so the canvas is pointed at whatever comes
        // back.
        bitmap = algorithm.blur(bitmap, radius);
        bitmapCanvas.setBitmap(bitmap);
    }

    @Override
    public boolean shouldDraw(Canvas canvas) {
        if (snapshotting) {
            return false;
        }
        if (enabled && bitmap != null) {
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(bitmap, 0f, 0f, paint);
            canvas.restore();
            canvas.drawColor(overlayColor);
        }
        return true;
    }

    @Override
    public BlurController setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public BlurController setFrameClearDrawable(Drawable drawable) {
        this.frameClearDrawable = drawable;
        return this;
    }

    @Override
    public BlurController setBlurEnabled(boolean enabled) {
        this.enabled = enabled;
        // Removing first keeps the listener registered at most once when enabling twice.
        rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        if (enabled) {
            rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
        blurView.invalidate();
        return this;
    }

    @Override
    public void destroy() {
        setBlurEnabled(false);
        algorithm.destroy();
        bitmap = null;
    }
}
