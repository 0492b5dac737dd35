package blur;

import android.graphics.Bitmap;

import app.blur.FastBlur;

/** Blur without RenderScript (deprecated from Android 12): the stack blur of app.blur.FastBlur. */
public class Blur31Algorithm implements BlurAlgorithm {
    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        return FastBlur.blur(bitmap, Math.max(1, Math.round(radius)), true);
    }

    @Override
    public void destroy() {
    }
}
