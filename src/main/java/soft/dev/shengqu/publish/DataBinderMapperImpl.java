/*
 * Resolves data-binding layouts of the publish module. A layout resource id is turned into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks
 * the root view's tag and builds the matching binding class. getLayoutId runs the other way, from
 * a tag string to the resource id, and convertBrIdToString turns a binding variable id into its
 * name. Layouts this class does not know are answered with null or 0. collectDependencies lists
 * the mappers of three other modules, which cover layouts outside this one.
 */
package soft.dev.shengqu.publish;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import publish.binding.BgmDialogBindingImpl;
import publish.binding.BgmListBindingImpl;
import publish.binding.BgmMusicItemBinding;
import publish.binding.BackgroundImageBinding;
import publish.binding.BackgroundItemBindingImpl;
import publish.binding.FilterBinding;
import publish.binding.FilterItemBindingImpl;
import publish.binding.FilterItemBindingImpl2;
import publish.binding.MoreFilterDialogBindingImpl;
import publish.binding.PublishBgmBinding;
import publish.binding.PublishTopicBinding;
import publish.binding.RecordPanelBindingImpl;
import publish.binding.RippleViewBindingImpl;
import publish.binding.VolumeAdjustBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A registry mapping between layout file ids (R.layout...) and the
 * generated ViewDataBinding instances to wrap a layout.
 */
@SuppressWarnings("all")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_PUBLISHACTIVITYPUBLISH = 1;

  private static final int LAYOUT_PUBLISHDIALOGBGMFRAGMENT = 2;

  private static final int LAYOUT_PUBLISHDIALOGMOREFILTER = 3;

  private static final int LAYOUT_PUBLISHFRAGMENTADJUST = 4;

  private static final int LAYOUT_PUBLISHFRAGMENTCHOOSEBGM = 5;

  private static final int LAYOUT_PUBLISHFRAGMENTGENERATEVIDEO = 6;

  private static final int LAYOUT_PUBLISHFRAGMENTPUBLISHEDIT = 7;

  private static final int LAYOUT_PUBLISHFRAGMENTRECORD = 8;

  private static final int LAYOUT_PUBLISHINCLUDEITEMFILTER = 9;

  private static final int LAYOUT_PUBLISHITEMADDPIC = 10;

  private static final int LAYOUT_PUBLISHITEMBGM = 11;

  private static final int LAYOUT_PUBLISHITEMCHOOSEBACKGROUND = 12;

  private static final int LAYOUT_PUBLISHITEMFILTER = 13;

  private static final int LAYOUT_PUBLISHMOREITEMFILTER = 14;

  /**
   * Maps each of the 14 R.layout ids to its local number, and getDataBinder reads it. A layout id
   * that was not put here yields 0, and getDataBinder then returns null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_publish, LAYOUT_PUBLISHACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_dialog_bgm_fragment, LAYOUT_PUBLISHDIALOGBGMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_dialog_more_filter, LAYOUT_PUBLISHDIALOGMOREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_fragment_adjust, LAYOUT_PUBLISHFRAGMENTADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_fragment_choose_bgm, LAYOUT_PUBLISHFRAGMENTCHOOSEBGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_fragment_generate_video, LAYOUT_PUBLISHFRAGMENTGENERATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_fragment_publish_edit, LAYOUT_PUBLISHFRAGMENTPUBLISHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_fragment_record, LAYOUT_PUBLISHFRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_include_item_filter, LAYOUT_PUBLISHINCLUDEITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_item_add_pic, LAYOUT_PUBLISHITEMADDPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_item_bgm, LAYOUT_PUBLISHITEMBGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_item_choose_background, LAYOUT_PUBLISHITEMCHOOSEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_item_filter, LAYOUT_PUBLISHITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_more_item_filter, LAYOUT_PUBLISHMOREITEMFILTER);
  }

  /**
   * Table from tag string to layout id, read by getLayoutId. Each key is "layout/" plus the layout
   * name plus "_0". These are the same strings getDataBinder compares the root view's tag against,
   * so the two tables must be kept in step.
   */
  public static class LayoutNames {
    public static final HashMap<String, Integer> layoutNameMap = new HashMap<>(14);

    static {
      layoutNameMap.put("layout/publish_activity_publish_0", R.layout.publish_activity_publish);
      layoutNameMap.put("layout/publish_dialog_bgm_fragment_0", R.layout.publish_dialog_bgm_fragment);
      layoutNameMap.put("layout/publish_dialog_more_filter_0", R.layout.publish_dialog_more_filter);
      layoutNameMap.put("layout/publish_fragment_adjust_0", R.layout.publish_fragment_adjust);
      layoutNameMap.put("layout/publish_fragment_choose_bgm_0", R.layout.publish_fragment_choose_bgm);
      layoutNameMap.put("layout/publish_fragment_generate_video_0", R.layout.publish_fragment_generate_video);
      layoutNameMap.put("layout/publish_fragment_publish_edit_0", R.layout.publish_fragment_publish_edit);
      layoutNameMap.put("layout/publish_fragment_record_0", R.layout.publish_fragment_record);
      layoutNameMap.put("layout/publish_include_item_filter_0", R.layout.publish_include_item_filter);
      layoutNameMap.put("layout/publish_item_add_pic_0", R.layout.publish_item_add_pic);
      layoutNameMap.put("layout/publish_item_bgm_0", R.layout.publish_item_bgm);
      layoutNameMap.put("layout/publish_item_choose_background_0", R.layout.publish_item_choose_background);
      layoutNameMap.put("layout/publish_item_filter_0", R.layout.publish_item_filter);
      layoutNameMap.put("layout/publish_more_item_filter_0", R.layout.publish_more_item_filter);
    }
  }

  public static class BrNames {
    /**
     * Binding variable names by id, from 0 to 31 with no gaps, so the capacity of 32 equals the
     * number of entries. Only convertBrIdToString reads it.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(32);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "backClick");
      brIdNames.put(2, "bean");
      brIdNames.put(3, "bgmClick");
      brIdNames.put(4, "bottomPublishClick");
      brIdNames.put(5, "closeClick");
      brIdNames.put(6, "combineClick");
      brIdNames.put(7, "convertVoice");
      brIdNames.put(8, "defaultFilterClick");
      brIdNames.put(9, "generateClick");
      brIdNames.put(10, "isShowName");
      brIdNames.put(11, "itemClick");
      brIdNames.put(12, "layoutViewBean");
      brIdNames.put(13, "noBgmClick");
      brIdNames.put(14, "onItemClick");
      brIdNames.put(15, "onRecordClick");
      brIdNames.put(16, "openMoreFilterClick");
      brIdNames.put(17, "playerSwitchClick");
      brIdNames.put(18, "publishClick");
      brIdNames.put(19, "reRecordClick");
      brIdNames.put(20, "recordClick");
      brIdNames.put(21, "recordingClick");
      brIdNames.put(22, "selectBGM");
      brIdNames.put(23, "selectBackgroundPath");
      brIdNames.put(24, "selectBg");
      brIdNames.put(25, "selectFilter");
      brIdNames.put(26, "topPublishClick");
      brIdNames.put(27, "topicClick");
      brIdNames.put(28, "useFilterClick");
      brIdNames.put(29, "videoBgClick");
      brIdNames.put(30, "viewModel");
      brIdNames.put(31, "vm");
    }
  }

  /**
   * Mappers of the libraries and sibling modules, so their layouts can be resolved too. Capacity
   * 3 matches the number added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new soft.dev.shengqu.common.DataBinderMapperImpl());
    result.add(new soft.dev.shengqu.pub.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.publish_item_bgm
   * looks up to 11, the view's tag must equal "layout/publish_item_bgm_0", and a
   * BgmMusicItemBinding wrapping the view is returned. A layout id outside the table returns null
   * without touching the view. A known layout whose view has no tag throws RuntimeException, and
   * any other tag string throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for layouts of this module, so views from other modules' layouts never
    // reach the tag checks here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag string. The binding class built in a case does
      // not always share the layout's name: publish_activity_publish, for example, gives
      // RippleViewBindingImpl, and publish_fragment_generate_video gives PublishBgmBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_PUBLISHACTIVITYPUBLISH: {
          if ("layout/publish_activity_publish_0".equals(tag)) {
            return new RippleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHDIALOGBGMFRAGMENT: {
          if ("layout/publish_dialog_bgm_fragment_0".equals(tag)) {
            return new BgmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_dialog_bgm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHDIALOGMOREFILTER: {
          if ("layout/publish_dialog_more_filter_0".equals(tag)) {
            return new MoreFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_dialog_more_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHFRAGMENTADJUST: {
          if ("layout/publish_fragment_adjust_0".equals(tag)) {
            return new VolumeAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_fragment_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHFRAGMENTCHOOSEBGM: {
          if ("layout/publish_fragment_choose_bgm_0".equals(tag)) {
            return new BgmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_fragment_choose_bgm is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHFRAGMENTGENERATEVIDEO: {
          if ("layout/publish_fragment_generate_video_0".equals(tag)) {
            return new PublishBgmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_fragment_generate_video is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHFRAGMENTPUBLISHEDIT: {
          if ("layout/publish_fragment_publish_edit_0".equals(tag)) {
            return new PublishTopicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_fragment_publish_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHFRAGMENTRECORD: {
          if ("layout/publish_fragment_record_0".equals(tag)) {
            return new RecordPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHINCLUDEITEMFILTER: {
          if ("layout/publish_include_item_filter_0".equals(tag)) {
            return new FilterItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_include_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHITEMADDPIC: {
          if ("layout/publish_item_add_pic_0".equals(tag)) {
            return new BackgroundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_item_add_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHITEMBGM: {
          if ("layout/publish_item_bgm_0".equals(tag)) {
            return new BgmMusicItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_item_bgm is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHITEMCHOOSEBACKGROUND: {
          if ("layout/publish_item_choose_background_0".equals(tag)) {
            return new BackgroundImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_item_choose_background is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHITEMFILTER: {
          if ("layout/publish_item_filter_0".equals(tag)) {
            return new FilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHMOREITEMFILTER: {
          if ("layout/publish_more_item_filter_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_more_item_filter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag to layout id. For example, "layout/publish_item_filter_0" returns
   * R.layout.publish_item_filter, while a null or unknown tag returns 0, the same "not found"
   * value the local lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNames.layoutNameMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null, as does
   * a layout id outside the table. For a known layout, the first view must carry a tag or a
   * RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId <= 0) {
      return null;
    }
    View firstView = views[0];
    if(firstView.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Id 31 gives "vm" and id 0 gives "_all". A negative id or one above 31 gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BrNames.brIdNames.get(id);
    return tmpVal == null ? null : tmpVal;
  }
}
