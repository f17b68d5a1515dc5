package com.dravetec.master;

/**
 * Holds one int id per view or layout token. Every value shares the prefix 0x7f08 and is unique,
 * from 0x7f080000 up to 0x7f0801f1. Ids rise by exactly one in name order, so a new name shifts
 * the value of every name sorted after it. Fields with a literal initializer are compile-time
 * constants, which callers copy into their own class files at compile time. A changed value here
 * therefore reaches a caller only when that caller is recompiled.
 */
public final class R$id {
    /**
     * Upper-case names sort before lower-case ones in this ordering, so this block of capitals
     * takes the lowest ids, 0x7f080000 to 0x7f08000a. acceptButton follows at 0x7f08000b.
     */
    public static final int ALIGN_PARENT_LEFT = 0x7f080000;
    public static final int ALIGN_PARENT_RIGHT = 0x7f080001;
    public static final int ALT = 0x7f080002;
    public static final int CENTER_HORIZONTAL = 0x7f080003;
    public static final int CTRL = 0x7f080004;
    public static final int FUNCTION = 0x7f080005;
    public static final int INTERVAL = 0x7f080006;
    public static final int META = 0x7f080007;
    public static final int SHIFT = 0x7f080008;
    public static final int SMOOTH = 0x7f080009;
    public static final int SYM = 0x7f08000a;
    /**
     * This is a blank final. It gets its value only in the static initializer at the end of the
     * class, so it is not a compile-time constant. Callers read it at run time, after class
     * initialization, and cannot use it as a switch case label or in another constant expression.
     * Its value, 0x7f08000b, fills the gap between SYM (0x7f08000a) and the next field
     * (0x7f08000c). Changing it to a value another field holds would make two names resolve to the
     * same id.
     */
    public static final int acceptButton;
    /**
     * The numbered names below sort as strings, not as numbers. action_0 is 0x7f08000d, action_1
     * is 0x7f08000e, action_10 is 0x7f08000f, and action_2 only comes at 0x7f080019. Code that
     * builds one of these ids with arithmetic on the suffix, such as base + n, would get the wrong
     * field.
     */
    public static final int accessibility_action_clickable_span = 0x7f08000c;
    public static final int accessibility_custom_action_0 = 0x7f08000d;
    public static final int accessibility_custom_action_1 = 0x7f08000e;
    public static final int accessibility_custom_action_10 = 0x7f08000f;
    public static final int accessibility_custom_action_11 = 0x7f080010;
    public static final int accessibility_custom_action_12 = 0x7f080011;
    public static final int accessibility_custom_action_13 = 0x7f080012;
    public static final int accessibility_custom_action_14 = 0x7f080013;
    public static final int accessibility_custom_action_15 = 0x7f080014;
    public static final int accessibility_custom_action_16 = 0x7f080015;
    public static final int accessibility_custom_action_17 = 0x7f080016;
    public static final int accessibility_custom_action_18 = 0x7f080017;
    public static final int accessibility_custom_action_19 = 0x7f080018;
    public static final int accessibility_custom_action_2 = 0x7f080019;
    public static final int accessibility_custom_action_20 = 0x7f08001a;
    public static final int accessibility_custom_action_21 = 0x7f08001b;
    public static final int accessibility_custom_action_22 = 0x7f08001c;
    public static final int accessibility_custom_action_23 = 0x7f08001d;
    public static final int accessibility_custom_action_24 = 0x7f08001e;
    public static final int accessibility_custom_action_25 = 0x7f08001f;
    public static final int accessibility_custom_action_26 = 0x7f080020;
    public static final int accessibility_custom_action_27 = 0x7f080021;
    public static final int accessibility_custom_action_28 = 0x7f080022;
    public static final int accessibility_custom_action_29 = 0x7f080023;
    public static final int accessibility_custom_action_3 = 0x7f080024;
    public static final int accessibility_custom_action_30 = 0x7f080025;
    public static final int accessibility_custom_action_31 = 0x7f080026;
    public static final int accessibility_custom_action_4 = 0x7f080027;
    public static final int accessibility_custom_action_5 = 0x7f080028;
    public static final int accessibility_custom_action_6 = 0x7f080029;
    public static final int accessibility_custom_action_7 = 0x7f08002a;
    public static final int accessibility_custom_action_8 = 0x7f08002b;
    public static final int accessibility_custom_action_9 = 0x7f08002c;
    public static final int action0 = 0x7f08002d;
    /**
     * Blank final set in the static initializer to 0x7f08002e, the gap between action0
     * (0x7f08002d) and actionContainer (0x7f08002f). Code comparing against it must use if/else
     * instead of a switch case label.
     */
    public static final int actionButton;
    public static final int actionContainer = 0x7f08002f;
    public static final int action_bar = 0x7f080030;
    public static final int action_bar_activity_content = 0x7f080031;
    public static final int action_bar_container = 0x7f080032;
    public static final int action_bar_root = 0x7f080033;
    public static final int action_bar_spinner = 0x7f080034;
    public static final int action_bar_subtitle = 0x7f080035;
    public static final int action_bar_title = 0x7f080036;
    public static final int action_container = 0x7f080037;
    public static final int action_context_bar = 0x7f080038;
    public static final int action_divider = 0x7f080039;
    public static final int action_image = 0x7f08003a;
    public static final int action_menu_divider = 0x7f08003b;
    public static final int action_menu_presenter = 0x7f08003c;
    public static final int action_mode_bar = 0x7f08003d;
    public static final int action_mode_bar_stub = 0x7f08003e;
    public static final int action_mode_close_button = 0x7f08003f;
    public static final int action_text = 0x7f080040;
    public static final int actions = 0x7f080041;
    public static final int activity_chooser_view_content = 0x7f080042;
    public static final int add = 0x7f080043;
    /**
     * alarmContainer and alarmSwitch are both blank finals. They take the two consecutive gaps
     * 0x7f080044 and 0x7f080045, between add (0x7f080043) and alarmTitle (0x7f080046).
     */
    public static final int alarmContainer;
    public static final int alarmSwitch;
    public static final int alarmTitle = 0x7f080046;
    public static final int alertTitle = 0x7f080047;
    public static final int all = 0x7f080048;
    public static final int allContainer;
    public static final int always = 0x7f08004a;
    public static final int anim_text = 0x7f08004b;
    public static final int app = 0x7f08004c;
    public static final int appdownloader_action = 0x7f08004d;
    public static final int appdownloader_desc = 0x7f08004e;
    public static final int appdownloader_download_progress = 0x7f08004f;
    public static final int appdownloader_download_size = 0x7f080050;
    public static final int appdownloader_download_status = 0x7f080051;
    public static final int appdownloader_download_success = 0x7f080052;
    public static final int appdownloader_download_success_size = 0x7f080053;
    public static final int appdownloader_download_success_status = 0x7f080054;
    public static final int appdownloader_download_text = 0x7f080055;
    public static final int appdownloader_icon = 0x7f080056;
    public static final int appdownloader_root = 0x7f080057;
    public static final int async = 0x7f080058;
    public static final int backImageView;
    public static final int bannerLayout;
    public static final int bannerView = 0x7f08005b;
    public static final int barrier = 0x7f08005c;
    public static final int beginning = 0x7f08005d;
    public static final int blocking = 0x7f08005e;
    public static final int bottom = 0x7f08005f;
    public static final int buttonPanel = 0x7f080060;
    public static final int cancelButton;
    public static final int cancel_action = 0x7f080062;
    public static final int cashContainer;
    public static final int center = 0x7f080064;
    public static final int center_horizontal = 0x7f080065;
    public static final int center_vertical = 0x7f080066;
    public static final int chains = 0x7f080067;
    public static final int checkbox = 0x7f080068;
    public static final int checked = 0x7f080069;
    public static final int chronometer = 0x7f08006a;
    public static final int clearReadButton;
    public static final int clip_horizontal = 0x7f08006c;
    public static final int clip_vertical = 0x7f08006d;
    public static final int clockTitle1 = 0x7f08006e;
    public static final int clockTitle2 = 0x7f08006f;
    public static final int collapseActionView = 0x7f080070;
    public static final int confirmButton = 0x7f080071;
    public static final int container = 0x7f080072;
    public static final int content = 0x7f080073;
    public static final int contentPanel = 0x7f080074;
    public static final int contentTextView;
    public static final int contractContainer = 0x7f080076;
    public static final int contractTextView;
    public static final int countTextView;
    public static final int custom = 0x7f080079;
    public static final int customPanel = 0x7f08007a;
    public static final int dachshund = 0x7f08007b;
    public static final int decor_content_parent = 0x7f08007c;
    public static final int default_activity_button = 0x7f08007d;
    public static final int descTextView;
    public static final int descriptionTextView = 0x7f08007f;
    public static final int dialogCancelButton = 0x7f080080;
    public static final int dialogConfirmButton = 0x7f080081;
    public static final int dialogDescriptionTextView = 0x7f080082;
    public static final int dialogTitleTextView = 0x7f080083;
    public static final int dialog_button = 0x7f080084;
    public static final int dialog_view = 0x7f080085;
    public static final int dimensions = 0x7f080086;
    public static final int direct = 0x7f080087;
    public static final int disableHome = 0x7f080088;
    public static final int divider = 0x7f080089;
    public static final int divider1 = 0x7f08008a;
    public static final int divider2 = 0x7f08008b;
    public static final int edit_query = 0x7f08008c;
    public static final int end = 0x7f08008d;
    public static final int end_padder = 0x7f08008e;
    public static final int expand_activities_button = 0x7f08008f;
    public static final int expanded_menu = 0x7f080090;
    public static final int favourCountTextView = 0x7f080091;
    public static final int favourImageView = 0x7f080092;
    public static final int fill = 0x7f080093;
    public static final int fill_horizontal = 0x7f080094;
    public static final int fill_vertical = 0x7f080095;
    /**
     * These four flow* fields are blank finals and take the run 0x7f080096 to 0x7f080099.
     * flowRootView, just after, is a constant at 0x7f08009a. A switch can therefore name
     * flowRootView but none of these four.
     */
    public static final int flowLoadingView;
    public static final int flowPromptView;
    public static final int flowPtrFrameLayout;
    public static final int flowRecyclerView;
    public static final int flowRootView = 0x7f08009a;
    public static final int folder = 0x7f08009b;
    public static final int forever = 0x7f08009c;
    public static final int fragmentContainer = 0x7f08009d;
    /**
     * The seven weekday fields are blank finals spread through the sorted list. friday is
     * 0x7f08009e, monday 0x7f0800cd, saturday 0x7f0800ff, sunday 0x7f08012e, thursday 0x7f08013d,
     * tuesday 0x7f0801d9 and wednesday 0x7f0801e4. Their ids are not consecutive and do not follow
     * weekday order. Mapping an id to a day needs an explicit comparison per field, not an offset
     * from one of them.
     */
    public static final int friday;
    public static final int giftContainer;
    public static final int glide_custom_view_target_tag = 0x7f0800a0;
    public static final int goSquareButton;
    public static final int gone = 0x7f0800a2;
    public static final int group_divider = 0x7f0800a3;
    public static final int groups = 0x7f0800a4;
    public static final int home = 0x7f0800a5;
    public static final int homeAsUp = 0x7f0800a6;
    public static final int houtPicker = 0x7f0800a7;
    public static final int icon = 0x7f0800a8;
    public static final int iconContainer = 0x7f0800a9;
    public static final int iconImageView;
    public static final int iconTagTextView = 0x7f0800ab;
    public static final int icon_group = 0x7f0800ac;
    public static final int id_real_item_view = 0x7f0800ad;
    public static final int ifRoom = 0x7f0800ae;
    public static final int image = 0x7f0800af;
    public static final int imageView = 0x7f0800b0;
    public static final int info = 0x7f0800b1;
    public static final int inputDialogDivider = 0x7f0800b2;
    public static final int inputDialogEditText = 0x7f0800b3;
    public static final int inputDialogErrorTextView = 0x7f0800b4;
    public static final int invisible = 0x7f0800b5;
    public static final int italic = 0x7f0800b6;
    public static final int item_touch_helper_previous_elevation = 0x7f0800b7;
    public static final int lcv_circleload = 0x7f0800b8;
    public static final int left = 0x7f0800b9;
    public static final int line1 = 0x7f0800ba;
    public static final int line3 = 0x7f0800bb;
    public static final int lineFade = 0x7f0800bc;
    public static final int lineMove = 0x7f0800bd;
    public static final int listMode = 0x7f0800be;
    public static final int list_item = 0x7f0800bf;
    public static final int loadErrorContainer = 0x7f0800c0;
    public static final int loadErrorTextView = 0x7f0800c1;
    public static final int loadingTextView = 0x7f0800c2;
    public static final int loadingView = 0x7f0800c3;
    public static final int loading_text = 0x7f0800c4;
    public static final int lv_circularring = 0x7f0800c5;
    public static final int media_actions = 0x7f0800c6;
    public static final int message = 0x7f0800c7;
    public static final int messageButton;
    public static final int messageImageView = 0x7f0800c9;
    public static final int messageRedDot;
    public static final int middle = 0x7f0800cb;
    public static final int minutePicker = 0x7f0800cc;
    /**
     * Blank final, set to 0x7f0800cd in the static initializer, between minutePicker (0x7f0800cc)
     * and multiply (0x7f0800ce).
     */
    public static final int monday;
    public static final int multiply = 0x7f0800ce;
    public static final int myTitleTextView = 0x7f0800cf;
    public static final int never = 0x7f0800d0;
    public static final int none = 0x7f0800d1;
    public static final int normal = 0x7f0800d2;
    /**
     * The four notice* fields are blank finals holding the consecutive ids 0x7f0800d3 to
     * 0x7f0800d6. They sit between normal (0x7f0800d2) and notification_background (0x7f0800d7).
     */
    public static final int notice;
    public static final int noticeCloseButton;
    public static final int noticeContainer;
    public static final int noticeTextView;
    public static final int notification_background = 0x7f0800d7;
    public static final int notification_main_column = 0x7f0800d8;
    public static final int notification_main_column_container = 0x7f0800d9;
    public static final int off = 0x7f0800da;
    public static final int on = 0x7f0800db;
    public static final int otherContainer;
    public static final int outContainer = 0x7f0800dd;
    public static final int packed = 0x7f0800de;
    public static final int parent = 0x7f0800df;
    public static final int parentPanel = 0x7f0800e0;
    public static final int pasteButton = 0x7f0800e1;
    public static final int percent = 0x7f0800e2;
    public static final int phone = 0x7f0800e3;
    public static final int pointFade = 0x7f0800e4;
    public static final int pointMove = 0x7f0800e5;
    /**
     * This run, through qrCodeContainer, holds only blank finals, except progress_circular and
     * progress_horizontal. Those two stay constants at 0x7f0800ea and 0x7f0800eb, inside the gap
     * sequence 0x7f0800e6 to 0x7f0800ef.
     */
    public static final int previewImageView;
    public static final int privacyContainer;
    public static final int privacyTextView;
    public static final int progressBar;
    public static final int progress_circular = 0x7f0800ea;
    public static final int progress_horizontal = 0x7f0800eb;
    public static final int promptImageView;
    public static final int promptTextView;
    public static final int promptView;
    public static final int qrCodeContainer;
    public static final int qrCodeEnterView = 0x7f0800f0;
    public static final int qrCodeImageView;
    public static final int radio = 0x7f0800f2;
    public static final int rdv_right = 0x7f0800f3;
    public static final int recommendContainer = 0x7f0800f4;
    public static final int recyclerView;
    public static final int refreshButton = 0x7f0800f6;
    public static final int rejectButton;
    public static final int reportButton;
    public static final int reportContainer;
    public static final int resultRecyclerView = 0x7f0800fa;
    public static final int right = 0x7f0800fb;
    public static final int right_icon = 0x7f0800fc;
    public static final int right_side = 0x7f0800fd;
    /**
     * Blank final, set to 0x7f0800fe. This value is distinct from tt_root_view (0x7f0801a1) and
     * flowRootView (0x7f08009a), so each of the three names finds a different view.
     */
    public static final int rootView;
    public static final int saturday;
    public static final int screen = 0x7f080100;
    public static final int scrollIndicatorDown = 0x7f080101;
    public static final int scrollIndicatorUp = 0x7f080102;
    public static final int scrollView = 0x7f080103;
    public static final int searchButton;
    public static final int searchContainer;
    public static final int searchTextView;
    public static final int search_badge = 0x7f080107;
    public static final int search_bar = 0x7f080108;
    public static final int search_button = 0x7f080109;
    public static final int search_close_btn = 0x7f08010a;
    public static final int search_edit_frame = 0x7f08010b;
    public static final int search_go_btn = 0x7f08010c;
    public static final int search_mag_icon = 0x7f08010d;
    public static final int search_plate = 0x7f08010e;
    public static final int search_src_text = 0x7f08010f;
    public static final int search_voice_btn = 0x7f080110;
    public static final int select_dialog_listview = 0x7f080111;
    public static final int settingButton;
    public static final int settingContainer1 = 0x7f080113;
    public static final int settingContainer2 = 0x7f080114;
    public static final int settingView = 0x7f080115;
    public static final int shadow_view = 0x7f080116;
    public static final int shape_view = 0x7f080117;
    public static final int shortcut = 0x7f080118;
    public static final int showCustom = 0x7f080119;
    public static final int showHome = 0x7f08011a;
    public static final int showTitle = 0x7f08011b;
    public static final int signCountTextView = 0x7f08011c;
    public static final int signImageView = 0x7f08011d;
    public static final int spacer = 0x7f08011e;
    public static final int splashAdLayout = 0x7f08011f;
    public static final int split_action_bar = 0x7f080120;
    public static final int spread = 0x7f080121;
    public static final int spread_inside = 0x7f080122;
    public static final int squareButton;
    public static final int src_atop = 0x7f080124;
    public static final int src_in = 0x7f080125;
    public static final int src_over = 0x7f080126;
    public static final int standard = 0x7f080127;
    public static final int start = 0x7f080128;
    public static final int status_bar_latest_event_content = 0x7f080129;
    public static final int submenuarrow = 0x7f08012a;
    public static final int submitButton;
    public static final int submit_area = 0x7f08012c;
    public static final int summaryTextView;
    public static final int sunday;
    public static final int tabMode = 0x7f08012f;
    /**
     * The tag_* ids, like the other *_tag names in this class, are used as int keys, not as view
     * ids. They still draw from the same sequence and must stay distinct from every other value
     * here.
     */
    public static final int tag_accessibility_actions = 0x7f080130;
    public static final int tag_accessibility_clickable_spans = 0x7f080131;
    public static final int tag_accessibility_heading = 0x7f080132;
    public static final int tag_accessibility_pane_title = 0x7f080133;
    public static final int tag_screen_reader_focusable = 0x7f080134;
    public static final int tag_transition_group = 0x7f080135;
    public static final int tag_unhandled_key_event_manager = 0x7f080136;
    public static final int tag_unhandled_key_listeners = 0x7f080137;
    public static final int text = 0x7f080138;
    public static final int text2 = 0x7f080139;
    public static final int textSpacerNoButtons = 0x7f08013a;
    public static final int textSpacerNoTitle = 0x7f08013b;
    public static final int textView = 0x7f08013c;
    public static final int thursday;
    public static final int ticketContainer;
    public static final int time = 0x7f08013f;
    public static final int timeOffWorkTextView;
    public static final int timeOnWorkTextView;
    public static final int timeTextView = 0x7f080142;
    public static final int title = 0x7f080143;
    public static final int titleContainer = 0x7f080144;
    public static final int titleDividerNoCustom = 0x7f080145;
    public static final int titleTextView;
    public static final int title_template = 0x7f080147;
    public static final int toolbar = 0x7f080148;
    public static final int top = 0x7f080149;
    public static final int topContainer = 0x7f08014a;
    public static final int topPanel = 0x7f08014b;
    /**
     * The tt_ prefix group runs without gaps from 0x7f08014c to 0x7f0801d8, and every field in it
     * is a constant. tuesday, the next field, is the first blank final after the group, at
     * 0x7f0801d9.
     */
    public static final int tt_ad_logo = 0x7f08014c;
    public static final int tt_backup_draw_bg = 0x7f08014d;
    public static final int tt_battery_time_layout = 0x7f08014e;
    public static final int tt_browser_download_btn = 0x7f08014f;
    public static final int tt_browser_download_btn_stub = 0x7f080150;
    public static final int tt_browser_progress = 0x7f080151;
    public static final int tt_browser_titlebar_dark_view_stub = 0x7f080152;
    public static final int tt_browser_titlebar_view_stub = 0x7f080153;
    public static final int tt_browser_webview = 0x7f080154;
    public static final int tt_browser_webview_loading = 0x7f080155;
    public static final int tt_bu_close = 0x7f080156;
    public static final int tt_bu_desc = 0x7f080157;
    public static final int tt_bu_download = 0x7f080158;
    public static final int tt_bu_icon = 0x7f080159;
    public static final int tt_bu_img = 0x7f08015a;
    public static final int tt_bu_img_1 = 0x7f08015b;
    public static final int tt_bu_img_2 = 0x7f08015c;
    public static final int tt_bu_img_3 = 0x7f08015d;
    public static final int tt_bu_img_container = 0x7f08015e;
    public static final int tt_bu_img_content = 0x7f08015f;
    public static final int tt_bu_name = 0x7f080160;
    public static final int tt_bu_score = 0x7f080161;
    public static final int tt_bu_score_bar = 0x7f080162;
    public static final int tt_bu_title = 0x7f080163;
    public static final int tt_bu_video_container = 0x7f080164;
    public static final int tt_bu_video_container_inner = 0x7f080165;
    public static final int tt_bu_video_icon = 0x7f080166;
    public static final int tt_bu_video_name1 = 0x7f080167;
    public static final int tt_bu_video_name2 = 0x7f080168;
    public static final int tt_bu_video_score = 0x7f080169;
    public static final int tt_bu_video_score_bar = 0x7f08016a;
    public static final int tt_click_lower_non_content_layout = 0x7f08016b;
    public static final int tt_click_upper_non_content_layout = 0x7f08016c;
    public static final int tt_column_line = 0x7f08016d;
    public static final int tt_comment_backup = 0x7f08016e;
    public static final int tt_comment_vertical = 0x7f08016f;
    public static final int tt_dislike_header_back = 0x7f080170;
    public static final int tt_dislike_header_tv = 0x7f080171;
    public static final int tt_dislike_line1 = 0x7f080172;
    public static final int tt_dislike_title_content = 0x7f080173;
    public static final int tt_filer_words_lv = 0x7f080174;
    public static final int tt_filer_words_lv_second = 0x7f080175;
    public static final int tt_image = 0x7f080176;
    public static final int tt_insert_ad_img = 0x7f080177;
    public static final int tt_insert_ad_logo = 0x7f080178;
    public static final int tt_insert_ad_text = 0x7f080179;
    public static final int tt_insert_dislike_icon_img = 0x7f08017a;
    public static final int tt_insert_express_ad_fl = 0x7f08017b;
    public static final int tt_install_btn_no = 0x7f08017c;
    public static final int tt_install_btn_yes = 0x7f08017d;
    public static final int tt_install_content = 0x7f08017e;
    public static final int tt_install_title = 0x7f08017f;
    public static final int tt_item_arrow = 0x7f080180;
    public static final int tt_item_tv = 0x7f080181;
    public static final int tt_message = 0x7f080182;
    public static final int tt_native_video_container = 0x7f080183;
    public static final int tt_native_video_frame = 0x7f080184;
    public static final int tt_native_video_img_cover = 0x7f080185;
    public static final int tt_native_video_img_cover_viewStub = 0x7f080186;
    public static final int tt_native_video_img_id = 0x7f080187;
    public static final int tt_native_video_layout = 0x7f080188;
    public static final int tt_native_video_play = 0x7f080189;
    public static final int tt_native_video_titlebar = 0x7f08018a;
    public static final int tt_negtive = 0x7f08018b;
    public static final int tt_playable_ad_close = 0x7f08018c;
    public static final int tt_playable_ad_close_layout = 0x7f08018d;
    public static final int tt_playable_loading = 0x7f08018e;
    public static final int tt_playable_pb_view = 0x7f08018f;
    public static final int tt_playable_play = 0x7f080190;
    public static final int tt_playable_progress_tip = 0x7f080191;
    public static final int tt_positive = 0x7f080192;
    public static final int tt_rb_score = 0x7f080193;
    public static final int tt_rb_score_backup = 0x7f080194;
    public static final int tt_reward_ad_appname = 0x7f080195;
    public static final int tt_reward_ad_appname_backup = 0x7f080196;
    public static final int tt_reward_ad_download = 0x7f080197;
    public static final int tt_reward_ad_download_backup = 0x7f080198;
    public static final int tt_reward_ad_download_layout = 0x7f080199;
    public static final int tt_reward_ad_icon = 0x7f08019a;
    public static final int tt_reward_ad_icon_backup = 0x7f08019b;
    public static final int tt_reward_browser_webview = 0x7f08019c;
    public static final int tt_reward_full_endcard_backup = 0x7f08019d;
    public static final int tt_reward_playable_loading = 0x7f08019e;
    public static final int tt_reward_root = 0x7f08019f;
    public static final int tt_rl_download = 0x7f0801a0;
    public static final int tt_root_view = 0x7f0801a1;
    public static final int tt_splash_ad_gif = 0x7f0801a2;
    public static final int tt_splash_express_container = 0x7f0801a3;
    public static final int tt_splash_skip_btn = 0x7f0801a4;
    public static final int tt_splash_video_ad_mute = 0x7f0801a5;
    public static final int tt_splash_video_container = 0x7f0801a6;
    public static final int tt_title = 0x7f0801a7;
    public static final int tt_titlebar_back = 0x7f0801a8;
    public static final int tt_titlebar_close = 0x7f0801a9;
    public static final int tt_titlebar_title = 0x7f0801aa;
    public static final int tt_top_countdown = 0x7f0801ab;
    public static final int tt_top_dislike = 0x7f0801ac;
    public static final int tt_top_layout_proxy = 0x7f0801ad;
    public static final int tt_top_mute = 0x7f0801ae;
    public static final int tt_top_skip = 0x7f0801af;
    public static final int tt_video_ad_bottom_layout = 0x7f0801b0;
    public static final int tt_video_ad_button = 0x7f0801b1;
    public static final int tt_video_ad_button_draw = 0x7f0801b2;
    public static final int tt_video_ad_close = 0x7f0801b3;
    public static final int tt_video_ad_close_layout = 0x7f0801b4;
    public static final int tt_video_ad_cover = 0x7f0801b5;
    public static final int tt_video_ad_cover_center_layout = 0x7f0801b6;
    public static final int tt_video_ad_cover_center_layout_draw = 0x7f0801b7;
    public static final int tt_video_ad_covers = 0x7f0801b8;
    public static final int tt_video_ad_finish_cover_image = 0x7f0801b9;
    public static final int tt_video_ad_full_screen = 0x7f0801ba;
    public static final int tt_video_ad_logo_image = 0x7f0801bb;
    public static final int tt_video_ad_name = 0x7f0801bc;
    public static final int tt_video_ad_replay = 0x7f0801bd;
    public static final int tt_video_back = 0x7f0801be;
    public static final int tt_video_btn_ad_image_tv = 0x7f0801bf;
    public static final int tt_video_close = 0x7f0801c0;
    public static final int tt_video_current_time = 0x7f0801c1;
    public static final int tt_video_draw_layout_viewStub = 0x7f0801c2;
    public static final int tt_video_fullscreen_back = 0x7f0801c3;
    public static final int tt_video_loading_cover_image = 0x7f0801c4;
    public static final int tt_video_loading_progress = 0x7f0801c5;
    public static final int tt_video_loading_retry = 0x7f0801c6;
    public static final int tt_video_loading_retry_layout = 0x7f0801c7;
    public static final int tt_video_play = 0x7f0801c8;
    public static final int tt_video_progress = 0x7f0801c9;
    public static final int tt_video_retry = 0x7f0801ca;
    public static final int tt_video_retry_des = 0x7f0801cb;
    public static final int tt_video_reward_bar = 0x7f0801cc;
    public static final int tt_video_reward_container = 0x7f0801cd;
    public static final int tt_video_seekbar = 0x7f0801ce;
    public static final int tt_video_time_left_time = 0x7f0801cf;
    public static final int tt_video_time_play = 0x7f0801d0;
    public static final int tt_video_title = 0x7f0801d1;
    public static final int tt_video_top_layout = 0x7f0801d2;
    public static final int tt_video_top_title = 0x7f0801d3;
    public static final int tt_video_traffic_continue_play_btn = 0x7f0801d4;
    public static final int tt_video_traffic_continue_play_tv = 0x7f0801d5;
    public static final int tt_video_traffic_tip_layout = 0x7f0801d6;
    public static final int tt_video_traffic_tip_layout_viewStub = 0x7f0801d7;
    public static final int tt_video_traffic_tip_tv = 0x7f0801d8;
    /**
     * Blank final, set to 0x7f0801d9 in the static initializer. That is the id right after
     * tt_video_traffic_tip_tv (0x7f0801d8) and right before unchecked (0x7f0801da).
     */
    public static final int tuesday;
    public static final int unchecked = 0x7f0801da;
    public static final int uniform = 0x7f0801db;
    public static final int up = 0x7f0801dc;
    public static final int updateContainer;
    public static final int updateEnterView = 0x7f0801de;
    public static final int updateLogTextView = 0x7f0801df;
    public static final int urlEditText = 0x7f0801e0;
    public static final int useLogo = 0x7f0801e1;
    /**
     * versionTextView, webView and wednesday are blank finals holding 0x7f0801e2, 0x7f0801e3 and
     * 0x7f0801e4. They sit between useLogo (0x7f0801e1) and wheel_date_picker_day (0x7f0801e5).
     */
    public static final int versionTextView;
    public static final int webView;
    public static final int wednesday;
    public static final int wheel_date_picker_day = 0x7f0801e5;
    public static final int wheel_date_picker_day_tv = 0x7f0801e6;
    public static final int wheel_date_picker_month = 0x7f0801e7;
    public static final int wheel_date_picker_month_tv = 0x7f0801e8;
    public static final int wheel_date_picker_year = 0x7f0801e9;
    public static final int wheel_date_picker_year_tv = 0x7f0801ea;
    public static final int whiteListContainer;
    public static final int whiteListTitle = 0x7f0801ec;
    public static final int withText = 0x7f0801ed;
    public static final int wrap = 0x7f0801ee;
    public static final int wrap_content = 0x7f0801ef;
    public static final int wv_wrong = 0x7f0801f0;
    /**
     * This is the highest id in the class. Ids from 0x7f080000 to here are all taken, by either a
     * constant initializer or the static initializer.
     */
    public static final int zhou_default_image_tag_id = 0x7f0801f1;

    static {
        // This block runs once, during class initialization, before any outside code can read
        // these fields. It gives each blank final above its id. Every value here is a gap left in
        // the constant sequence, so the union of both sets covers 0x7f080000 to 0x7f0801f1 with no
        // repeats. The compiler requires each blank final to be assigned exactly once. Deleting a
        // line here, or assigning a field twice, makes the class fail to compile, not silently
        // leave a zero.
        acceptButton = 0x7f08000b;
        actionButton = 0x7f08002e;
        alarmContainer = 0x7f080044;
        alarmSwitch = 0x7f080045;
        allContainer = 0x7f080049;
        backImageView = 0x7f080059;
        bannerLayout = 0x7f08005a;
        cancelButton = 0x7f080061;
        cashContainer = 0x7f080063;
        clearReadButton = 0x7f08006b;
        contentTextView = 0x7f080075;
        contractTextView = 0x7f080077;
        countTextView = 0x7f080078;
        descTextView = 0x7f08007e;
        flowLoadingView = 0x7f080096;
        flowPromptView = 0x7f080097;
        flowPtrFrameLayout = 0x7f080098;
        flowRecyclerView = 0x7f080099;
        friday = 0x7f08009e;
        giftContainer = 0x7f08009f;
        goSquareButton = 0x7f0800a1;
        iconImageView = 0x7f0800aa;
        messageButton = 0x7f0800c8;
        messageRedDot = 0x7f0800ca;
        monday = 0x7f0800cd;
        notice = 0x7f0800d3;
        noticeCloseButton = 0x7f0800d4;
        noticeContainer = 0x7f0800d5;
        noticeTextView = 0x7f0800d6;
        otherContainer = 0x7f0800dc;
        previewImageView = 0x7f0800e6;
        privacyContainer = 0x7f0800e7;
        privacyTextView = 0x7f0800e8;
        progressBar = 0x7f0800e9;
        promptImageView = 0x7f0800ec;
        promptTextView = 0x7f0800ed;
        promptView = 0x7f0800ee;
        qrCodeContainer = 0x7f0800ef;
        qrCodeImageView = 0x7f0800f1;
        recyclerView = 0x7f0800f5;
        rejectButton = 0x7f0800f7;
        reportButton = 0x7f0800f8;
        reportContainer = 0x7f0800f9;
        rootView = 0x7f0800fe;
        saturday = 0x7f0800ff;
        searchButton = 0x7f080104;
        searchContainer = 0x7f080105;
        searchTextView = 0x7f080106;
        settingButton = 0x7f080112;
        squareButton = 0x7f080123;
        submitButton = 0x7f08012b;
        summaryTextView = 0x7f08012d;
        sunday = 0x7f08012e;
        thursday = 0x7f08013d;
        ticketContainer = 0x7f08013e;
        timeOffWorkTextView = 0x7f080140;
        timeOnWorkTextView = 0x7f080141;
        titleTextView = 0x7f080146;
        tuesday = 0x7f0801d9;
        updateContainer = 0x7f0801dd;
        versionTextView = 0x7f0801e2;
        webView = 0x7f0801e3;
        wednesday = 0x7f0801e4;
        whiteListContainer = 0x7f0801eb;
    }
}
