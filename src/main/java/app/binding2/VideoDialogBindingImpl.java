/*
 * Implements the video dialog binding with a four-bit dirty mask: 0x1 for closeClick, 0x2 for
 * playClick, 0x4 for confirmClick and 0x8 for a full refresh. Each setter stores its listener,
 * sets its bit and requests a rebind. executeBindings takes and clears the mask under the lock and
 * reattaches each listener whose own bit or the full-refresh bit is set. The play icon exists only
 * in this class and is taken from the bindings array.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoDialogBindingImpl extends VideoDialogBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Two id-mapped views fill slots 4 and 5, which the constructor passes on as ivPreview and
    // tvTip.
    sViewsWithIds.put(2131296703, 4);
    sViewsWithIds.put(2131297343, 5);
  }

  // views
  public final RelativeLayout rootLayout;

  public final ImageView ivPlay;

  public long dirtyFlags = -1L;

  public VideoDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public VideoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes ivClose and slot 2 becomes tvConfirm; slot 1 is ivPlay and slot 0 is the
    // root.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
    );
    this.ivClose.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivPlay = (ImageView) bindings[1];
    this.ivPlay.setTag(null);
    this.tvConfirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and reset under the lock, so a setter that races with this pass keeps its
    // bit for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener closeClick = this.closeClick;
    android.view.View.OnClickListener playClick = this.playClick;
    android.view.View.OnClickListener confirmClick = this.confirmClick;

    if ((dirtyFlags & 0x9L) != 0) {
      this.ivClose.setOnClickListener(closeClick);
    }
    // Mask 0xa is the play bit 0x2 plus 0x8. Example: after setPlayClick alone the flags are 0x2;
    // both 0x2 & 0x9 and 0x2 & 0xc are 0, so only ivPlay is updated.
    if ((dirtyFlags & 0xaL) != 0) {
      this.ivPlay.setOnClickListener(playClick);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.tvConfirm.setOnClickListener(confirmClick);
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
      dirtyFlags = 0x8L;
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
    // Unknown ids return false, which tells the caller this layout has no such variable.
    if (9 == variableId) {
      setCloseClick((android.view.View.OnClickListener) variable);
    }
    else if (41 == variableId) {
      setPlayClick((android.view.View.OnClickListener) variable);
    }
    else if (12 == variableId) {
      setConfirmClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCloseClick(android.view.View.OnClickListener closeClick) {
    this.closeClick = closeClick;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setPlayClick(android.view.View.OnClickListener playClick) {
    this.playClick = playClick;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setConfirmClick(android.view.View.OnClickListener confirmClick) {
    this.confirmClick = confirmClick;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
}
