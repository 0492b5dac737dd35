package blur;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** The blur of a BlurView with no controller yet: draws the view plainly. */
public class CodecFactory implements BlurImpl {
    @Override
    public boolean shouldDraw(Canvas canvas) {
        return true;
    }

    @Override
    public void updateSize() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public BlurController setBlurRadius(float radius) {
        return this;
    }

    @Override
    public BlurController setFrameClearDrawable(Drawable drawable) {
        return this;
    }

    @Override
    public BlurController setBlurEnabled(boolean enabled) {
        return this;
    }
}
