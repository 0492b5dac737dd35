/*
 * Binds a layout that has only a root LinearLayout and no variables or observables. The dirty-flag
 * cycle only keeps ViewDataBinding's contract: invalidateAll raises bit 0x1 and requests a rebind,
 * and executeBindings just clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleBindingImpl extends ViewBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout rootLayout;

  public SimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot: the root LinearLayout at bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public SimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no change asks for a rebind.
    return false;
  }

  // The layout declares no variables, so every variable counts as set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    // No view depends on data, so clearing the flags is all it takes for hasPendingBindings to
    // report false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This also replaces the all-ones initial value set before the constructor body runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
