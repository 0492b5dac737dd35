/*
 * Builds the main fragment binding from a three-slot array and accepts a view model variable, but
 * no view reads that model, so executeBindings only clears pending flags. The constructor pulls
 * the root layout, pager and list out of the array, tags the root and requests a first rebind.
 * setVariable routes id 59 to setViewModel, which only stores the model.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soft.dev.shengqu.R;
import soft.dev.shengqu.common.viewpager.SViewPager;
import soft.dev.shengqu.vm.MainViewModel;

public class MainFragmentBindingImpl extends MainFragmentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts viewPager in slot 1 and recyclerView in slot 2; the constructor takes slot 0 as the root
   * LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  public final LinearLayout rootLayout;

  public MainFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SViewPager) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 marks a full rebind. It replaces any earlier value, including the all-ones
        // initializer, instead of being ORed in.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (59 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      // Ids other than 59 return false. For id 59, a value that is not a MainViewModel throws at
      // the cast.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(MainViewModel ViewModel) {
    // Sets no dirty flag and requests no rebind, so changing the model alters no view.
    this.mViewModel = ViewModel;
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
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
  //end
}
