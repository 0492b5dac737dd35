package app.util;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Builds the pages' progress dialogs.
 */
public class BaseBannerBinding {

    /**
     * An indeterminate progress dialog with the given text; horizontal picks a bar instead of a
     * spinner. A tap outside does not close it.
     */
    public static MaterialDialog.Builder createProgressDialog(Context context, String content, boolean horizontal) {
        return new MaterialDialog.Builder(context)
                .content(content)
                .progress(true, 0)
                .progressIndeterminateStyle(horizontal)
                .canceledOnTouchOutside(false);
    }
}
