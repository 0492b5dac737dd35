/*
 * Binds a long set of names to fixed int literals so that other code can refer to each number by
 * name instead of writing it out. The class has no methods, no mutable state and no required call
 * order; it is only a holder of constants. Every field is a compile-time constant, so its number
 * is copied into each class that reads it when that class is compiled. Code that uses these names
 * and this class must therefore be rebuilt together for a change here to take effect.
 */
package soft.dev.shengqu.conversation;

/**
 * Final, with a private constructor and nothing but static fields, so no instance is ever needed
 * or made from outside; callers read R$id.name directly. Because each field is a constant, reading
 * one runs no code in this class.
 */
public final class R$id {
    /**
     * Each field is static final with a literal initializer, which makes it a constant variable in
     * the Java sense. That lets it serve as a switch case label. It also means the number is
     * inlined at every use, so editing the literal here leaves already-compiled callers holding
     * the old number.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * The values are not a dense sequence. BOTTOM_START holds 2131296258, but CTRL, the next
     * declared field, jumps to 2131296277. A field's value therefore cannot be derived from its
     * neighbour's by adding an offset; read each one by name.
     */
    public static final int CTRL = 2131296277;
    public static final int Emoji_GridView = 2131296279;
    public static final int FUNCTION = 2131296280;
    public static final int FixedBehind = 2131296281;
    public static final int FixedFront = 2131296282;
    public static final int META = 2131296288;
    public static final int MatchLayout = 2131296289;
    public static final int NO_DEBUG = 2131296290;
    public static final int SHIFT = 2131296292;
    public static final int SHOW_ALL = 2131296293;
    public static final int SHOW_PATH = 2131296294;
    public static final int SHOW_PROGRESS = 2131296295;
    public static final int SYM = 2131296296;
    /**
     * Java names are case-sensitive, so Scale here (2131296297) and scale further down
     * (2131297127) are two separate fields with different numbers. Using the wrong case compiles
     * without complaint but yields the other number.
     */
    public static final int Scale = 2131296297;
    public static final int TOP_END = 2131296300;
    public static final int TOP_START = 2131296301;
    public static final int Translate = 2131296302;
    public static final int accelerate = 2131296305;
    public static final int accessibility_action_clickable_span = 2131296306;
    /**
     * The 32 accessibility_custom_action_N fields hold the consecutive values 2131296307 to
     * 2131296338. They follow text order of the names, not numeric order of N: _0, _1, _10 … _19,
     * _2, _20 … _29, _3, _30, _31, _4 … _9. So accessibility_custom_action_0 + 2 gives 2131296309,
     * which is accessibility_custom_action_10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131296307;
    public static final int accessibility_custom_action_1 = 2131296308;
    public static final int accessibility_custom_action_10 = 2131296309;
    public static final int accessibility_custom_action_11 = 2131296310;
    public static final int accessibility_custom_action_12 = 2131296311;
    public static final int accessibility_custom_action_13 = 2131296312;
    public static final int accessibility_custom_action_14 = 2131296313;
    public static final int accessibility_custom_action_15 = 2131296314;
    public static final int accessibility_custom_action_16 = 2131296315;
    public static final int accessibility_custom_action_17 = 2131296316;
    public static final int accessibility_custom_action_18 = 2131296317;
    public static final int accessibility_custom_action_19 = 2131296318;
    /**
     * Here the text-sorted numbering becomes visible. _19 holds 2131296318 and _2 follows at
     * 2131296319. Any code that maps an index N to one of these fields has to name the field for
     * that N rather than compute it from _0.
     */
    public static final int accessibility_custom_action_2 = 2131296319;
    public static final int accessibility_custom_action_20 = 2131296320;
    public static final int accessibility_custom_action_21 = 2131296321;
    public static final int accessibility_custom_action_22 = 2131296322;
    public static final int accessibility_custom_action_23 = 2131296323;
    public static final int accessibility_custom_action_24 = 2131296324;
    public static final int accessibility_custom_action_25 = 2131296325;
    public static final int accessibility_custom_action_26 = 2131296326;
    public static final int accessibility_custom_action_27 = 2131296327;
    public static final int accessibility_custom_action_28 = 2131296328;
    public static final int accessibility_custom_action_29 = 2131296329;
    public static final int accessibility_custom_action_3 = 2131296330;
    public static final int accessibility_custom_action_30 = 2131296331;
    public static final int accessibility_custom_action_31 = 2131296332;
    public static final int accessibility_custom_action_4 = 2131296333;
    public static final int accessibility_custom_action_5 = 2131296334;
    public static final int accessibility_custom_action_6 = 2131296335;
    public static final int accessibility_custom_action_7 = 2131296336;
    public static final int accessibility_custom_action_8 = 2131296337;
    public static final int accessibility_custom_action_9 = 2131296338;
    public static final int action0 = 2131296339;
    public static final int actionDown = 2131296340;
    public static final int actionDownUp = 2131296341;
    public static final int actionUp = 2131296342;
    public static final int action_bar = 2131296343;
    public static final int action_bar_activity_content = 2131296344;
    public static final int action_bar_container = 2131296345;
    public static final int action_bar_root = 2131296346;
    public static final int action_bar_spinner = 2131296347;
    public static final int action_bar_subtitle = 2131296348;
    public static final int action_bar_title = 2131296349;
    public static final int action_container = 2131296350;
    public static final int action_context_bar = 2131296351;
    public static final int action_divider = 2131296352;
    public static final int action_image = 2131296353;
    public static final int action_menu_divider = 2131296354;
    public static final int action_menu_presenter = 2131296355;
    public static final int action_mode_bar = 2131296356;
    public static final int action_mode_bar_stub = 2131296357;
    public static final int action_mode_close_button = 2131296358;
    public static final int action_text = 2131296359;
    public static final int actions = 2131296360;
    public static final int activity_chooser_view_content = 2131296361;
    public static final int ad_full_id = 2131296363;
    public static final int ad_small_id = 2131296364;
    public static final int ad_time = 2131296365;
    public static final int add = 2131296366;
    public static final int alertTitle = 2131296369;
    public static final int aligned = 2131296370;
    public static final int all = 2131296371;
    public static final int allStates = 2131296372;
    public static final int always = 2131296373;
    public static final int analysys_tag_view_id = 2131296374;
    public static final int animateToEnd = 2131296375;
    public static final int animateToStart = 2131296376;
    public static final int antiClockwise = 2131296377;
    public static final int anticipate = 2131296378;
    public static final int app_video_brightness = 2131296380;
    public static final int app_video_brightness_box = 2131296381;
    public static final int app_video_brightness_icon = 2131296382;
    public static final int arc = 2131296383;
    public static final int asConfigured = 2131296384;
    public static final int async = 2131296385;
    public static final int audio_dot = 2131296387;
    public static final int audio_img = 2131296388;
    public static final int audio_view = 2131296389;
    public static final int auto = 2131296390;
    public static final int autoComplete = 2131296391;
    public static final int autoCompleteToEnd = 2131296392;
    public static final int autoCompleteToStart = 2131296393;
    public static final int automatic = 2131296394;
    public static final int back = 2131296395;
    public static final int back_tiny = 2131296396;
    public static final int barrier = 2131296397;
    public static final int baseline = 2131296398;
    public static final int beginning = 2131296400;
    public static final int bestChoice = 2131296401;
    /**
     * The name is kept exactly as written; callers must spell it the same way. Its value,
     * 2131296402, sits directly below block_hint (2131296403), which is declared far down among
     * the unordered fields, and blocking (2131296404).
     */
    public static final int bindingcollectiondapter_list_id = 2131296402;
    public static final int blocking = 2131296404;
    public static final int bottom = 2131296405;
    public static final int bottom_progressbar = 2131296411;
    public static final int bounce = 2131296413;
    public static final int bt_hello = 2131296420;
    public static final int bt_unfollow = 2131296421;
    public static final int buttonPanel = 2131296435;
    public static final int callMeasure = 2131296437;
    public static final int cancel_action = 2131296438;
    public static final int cancel_button = 2131296439;
    public static final int carryVelocity = 2131296440;
    public static final int center = 2131296443;
    public static final int chain = 2131296447;
    public static final int chain2 = 2131296448;
    public static final int checkbox = 2131296453;
    public static final int checked = 2131296454;
    public static final int chip = 2131296455;
    public static final int chip1 = 2131296456;
    public static final int chip2 = 2131296457;
    public static final int chip3 = 2131296458;
    public static final int chip_group = 2131296459;
    public static final int chronometer = 2131296460;
    public static final int circle_center = 2131296461;
    public static final int circular = 2131296462;
    public static final int cl_comment_input = 2131296466;
    public static final int clear_text = 2131296477;
    public static final int clockwise = 2131296480;
    public static final int closest = 2131296481;
    public static final int collapseActionView = 2131296482;
    public static final int compress = 2131296484;
    public static final int confirm_button = 2131296485;
    public static final int constraint = 2131296486;
    /**
     * The run 2131296487 to 2131296491 is split across the class. container and contentPanel are
     * declared here. content, content_list and content_wrapper hold 2131296488, 2131296490 and
     * 2131296491 and appear only near the end. Searching by value has to cover the whole file.
     */
    public static final int container = 2131296487;
    public static final int contentPanel = 2131296489;
    public static final int contiguous = 2131296492;
    public static final int continuousVelocity = 2131296493;
    public static final int convert_to_text = 2131296496;
    public static final int coordinator = 2131296497;
    public static final int cos = 2131296498;
    public static final int counterclockwise = 2131296499;
    public static final int cover_content = 2131296500;
    public static final int current = 2131296501;
    public static final int currentState = 2131296502;
    public static final int custom = 2131296503;
    public static final int customPanel = 2131296504;
    public static final int cut = 2131296505;
    public static final int cv_wav_form_view = 2131296516;
    public static final int dataBinding = 2131296517;
    public static final int date_header = 2131296520;
    public static final int date_picker_actions = 2131296521;
    public static final int decelerate = 2131296524;
    public static final int decelerateAndComplete = 2131296525;
    public static final int decor_content_parent = 2131296526;
    public static final int default_activity_button = 2131296527;
    public static final int deltaRelative = 2131296528;
    public static final int design_bottom_sheet = 2131296530;
    public static final int design_menu_item_action_area = 2131296531;
    public static final int design_menu_item_action_area_stub = 2131296532;
    public static final int design_menu_item_text = 2131296533;
    public static final int design_navigation_view = 2131296534;
    public static final int dialog_button = 2131296535;
    public static final int disableHome = 2131296538;
    public static final int disjoint = 2131296542;
    public static final int dragAnticlockwise = 2131296543;
    public static final int dragClockwise = 2131296544;
    public static final int dragDown = 2131296545;
    public static final int dragEnd = 2131296546;
    public static final int dragLeft = 2131296547;
    public static final int dragRight = 2131296548;
    public static final int dragStart = 2131296549;
    public static final int dragUp = 2131296550;
    public static final int dropdown_menu = 2131296553;
    public static final int duration_image_tip = 2131296554;
    public static final int duration_progressbar = 2131296555;
    public static final int dynamic = 2131296556;
    public static final int easeIn = 2131296557;
    public static final int easeInOut = 2131296558;
    public static final int easeOut = 2131296559;
    public static final int east = 2131296560;
    public static final int edit_query = 2131296563;
    public static final int elastic = 2131296564;
    public static final int emojicon_icon = 2131296565;
    public static final int emojis_backspace = 2131296566;
    public static final int emojis_pager = 2131296567;
    public static final int emojis_tab = 2131296568;
    /**
     * Unlike the accessibility actions, this run is in numeric order of the tab digit. emojis_tab
     * holds 2131296568, and _0_recents to _5_punctuation hold 2131296569 to 2131296574. So
     * emojis_tab_0_recents + 3 equals emojis_tab_3_objects (2131296572). That arithmetic holds
     * only inside this run.
     */
    public static final int emojis_tab_0_recents = 2131296569;
    public static final int emojis_tab_1_people = 2131296570;
    public static final int emojis_tab_2_nature = 2131296571;
    public static final int emojis_tab_3_objects = 2131296572;
    public static final int emojis_tab_4_cars = 2131296573;
    public static final int emojis_tab_5_punctuation = 2131296574;
    public static final int end = 2131296575;
    public static final int endToStart = 2131296576;
    public static final int end_padder = 2131296577;
    public static final int expand_activities_button = 2131296591;
    public static final int expanded_menu = 2131296592;
    public static final int face_layout = 2131296593;
    public static final int fade = 2131296594;
    public static final int fill = 2131296595;
    public static final int filled = 2131296598;
    public static final int fixed = 2131296601;
    public static final int fl_container = 2131296603;
    public static final int flip = 2131296610;
    public static final int floating = 2131296611;
    public static final int foot_layout = 2131296613;
    public static final int forever = 2131296617;
    public static final int fragment_container_view_tag = 2131296619;
    public static final int frost = 2131296623;
    public static final int full_id = 2131296625;
    public static final int fullscreen = 2131296626;
    public static final int ghost_view = 2131296627;
    public static final int ghost_view_holder = 2131296628;
    public static final int glide_custom_view_target_tag = 2131296629;
    public static final int gone = 2131296630;
    public static final int group_divider = 2131296633;
    public static final int guideline = 2131296636;
    public static final int hardware = 2131296637;
    public static final int head_arrowImageView = 2131296638;
    public static final int head_contentLayout = 2131296639;
    public static final int head_lastUpdatedTextView = 2131296640;
    public static final int head_layout = 2131296641;
    public static final int head_progressBar = 2131296642;
    public static final int head_tipsTextView = 2131296643;
    public static final int header_refresh_time_container = 2131296645;
    public static final int header_title = 2131296647;
    public static final int home = 2131296649;
    public static final int homeAsUp = 2131296650;
    public static final int honorRequest = 2131296651;
    public static final int horizontal = 2131296652;
    public static final int horizontal_line_both = 2131296653;
    public static final int horizontal_line_bottom = 2131296654;
    public static final int horizontal_line_top = 2131296655;
    public static final int horizontal_only = 2131296657;
    /**
     * These four names hold the consecutive values 2131296658 to 2131296661, in the order 12 has,
     * 12 no, 24 has, 24 no. The digits in the names are part of the identifiers and have no
     * arithmetic relation to the values.
     */
    public static final int hour_12_has_second = 2131296658;
    public static final int hour_12_no_second = 2131296659;
    public static final int hour_24_has_second = 2131296660;
    public static final int hour_24_no_second = 2131296661;
    public static final int icon = 2131296662;
    public static final int icon_group = 2131296663;
    public static final int ifRoom = 2131296664;
    public static final int ignore = 2131296665;
    public static final int ignoreRequest = 2131296666;
    public static final int image = 2131296667;
    public static final int immediateStop = 2131296673;
    public static final int immersion_fits_layout_overlap = 2131296674;
    public static final int immersion_navigation_bar_view = 2131296675;
    public static final int immersion_status_bar_view = 2131296676;
    public static final int included = 2131296678;
    public static final int info = 2131296679;
    public static final int input_msg = 2131296680;
    public static final int invisible = 2131296681;
    public static final int inward = 2131296682;
    public static final int italic = 2131296683;

    public static final int itemImage = 2131296685;
    public static final int item_content = 2131296686;
    public static final int item_is_playing = 2131296688;
    public static final int item_touch_helper_previous_elevation = 2131296691;

    public static final int iv_close = 2131296708;
    public static final int iv_emoji = 2131296717;
    public static final int iv_emoji_delete = 2131296718;
    public static final int iv_icon = 2131296729;

    public static final int iv_post = 2131296746;
    public static final int jumpToEnd = 2131296774;
    public static final int jumpToStart = 2131296775;
    public static final int jump_ad = 2131296776;
    public static final int key_anim = 2131296777;
    public static final int key_clicks = 2131296778;
    public static final int labeled = 2131296779;
    public static final int last_refresh_time = 2131296780;
    public static final int layout = 2131296781;

    public static final int layout_bottom = 2131296789;

    public static final int layout_content = 2131296792;

    public static final int layout_root = 2131296802;
    public static final int layout_title_bar = 2131296808;
    public static final int layout_top = 2131296809;
    public static final int left = 2131296810;
    public static final int leftToRight = 2131296811;
    public static final int left_icon_container = 2131296812;
    /**
     * line1 holds 2131296817 and line3 holds 2131296819. line, declared near the end of the class,
     * holds 2131296816, so its place in the numbering is just before line1 even though it sits far
     * away in the file.
     */
    public static final int line1 = 2131296817;
    public static final int line3 = 2131296819;
    public static final int linear = 2131296820;
    public static final int listMode = 2131296821;
    public static final int list_item = 2131296822;
    public static final int listview_foot_more = 2131296823;
    public static final int listview_foot_progress = 2131296824;
    public static final int listview_header_arrow = 2131296825;
    public static final int listview_header_content = 2131296826;
    public static final int listview_header_progressbar = 2131296827;
    public static final int listview_header_text = 2131296828;

    public static final int ll_emoji = 2131296836;
    public static final int ll_face_delete = 2131296837;

    public static final int ll_root = 2131296850;
    public static final int load_more = 2131296855;
    public static final int loading = 2131296856;
    public static final int lock_screen = 2131296858;

    public static final int lottie_layer_name = 2131296861;

    /**
     * The conversation fields interleave with the unordered block at the end. mConversationAvatar
     * is 2131296871, mConversationAvatarContainer is 2131296872, mConversationList is 2131296873
     * and mConversationName is 2131296874. Only the first and last of these four are declared
     * here.
     */
    public static final int mConversationAvatar = 2131296871;

    public static final int mConversationName = 2131296874;
    public static final int mConversationTime = 2131296875;
    public static final int mConversationUnreadCount = 2131296876;
    public static final int mLeftItemRoot = 2131296877;
    public static final int mLineState = 2131296878;

    public static final int mMsgTitle = 2131296880;
    public static final int mRightItemRoot = 2131296881;
    public static final int mRootLayout = 2131296882;

    public static final int masked = 2131296889;
    public static final int match_constraint = 2131296890;
    public static final int match_parent = 2131296891;
    /**
     * The six material_clock_ names hold the consecutive values 2131296892 to 2131296897 in name
     * order. They are still read one by one by name, since nothing in the class ties them together
     * as a group.
     */
    public static final int material_clock_display = 2131296892;
    public static final int material_clock_face = 2131296893;
    public static final int material_clock_hand = 2131296894;
    public static final int material_clock_period_am_button = 2131296895;
    public static final int material_clock_period_pm_button = 2131296896;
    public static final int material_clock_period_toggle = 2131296897;
    public static final int material_hour_text_input = 2131296898;
    public static final int material_hour_tv = 2131296899;
    public static final int material_label = 2131296900;
    public static final int material_minute_text_input = 2131296901;
    public static final int material_minute_tv = 2131296902;
    public static final int material_textinput_timepicker = 2131296903;
    public static final int material_timepicker_cancel_button = 2131296904;
    public static final int material_timepicker_container = 2131296905;
    public static final int material_timepicker_edit_text = 2131296906;
    public static final int material_timepicker_mode_button = 2131296907;
    public static final int material_timepicker_ok_button = 2131296908;
    public static final int material_timepicker_view = 2131296909;
    public static final int material_value_index = 2131296910;
    public static final int md_buttonDefaultNegative = 2131296911;
    public static final int md_buttonDefaultNeutral = 2131296912;
    public static final int md_buttonDefaultPositive = 2131296913;
    /**
     * Each colour letter has three fields in a row: A holds 2131296914 to 2131296916, B 2131296917
     * to 2131296919, G 2131296921 to 2131296923 and R 2131296925 to 2131296927. The gaps at
     * 2131296920 and 2131296924 belong to md_colorChooserCustomFrame and md_colorIndicator, which
     * sort between them by name.
     */
    public static final int md_colorA = 2131296914;
    public static final int md_colorALabel = 2131296915;
    public static final int md_colorAValue = 2131296916;
    public static final int md_colorB = 2131296917;
    public static final int md_colorBLabel = 2131296918;
    public static final int md_colorBValue = 2131296919;
    public static final int md_colorChooserCustomFrame = 2131296920;
    public static final int md_colorG = 2131296921;
    public static final int md_colorGLabel = 2131296922;
    public static final int md_colorGValue = 2131296923;
    public static final int md_colorIndicator = 2131296924;
    public static final int md_colorR = 2131296925;
    public static final int md_colorRLabel = 2131296926;
    public static final int md_colorRValue = 2131296927;
    public static final int md_content = 2131296928;
    public static final int md_contentListViewFrame = 2131296929;
    public static final int md_contentRecyclerView = 2131296930;
    public static final int md_contentScrollView = 2131296931;
    public static final int md_control = 2131296932;
    public static final int md_customViewFrame = 2131296933;
    public static final int md_grid = 2131296934;
    public static final int md_hexInput = 2131296935;
    public static final int md_icon = 2131296936;
    public static final int md_label = 2131296937;
    public static final int md_minMax = 2131296938;
    public static final int md_promptCheckbox = 2131296939;
    public static final int md_root = 2131296940;
    public static final int md_title = 2131296941;
    public static final int md_titleFrame = 2131296942;
    public static final int media_actions = 2131296943;

    public static final int middle = 2131296948;
    public static final int mini = 2131296949;
    public static final int month_day = 2131296950;
    public static final int month_grid = 2131296951;
    public static final int month_navigation_bar = 2131296952;
    public static final int month_navigation_fragment_toggle = 2131296953;
    public static final int month_navigation_next = 2131296954;
    public static final int month_navigation_previous = 2131296955;
    public static final int month_title = 2131296956;
    public static final int motion_base = 2131296957;

    public static final int mtrl_anchor_parent = 2131296959;
    public static final int mtrl_calendar_day_selector_frame = 2131296960;
    public static final int mtrl_calendar_days_of_week = 2131296961;
    public static final int mtrl_calendar_frame = 2131296962;
    public static final int mtrl_calendar_main_pane = 2131296963;
    public static final int mtrl_calendar_months = 2131296964;
    public static final int mtrl_calendar_selection_frame = 2131296965;
    public static final int mtrl_calendar_text_input_frame = 2131296966;
    public static final int mtrl_calendar_year_selector_frame = 2131296967;
    public static final int mtrl_card_checked_layer_id = 2131296968;
    public static final int mtrl_child_content_container = 2131296969;
    public static final int mtrl_internal_children_alpha_tag = 2131296970;
    public static final int mtrl_motion_snapshot_view = 2131296971;
    public static final int mtrl_picker_fullscreen = 2131296972;
    public static final int mtrl_picker_header = 2131296973;
    public static final int mtrl_picker_header_selection_text = 2131296974;
    public static final int mtrl_picker_header_title_and_selection = 2131296975;
    public static final int mtrl_picker_header_toggle = 2131296976;
    public static final int mtrl_picker_text_input_date = 2131296977;
    public static final int mtrl_picker_text_input_range_end = 2131296978;
    public static final int mtrl_picker_text_input_range_start = 2131296979;
    public static final int mtrl_picker_title_text = 2131296980;
    public static final int mtrl_view_tag_bottom_padding = 2131296981;
    public static final int multiply = 2131296982;

    public static final int navigation_bar_item_active_indicator_view = 2131296986;
    public static final int navigation_bar_item_icon_container = 2131296987;
    public static final int navigation_bar_item_icon_view = 2131296988;
    public static final int navigation_bar_item_labels_group = 2131296989;
    public static final int navigation_bar_item_large_label_view = 2131296990;
    public static final int navigation_bar_item_small_label_view = 2131296991;
    public static final int navigation_header_container = 2131296992;
    public static final int never = 2131296993;
    public static final int neverCompleteToEnd = 2131296994;
    public static final int neverCompleteToStart = 2131296995;
    public static final int noState = 2131296997;
    public static final int none = 2131296998;
    public static final int normal = 2131296999;
    public static final int north = 2131297000;
    public static final int notification_background = 2131297001;
    public static final int notification_main_column = 2131297002;
    public static final int notification_main_column_container = 2131297003;
    public static final int off = 2131297005;
    public static final int on = 2131297006;
    public static final int onAttachStateChangeListener = 2131297007;
    public static final int onDateChanged = 2131297008;
    public static final int outline = 2131297010;
    public static final int outward = 2131297011;
    public static final int overshoot = 2131297012;
    public static final int packed = 2131297013;
    public static final int parallax = 2131297015;
    public static final int parent = 2131297016;
    public static final int parentPanel = 2131297017;
    public static final int parentRelative = 2131297018;
    public static final int parent_matrix = 2131297019;
    public static final int password = 2131297020;
    public static final int password_toggle = 2131297021;
    public static final int path = 2131297022;
    public static final int pathRelative = 2131297023;
    public static final int percent = 2131297026;
    public static final int picture = 2131297028;
    public static final int pin = 2131297029;
    public static final int position = 2131297031;
    public static final int positive_button = 2131297033;
    public static final int postLayout = 2131297034;
    public static final int preview_layout = 2131297036;
    public static final int progress = 2131297037;
    public static final int progress_circular = 2131297039;
    public static final int progress_horizontal = 2131297040;

    public static final int radio = 2131297060;
    public static final int radio_chat_type = 2131297062;
    public static final int radio_link = 2131297064;
    /**
     * The numbers in these names are part of the identifiers only. The fields themselves hold
     * 2131297068 and 2131297069, and rg_count, declared nearby, holds 2131297088.
     */
    public static final int rb_count_10001 = 2131297068;
    public static final int rb_count_10002 = 2131297069;
    public static final int rb_disconnect = 2131297070;
    public static final int rb_group = 2131297071;
    public static final int rb_single = 2131297073;
    public static final int record_view = 2131297076;
    public static final int rectangles = 2131297077;
    /**
     * The missing space before the equals sign has no effect on meaning. refresh (2131297081) is a
     * different field from refresh_layout (2131297083, declared near the end) and from
     * refresh_status_textview (2131297084).
     */
    public static final int refresh= 2131297081;
    public static final int refresh_status_textview = 2131297084;
    public static final int restart = 2131297085;
    public static final int reverse = 2131297086;
    public static final int reverseSawtooth = 2131297087;
    public static final int rg_count = 2131297088;
    public static final int right = 2131297089;
    public static final int rightToLeft = 2131297090;
    public static final int right_icon = 2131297091;
    public static final int right_icon_container = 2131297092;
    public static final int right_side = 2131297094;
    public static final int root = 2131297101;
    public static final int rounded = 2131297106;
    public static final int row_index_key = 2131297107;
    public static final int rv_list = 2131297115;
    public static final int save_non_transition_alpha = 2131297124;
    public static final int save_overlay_view = 2131297125;
    public static final int sawtooth = 2131297126;
    /**
     * This is the lower-case scale. It is distinct from Scale near the top of the class, and the
     * two numbers differ, so the spelling chosen in calling code decides which value it receives.
     */
    public static final int scale = 2131297127;
    public static final int screen = 2131297129;
    public static final int scrollIndicatorDown = 2131297131;
    public static final int scrollIndicatorUp = 2131297132;
    public static final int scrollView = 2131297133;
    public static final int scrollable = 2131297134;
    public static final int search_badge = 2131297135;
    public static final int search_bar = 2131297136;
    public static final int search_button = 2131297137;
    public static final int search_close_btn = 2131297138;
    public static final int search_edit = 2131297139;
    public static final int search_edit_frame = 2131297140;
    public static final int search_go_btn = 2131297141;
    public static final int search_mag_icon = 2131297142;
    public static final int search_plate = 2131297143;
    public static final int search_src_text = 2131297144;
    public static final int search_voice_btn = 2131297145;
    public static final int select_dialog_listview = 2131297148;
    public static final int selected = 2131297149;
    public static final int selection_type = 2131297150;
    public static final int send = 2131297151;
    public static final int sent_from = 2131297153;
    public static final int sharedValueSet = 2131297156;
    public static final int sharedValueUnset = 2131297157;
    public static final int shortcut = 2131297158;
    public static final int showCustom = 2131297159;
    public static final int showHome = 2131297160;
    public static final int showTitle = 2131297161;
    public static final int sin = 2131297162;

    public static final int skipped = 2131297164;
    public static final int slide = 2131297165;
    public static final int small_close = 2131297166;
    public static final int small_id = 2131297167;
    public static final int snackbar_action = 2131297168;
    public static final int snackbar_text = 2131297169;

    public static final int software = 2131297172;
    public static final int south = 2131297173;
    public static final int spacer = 2131297174;
    public static final int special_effects_controller_view_tag = 2131297175;
    public static final int spline = 2131297176;
    public static final int split_action_bar = 2131297177;
    public static final int spread = 2131297178;
    public static final int spread_inside = 2131297179;
    public static final int spring = 2131297180;
    public static final int square = 2131297181;
    public static final int src_atop = 2131297182;
    public static final int src_in = 2131297183;
    public static final int src_over = 2131297184;
    public static final int srl_classics_arrow = 2131297185;
    public static final int srl_classics_center = 2131297186;
    public static final int srl_classics_progress = 2131297187;
    public static final int srl_classics_title = 2131297188;
    public static final int srl_classics_update = 2131297189;
    public static final int srl_tag = 2131297190;
    public static final int standard = 2131297191;
    public static final int start = 2131297192;
    public static final int startHorizontal = 2131297193;
    public static final int startToEnd = 2131297194;
    public static final int startVertical = 2131297195;

    public static final int staticLayout = 2131297199;
    public static final int staticPostLayout = 2131297200;
    public static final int status_bar_latest_event_content = 2131297201;
    public static final int stop = 2131297202;
    public static final int stretch = 2131297203;
    public static final int submenuarrow = 2131297204;
    public static final int submit_area = 2131297205;

    public static final int surface_container = 2131297208;
    public static final int swipe_refresh_layout = 2131297210;
    public static final int switch_block = 2131297211;
    public static final int system_red_dot = 2131297212;
    public static final int tabMode = 2131297214;
    /**
     * The thirteen tag_ fields hold the unbroken values 2131297218 to 2131297230 in name order,
     * and tabMode sits just before at 2131297214. Inserting a new name into this alphabetical
     * stretch would not shift the existing numbers, since each one is a literal.
     */
    public static final int tag_accessibility_actions = 2131297218;
    public static final int tag_accessibility_clickable_spans = 2131297219;
    public static final int tag_accessibility_heading = 2131297220;
    public static final int tag_accessibility_pane_title = 2131297221;
    public static final int tag_on_apply_window_listener = 2131297222;
    public static final int tag_on_receive_content_listener = 2131297223;
    public static final int tag_on_receive_content_mime_types = 2131297224;
    public static final int tag_screen_reader_focusable = 2131297225;
    public static final int tag_state_description = 2131297226;
    public static final int tag_transition_group = 2131297227;
    public static final int tag_unhandled_key_event_manager = 2131297228;
    public static final int tag_unhandled_key_listeners = 2131297229;
    public static final int tag_window_insets_animation_callback = 2131297230;
    public static final int test_checkbox_android_button_tint = 2131297231;
    public static final int test_checkbox_app_button_tint = 2131297232;
    public static final int test_radiobutton_android_button_tint = 2131297233;
    public static final int test_radiobutton_app_button_tint = 2131297234;
    public static final int text = 2131297235;
    public static final int text2 = 2131297236;
    public static final int textSpacerNoButtons = 2131297238;
    public static final int textSpacerNoTitle = 2131297239;
    public static final int textWatcher = 2131297243;
    public static final int text_input_end_icon = 2131297244;
    public static final int text_input_error_icon = 2131297245;
    public static final int text_input_start_icon = 2131297246;
    public static final int textinput_counter = 2131297250;
    public static final int textinput_error = 2131297251;
    public static final int textinput_helper_text = 2131297252;
    public static final int textinput_placeholder = 2131297253;
    public static final int textinput_prefix_text = 2131297254;
    public static final int textinput_suffix_text = 2131297255;
    public static final int thumb = 2131297256;
    public static final int time = 2131297257;
    public static final int timestamp_header = 2131297258;
    public static final int title = 2131297259;
    public static final int titleDividerNoCustom = 2131297260;
    public static final int title__container = 2131297261;
    public static final int title_template = 2131297264;
    public static final int toolbox_pagers_face = 2131297269;
    public static final int top = 2131297270;
    public static final int topPanel = 2131297271;
    public static final int total = 2131297274;
    public static final int touch_outside = 2131297275;
    public static final int transition_current_scene = 2131297278;
    public static final int transition_layout_save = 2131297279;
    public static final int transition_position = 2131297280;
    public static final int transition_scene_layoutid_cache = 2131297281;
    public static final int transition_transform = 2131297282;
    public static final int triangle = 2131297283;
    public static final int tv = 2131297284;
    public static final int tv_audio_record = 2131297292;
    public static final int tv_audio_time = 2131297293;

    public static final int tv_cancel = 2131297302;

    public static final int tv_comment_notification = 2131297317;
    public static final int tv_confirm = 2131297320;
    public static final int tv_content = 2131297321;
    public static final int tv_current = 2131297326;
    public static final int tv_dialog_content = 2131297337;
    public static final int tv_dialog_title = 2131297338;
    public static final int tv_duration = 2131297339;
    public static final int tv_emoji_send = 2131297340;


    public static final int tv_send = 2131297423;


    public static final int tv_time = 2131297436;

    public static final int unchecked = 2131297460;
    public static final int uniform = 2131297462;
    public static final int unlabeled = 2131297463;
    public static final int unread_count = 2131297464;
    public static final int up = 2131297465;
    public static final int useLogo = 2131297466;
    public static final int user_feed_item = 2131297467;
    public static final int user_name = 2131297468;
    /**
     * username (2131297469) and user_name (2131297468) are separate constants with adjacent
     * values. Mixing up the two spellings silently gives the neighbouring number instead of a
     * compile error.
     */
    public static final int username = 2131297469;
    public static final int utvBottomIconView = 2131297470;
    public static final int utvLeftIconView = 2131297471;
    public static final int utvRightIconView = 2131297472;
    public static final int utvTopIconView = 2131297473;
    public static final int v_left = 2131297474;
    public static final int v_line_state = 2131297475;
    public static final int v_right = 2131297476;

    public static final int vertical_only = 2131297478;
    public static final int view = 2131297482;
    public static final int view_empty = 2131297487;
    public static final int view_offset_helper = 2131297490;
    public static final int view_transition = 2131297493;
    public static final int view_tree_lifecycle_owner = 2131297494;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297495;
    public static final int view_tree_saved_state_registry_owner = 2131297496;
    public static final int view_tree_view_model_store_owner = 2131297497;
    public static final int visible = 2131297498;
    public static final int visible_removing_fragment_view_tag = 2131297499;
    public static final int volume_progressbar = 2131297500;
    public static final int west = 2131297506;
    public static final int wheel = 2131297507;
    /**
     * The six wheel_picker_date_ fields pair a label and a wheel per unit. day has 2131297508 and
     * 2131297509, month has 2131297510 and 2131297511, and year has 2131297512 and 2131297513, so
     * each label is one below its wheel.
     */
    public static final int wheel_picker_date_day_label = 2131297508;
    public static final int wheel_picker_date_day_wheel = 2131297509;
    public static final int wheel_picker_date_month_label = 2131297510;
    public static final int wheel_picker_date_month_wheel = 2131297511;
    public static final int wheel_picker_date_year_label = 2131297512;
    public static final int wheel_picker_date_year_wheel = 2131297513;
    public static final int widget_container = 2131297514;
    public static final int withText = 2131297515;
    public static final int withinBounds = 2131297516;
    public static final int wrap = 2131297517;
    public static final int wrap_content = 2131297518;
    public static final int wrap_content_constrained = 2131297519;
    public static final int x_left = 2131297524;
    public static final int x_right = 2131297525;

    public static final int year_month = 2131297529;
    public static final int year_month_day = 2131297530;
    public static final int zero_corner_chip = 2131297531;
    /**
     * From here to the end, the declarations follow neither name order nor value order. Each value
     * still slots into the numbering of the sorted block above; block_hint (2131296403), for
     * instance, falls between bindingcollectiondapter_list_id and blocking. Check the whole class
     * for a number before treating it as unused.
     */
    public static final int block_hint = 2131296403;
    public static final int bottom_hint = 2131296407;
    public static final int date = 2131296518;
    public static final int date_and_time = 2131296519;
    public static final int ivAddFriend = 2131296692;

    public static final int ivFriends = 2131296694;
    public static final int message_container = 2131296947;

    /**
     * mSwipeRefreshLayout (2131296883) and swipe_refresh_layout (2131297210) are two unrelated
     * fields despite the similar names. mSwipeRefreshLayout, mTableLayout (2131296884) and
     * mTitleBar (2131296885) form a consecutive run spread across three separate declarations.
     */
    public static final int mSwipeRefreshLayout = 2131296883;
    public static final int nativeBar = 2131296984;
    public static final int et_report_reason = 2131296589;
    public static final int foot_title = 2131296614;
    public static final int footer_tip = 2131296616;
    public static final int iv_back = 2131296702;
    public static final int tv_title = 2131297441;
    public static final int sending = 2131297152;
    public static final int tv_user_info = 2131297447;
    public static final int ll_recording = 2131296848;
    public static final int iv_avatar = 2131296701;
    public static final int tv_describe = 2131297335;
    public static final int tv_chat_re_follow = 2131297308;
    public static final int fl_follow = 2131296606;
    /**
     * This field fills 2131296873, between mConversationAvatarContainer and mConversationName.
     * Together with mConversationAvatar it completes a run whose other members are declared in
     * separate places.
     */
    public static final int mConversationList = 2131296873;
    public static final int bt_chat = 2131296417;
    public static final int bt_flush = 2131296418;
    public static final int tv_name = 2131297375;
    public static final int cl_info = 2131296470;
    public static final int tv_delete = 2131297332;

    public static final int iv_info_arrow = 2131296731;
    public static final int mViewPager2 = 2131296887;
    public static final int mConversationAvatarContainer = 2131296872;

    public static final int mMessageList = 2131296879;
    public static final int mBottomLayout = 2131296870;
    public static final int tv_hint = 2131297356;
    public static final int fl_audio_record = 2131296602;
    public static final int cl_root = 2131296475;
    public static final int tv_open = 2131297381;
    public static final int tv_block = 2131297300;
    public static final int iv_loading = 2131296733;
    public static final int tv_post = 2131297390;
    public static final int iv_hint = 2131296728;
    public static final int fl_hint_layout = 2131296607;
    public static final int iv_error = 2131296719;
    /**
     * The report fields form the consecutive run 2131297412 to 2131297415: tv_report,
     * tv_report_reason, tv_report_reason_count, tv_report_submit. They are declared on scattered
     * lines in this block, not side by side.
     */
    public static final int tv_report = 2131297412;
    public static final int rv_view = 2131297123;
    public static final int rv_face_list = 2131297113;
    public static final int login = 2131296859;
    public static final int cl_report = 2131296474;
    public static final int tv_report_reason = 2131297413;
    public static final int mAvatarLayout = 2131296868;
    public static final int tv_operate = 2131297383;
    public static final int mAvatar = 2131296867;
    public static final int et_message = 2131296583;
    public static final int line = 2131296816;
    public static final int refresh_layout = 2131297083;
    public static final int msg_receive = 2131296958;
    public static final int mAudio = 2131296866;
    public static final int mTableLayout = 2131296884;
    public static final int layout_block_hint = 2131296788;
    public static final int mBottomEditorLayout = 2131296869;
    public static final int tv_report_reason_count = 2131297414;
    public static final int iv_more = 2131296739;
    public static final int bt_follow = 2131296419;
    public static final int iv_report_arrow = 2131296758;
    public static final int rv_report_reason = 2131297119;
    public static final int tv_report_submit = 2131297415;
    public static final int header_tip = 2131296646;
    public static final int itemEmoji = 2131296684;
    public static final int fl_emoji = 2131296605;

    /**
     * Writing final static instead of static final changes nothing. Both fields are constant
     * variables like the rest, holding the adjacent values 2131296450 and 2131296451.
     */
    public final static int chat_menu_images = 2131296450;
    public final static int chat_menu_photo = 2131296451;
    /**
     * Private, so no code outside the class can create an instance. Its position among the field
     * declarations has no effect, because every field is a constant set from a literal, not from
     * code that runs in declaration order.
     */
    private R$id() {}
    /**
     * content_wrapper, content_list and content hold 2131296491, 2131296490 and 2131296488. They
     * close the run that starts with container (2131296487) and contentPanel (2131296489), which
     * are declared in the sorted block above.
     */
    public static final int content_wrapper = 2131296491;
    public static final int content_list = 2131296490;
    public static final int content = 2131296488;
    public static final int mTitleBar = 2131296885;
    public static final int frame = 2131296620;
    /**
     * message holds 2131296946. message_container, declared earlier in this unordered block, holds
     * 2131296947, and middle in the sorted block holds 2131296948, so the three are consecutive
     * despite being far apart in the file.
     */
    public static final int message = 2131296946;

}
