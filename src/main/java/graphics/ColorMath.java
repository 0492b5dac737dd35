package graphics;

import androidx.core.graphics.ColorUtils;

/**
 * The colour arithmetic app.color.ColorUtils uses, over androidx's ColorUtils; compositeColors
 * takes the background first.
 */
public final class ColorMath {
    private ColorMath() {
    }

    public static int compositeColors(int background, int foreground) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int setAlphaComponent(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static double calculateLuminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}
