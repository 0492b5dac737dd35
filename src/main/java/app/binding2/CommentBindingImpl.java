/*
 * Implements the comment-row binding by recording which variables changed in a bit mask and
 * applying only those on the next binding pass. Each setter stores its value, sets its bit and
 * requests a rebind. executeBindings snapshots and clears the mask under the lock, then sets the
 * delete and report visibility from isMine and attaches the two click listeners. Bit 0x10 means a
 * full refresh and is part of every update mask.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.BindingAdapters;

public class CommentBindingImpl extends CommentBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps that view id to slot 3 of the bindings array, which the constructor passes on as
    // lineLayout.
    sViewsWithIds.put(2131297488, 3);
  }

  // views
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
   */
  public long dirtyFlags = -1L;

  public CommentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[1]
        , (View) bindings[3]
    );
    this.layoutDelete.setTag(null);
    this.layoutReport.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and reset under the lock, so a setter that runs after this point marks its
    // bit for the next pass and is not lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean isMine = this.isMine;
    android.view.View.OnClickListener deleteClick = this.deleteClick;
    android.view.View.OnClickListener reportClick = this.reportClick;

    // safeUnbox turns null into false, so a null isMine shows the report row. Example: with isMine
    // TRUE this gives false, so the report row is hidden while layoutDelete receives TRUE.
    boolean isMineNotIsMine = (dirtyFlags & 0x11L) != 0 ? !ViewDataBinding.safeUnbox(isMine) : false;
    // Mask 0x11 is the isMine bit 0x1 plus the full-refresh bit 0x10. After only setDeleteClick
    // the flags are 0x2, so this block is skipped and visibility stays unchanged.
    if ((dirtyFlags & 0x11L) != 0) {
      BindingAdapters.setVisible(this.layoutDelete, isMine);
      BindingAdapters.setVisible(this.layoutReport, isMineNotIsMine);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.layoutDelete.setOnClickListener(deleteClick);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.layoutReport.setOnClickListener(reportClick);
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
      dirtyFlags = 0x10L;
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
    // Any id not listed returns false, which tells the caller this layout has no such variable.
    if (25 == variableId) {
      setIsMine((java.lang.Boolean) variable);
    }
    else if (16 == variableId) {
      setDeleteClick((android.view.View.OnClickListener) variable);
    }
    else if (2 == variableId) {
      setComment((soft.dev.shengqu.data.CommentBean) variable);
    }
    else if (48 == variableId) {
      setReportClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the bean: it sets no bit, requests no rebind, and executeBindings never reads it.
   */
  public void setComment(soft.dev.shengqu.data.CommentBean comment) {
    this.comment = comment;
  }

  public void setIsMine(java.lang.Boolean isMine) {
    this.isMine = isMine;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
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

  @Override
  public void setReportClick(android.view.View.OnClickListener reportClick) {
    this.reportClick = reportClick;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
}
