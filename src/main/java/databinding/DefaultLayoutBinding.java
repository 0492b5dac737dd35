/*
 * Keeps the empty-list row's text in step with a LiveData of EmptyLayoutBean. setVariable
 * registers the LiveData in local field slot 0, and each change of its value marks the binding
 * dirty through onFieldChange. executeBindings then rewrites the text from the current bean. The
 * tap listener reads the bean when the tap happens, so it needs no rebind.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import model.EmptyLayoutBean;

/**
 * Binding of base_common_default_layout, the row a list shows while it is empty: the
 * layoutViewBean's (a LiveData of EmptyLayoutBean) title and content; a tap calls its reload.
 */
public class DefaultLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final TextView emptyText;
  @Nullable
  private LiveData<EmptyLayoutBean> layoutViewBean;

  public DefaultLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds the layout's two views, the root frame and the text, and indexes them in
    // that order for the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private DefaultLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the LiveData, watched at slot 0.
    super(bindingComponent, root, 1);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyText = (TextView) bindings[1];
    this.emptyText.setTag(null);
    setRootTag(root);
    rootLayout.setOnClickListener(v -> {
      EmptyLayoutBean bean = layoutViewBean == null ? null : layoutViewBean.getValue();
      // A bean set after construction still gets the tap. The reload is handed row 0.
      if (bean != null && bean.getItemClickListener() != null) bean.getItemClickListener().invoke(0);
    });
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only watched field. Returning true makes ViewDataBinding schedule a rebind.
    if (localFieldId != 0) return false;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, Object variable) {
    if (soft.dev.shengqu.BR.layoutViewBean != variableId) return false;
    layoutViewBean = (LiveData<EmptyLayoutBean>) variable;
    // Registering at slot 0 routes each change of the LiveData's value to onFieldChange.
    updateLiveDataRegistration(0, layoutViewBean);
    invalidateAll();
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    EmptyLayoutBean bean = layoutViewBean == null ? null : layoutViewBean.getValue();
    // Title and content are joined by a space and trimmed, so title "" with content "No posts"
    // gives "No posts". With no bean, the text is cleared.
    emptyText.setText(bean == null ? null : (bean.getTitle() + " " + bean.getContent()).trim());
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
