package soft.dev.shengqu;

/**
 * Integer ids for binding variables and observable properties. Each name has its own value, and
 * the values rise in the names' alphabetical order.
 */
public class BR {
  /**
   * Id 0 stands for all properties at once: a change reported with it refreshes every bound
   * expression instead of a single one.
   */
  public static final int _all = 0;

  public static final int backClick = 1;

  public static final int bean = 2;

  public static final int bgmClick = 3;

  public static final int bottomPublishClick = 4;

  public static final int cancelClick = 5;

  public static final int chat = 6;

  public static final int chatFollowClick = 7;

  public static final int click = 8;

  public static final int closeClick = 9;

  public static final int combineClick = 10;

  public static final int comment = 11;

  public static final int confirmClick = 12;

  public static final int conversation = 13;

  public static final int convertVoice = 14;

  public static final int defaultFilterClick = 15;

  public static final int deleteClick = 16;

  public static final int followClick = 17;

  public static final int followFun = 18;

  public static final int footerBean = 19;

  public static final int generateClick = 20;

  public static final int iconHeadError = 21;

  public static final int iconHeadPlaceHolder = 22;

  public static final int isCollection = 23;

  public static final int isLifeMsgPage = 24;

  public static final int isMe = 25;

  public static final int isSelf = 26;

  public static final int isShowName = 27;

  public static final int isUserSelf = 28;

  public static final int isUserSelfPage = 29;

  public static final int item = 30;

  public static final int itemClick = 31;

  public static final int itemLongClick = 32;

  public static final int layoutViewBean = 33;

  public static final int noBgmClick = 34;

  public static final int onItemClick = 35;

  public static final int onLongClickFun = 36;

  public static final int onRecordClick = 37;

  public static final int onclickFun = 38;

  public static final int openMoreFilterClick = 39;

  public static final int openNotifyClick = 40;

  public static final int playClick = 41;

  public static final int playerSwitchClick = 42;

  public static final int publishClick = 43;

  public static final int reRecordClick = 44;

  public static final int recordClick = 45;

  public static final int recordingClick = 46;

  public static final int reportBean = 47;

  public static final int reportClick = 48;

  public static final int selectBGM = 49;

  public static final int selectBackgroundPath = 50;

  public static final int selectBg = 51;

  public static final int selectFilter = 52;

  public static final int topPublishClick = 53;

  public static final int topicClick = 54;

  public static final int unfollowFun = 55;

  public static final int useFilterClick = 56;

  public static final int userInfo = 57;

  public static final int videoBgClick = 58;

  /**
   * viewModel (59) and vm (60) are separate ids, so a layout variable under one name is never set
   * through the other.
   */
  public static final int viewModel = 59;

  public static final int vm = 60;

  // Variables of binding classes that the ids above do not name; they follow on from 60 so that
  // ids 0 to 60 stay those of the merged mapper's InnerBrLookup.
  public static final int isChecked = 61;

  public static final int loading = 62;

  public static final int option = 63;

  public static final int showLoading = 64;

  public static final int topics = 65;

  public static final int user = 66;

  public static final int wrapper = 67;
}
