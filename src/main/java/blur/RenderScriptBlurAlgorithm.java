/*
 * Blurs through RenderScript with the radius clamped to 1..25, and uses FastBlur's stack blur if
 * that call throws a RuntimeException.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;

import app.blur.FastBlur;
import app.blur.RenderScriptBlur;

/** RenderScript blur (app.blur.RenderScriptBlur) for devices before Android 12; the stack blur where RenderScript fails. */
public class RenderScriptBlurAlgorithm implements BlurAlgorithm {
    private final Context context;

    public RenderScriptBlurAlgorithm(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        // A radius of 0.3 rounds to 0 and becomes 1; a radius of 40 becomes 25.
        int r = Math.max(1, Math.min(25, Math.round(radius)));
        try {
            return RenderScriptBlur.blur(context, bitmap, r);
        } catch (RuntimeException e) {
            return FastBlur.blur(bitmap, r, true);
        }
    }

    @Override
    public void destroy() {
    }
}
