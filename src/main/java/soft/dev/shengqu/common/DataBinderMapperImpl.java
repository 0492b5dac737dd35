package soft.dev.shengqu.common;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The common module's mapper. Of its layouts only dialog_loading has a binding class yet; it also
 * names the module's binding ids. The app's merged mapper reaches it as a dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.dialog_loading && "layout/dialog_loading_0".equals(view.getTag())) {
      return new databinding.DialogLoadingBinding(component, view);
    }
    if (layoutId == R.layout.base_common_default_layout && "layout/base_common_default_layout_0".equals(view.getTag())) {
      return new databinding.DefaultLayoutBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/base_common_default_layout_0".equals(tag)) return R.layout.base_common_default_layout;
    return "layout/dialog_loading_0".equals(tag) ? R.layout.dialog_loading : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The module's binding ids: "_all" and the empty-layout bean that every module's table names.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "layoutViewBean");
    }
  }
}
