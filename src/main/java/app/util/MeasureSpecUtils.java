/*
 * Reads and builds View.MeasureSpec values.
 */
package app.util;

import android.view.View;

public class MeasureSpecUtils {
    public static int getSpecSize(int measureSpec) {
        return View.MeasureSpec.getSize(measureSpec);
    }

    /**
     * The spec uses mode EXACTLY, so the child must take exactly size px.
     */
    public static int makeExactMeasureSpec(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }
}
