/*
 * Binds the more-filters dialog layout, whose single variable is the default-filter click
 * listener. setDefaultFilterClick stores it, marks bit 0x1 and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings copies the listener onto the button when either bit
 * is set.
 */
package publish.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soft.dev.shengqu.BR;
import soft.dev.shengqu.publish.R;

public class MoreFilterDialogBindingImpl extends MoreFilterDialogBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 are found by id. Slot 0 (the root) and slot 1 (the button) are mapped from
    // their tags, which the constructor then clears.
    sViewsWithIds.put(R.id.line1, 2);
    sViewsWithIds.put(R.id.line2, 3);
    sViewsWithIds.put(R.id.rv_filter, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public MoreFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots (root, button, two separators and the list), in the order the second constructor
    // reads them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MoreFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (RecyclerView) bindings[4]
        );
    this.defaultFilterButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass binds the listener even if none was set, writing null to the
    // button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any other id, so the caller knows the value was not taken.
    if (BR.defaultFilterClick == variableId) {
      setDefaultFilterClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDefaultFilterClick(@Nullable android.view.View.OnClickListener DefaultFilterClick) {
    this.defaultFilterClickListener = DefaultFilterClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.defaultFilterClick);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock lets a setter called during this pass schedule
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener defaultFilterClick = this.defaultFilterClickListener;
    // Mask 0x3 covers both the listener bit and the full-invalidation bit.
    if ((dirtyFlags & 0x3L) != 0) {

      this.defaultFilterButton.setOnClickListener(defaultFilterClick);
    }
  }
}
