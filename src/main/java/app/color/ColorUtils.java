package app.color;

import graphics.ColorMath;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import theme.ThemeAttrs;

public class ColorUtils {
    /**
     * 颜色合成
     *
     * @param foreground 前景色
     * @param background 后景色
     * @return 合成后的颜色
     */
    public static int compositeColors(int foreground, int background) {
        // ColorMath takes the background first, so the two arguments are swapped here; keep this
        // order if the call changes.
        return ColorMath.compositeColors(background, foreground);
    }

    /**
     * 颜色混合
     *
     * @param color1 颜色1
     * @param color2 颜色2
     * @param ratio  混合比率
     * @return 混合后的颜色
     */
    public static int blendColors(int color1, int color2, float ratio) {
        // Only color2's alpha is scaled before compositing over color1. For example, alpha 255
        // with ratio 0.4 gives round(102.0) = 102.
        int color2Alpha = ColorMath.setAlphaComponent(color2, Math.round(Color.alpha(color2) * ratio));
        //颜色合成
        return compositeColors(color2Alpha, color1);
    }

    /**
     * 视图颜色混合
     *
     * @param tgtView  目标视图
     * @param color1   混合颜色key1
     * @param color2   混合颜色key2
     * @param mixRatio 比率
     * @return 混合后的颜色
     */
    public static int blendViewColors(View tgtView, int color1, int color2, float mixRatio) {
        return ColorUtils.blendColors(ColorUtils.resolveViewAttr(tgtView, color1), ColorUtils.resolveViewAttr(tgtView, color2), mixRatio);
    }

    /**
     * 缩放颜色透明度
     *
     * @param color 源颜色
     * @param alpha 缩放到的透明度
     * @return 获得透明度后的颜色
     */
    public static int scaleAlpha(int color, int alpha) {
        int srcAlpha = Color.alpha(color);
        // Integer math truncates. For example, source alpha 200 with alpha 128 gives 25600 / 255 =
        // 100. An alpha of 255 keeps the source alpha.
        return ColorMath.setAlphaComponent(color, srcAlpha * alpha / 255);
    }

    /**
     * 查找主题attr颜色
     *
     * @param context      上下文
     * @param attr         属性resId
     * @param defaultColor 默认颜色
     * @return 目标颜色
     */
    public static int resolveThemeAttr(Context context, int attr, int defaultColor) {
        // Falls back to defaultColor only when resolve returns null; data is returned without
        // checking that it holds a color.
        TypedValue typedValue = ThemeAttrs.resolve(context, attr);
        if (typedValue != null) {
            return typedValue.data;
        }
        return defaultColor;
    }

    /**
     * 查找attr颜色
     *
     * @param context          上下文
     * @param attr             属性resId
     * @param resolvedAttrName attr命名
     * @return 目标颜色
     */
    public static int resolveNamedThemeAttr(Context context, int attr, String resolvedAttrName) {
        return ThemeAttrs.resolveOrThrow(context, attr, resolvedAttrName);
    }

    /**
     * 查找view的colorAttr属性值
     *
     * @param tgtView   目标view
     * @param colorAttr 属性值
     * @return 颜色值
     */
    public static int resolveViewAttr(View tgtView, int colorAttr) {
        return ThemeAttrs.resolveViewColor(tgtView, colorAttr);
    }

    /**
     * Resolves against the view context's theme, not through resolveViewColor.
     */
    public static int resolveViewAttrOrDefault(View tgtView, int attr, int defColor) {
        return resolveThemeAttr(tgtView.getContext(), attr, defColor);
    }

    /**
     * 是否是亮色
     *
     * @param color 颜色
     * @return 是否是亮色
     */
    public static boolean isLightColor(int color) {
        // Color 0 is never treated as light; the luminance threshold is exclusive.
        return color != Color.TRANSPARENT && ColorMath.calculateLuminance(color) > 0.5;
    }
}
