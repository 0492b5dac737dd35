package blur;

import android.graphics.Bitmap;

/** Blurs a bitmap (the view's downscaled snapshot of what lies behind it). */
public interface BlurAlgorithm {
    /** May blur in place and return the same bitmap. */
    Bitmap blur(Bitmap bitmap, float radius);

    void destroy();
}
