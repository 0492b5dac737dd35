/*
 * Declares the data-binding class for a report editing screen. It holds an EditText for the text,
 * a clear icon, limit, submit, title and hint text views, and a bound ReportEditViewModel. The
 * concrete subclass keeps the EditText and the view model's reason LiveData in sync.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.report.ReportEditViewModel;

public abstract class ReportEditBinding extends ViewDataBinding {

    public ReportEditViewModel viewModel;

    public final EditText editContent;

    public final ImageView ivClear;

    public final TextView tvLimit;

    public final TextView tvSubmit;

    public final TextView tvTitle;

    public final TextView tvHint;

    public ReportEditBinding(Object localFieldObject, View view, int i, EditText editContent, ImageView ivClear, TextView tvLimit,
                             TextView tvSubmit, TextView tvTitle, TextView tvHint) {
        super(localFieldObject, view, i);
        this.editContent = editContent;
        this.ivClear = ivClear;
        this.tvLimit = tvLimit;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvHint = tvHint;
    }
}
