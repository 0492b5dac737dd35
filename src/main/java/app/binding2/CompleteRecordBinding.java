/*
 * View binding for a layout whose root is a LinearLayout with one required CompleteRecordView
 * child. inflate creates the view and passes it to bind, which looks up the child and fails at
 * once if it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soft.dev.shengqu.view.CompleteRecordView;

public final class CompleteRecordBinding implements ViewBinding {

    public final LinearLayout root;

    public final CompleteRecordView recordView;

    public CompleteRecordBinding(LinearLayout root, CompleteRecordView recordView) {
        this.root = root;
        this.recordView = recordView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static CompleteRecordBinding bind(View view) {
        CompleteRecordView recordView = ViewBindings.findChildViewById(view, 2131296483);
        if (recordView == null) {
            // The exception names the missing view by its resource name, so the layout mismatch
            // shows in the crash message.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131296483));
        }
        return new CompleteRecordBinding((LinearLayout) view, recordView);
    }

    public static CompleteRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompleteRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand afterwards; parent must be non-null
        // whenever attachToParent is true.
        View view = inflater.inflate(2131493005, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
