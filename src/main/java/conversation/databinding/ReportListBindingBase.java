/*
 * Holds a report list screen's back button, reason RecyclerView and title as final fields, set
 * once from constructor arguments in the same order as the parameters, with no null checks.
 */
package conversation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReportListBindingBase extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final androidx.recyclerview.widget.RecyclerView reasonList;
    public final android.widget.TextView titleView;

    public ReportListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , androidx.recyclerview.widget.RecyclerView reasonList
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.reasonList = reasonList;
        this.titleView = titleView;
    }
}
