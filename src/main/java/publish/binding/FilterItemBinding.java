/*
 * Declares the parts of one filter list item: an included inner binding, the LiveData holding the
 * currently selected filter, this item's own filter, and a click listener. The three abstract
 * setters are how callers supply those values, and the public fields keep what was last set so
 * executeBindings can read them.
 */
package publish.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import soft.dev.shengqu.pub.data.FilterInfo;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final FilterItemBinding2 includedBinding;

  public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterItemBinding2 includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
  }

  public abstract void setFilterData(MutableLiveData<FilterInfo> filterData);

  public abstract void setFilter(FilterInfo filter);

  public abstract void setItemClick(View.OnClickListener itemClick);

  @Nullable
  public MutableLiveData<FilterInfo> filterData;

  @Nullable
  public FilterInfo filterInfo;

  @Nullable
  public View.OnClickListener itemClickListener;
}
