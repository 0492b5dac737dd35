/*
 * Binds the ripple screen layout, mapping the root, the ripple view and a container frame, and
 * takes one variable, the view model. setVariable routes BR.viewModel to setViewModel, which only
 * stores the reference. executeBindings clears the dirty bits without touching any view, so the
 * model reaches callers only through getViewModel.
 */
package publish.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.BR;
import soft.dev.shengqu.publish.R;
import soft.dev.shengqu.publish.vm.PublishViewModel;

public class RippleViewBindingImpl extends RippleViewBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the ripple view and slot 2 the container frame; slot 0, the root, is found by its
    // tag.
    sViewsWithIds.put(R.id.ripple_view, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  @NonNull
  public final FrameLayout container;

  public long mDirtyFlags = -1L;

  public RippleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RippleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (soft.dev.shengqu.publish.view.view.ripple.RippleView) bindings[1]
        );
    // The root frame is kept in its own field, distinct from the frameLayout taken from slot 2.
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation, so hasPendingBindings reports true until the next pass.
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
    // Any other id returns false and leaves the model unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((PublishViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets no dirty bit and requests no rebind, so assigning a model schedules no binding pass.
   */
  public void setViewModel(@Nullable PublishViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
