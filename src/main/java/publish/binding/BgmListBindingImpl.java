/*
 * Binds the background-music list layout, whose only variable is the click listener for the
 * no-music button. Setting it stores the listener, marks dirty bit 0x1 and requests a rebind;
 * executeBindings then copies it onto the button. Bit 0x2 from invalidateAll forces the same copy
 * on the first pass.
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

public class BgmListBindingImpl extends BgmListBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the divider and the list are found by id; the button in slot 1 and the root in slot 0
    // are not listed here, and their tags are cleared after mapping.
    sViewsWithIds.put(R.id.line1, 2);
    sViewsWithIds.put(R.id.rv_bgm, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public BgmListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public BgmListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[2]
        , (RecyclerView) bindings[3]
        );
    // Clears the tag that marked this view for binding, once mapBindings has placed it in the
    // array.
    this.noBgmButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Any other id returns false, so a caller setting an unknown variable can tell it was not
    // taken.
    if (BR.noBgmClick == variableId) {
      setNoBgmClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoBgmClick(@Nullable android.view.View.OnClickListener NoBgmClick) {
    this.noBgmClickListener = NoBgmClick;
    synchronized(this) {
      // OR-ing keeps bit 0x2 if the first pass has not yet run, so both causes are handled by a
      // single pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.noBgmClick);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter racing with this pass marks a fresh bit
      // and schedules another rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener noBgmClick = this.noBgmClickListener;
    // Mask 0x3 covers both the listener bit and the invalidate-all bit, so a null listener is
    // written too, clearing any earlier one from the button.
    if ((dirtyFlags & 0x3L) != 0) {

      this.noBgmButton.setOnClickListener(noBgmClick);
    }
  }
}
