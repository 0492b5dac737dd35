/*
 * Abstract binding for a report row that holds the report bean and click-handler variables along
 * with typed references to the arrow and name views; the concrete subclass sets and binds them.
 */
package conversation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import soft.dev.shengqu.conversation.data.ReportBean;

/**
 * Data binding contract for report rows.
 */
public abstract class ReportItemBinding extends ViewDataBinding {

    public ReportBean report;

    /**
     * The subclass calls it with the current report when the row is clicked.
     */
    public Function1 clickHandler;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView nameView;

    public ReportItemBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull ImageView arrowView,
            @NonNull TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowView = arrowView;
        this.nameView = nameView;
    }
}
