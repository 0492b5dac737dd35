/*
 * Binds a report row. setReport and setClickHandler each store their variable, set a dirty bit and
 * request a rebind, and executeBindings copies the report's name into the name view. Row clicks go
 * through one listener created in the constructor that calls back into onItemClick. onItemClick
 * passes the current report to the click handler, so the handler is read at click time rather than
 * bound into the view.
 */
package conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import soft.dev.shengqu.conversation.R;
import soft.dev.shengqu.conversation.data.ReportBean;

public class ReportItemBindingImpl extends ReportItemBinding implements app.analytics.PositionClickListener.ItemClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only the arrow needs an id entry. The root and the name view take slots 0 and 1, which
        // gives mapBindings three slots.
        viewIds.put(R.id.iv_report_arrow, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Attached once, on a full rebind. Because it reads the fields when clicked, changing the
     * report or the handler needs no new listener.
     */
    @Nullable
    public final View.OnClickListener rootClickListener;
    // bit 0: report, bit 1: click handler, bit 2: full rebind
    public long dirtyFlags = -1L;

    public ReportItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public ReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // There is only one click source, so onItemClick ignores the id.
        rootClickListener = new app.analytics.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 satisfies both masks in executeBindings, so the first pass sets both the click
            // listener and the name.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (soft.dev.shengqu.BR.reportBean == variableId) {
            setReport((soft.dev.shengqu.conversation.data.ReportBean) variable);
        }
        else if (soft.dev.shengqu.BR.reportClick == variableId) {
            setClickHandler((Function1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable Function1 ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // No view depends on this bit, because the handler is read only when the row is
            // clicked. The rebind it requests just clears the flag.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(soft.dev.shengqu.BR.reportClick);
        super.requestRebind();
    }

    public void setReport(@Nullable ReportBean Report) {
            this.report = Report;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(soft.dev.shengqu.BR.reportBean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        soft.dev.shengqu.conversation.data.ReportBean report = this.report;
        java.lang.String reportName = null;
        // 0x5 is the report bit or a full rebind. A null report leaves the name null, so the text
        // view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (report != null) {
                    reportName = report.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, reportName);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        soft.dev.shengqu.conversation.data.ReportBean report = this.report;
        boolean clickHandlerJavaLangObjectNull = false;
        Function1 clickHandler = this.clickHandler;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            // The report may be null if none was set; the handler receives it as is.
            clickHandler.invoke(report);
        }
    }
}
