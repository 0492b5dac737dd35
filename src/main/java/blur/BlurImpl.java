package blur;

import android.graphics.Canvas;

/** The blur a BlurView draws through. */
public interface BlurImpl extends BlurController {
    /** false while the view itself is being snapshot (it must not draw into its own background). */
    boolean shouldDraw(Canvas canvas);

    void updateSize();

    void destroy();
}
