/*
 * Binding for the loading dialog: it only finds the root frame and its image in the layout, and
 * since no view depends on a variable, a rebind just clears the dirty flag.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_loading: a root frame holding the spinning image, no variables.
 */
public class DialogLoadingBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final ImageView dialogIvLoading;

  public DialogLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two tagged views are mapped; index 0 is the frame, 1 the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private DialogLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the lookup tag the layout put on the view.
    this.rootLayout.setTag(null);
    this.dialogIvLoading = (ImageView) bindings[1];
    this.dialogIvLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll narrows it to 0x1 and the scheduled executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
