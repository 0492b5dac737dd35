/*
 * Screen, bar and soft-keyboard measurements, plus keyboard hiding and a keyboard-height listener.
 * Many values are cached in static fields on first use, and nothing here refreshes them, so they
 * keep the first context's figures. Keyboard height comes from comparing the decor view's bottom
 * with its visible frame. registerKeyboardListener hooks global layout passes to
 * dispatchKeyboardHeight, which passes changes on to one shared, weakly held callback.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DisplayUtils {
    /**
     * Maps an exact dp float to its computed px. dpToPx fills it and nothing clears it.
     */
    public static final Map<Float, Integer> dpScaleCache = new HashMap<>(50);
    /**
     * Holds only the latest callback. registerKeyboardListener must set it before
     * dispatchKeyboardHeight reads it.
     */
    public static WeakReference<Function1<Integer, Unit>> keyboardListenerRef;
    /**
     * -1 means not measured yet; getScreenWidth and getScreenHeight fill these fields on their
     * first call.
     */
    public static int screenWidth = -1;
    public static int screenHeight = -1;
    public static int cachedRealHeight = -1;
    public static int cachedRealWidth = -1;
    public static float density = -1f;
    public static float cachedDensityScale = -1f;
    public static int cachedStatusBarHeight = -1;

    public static int dpToPx(Context ctx, float dp) {
        if (ctx == null) {
            return 0;
        } else {
            if (dpScaleCache.containsKey(dp)) {
                //noinspection UnnecessaryUnboxing
                return dpScaleCache.get(dp).intValue();
            } else {
                // Density is fetched once, as the px size of 1dp, and then reused for every later
                // context.
                if (density < 0) {
                    density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                            ctx.getResources().getDisplayMetrics());
                }
                // Truncates rather than rounds: 1.5dp at density 2.75 is 4.125, which becomes 4.
                int px = (int) (density * dp);
                dpScaleCache.put(dp, px);
                return px;
            }
        }
    }

    public static int getActionBarHeight(Context ctx) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ctx.getTheme();
        // Resolves the theme's actionBarSize attribute, following references. If the theme lacks
        // it, the result is 0.
        if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, ctx.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * 获取屏幕可用高度
     */
    public static int getDisplayHeight(Context ctx) {
        WindowManager manager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics gives the app-usable size, which getNavigationBarHeight subtracts from the
        // real height.
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getKeyboardHeight(View decorView) {
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics displayMetrics = decorView.getResources().getDisplayMetrics();
        // This is the gap between the decor view's bottom and the visible frame's bottom, that is,
        // the part covered by the keyboard or by system bars.
        int visibleDecorHeight = (decorView.getBottom() - r.bottom);
        // Only gaps over 100dp count as a keyboard, so a bar alone reads as 0. At density 3, a
        // 144px gap is ignored and a 900px gap is returned.
        if (visibleDecorHeight > 100 * displayMetrics.density) {
            return visibleDecorHeight;
        }
        return 0;
    }

    /**
     * 获取底部导航栏的高度
     */
    public static int getNavigationBarHeight(Context ctx) {
        // Real screen height minus usable display height.
        int result = getRealScreenHeight(ctx) - getDisplayHeight(ctx);
        return result;
    }

    /**
     * 获取屏幕真实高度，会包含虚拟键盘高度
     */
    public static int getRealScreenHeight(Context ctx) {
        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        int height = 0;
        try {
            // getRealMetrics is reached by reflection. On any failure, the stack trace is printed
            // and 0 is returned.
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, realMetrics);
            height = realMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    public static int getScreenHeight(Context context) {
        if (screenHeight < 0) {
            // The context must be an Activity because it is cast. The first height measured is
            // kept for the rest of the process.
            screenHeight = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        }
        return screenHeight;
    }

    public static int getScreenWidth(Context context) {
        if (screenWidth < 0) {
            screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }
        return screenWidth;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        hideKeyboardForWindow(activity.getWindow());
    }

    public static void hideSoftInput(View view) {
        // Uses the app context from Utils.getApp(); the view's window token ties the request to
        // its window.
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardForWindow(Window window) {
        if (null == window) {
            return;
        }
        // Hiding needs a view attached to the window. When nothing has focus, a zero-sized
        // EditText tagged keyboardTagView is added to the decor view once, reused on later calls,
        // and focused.
        View focus = window.getCurrentFocus();
        if (null == focus) {
            View decorView = window.getDecorView();
            focus = decorView.findViewWithTag("keyboardTagView");
            if (null == focus) {
                focus = new EditText(window.getContext());
                focus.setTag("keyboardTagView");
                ((ViewGroup) decorView).addView(focus, 0, 0);
            }
            focus.requestFocus();
        }
        hideSoftInput(focus);
    }

    public static int lastKeyboardHeight = 0;

    public static void dispatchKeyboardHeight(View watchView) {
        int keyboardHeight = getKeyboardHeight(watchView);
        if (keyboardListenerRef.get() != null) {
            // Fires only when the height changes, so repeated layout passes with the same keyboard
            // state stay silent. The new value is stored before the callback runs.
            if (keyboardHeight != lastKeyboardHeight) {
                try {
                    lastKeyboardHeight = keyboardHeight;
                    keyboardListenerRef.get().invoke(keyboardHeight);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * The callback is held only weakly, so the caller must keep it reachable. Each call replaces
     * the shared callback and adds another layout listener on the decor view, which it returns
     * for the caller to remove.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener registerKeyboardListener(Window window, View watchView, Function1<Integer, Unit> cb) {
        keyboardListenerRef = new WeakReference<>(cb);
        // The lambda holds watchView strongly for as long as the listener stays registered.
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            dispatchKeyboardHeight(watchView);
        };
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }
}
