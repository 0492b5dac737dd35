/*
 * Implements the confirm-dialog binding with a three-bit dirty mask: 0x1 for cancelClick, 0x2 for
 * deleteClick and 0x4 for a full refresh. Each setter stores its listener, sets its bit and
 * requests a rebind. executeBindings takes and clears the mask under the lock and reattaches only
 * the listeners whose own bit or the full-refresh bit is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vector.update_app.R;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Puts the divider's id at slot 3, which the constructor passes on as lineView.
    sViewsWithIds.put(R.id.line, 3);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes tvCancel and slot 1 becomes tvDelete; slot 0 is the root.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCancel.setTag(null);
    this.tvDelete.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener cancelClick = this.cancelClick;
    android.view.View.OnClickListener deleteClick = this.deleteClick;

    // Mask 0x5 is the cancel bit plus the full-refresh bit. Example: right after the constructor's
    // invalidateAll the flags are 0x4, so both listeners are set, and each is null if its setter
    // has not run yet.
    if ((dirtyFlags & 0x5L) != 0) {
      this.tvCancel.setOnClickListener(cancelClick);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.tvDelete.setOnClickListener(deleteClick);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Unknown ids return false, so the caller knows the variable is not declared in this layout.
    if (5 == variableId) {
      setCancelClick((View.OnClickListener) variable);
    }
    else if (16 == variableId) {
      setDeleteClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCancelClick(View.OnClickListener cancelClick) {
    this.cancelClick = cancelClick;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setDeleteClick(android.view.View.OnClickListener deleteClick) {
    this.deleteClick = deleteClick;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
}
