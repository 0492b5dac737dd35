package app.util;

/**
 * dp to px without a context, on the application's display metrics.
 */
public class DimenUtils {
    public static final int dp2 = dpToPx(2f);
    public static final int dp8 = dpToPx(8f);

    public static int dpToPx(float dp) {
        return DisplayUtils.dpToPx(AppContextHolder.getContext(), dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }
}
