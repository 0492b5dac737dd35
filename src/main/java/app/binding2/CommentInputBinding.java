/*
 * Binds a comment-input layout by walking the inflated view tree once and collecting the root plus
 * ten child views into an eleven-slot array. The constructor passes the ten children to
 * CommentListBinding and keeps the root itself. No data variables or observable fields are wired,
 * so the rebind cycle only moves a dirty flag: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.R;

public class CommentInputBinding extends CommentListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * these slots run from 1 to 10.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131297312, 1);
        VIEW_IDS.put(2131296711, 2);
        VIEW_IDS.put(2131297112, 3);
        VIEW_IDS.put(2131296467, 4);
        VIEW_IDS.put(R.id.cl_comment_input, 5);
        VIEW_IDS.put(R.id.iv_emoji, 6);
        VIEW_IDS.put(R.id.mAudio, 7);
        VIEW_IDS.put(R.id.et_message, 8);
        VIEW_IDS.put(R.id.tv_send, 9);
        VIEW_IDS.put(2131297075, 10);
    }
    // views
    public final ConstraintLayout rootLayout;

    public CommentInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the array size: the root in slot 0 plus the ten ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    public CommentInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot, not in slot order. For example, the view registered under
        // R.id.cl_comment_input went into slot 5 and is the first view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (soft.dev.shengqu.comment.widget.PreviewAudioView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the binding
        // can later be found from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting a nonzero value makes hasPendingBindings report true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views here; clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled without being stored.
        return true;
    }
}
