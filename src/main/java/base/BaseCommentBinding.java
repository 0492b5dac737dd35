/*
 * A hand-written ViewDataBinding for the comment list's empty row. inflate creates the layout and
 * finds the text view. setVariable accepts only id 33 and binds at once, and executeBindings
 * copies the LiveData's current content into the text view. The binding observes nothing, so later
 * changes reach the screen only when setVariable or executeBindings runs again.
 */
package base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import model.EmptyLayoutBean;
import soft.dev.shengqu.R;

/**
 * The comment list's empty row (base_comment_empty_layout): shows the content of the
 * EmptyLayoutBean it is given as variable 33 (layoutViewBean).
 */
public class BaseCommentBinding extends ViewDataBinding {
    public final TextView contentText;
    private LiveData<EmptyLayoutBean> layoutViewBean;

    public BaseCommentBinding(View root) {
        // No DataBindingComponent and zero observed local fields, which matches the onFieldChange
        // below that never reacts.
        super(null, root, 0);
        contentText = root.findViewById(R.id.tv_comment_empty);
    }

    public static BaseCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new BaseCommentBinding(inflater.inflate(R.layout.base_comment_empty_layout, parent, attach));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is reported as not handled by returning false.
        if (variableId != 33) {
            return false;
        }
        // Only the cast to LiveData is checked at run time; an object that is not a LiveData
        // throws ClassCastException.
        layoutViewBean = (LiveData<EmptyLayoutBean>) variable;
        executeBindings();
        return true;
    }

    @Override
    protected void executeBindings() {
        // Both a null LiveData and a null value give an empty text, so the row is cleared.
        EmptyLayoutBean bean = layoutViewBean == null ? null : layoutViewBean.getValue();
        contentText.setText(bean == null ? "" : bean.getContent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Bindings run immediately in setVariable, so nothing is ever left pending.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
