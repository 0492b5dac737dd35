/*
 * Null-tolerant view helpers. Each visibility alias ends in setVisible, and each click alias ends
 * in setClickListener, so a null view is skipped and nothing changes. setOnSingleClick wraps the
 * listener in a SingleClickListener before attaching it. setMargin, setCornerRadius and
 * getScreenWidth change layout params, the outline, or read the screen width through DeviceUtils.
 */
package app.util;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

/**
 * Null-safe view helpers: visibility (VISIBLE or GONE), clicks, text and layout.
 */
public class ViewUtils {

    /**
     * false gives GONE, not INVISIBLE, so the view also stops taking layout space.
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void show(View view) {
        setVisible(view, true);
    }

    public static void hide(View view) {
        setVisible(view, false);
    }

    public static void showView(View view) {
        setVisible(view, true);
    }

    public static void hideView(View view) {
        setVisible(view, false);
    }

    /**
     * Null entries are skipped one by one, but the varargs array itself must not be null.
     */
    public static void showAll(View... views) {
        for (View view : views) {
            setVisible(view, true);
        }
    }

    public static void hideAll(View... views) {
        for (View view : views) {
            setVisible(view, false);
        }
    }

    public static void hideViews(View... views) {
        hideAll(views);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void onClick(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void clicks(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    /**
     * Drops a click that follows the last accepted one within SingleClickListener's interval.
     */
    public static void setOnSingleClick(View view, View.OnClickListener listener) {
        // onSingleClick calls the listener with the outer view captured here, not the view the
        // click framework passes in.
        setClickListener(view, new SingleClickListener() {
            @Override
            public void onSingleClick() {
                listener.onClick(view);
            }
        });
    }

    public static void setSafeClickListener(View view, View.OnClickListener listener) {
        setOnSingleClick(view, listener);
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static void setGravity(TextView view, int gravity) {
        if (view != null) {
            view.setGravity(gravity);
        }
    }

    /**
     * Sets the end margin, in px.
     */
    public static void setMargin(View view, int margin) {
        // Only MarginLayoutParams carry margins; any other params, or no params at all, leave the
        // view unchanged.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMarginEnd(margin);
            // Changing the params object alone does not trigger a new layout, so the request makes
            // the new margin take effect.
            view.requestLayout();
        }
    }

    /**
     * Clips the view to a rounded rectangle with the given radius in px.
     */
    public static void setCornerRadius(View view, float radius) {
        // The outline is computed from the view's current width and height each time it is asked
        // for, so later size changes keep the corners.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipping, the outline would only shape the shadow and the content would not be
        // rounded.
        view.setClipToOutline(true);
    }

    /**
     * Reads the width through DeviceUtils on the application context.
     */
    public static int getScreenWidth() {
        return DeviceUtils.getScreenWidth(AppContextHolder.getContext());
    }
}
