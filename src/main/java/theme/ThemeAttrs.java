package theme;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Theme attribute look-ups for app.color.ColorUtils, over Material's MaterialAttributes and
 * MaterialColors.
 */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    /** The attribute's value in the context's theme, or null when the theme lacks it. */
    public static TypedValue resolve(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    /** The attribute's data; throws naming the attribute when the theme lacks it. */
    public static int resolveOrThrow(Context context, int attr, String attrName) {
        return MaterialAttributes.resolveOrThrow(context, attr, attrName);
    }

    /** The colour the attribute names in the view's theme; throws when the theme lacks it. */
    public static int resolveViewColor(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }
}
