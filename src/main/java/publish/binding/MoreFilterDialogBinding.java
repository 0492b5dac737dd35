/*
 * Declares the views of the more-filters dialog (a default-filter button, two separator views and
 * a filter list), plus the listener bound to that button. inflate builds it from
 * publish_dialog_more_filter: the short overload uses the default binding component, and the
 * deprecated one takes a component explicitly.
 */
package publish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soft.dev.shengqu.publish.R;

public abstract class MoreFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaultFilterButton;

  @NonNull
  public final View firstLine;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final View secondLine;

  public MoreFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView defaultFilterButton, View firstLine, View secondLine, RecyclerView filterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultFilterButton = defaultFilterButton;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.filterList = filterList;
  }

  public abstract void setDefaultFilterClick(@Nullable View.OnClickListener defaultFilterClick);

  @NonNull
  public static MoreFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent or attachment, so the caller must add the returned
    // root to a container.
    return (MoreFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.publish_dialog_more_filter, null, false, component);
  }

  /**
   * The last listener passed to setDefaultFilterClick, read by the implementation's binding pass;
   * null means no listener.
   */
  @Nullable
  public View.OnClickListener defaultFilterClickListener;
}
