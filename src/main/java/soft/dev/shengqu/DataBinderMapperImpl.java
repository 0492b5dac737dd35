/*
 * Resolves this module's data-binding layouts. getDataBinder turns a layout resource id into a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected string and constructs the matching binding class. getLayoutId goes the other way, from
 * tag string to resource id through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variable ids from InnerBrLookup. collectDependencies lists the other modules' mappers so their
 * layouts resolve too. The tables are filled in static initializers at class load, the methods
 * here only read them, and the 29 layouts must stay consistent across the constants, both tables
 * and the switch.
 */
package soft.dev.shengqu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.AudioMessageBindingImpl;
import app.binding2.ChatInputBinding2;
import app.binding2.CommentBindingImpl;
import app.binding2.CommentCardBinding;
import app.binding2.CommentFooterBinding;
import app.binding2.CommentInputBinding;
import app.binding2.CommentItemBinding;
import app.binding2.CommentItemBinding2;
import app.binding2.ConfirmDialogBindingImpl;
import app.binding2.DemoFormBinding;
import app.binding2.FooterTextLinearBinding;
import app.binding2.HeaderTextLinearBinding;
import app.binding2.ListItemBindingImpl;
import app.binding2.ListScreenBinding;
import app.binding2.MainFragmentBindingImpl;
import app.binding2.MainVideoItemBinding;
import app.binding2.PostItemBindingImpl;
import app.binding2.RadioDialogBindingImpl;
import app.binding2.RecommendUserItemBinding2;
import app.binding2.RefreshListBinding;
import app.binding2.ReportDialogBindingImpl;
import app.binding2.ReportEditBindingImpl;
import app.binding2.SimpleTextBinding;
import app.binding2.SplashBinding2;
import app.binding2.StubFrameLinearBinding;
import app.binding2.TabPagerBinding2;
import app.binding2.TextFrameItemBinding;
import app.binding2.TextLinearItemBinding;
import app.binding2.VideoDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 to 29 with no gaps; 0 is left out because SparseIntArray.get returns 0 for an
   * absent key, which getDataBinder reads as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYCONFIG = 1;

  private static final int LAYOUT_ACTIVITYDEMO = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_APPACTIVITYREPORT = 5;

  private static final int LAYOUT_APPACTIVITYREPORTEDIT = 6;

  private static final int LAYOUT_APPFOLLOWFEEDEMPTYLAYOUT = 7;

  private static final int LAYOUT_APPFRAGMENTCOMMENTLAYOUT = 8;

  private static final int LAYOUT_APPITEMBOTTOMLAYOUT = 9;

  private static final int LAYOUT_APPITEMCOMMENTCOLLAPSEDLAYOUT = 10;

  private static final int LAYOUT_APPITEMCOMMENTEXPANDEDLAYOUT = 11;

  private static final int LAYOUT_APPITEMCOMMENTFOOTERLAYOUT = 12;

  private static final int LAYOUT_APPITEMCOMMENTLAYOUT = 13;

  private static final int LAYOUT_APPITEMRECOMMENDFOLLOWLAYOUT = 14;

  private static final int LAYOUT_APPITEMRECOMMENDTITLELAYOUT = 15;

  private static final int LAYOUT_APPITEMREPORTLAYOUT = 16;

  private static final int LAYOUT_COMMENTDIALOGEDITLAYOUT = 17;

  private static final int LAYOUT_DIALOGCOMMENTMORELAYOUT = 18;

  private static final int LAYOUT_DIALOGMORELAYOUT = 19;

  private static final int LAYOUT_FRAGMENTFEED = 20;

  private static final int LAYOUT_FRAGMENTFEEDDETAIL = 21;

  private static final int LAYOUT_FRAGMENTFEEDFOLLOW = 22;

  private static final int LAYOUT_FRAGMENTFEEDRECOMMEND = 23;

  private static final int LAYOUT_ITEMMAINRECYCLER = 24;

  private static final int LAYOUT_ITEMMAINRIGHTLAYOUT = 25;

  private static final int LAYOUT_LAYOUTCOMPLETERECORDFINISHVIEW = 26;

  private static final int LAYOUT_MAINTABLAYOUT = 27;

  private static final int LAYOUT_POPLAYOUTCOMMENTMORE = 28;

  /**
   * The highest local id equals the number of layouts, 29, which is also the initial capacity of
   * both layout tables.
   */
  private static final int LAYOUT_PUBLISHDIALOGSHAREFRAGMENT = 29;

  /**
   * Maps each R.layout resource id of this module to one of the local ids above; getDataBinder
   * switches on the local id, not the resource id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static  {
    // Each of the 29 layouts gets exactly one entry; a layout missing here makes both
    // getDataBinder overloads return null for it, even though getLayoutId still knows its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.app_activity_report, LAYOUT_APPACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.app_activity_report_edit, LAYOUT_APPACTIVITYREPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.app_follow_feed_empty_layout, LAYOUT_APPFOLLOWFEEDEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.app_fragment_comment_layout, LAYOUT_APPFRAGMENTCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.app_item_bottom_layout, LAYOUT_APPITEMBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.app_item_comment_collapsed_layout, LAYOUT_APPITEMCOMMENTCOLLAPSEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.app_item_comment_expanded_layout, LAYOUT_APPITEMCOMMENTEXPANDEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.app_item_comment_footer_layout, LAYOUT_APPITEMCOMMENTFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.app_item_comment_layout, LAYOUT_APPITEMCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.app_item_recommend_follow_layout, LAYOUT_APPITEMRECOMMENDFOLLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.app_item_recommend_title_layout, LAYOUT_APPITEMRECOMMENDTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.app_item_report_layout, LAYOUT_APPITEMREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.comment_dialog_edit_layout, LAYOUT_COMMENTDIALOGEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.dialog_comment_more_layout, LAYOUT_DIALOGCOMMENTMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.dialog_more_layout, LAYOUT_DIALOGMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.fragment_feed_detail, LAYOUT_FRAGMENTFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.fragment_feed_follow, LAYOUT_FRAGMENTFEEDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.fragment_feed_recommend, LAYOUT_FRAGMENTFEEDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.item_main_recycler, LAYOUT_ITEMMAINRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.item_main_right_layout, LAYOUT_ITEMMAINRIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.layout_complete_record_finish_view, LAYOUT_LAYOUTCOMPLETERECORDFINISHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.main_tab_layout, LAYOUT_MAINTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.pop_layout_comment_more, LAYOUT_POPLAYOUTCOMMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(soft.dev.shengqu.R.layout.publish_dialog_share_fragment, LAYOUT_PUBLISHDIALOGSHAREFRAGMENT);
  }

  /**
   * The list holds one mapper per library or feature module that has data-binding layouts. The
   * capacity of 8 equals the number added. Dropping an entry leaves that module's layouts
   * unresolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    result.add(new soft.dev.shengqu.account.DataBinderMapperImpl());
    result.add(new soft.dev.shengqu.common.DataBinderMapperImpl());
    result.add(new soft.dev.shengqu.conversation.DataBinderMapperImpl());
    result.add(new soft.dev.shengqu.pub.DataBinderMapperImpl());
    result.add(new soft.dev.shengqu.publish.DataBinderMapperImpl());
    result.add(new soft.dev.shengqu.share.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.fragment_feed gives 20, the root's tag must then be
    // "layout/fragment_feed_0", and a TabPagerBinding2 is returned. An id from another module
    // gives 0 and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag throws here instead of returning null, which the
      // method keeps for layouts it does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 29 has a case, and each case either returns a binding or throws,
      // so the final return null is reached only for ids the lookup did not know.
      switch(localizedLayoutId) {
        // The binding class does not follow the layout name: activity_config is bound by
        // RadioDialogBindingImpl. The tag is compared with equals, so any other value, for example
        // "layout/activity_config_1" or a non-String tag, reaches the throw.
        case  LAYOUT_ACTIVITYCONFIG: {
          if("layout/activity_config_0".equals(tag)) {
            return new RadioDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
        }
        // activity_demo, the layout DemoActivity returns from getLayoutId, is bound by
        // DemoFormBinding.
        case  LAYOUT_ACTIVITYDEMO: {
          if("layout/activity_demo_0".equals(tag)) {
            return new DemoFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
        }
        // Only the exact string "layout/activity_main_0" passes; MainFragmentBindingImpl is built
        // from the same bindingComponent and view that came in.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_splash is bound by SplashBinding2.
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // app_activity_report is bound by ListScreenBinding; renaming the layout means editing
        // this tag string and the InnerLayoutIdLookup key together.
        case  LAYOUT_APPACTIVITYREPORT: {
          if("layout/app_activity_report_0".equals(tag)) {
            return new ListScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_report is invalid. Received: " + tag);
        }
        // app_activity_report_edit is bound by ReportEditBindingImpl.
        case  LAYOUT_APPACTIVITYREPORTEDIT: {
          if("layout/app_activity_report_edit_0".equals(tag)) {
            return new ReportEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_report_edit is invalid. Received: " + tag);
        }
        // app_follow_feed_empty_layout is bound by ListItemBindingImpl.
        case  LAYOUT_APPFOLLOWFEEDEMPTYLAYOUT: {
          if("layout/app_follow_feed_empty_layout_0".equals(tag)) {
            return new ListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_follow_feed_empty_layout is invalid. Received: " + tag);
        }
        // app_fragment_comment_layout is bound by CommentInputBinding.
        case  LAYOUT_APPFRAGMENTCOMMENTLAYOUT: {
          if("layout/app_fragment_comment_layout_0".equals(tag)) {
            return new CommentInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_comment_layout is invalid. Received: " + tag);
        }
        // app_item_bottom_layout is bound by TextLinearItemBinding.
        case  LAYOUT_APPITEMBOTTOMLAYOUT: {
          if("layout/app_item_bottom_layout_0".equals(tag)) {
            return new TextLinearItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_bottom_layout is invalid. Received: " + tag);
        }
        // The collapsed and expanded comment layouts get different classes:
        // HeaderTextLinearBinding here, FooterTextLinearBinding in the next case.
        case  LAYOUT_APPITEMCOMMENTCOLLAPSEDLAYOUT: {
          if("layout/app_item_comment_collapsed_layout_0".equals(tag)) {
            return new HeaderTextLinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_comment_collapsed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMCOMMENTEXPANDEDLAYOUT: {
          if("layout/app_item_comment_expanded_layout_0".equals(tag)) {
            return new FooterTextLinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_comment_expanded_layout is invalid. Received: " + tag);
        }
        // app_item_comment_footer_layout is bound by CommentFooterBinding.
        case  LAYOUT_APPITEMCOMMENTFOOTERLAYOUT: {
          if("layout/app_item_comment_footer_layout_0".equals(tag)) {
            return new CommentFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_comment_footer_layout is invalid. Received: " + tag);
        }
        // app_item_comment_layout uses CommentItemBinding, while dialog_comment_more_layout below
        // uses CommentItemBinding2; keep the two apart when editing.
        case  LAYOUT_APPITEMCOMMENTLAYOUT: {
          if("layout/app_item_comment_layout_0".equals(tag)) {
            return new CommentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_comment_layout is invalid. Received: " + tag);
        }
        // app_item_recommend_follow_layout is bound by RecommendUserItemBinding2.
        case  LAYOUT_APPITEMRECOMMENDFOLLOWLAYOUT: {
          if("layout/app_item_recommend_follow_layout_0".equals(tag)) {
            return new RecommendUserItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_recommend_follow_layout is invalid. Received: " + tag);
        }
        // app_item_recommend_title_layout is bound by SimpleTextBinding.
        case  LAYOUT_APPITEMRECOMMENDTITLELAYOUT: {
          if("layout/app_item_recommend_title_layout_0".equals(tag)) {
            return new SimpleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_recommend_title_layout is invalid. Received: " + tag);
        }
        // app_item_report_layout is bound by ReportDialogBindingImpl.
        case  LAYOUT_APPITEMREPORTLAYOUT: {
          if("layout/app_item_report_layout_0".equals(tag)) {
            return new ReportDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_report_layout is invalid. Received: " + tag);
        }
        // comment_dialog_edit_layout is bound by ChatInputBinding2.
        case  LAYOUT_COMMENTDIALOGEDITLAYOUT: {
          if("layout/comment_dialog_edit_layout_0".equals(tag)) {
            return new ChatInputBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_dialog_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTMORELAYOUT: {
          if("layout/dialog_comment_more_layout_0".equals(tag)) {
            return new CommentItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_more_layout is invalid. Received: " + tag);
        }
        // dialog_more_layout is bound by ConfirmDialogBindingImpl.
        case  LAYOUT_DIALOGMORELAYOUT: {
          if("layout/dialog_more_layout_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if("layout/fragment_feed_0".equals(tag)) {
            return new TabPagerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        // fragment_feed_detail is bound by TextFrameItemBinding.
        case  LAYOUT_FRAGMENTFEEDDETAIL: {
          if("layout/fragment_feed_detail_0".equals(tag)) {
            return new TextFrameItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_detail is invalid. Received: " + tag);
        }
        // fragment_feed_follow is bound by RefreshListBinding.
        case  LAYOUT_FRAGMENTFEEDFOLLOW: {
          if("layout/fragment_feed_follow_0".equals(tag)) {
            return new RefreshListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_follow is invalid. Received: " + tag);
        }
        // fragment_feed_recommend is bound by StubFrameLinearBinding.
        case  LAYOUT_FRAGMENTFEEDRECOMMEND: {
          if("layout/fragment_feed_recommend_0".equals(tag)) {
            return new StubFrameLinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_recommend is invalid. Received: " + tag);
        }
        // item_main_recycler is bound by MainVideoItemBinding.
        case  LAYOUT_ITEMMAINRECYCLER: {
          if("layout/item_main_recycler_0".equals(tag)) {
            return new MainVideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_recycler is invalid. Received: " + tag);
        }
        // item_main_right_layout is bound by PostItemBindingImpl.
        case  LAYOUT_ITEMMAINRIGHTLAYOUT: {
          if("layout/item_main_right_layout_0".equals(tag)) {
            return new PostItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_right_layout is invalid. Received: " + tag);
        }
        // layout_complete_record_finish_view is bound by AudioMessageBindingImpl.
        case  LAYOUT_LAYOUTCOMPLETERECORDFINISHVIEW: {
          if("layout/layout_complete_record_finish_view_0".equals(tag)) {
            return new AudioMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_complete_record_finish_view is invalid. Received: " + tag);
        }
        // main_tab_layout is bound by CommentCardBinding.
        case  LAYOUT_MAINTABLAYOUT: {
          if("layout/main_tab_layout_0".equals(tag)) {
            return new CommentCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_tab_layout is invalid. Received: " + tag);
        }
        // pop_layout_comment_more is bound by CommentBindingImpl.
        case  LAYOUT_POPLAYOUTCOMMENTMORE: {
          if("layout/pop_layout_comment_more_0".equals(tag)) {
            return new CommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_layout_comment_more is invalid. Received: " + tag);
        }
        // The last local id, 29: publish_dialog_share_fragment is bound by VideoDialogBindingImpl.
        case  LAYOUT_PUBLISHDIALOGSHAREFRAGMENT: {
          if("layout/publish_dialog_share_fragment_0".equals(tag)) {
            return new VideoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for publish_dialog_share_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's 29.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so callers never receive null. For example,
    // "layout/dialog_more_layout_0" gives R.layout.dialog_more_layout, while
    // "layout/dialog_more_layout" without the suffix gives 0.
    if (tag == null) {
      return 0;
    }
    // A miss comes back as a null Integer, and unboxing it would throw, so it is turned into 0
    // explicitly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 60, so an unknown id yields null; 59
    // yields "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for this module's layouts; afterwards the
    // method still returns null, since no case here builds a binding from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Key 0 is "_all", and keys 1 to 60 follow the names in character-code order, uppercase before
   * lowercase, so "onRecordClick" precedes "onclickFun". The 61 entries match the initial
   * capacity.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backClick");
      sKeys.put(2, "bean");
      sKeys.put(3, "bgmClick");
      sKeys.put(4, "bottomPublishClick");
      sKeys.put(5, "cancelClick");
      sKeys.put(6, "chat");
      sKeys.put(7, "chatFollowClick");
      sKeys.put(8, "click");
      sKeys.put(9, "closeClick");
      sKeys.put(10, "combineClick");
      sKeys.put(11, "comment");
      sKeys.put(12, "confirmClick");
      sKeys.put(13, "conversation");
      sKeys.put(14, "convertVoice");
      sKeys.put(15, "defaultFilterClick");
      sKeys.put(16, "deleteClick");
      sKeys.put(17, "followClick");
      sKeys.put(18, "followFun");
      sKeys.put(19, "footerBean");
      sKeys.put(20, "generateClick");
      sKeys.put(21, "iconHeadError");
      sKeys.put(22, "iconHeadPlaceHolder");
      sKeys.put(23, "isCollection");
      sKeys.put(24, "isLifeMsgPage");
      sKeys.put(25, "isMe");
      sKeys.put(26, "isSelf");
      sKeys.put(27, "isShowName");
      sKeys.put(28, "isUserSelf");
      sKeys.put(29, "isUserSelfPage");
      sKeys.put(30, "item");
      sKeys.put(31, "itemClick");
      sKeys.put(32, "itemLongClick");
      sKeys.put(33, "layoutViewBean");
      sKeys.put(34, "noBgmClick");
      sKeys.put(35, "onItemClick");
      sKeys.put(36, "onLongClickFun");
      sKeys.put(37, "onRecordClick");
      sKeys.put(38, "onclickFun");
      sKeys.put(39, "openMoreFilterClick");
      sKeys.put(40, "openNotifyClick");
      sKeys.put(41, "playClick");
      sKeys.put(42, "playerSwitchClick");
      sKeys.put(43, "publishClick");
      sKeys.put(44, "reRecordClick");
      sKeys.put(45, "recordClick");
      sKeys.put(46, "recordingClick");
      sKeys.put(47, "reportBean");
      sKeys.put(48, "reportClick");
      sKeys.put(49, "selectBGM");
      sKeys.put(50, "selectBackgroundPath");
      sKeys.put(51, "selectBg");
      sKeys.put(52, "selectFilter");
      sKeys.put(53, "topPublishClick");
      sKeys.put(54, "topicClick");
      sKeys.put(55, "unfollowFun");
      sKeys.put(56, "useFilterClick");
      sKeys.put(57, "userInfo");
      sKeys.put(58, "videoBgClick");
      sKeys.put(59, "viewModel");
      sKeys.put(60, "vm");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is "layout/" plus the layout name plus
   * "_0", and its value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id.
   * Adding a layout means adding a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and
   * an entry here.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/activity_config_0", soft.dev.shengqu.R.layout.activity_config);
      sKeys.put("layout/activity_demo_0", soft.dev.shengqu.R.layout.activity_demo);
      sKeys.put("layout/activity_main_0", soft.dev.shengqu.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", soft.dev.shengqu.R.layout.activity_splash);
      sKeys.put("layout/app_activity_report_0", soft.dev.shengqu.R.layout.app_activity_report);
      sKeys.put("layout/app_activity_report_edit_0", soft.dev.shengqu.R.layout.app_activity_report_edit);
      sKeys.put("layout/app_follow_feed_empty_layout_0", soft.dev.shengqu.R.layout.app_follow_feed_empty_layout);
      sKeys.put("layout/app_fragment_comment_layout_0", soft.dev.shengqu.R.layout.app_fragment_comment_layout);
      sKeys.put("layout/app_item_bottom_layout_0", soft.dev.shengqu.R.layout.app_item_bottom_layout);
      sKeys.put("layout/app_item_comment_collapsed_layout_0", soft.dev.shengqu.R.layout.app_item_comment_collapsed_layout);
      sKeys.put("layout/app_item_comment_expanded_layout_0", soft.dev.shengqu.R.layout.app_item_comment_expanded_layout);
      sKeys.put("layout/app_item_comment_footer_layout_0", soft.dev.shengqu.R.layout.app_item_comment_footer_layout);
      sKeys.put("layout/app_item_comment_layout_0", soft.dev.shengqu.R.layout.app_item_comment_layout);
      sKeys.put("layout/app_item_recommend_follow_layout_0", soft.dev.shengqu.R.layout.app_item_recommend_follow_layout);
      sKeys.put("layout/app_item_recommend_title_layout_0", soft.dev.shengqu.R.layout.app_item_recommend_title_layout);
      sKeys.put("layout/app_item_report_layout_0", soft.dev.shengqu.R.layout.app_item_report_layout);
      sKeys.put("layout/comment_dialog_edit_layout_0", soft.dev.shengqu.R.layout.comment_dialog_edit_layout);
      sKeys.put("layout/dialog_comment_more_layout_0", soft.dev.shengqu.R.layout.dialog_comment_more_layout);
      sKeys.put("layout/dialog_more_layout_0", soft.dev.shengqu.R.layout.dialog_more_layout);
      sKeys.put("layout/fragment_feed_0", soft.dev.shengqu.R.layout.fragment_feed);
      sKeys.put("layout/fragment_feed_detail_0", soft.dev.shengqu.R.layout.fragment_feed_detail);
      sKeys.put("layout/fragment_feed_follow_0", soft.dev.shengqu.R.layout.fragment_feed_follow);
      sKeys.put("layout/fragment_feed_recommend_0", soft.dev.shengqu.R.layout.fragment_feed_recommend);
      sKeys.put("layout/item_main_recycler_0", soft.dev.shengqu.R.layout.item_main_recycler);
      sKeys.put("layout/item_main_right_layout_0", soft.dev.shengqu.R.layout.item_main_right_layout);
      sKeys.put("layout/layout_complete_record_finish_view_0", soft.dev.shengqu.R.layout.layout_complete_record_finish_view);
      sKeys.put("layout/main_tab_layout_0", soft.dev.shengqu.R.layout.main_tab_layout);
      sKeys.put("layout/pop_layout_comment_more_0", soft.dev.shengqu.R.layout.pop_layout_comment_more);
      sKeys.put("layout/publish_dialog_share_fragment_0", soft.dev.shengqu.R.layout.publish_dialog_share_fragment);
    }
  }
}
