/*
 * Maps this module's six data-binding layouts to their generated binding classes. A layout
 * resource id is turned into a local index from 1 to 6 through layoutIds, and getDataBinder checks
 * the root view's tag against the one tag expected for that index before building the binding.
 * LayoutTagMap runs the other way, from tag string to resource id, and BrIdNames turns binding
 * variable ids into their names. collectDependencies hands on the mappers of the base adapters
 * library and the common module, so layouts this mapper does not know can still be resolved.
 */
package soft.dev.shengqu.pub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding3.FilterBindingImpl;
import app.binding3.PublishBindingImpl;
import app.binding3.PublishFragmentBindingImpl;
import app.binding3.RecordBindingImpl;
import app.binding3.SimpleBindingImpl;
import app.binding3.ImageItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers used in getDataBinder. A layout
   * that is not listed reads back as 0, which the callers treat as "not mine".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.activity_pub, 1);
    layoutIds.put(R.layout.fragment_filter, 2);
    layoutIds.put(R.layout.fragment_publish, 3);
    layoutIds.put(R.layout.fragment_record, 4);
    layoutIds.put(R.layout.publish_activity_publish_edit, 5);
    layoutIds.put(R.layout.publish_item_choose_imagebg, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new soft.dev.shengqu.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for a layout this module does not own, so the lookup can move on to the
   * dependency mappers. For an owned layout, a mismatched tag is an error rather than a null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so the check below stays false for unknown
    // layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only the tag tells which binding to build, so an untagged view cannot be bound at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.fragment_record maps to 4, and the view must carry
      // "layout/fragment_record_0" or an IllegalArgumentException names the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_pub_0".equals(tag)) {
            return new PublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pub is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_publish_0".equals(tag)) {
            return new PublishFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new RecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/publish_activity_publish_edit_0".equals(tag)) {
            return new SimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_publish_edit is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/publish_item_choose_imagebg_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_item_choose_imagebg is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null for every input. The only other outcome is a RuntimeException, when the layout is
   * owned and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag or one with no entry; otherwise the layout resource id registered in
   * LayoutTagMap.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids with no entry in BrIdNames come back as null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Index 0 is "_all", and indices 1 to 15 give the variable names in alphabetical order.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(16);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "bean");
      brIdNames.put(2, "closeClick");
      brIdNames.put(3, "convertVoice");
      brIdNames.put(4, "layoutViewBean");
      brIdNames.put(5, "onItemClick");
      brIdNames.put(6, "onRecordClick");
      brIdNames.put(7, "playerSwitchClick");
      brIdNames.put(8, "publishClick");
      brIdNames.put(9, "reRecordClick");
      brIdNames.put(10, "recordClick");
      brIdNames.put(11, "recordingClick");
      brIdNames.put(12, "selectBg");
      brIdNames.put(13, "useFilterClick");
      brIdNames.put(14, "viewModel");
      brIdNames.put(15, "vm");
    }
  }

  /**
   * Holds the same six tags that getDataBinder compares against, each keyed to its layout resource
   * id.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

    static {
      tagToLayoutId.put("layout/activity_pub_0", R.layout.activity_pub);
      tagToLayoutId.put("layout/fragment_filter_0", R.layout.fragment_filter);
      tagToLayoutId.put("layout/fragment_publish_0", R.layout.fragment_publish);
      tagToLayoutId.put("layout/fragment_record_0", R.layout.fragment_record);
      tagToLayoutId.put("layout/publish_activity_publish_edit_0", R.layout.publish_activity_publish_edit);
      tagToLayoutId.put("layout/publish_item_choose_imagebg_0", R.layout.publish_item_choose_imagebg);
    }
  }
}
