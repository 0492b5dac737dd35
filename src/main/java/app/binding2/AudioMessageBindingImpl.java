/*
 * Fills the audio row binding from the inflated view tree and tracks whether a rebind is pending.
 * There are no variables or bound expressions, so a rebind only clears the dirty flag. The
 * constructor maps the views into a six-slot array, passes them to the base class, tags the root
 * and marks everything dirty.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.R;
import soft.dev.shengqu.conversation.messages.AudioView;

public class AudioMessageBindingImpl extends AudioMessageBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is not listed here, yet the constructor
   * reads it as the root container.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.audioView, 1);
    sViewsWithIds.put(R.id.backgroundView, 2);
    sViewsWithIds.put(R.id.timeText, 3);
    sViewsWithIds.put(R.id.avatarView, 4);
    sViewsWithIds.put(R.id.durationText, 5);
  }

  public AudioMessageBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public AudioMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 holds the view with id backgroundView, and that view is stored in the statusView
    // field.
    super(bindingComponent, root, 0
        , (AudioView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites rather than ORs. The constructor calls this method after the
        // field initializer has run, so the all-ones starting value becomes the single flag 0x1
        // before the first rebind.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  //end
}
