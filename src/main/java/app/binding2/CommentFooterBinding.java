/*
 * Binds the loading row under the comment list to an ItemData: the row shows the item's text and
 * shows its progress bar only when the status is 0 or 3. setItem and invalidateAll set bits in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings takes those bits,
 * clears them, and rewrites both views when either bit is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import model.ItemData;

/**
 * The loading row under the comment list (app_item_comment_footer_layout): the item's text, and
 * the progress bar while a page loads (status 0) or more can be loaded (status 3).
 */
public class CommentFooterBinding extends LoadingBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Both tables are null, so mapBindings finds all three views by their binding tags and none by
   * id.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public final LinearLayout rootLayout;

  public CommentFooterBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 the root, 1 progressBar, 2 textView, all found by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CommentFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The tags were needed only for mapBindings to find these views, so they are cleared here.
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.textView.setTag(null);
    // setRootTag lets DataBindingUtil.getBinding(root) find this binding again.
    setRootTag(root);
    // invalidateAll sets the full-rebind bit, so the first pass fills both views even with no
    // item: null text and a GONE progress bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns instead of OR-ing, so a pending item bit is dropped; the 0x3 mask treats the
      // full-rebind bit the same way, so nothing is lost.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 30 is "item" in the app mapper's variable names.
    if (30 == variableId) {
      // A variable that is not an ItemData throws ClassCastException here.
      setItem((ItemData) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(ItemData item) {
    this.item = item;
    synchronized(this) {
      // OR-ing keeps a pending full rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a setItem during the binding sets a fresh
      // bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemData item = this.item;
    String text = null;
    int progressVisibility = View.GONE;
    // After setItem only, the flags are 0x1; 0x1 & 0x3 is nonzero, so both views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        text = item.getText();
        // For example, status 3 shows the bar, while status 1 or a null item leaves it GONE.
        if (item.getStatus() == 0 || item.getStatus() == 3) {
          progressVisibility = View.VISIBLE;
        }
      }
      this.progressBar.setVisibility(progressVisibility);
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }

  // dirty flags: 0x1 item, 0x2 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
