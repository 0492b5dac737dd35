/*
 * Binds one report entry to a clickable row. A rebind writes the report's name into textView, and
 * a full rebind also attaches a single click listener to the root layout. This binding hands
 * itself to a PositionClickListener as its ItemClickCallback, and onItemClick passes the current
 * report to the callback function. setReport marks flag 0x1 so the text is refreshed; setCallback
 * marks 0x2, which no write depends on, because the callback is read at click time.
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
import soft.dev.shengqu.conversation.data.ReportBean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.analytics.PositionClickListener;
import kotlin.jvm.functions.Function1;

public class ReportDialogBindingImpl extends ReportDialogBinding implements PositionClickListener.ItemClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only imageView is placed by id, in slot 2; the constructor reads slot 0 as the root layout and
   * slot 1 as textView.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 2);
  }
  // views
  public final ConstraintLayout layout;
  // listeners
  public final View.OnClickListener clickListener;

  public ReportDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ReportDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.layout = (ConstraintLayout) bindings[0];
    this.layout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionClickListener(this, 1);
    // clickListener is built before this call so that the first pass, which carries the
    // full-rebind bit 0x4, can attach it to layout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Id 47 routes to setReport and id 31 to setCallback, and other ids return false. A value of
    // the wrong type throws at the cast.
    if (47 == variableId) {
      setReport((ReportBean) variable);
    }
    else if (31 == variableId) {
      setCallback((Function1) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReport(ReportBean report) {
    this.mReport = report;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setCallback(Function1 callback) {
    this.mCallback = callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String reportName = null;
    ReportBean report = this.mReport;

    // Mask 0x5 means the report (0x1) or a full rebind (0x4) changed. A null report leaves
    // reportName null, and setText then receives null.
    if ((dirtyFlags & 0x5L) != 0) {



        if (report != null) {
            // read report.name
            reportName = report.getName();
        }
    }
    // The listener is attached only on a full rebind, so it is set once rather than on every
    // report change.
    if ((dirtyFlags & 0x4L) != 0) {
        this.layout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.textView, reportName);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // report
    ReportBean report = this.mReport;
    // kotlin.jvm.functions.Function1
    Function1 callback = this.mCallback;

    // callback != null
    boolean callbackJavaLangObjectNull = false;



    // The report and the callback are read at click time, so a callback set after the last rebind
    // still takes effect. A null callback makes the click do nothing, and a null report is passed
    // on as null.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {




        callback.invoke(report);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): report
      flag 1 (0x2L): callback
      flag 2 (0x4L): null
    flag mapping end*/
  //end
}
