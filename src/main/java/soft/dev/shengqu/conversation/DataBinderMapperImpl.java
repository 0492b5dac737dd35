/*
 * Resolves Android data binding for this module's layouts: given an inflated root view and a
 * layout resource id, getDataBinder picks the binding class for that layout and checks the view's
 * tag before building it. Two tables keep the mapping. INTERNAL_LAYOUT_ID_LOOKUP turns resource
 * ids into the local case numbers 1 to 20 used by the switch, and InnerLayoutIdLookup maps the tag
 * strings back to resource ids for getLayoutId. InnerBrLookup turns binding variable ids into
 * their names, and collectDependencies hands over the mappers of two further modules. All tables
 * are filled in static initializers, so they are ready before any method runs.
 */
package soft.dev.shengqu.conversation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import conversation.databinding.ConversationMainBindingImpl;
import conversation.databinding.InteractiveMsgItemBindingImpl;
import conversation.databinding.ReportItemBindingImpl;
import conversation.databinding.NativeBarBinding;
import conversation.databinding.ConversationTabsBinding;
import conversation.databinding.ConversationItemBinding;
import conversation.databinding.ConversationMessageItemBinding;
import conversation.databinding.ConversationFragmentBinding;
import conversation.databinding.BlockSheetBinding;
import conversation.databinding.ConversationSettingsBinding;
import conversation.databinding.ReportReasonBinding;
import conversation.databinding.MessageLeftBinding;
import conversation.databinding.ReportFormBinding;
import conversation.databinding.MessageRightBinding;
import conversation.databinding.UserFollowBinding;
import conversation.databinding.ConversationListBinding2;
import conversation.databinding.HintBarBinding;
import conversation.databinding.FollowUserItemBinding;
import conversation.databinding.ListPageBinding;
import conversation.databinding.NotifyBannerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to stay free to mean that a layout is not handled here.
   */
  private static final int LAYOUT_CONVERSATIONACTIVITYCHAT = 1;

  private static final int LAYOUT_CONVERSATIONACTIVITYCONVERSATIONLIST = 2;

  private static final int LAYOUT_CONVERSATIONACTIVITYFOLLOWLIST = 3;

  private static final int LAYOUT_CONVERSATIONACTIVITYINTERACTIVEMSG = 4;

  private static final int LAYOUT_CONVERSATIONACTIVITYMESSAGESET = 5;

  private static final int LAYOUT_CONVERSATIONACTIVITYREPORT = 6;

  private static final int LAYOUT_CONVERSATIONACTIVITYREPORTEDIT = 7;

  private static final int LAYOUT_CONVERSATIONACTIVITYSEARCH = 8;

  private static final int LAYOUT_CONVERSATIONFRAGMENT = 9;

  private static final int LAYOUT_CONVERSATIONFRAGMENTBOTTOMITEM = 10;

  private static final int LAYOUT_CONVERSATIONFRAGMENTFOLLOWITEM = 11;

  private static final int LAYOUT_CONVERSATIONFRAGMENTFOLLOWLIST = 12;

  private static final int LAYOUT_CONVERSATIONITEMHEADERNOTIFICATION = 13;

  private static final int LAYOUT_CONVERSATIONITEMINTERACTIVE = 14;

  private static final int LAYOUT_CONVERSATIONITEMREPORTLAYOUT = 15;

  private static final int LAYOUT_CONVERSATIONLISTEMPTYLAYOUT = 16;

  private static final int LAYOUT_CONVERSATIONLISTITEMLAYOUT = 17;

  private static final int LAYOUT_CONVERSATIONSHEETLISTITEMLAYOUT = 18;

  private static final int LAYOUT_MESSAGESITEMLEFT = 19;

  private static final int LAYOUT_MESSAGESITEMRIGHT = 20;

  /**
   * Keyed by R.layout id and valued by the local numbers above; the capacity 20 matches the 20
   * entries added in the static block. The field is public and mutable, so entries can be changed
   * from outside this class.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout listed here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; a layout that is in this table but has no case falls through the switch
    // and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_activity_chat, LAYOUT_CONVERSATIONACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_activity_conversation_list, LAYOUT_CONVERSATIONACTIVITYCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_activity_follow_list, LAYOUT_CONVERSATIONACTIVITYFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_activity_interactive_msg, LAYOUT_CONVERSATIONACTIVITYINTERACTIVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_activity_message_set, LAYOUT_CONVERSATIONACTIVITYMESSAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_activity_report, LAYOUT_CONVERSATIONACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_activity_report_edit, LAYOUT_CONVERSATIONACTIVITYREPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_activity_search, LAYOUT_CONVERSATIONACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_fragment, LAYOUT_CONVERSATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_fragment_bottom_item, LAYOUT_CONVERSATIONFRAGMENTBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_fragment_follow_item, LAYOUT_CONVERSATIONFRAGMENTFOLLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_fragment_follow_list, LAYOUT_CONVERSATIONFRAGMENTFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_item_header_notification, LAYOUT_CONVERSATIONITEMHEADERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_item_interactive, LAYOUT_CONVERSATIONITEMINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_item_report_layout, LAYOUT_CONVERSATIONITEMREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_list_empty_layout, LAYOUT_CONVERSATIONLISTEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_list_item_layout, LAYOUT_CONVERSATIONLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_sheet_list_item_layout, LAYOUT_CONVERSATIONSHEETLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_item_left, LAYOUT_MESSAGESITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_item_right, LAYOUT_MESSAGESITEMRIGHT);
  }

  /**
   * Called with the root view of an inflated layout and that layout's resource id;
   * bindingComponent is passed unchanged to the chosen binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Unknown layout ids come back as 0, so the tag is never read for them and the method returns
    // null at the end. Example: R.layout.messages_item_left gives 19, which selects the
    // MessageLeftBinding case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry the tag string its layout was built with; a null tag throws
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts one exact tag, the layout name with the suffix _0. Any other non-null
        // tag, such as the tag of a different layout, throws IllegalArgumentException naming the
        // expected layout and the tag received.
        case  LAYOUT_CONVERSATIONACTIVITYCHAT: {
          if ("layout/conversation_activity_chat_0".equals(tag)) {
            return new ConversationMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONACTIVITYCONVERSATIONLIST: {
          if ("layout/conversation_activity_conversation_list_0".equals(tag)) {
            return new NativeBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_activity_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONACTIVITYFOLLOWLIST: {
          if ("layout/conversation_activity_follow_list_0".equals(tag)) {
            return new ConversationTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_activity_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONACTIVITYINTERACTIVEMSG: {
          if ("layout/conversation_activity_interactive_msg_0".equals(tag)) {
            return new ConversationFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_activity_interactive_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONACTIVITYMESSAGESET: {
          if ("layout/conversation_activity_message_set_0".equals(tag)) {
            return new ConversationSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_activity_message_set is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONACTIVITYREPORT: {
          if ("layout/conversation_activity_report_0".equals(tag)) {
            return new ReportReasonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONACTIVITYREPORTEDIT: {
          if ("layout/conversation_activity_report_edit_0".equals(tag)) {
            return new ReportFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_activity_report_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONACTIVITYSEARCH: {
          if ("layout/conversation_activity_search_0".equals(tag)) {
            return new UserFollowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONFRAGMENT: {
          if ("layout/conversation_fragment_0".equals(tag)) {
            return new ConversationListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONFRAGMENTBOTTOMITEM: {
          if ("layout/conversation_fragment_bottom_item_0".equals(tag)) {
            return new HintBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_fragment_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONFRAGMENTFOLLOWITEM: {
          if ("layout/conversation_fragment_follow_item_0".equals(tag)) {
            return new FollowUserItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_fragment_follow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONFRAGMENTFOLLOWLIST: {
          if ("layout/conversation_fragment_follow_list_0".equals(tag)) {
            return new ListPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_fragment_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONITEMHEADERNOTIFICATION: {
          if ("layout/conversation_item_header_notification_0".equals(tag)) {
            return new NotifyBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_item_header_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONITEMINTERACTIVE: {
          if ("layout/conversation_item_interactive_0".equals(tag)) {
            return new InteractiveMsgItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_item_interactive is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONITEMREPORTLAYOUT: {
          if ("layout/conversation_item_report_layout_0".equals(tag)) {
            return new ReportItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_item_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONLISTEMPTYLAYOUT: {
          if ("layout/conversation_list_empty_layout_0".equals(tag)) {
            return new ConversationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_list_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONLISTITEMLAYOUT: {
          if ("layout/conversation_list_item_layout_0".equals(tag)) {
            return new ConversationMessageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONSHEETLISTITEMLAYOUT: {
          if ("layout/conversation_sheet_list_item_layout_0".equals(tag)) {
            return new BlockSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_sheet_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGESITEMLEFT: {
          if ("layout/messages_item_left_0".equals(tag)) {
            return new MessageLeftBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for messages_item_left is invalid. Received: " + tag);
        }
        // Last of the 20 cases; a new layout needs its own constant, an INTERNAL_LAYOUT_ID_LOOKUP
        // entry, an InnerLayoutIdLookup tag entry and a case here.
        case  LAYOUT_MESSAGESITEMRIGHT: {
          if ("layout/messages_item_right_0".equals(tag)) {
            return new MessageRightBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for messages_item_right is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every one of the
    // 20 known ids either returns a binding or throws; null signals that this mapper does not
    // handle the layout.
    return null;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array, and for a known layout it still
   * demands a tag on the first view only. The switch has no cases, so after that check the result
   * is always null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The layout check runs before the tag check, so an unknown layout returns null even when the
    // first view has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: it turns a tag such as layout/conversation_fragment_0 into
   * R.layout.conversation_fragment through InnerLayoutIdLookup. A null or unknown tag gives 0, the
   * same not-found value used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer, so a miss is null and is turned into 0 here; returning it directly
    // would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup; ids outside 0 to 15 are not in
   * the array, so SparseArray.get returns null for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 equals the number of mappers added below. Keep the two in step when a
    // module is added or removed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each module whose layouts use data binding supplies its own mapper; these two cover the
    // library's base adapters and the common module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new soft.dev.shengqu.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Indexes are the variable ids used by the bindings, and values are the names used in layout
   * expressions. Id 0, _all, stands for every variable at once. The capacity 16 equals the 16
   * entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backClick");
      sKeys.put(2, "bean");
      sKeys.put(3, "chatFollowClick");
      sKeys.put(4, "closeClick");
      sKeys.put(5, "conversation");
      sKeys.put(6, "iconHeadError");
      sKeys.put(7, "iconHeadPlaceHolder");
      sKeys.put(8, "item");
      sKeys.put(9, "itemClick");
      sKeys.put(10, "itemLongClick");
      sKeys.put(11, "layoutViewBean");
      sKeys.put(12, "onLongClickFun");
      sKeys.put(13, "onclickFun");
      sKeys.put(14, "openNotifyClick");
      sKeys.put(15, "reportBean");
    }
  }

  /**
   * Maps each tag string to its R.layout id for the same 20 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   * Each key must equal the string getDataBinder compares against, or getLayoutId and
   * getDataBinder disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/conversation_activity_chat_0", R.layout.conversation_activity_chat);
      sKeys.put("layout/conversation_activity_conversation_list_0", R.layout.conversation_activity_conversation_list);
      sKeys.put("layout/conversation_activity_follow_list_0", R.layout.conversation_activity_follow_list);
      sKeys.put("layout/conversation_activity_interactive_msg_0", R.layout.conversation_activity_interactive_msg);
      sKeys.put("layout/conversation_activity_message_set_0", R.layout.conversation_activity_message_set);
      sKeys.put("layout/conversation_activity_report_0", R.layout.conversation_activity_report);
      sKeys.put("layout/conversation_activity_report_edit_0", R.layout.conversation_activity_report_edit);
      sKeys.put("layout/conversation_activity_search_0", R.layout.conversation_activity_search);
      sKeys.put("layout/conversation_fragment_0", R.layout.conversation_fragment);
      sKeys.put("layout/conversation_fragment_bottom_item_0", R.layout.conversation_fragment_bottom_item);
      sKeys.put("layout/conversation_fragment_follow_item_0", R.layout.conversation_fragment_follow_item);
      sKeys.put("layout/conversation_fragment_follow_list_0", R.layout.conversation_fragment_follow_list);
      sKeys.put("layout/conversation_item_header_notification_0", R.layout.conversation_item_header_notification);
      sKeys.put("layout/conversation_item_interactive_0", R.layout.conversation_item_interactive);
      sKeys.put("layout/conversation_item_report_layout_0", R.layout.conversation_item_report_layout);
      sKeys.put("layout/conversation_list_empty_layout_0", R.layout.conversation_list_empty_layout);
      sKeys.put("layout/conversation_list_item_layout_0", R.layout.conversation_list_item_layout);
      sKeys.put("layout/conversation_sheet_list_item_layout_0", R.layout.conversation_sheet_list_item_layout);
      sKeys.put("layout/messages_item_left_0", R.layout.messages_item_left);
      sKeys.put("layout/messages_item_right_0", R.layout.messages_item_right);
    }
  }
}
