package blur;

import android.graphics.drawable.Drawable;

/** What BlurView.setBlurController hands back for setting up the blur. */
public interface BlurController {
    BlurController setBlurRadius(float radius);

    /** Drawn first into each snapshot, so transparent parts blur against it (the window background). */
    BlurController setFrameClearDrawable(Drawable drawable);

    BlurController setBlurEnabled(boolean enabled);
}
