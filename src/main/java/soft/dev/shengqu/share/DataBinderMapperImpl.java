/*
 * The data binding runtime asks this mapper for a binding by the root view's tag, and for a layout
 * id by the same tag; collectDependencies adds the base-adapter and common mappers so that their
 * layouts and ids are resolved there. Tags it doesn't know get null or 0.
 */
package soft.dev.shengqu.share;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The share module's mapper: the share sheet's two cells (share.databinding), and the ids it
 * takes from the common module, its dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new soft.dev.shengqu.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Matching uses the tag on the inflated root, in the form "layout/<name>_0"; layoutId is not
    // consulted.
    Object tag = view.getTag();
    if ("layout/share_item_layout_0".equals(tag)) {
      return new share.databinding.ShareItemBinding(component, view);
    }
    if ("layout/share_bottom_item_layout_0".equals(tag)) {
      return new share.databinding.ShareBottomItemBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No multi-root layout here, so this form always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/share_item_layout_0".equals(tag)) {
      return R.layout.share_item_layout;
    }
    if ("layout/share_bottom_item_layout_0".equals(tag)) {
      return R.layout.share_bottom_item_layout;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside the table.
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
