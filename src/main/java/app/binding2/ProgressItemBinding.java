/*
 * Looks up an image view and a round progress bar under a root RelativeLayout and keeps them as
 * fields. It has no data variables and does no rebinding. bind must receive the layout's root
 * view, since lookups start from it and it becomes root.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soft.dev.shengqu.common.view.RoundProgressBar;

public final class ProgressItemBinding implements ViewBinding {
    public final ImageView imageView;
    public final RoundProgressBar progressBar;
    public final RelativeLayout root;

    public ProgressItemBinding(RelativeLayout root,
            ImageView imageView,
            RoundProgressBar progressBar) {
        this.root = root;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ProgressItemBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still naming the missing view, so
        // both lookups share one error path.
        missingId: {
            id = 2131296704;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131297059;
            RoundProgressBar progressBar = (RoundProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast throws if the root view is not a RelativeLayout.
            return new ProgressItemBinding((RelativeLayout) rootView, imageView, progressBar);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
