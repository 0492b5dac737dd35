/*
 * Binds a report form screen with no data variables. Six views are mapped by id into slots 1 to 6,
 * the LinearLayout root fills slot 0, and all of them go to ReportFormBindingBase. The binding
 * cycle only sets and clears a dirty flag.
 */
package conversation.databinding;

import android.view.View;

import soft.dev.shengqu.conversation.R;

public class ReportFormBinding extends ReportFormBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 1 to 6; slot 0, the root, is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_report_reason, 3);
        sViewsWithIds.put(R.id.tv_report_reason_count, 4);
        sViewsWithIds.put(R.id.et_report_reason, 5);
        sViewsWithIds.put(R.id.tv_report_submit, 6);
    }
    public final android.widget.LinearLayout root;

    public long mDirtyFlags = -1L;

    public ReportFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    public ReportFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order, not slot order: slot 5 (et_report_reason) comes first. Slot 3
        // (tv_report_reason) is passed as the base's reasonTitle and slot 2 (tv_title) as
        // reasonLabel. A view of another type fails its cast here.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single bit; nonzero means a pass is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables: reports true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
