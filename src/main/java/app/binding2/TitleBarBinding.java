/*
 * View binding for a title bar whose root is a FrameLayout holding back, loading and action icons
 * and a title text. bind looks up the four children in order and builds the binding only if all of
 * them exist. Otherwise it throws with the resource name of the first child that is missing.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

/**
 * Title bar layout
 */
public final class TitleBarBinding implements ViewBinding {

    public final FrameLayout root;

    public final ImageView ivBack;

    public final ImageView ivLoading;

    public final ImageView ivAction;

    public final TextView tvTitle;

    public TitleBarBinding(FrameLayout root, ImageView ivBack, ImageView ivLoading, ImageView ivAction, TextView tvTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivLoading = ivLoading;
        this.ivAction = ivAction;

        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static TitleBarBinding bind(View view) {
        // id of the first required child that is missing
        int id;
        ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
        if (ivBack != null) {
            ImageView ivLoading = ViewBindings.findChildViewById(view, R.id.iv_loading);
            if (ivLoading != null) {
                ImageView ivAction = ViewBindings.findChildViewById(view, 2131296772);
                if (ivAction != null) {
                    TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (tvTitle != null) {
                        // The cast requires the root to be a FrameLayout; any other root type
                        // throws ClassCastException.
                        return new TitleBarBinding((FrameLayout) view, ivBack, ivLoading, ivAction, tvTitle);
                    }
                    id = R.id.tv_title;
                } else {
                    id = 2131296772;
                }
            } else {
                id = R.id.iv_loading;
            }
        } else {
            id = R.id.iv_back;
        }
        // Example: if ivBack and ivLoading are found but ivAction is not, id holds the action
        // icon's id and the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
