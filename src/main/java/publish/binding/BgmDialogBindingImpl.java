/*
 * Binds the background-music dialog layout, which declares no variables, so it only locates views
 * and tracks one dirty bit. The first constructor maps the three views into an array and the
 * second hands them to the base class. Then invalidateAll sets the bit and requests a rebind, and
 * executeBindings later clears it.
 */
package publish.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import soft.dev.shengqu.publish.R;

public class BgmDialogBindingImpl extends BgmDialogBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array: the tab bar goes to 1 and the content
    // frame to 2, while slot 0 holds the root frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.fl_content, 2);
  }

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
   * binding pass runs.
   */
  public long mDirtyFlags = -1L;

  public BgmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BgmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (TabLayout) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from invalidateAll until executeBindings zeroes the flags.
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

  /**
   * Returns true for any id without storing anything, since this layout reads no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
