package com.galtarex.video;

/**
 * R2 holds only int constants grouped into nested classes and has no state or methods. Each field
 * is a compile-time constant, a static final int with a literal initializer. Java therefore copies
 * the value into every class that reads it, and the field is not read at run time. Changing a
 * value here has no effect on callers that are already compiled until they are recompiled as well.
 * The same property lets these fields appear where Java demands a constant, such as annotation
 * element values and switch case labels.
 */
public final class R2 {
  /**
   * This nested class has 163 entries whose values run without gaps from 7939 to 8101 (8101 - 7939
   * + 1 = 163). Every name has its own value. Keep it that way: two case labels with the same
   * constant in one switch are a compile error.
   */
  public static final class style {
    /**
     * This is the first and lowest style value. The values rise by one from entry to entry.
     * Inserting a field in the middle while keeping the run contiguous means renumbering every
     * entry after it, and every caller that reads those entries must then be recompiled.
     */
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 7939;

    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 7940;

    public static final int Widget_Material3_Toolbar = 7941;

    public static final int Widget_Material3_Toolbar_OnSurface = 7942;

    public static final int Widget_Material3_Toolbar_Surface = 7943;

    public static final int Widget_Material3_Tooltip = 7944;

    public static final int Widget_MaterialComponents_ActionBar_Primary = 7945;

    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 7946;

    public static final int Widget_MaterialComponents_ActionBar_Solid = 7947;

    public static final int Widget_MaterialComponents_ActionBar_Surface = 7948;

    public static final int Widget_MaterialComponents_ActionMode = 7949;

    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 7950;

    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 7951;

    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 7952;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 7953;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7954;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7955;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7956;

    public static final int Widget_MaterialComponents_Badge = 7957;

    public static final int Widget_MaterialComponents_BottomAppBar = 7958;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 7959;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 7960;

    public static final int Widget_MaterialComponents_BottomNavigationView = 7961;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 7962;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 7963;

    public static final int Widget_MaterialComponents_BottomSheet = 7964;

    public static final int Widget_MaterialComponents_BottomSheet_Modal = 7965;

    public static final int Widget_MaterialComponents_Button = 7966;

    public static final int Widget_MaterialComponents_Button_Icon = 7967;

    public static final int Widget_MaterialComponents_Button_OutlinedButton = 7968;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 7969;

    public static final int Widget_MaterialComponents_Button_TextButton = 7970;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 7971;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 7972;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 7973;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 7974;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 7975;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 7976;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 7977;

    public static final int Widget_MaterialComponents_CardView = 7978;

    public static final int Widget_MaterialComponents_CheckedTextView = 7979;

    public static final int Widget_MaterialComponents_Chip_Action = 7980;

    public static final int Widget_MaterialComponents_Chip_Choice = 7981;

    public static final int Widget_MaterialComponents_Chip_Entry = 7982;

    public static final int Widget_MaterialComponents_Chip_Filter = 7983;

    public static final int Widget_MaterialComponents_ChipGroup = 7984;

    public static final int Widget_MaterialComponents_CircularProgressIndicator = 7985;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 7986;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 7987;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 7988;

    public static final int Widget_MaterialComponents_CollapsingToolbar = 7989;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 7990;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 7991;

    public static final int Widget_MaterialComponents_CompoundButton_Switch = 7992;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 7993;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 7994;

    public static final int Widget_MaterialComponents_FloatingActionButton = 7995;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 7996;

    public static final int Widget_MaterialComponents_LinearProgressIndicator = 7997;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 7998;

    public static final int Widget_MaterialComponents_MaterialCalendar = 7999;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 8000;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 8001;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8002;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 8003;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 8004;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 8005;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 8006;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 8007;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 8008;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 8009;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 8010;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 8011;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 8012;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 8013;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 8014;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 8015;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 8016;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 8017;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 8018;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 8019;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 8020;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8021;

    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 8022;

    public static final int Widget_MaterialComponents_MaterialDivider = 8023;

    public static final int Widget_MaterialComponents_NavigationRailView = 8024;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 8025;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 8026;

    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 8027;

    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 8028;

    public static final int Widget_MaterialComponents_NavigationView = 8029;

    public static final int Widget_MaterialComponents_PopupMenu = 8030;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 8031;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8032;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 8033;

    public static final int Widget_MaterialComponents_ProgressIndicator = 8034;

    public static final int Widget_MaterialComponents_ShapeableImageView = 8035;

    public static final int Widget_MaterialComponents_Slider = 8036;

    public static final int Widget_MaterialComponents_Snackbar = 8037;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8038;

    public static final int Widget_MaterialComponents_Snackbar_TextView = 8039;

    public static final int Widget_MaterialComponents_TabLayout = 8040;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 8041;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 8042;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8043;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8044;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8045;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8046;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8047;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8048;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8049;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8050;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8051;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8052;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8053;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8054;

    public static final int Widget_MaterialComponents_TextView = 8055;

    public static final int Widget_MaterialComponents_TimePicker = 8056;

    public static final int Widget_MaterialComponents_TimePicker_Button = 8057;

    public static final int Widget_MaterialComponents_TimePicker_Clock = 8058;

    public static final int Widget_MaterialComponents_TimePicker_Display = 8059;

    public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 8060;

    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 8061;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8062;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 8063;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8064;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8065;

    public static final int Widget_MaterialComponents_Toolbar = 8066;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 8067;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8068;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 8069;

    public static final int Widget_MaterialComponents_Tooltip = 8070;

    public static final int Widget_Support_CoordinatorLayout = 8071;

    public static final int ZxingTheme = 8072;

    public static final int actionActivity = 8073;

    public static final int action_bar = 8074;

    public static final int authsdk_activity_dialog = 8075;

    public static final int authsdk_app_theme_day = 8076;

    public static final int authsdk_app_theme_light = 8077;

    public static final int authsdk_dialog = 8078;

    public static final int authsdk_loading_dialog = 8079;

    public static final int common_action_bar = 8080;

    public static final int dialog = 8081;

    public static final int jc_popup_toast_anim = 8082;

    public static final int jc_style_dialog_progress = 8083;

    public static final int jc_vertical_progressBar = 8084;

    public static final int news_channel_sort_title = 8085;

    public static final int news_summary_card_view = 8086;

    public static final int news_summary_photo_iv = 8087;

    public static final int order_remark_emphasize = 8088;

    public static final int racharge_dialog_animation = 8089;

    public static final int recharge_dialog_line_margin = 8090;

    public static final int recharge_dialog_text = 8091;

    public static final int recharge_pay_dialog = 8092;

    public static final int spinner_style_one = 8093;

    public static final int spinner_style_two = 8094;

    public static final int titlestyle = 8095;

    public static final int toolBar = 8096;

    public static final int transparent = 8097;

    public static final int umeng_comm_action_dialog_fullscreen = 8098;

    public static final int umeng_comm_dialog_fullscreen = 8099;

    public static final int umeng_comm_dialog_wrap_content = 8100;

    /**
     * This is the last and highest style value. The string class below ends at 6265, so the two
     * ranges do not overlap in this file. A new style value of 8102 continues the run and still
     * collides with no string value.
     */
    public static final int umeng_socialize_popup_dialog = 8101;
  }

  /**
   * This nested class has 190 entries, with values from 6076 to 6265 and no gaps (6265 - 6076 + 1
   * = 190). Inside R2 the simple name string means this class. It does not clash with
   * java.lang.String because Java names are case-sensitive.
   */
  public static final class string {
    /**
     * This is the first and lowest string value. Values in this class rise by one per entry, the
     * same rule the style class keeps.
     */
    public static final int abc_action_bar_home_description = 6076;

    public static final int abc_action_bar_up_description = 6077;

    public static final int abc_action_menu_overflow_description = 6078;

    public static final int abc_action_mode_done = 6079;

    public static final int abc_activity_chooser_view_see_all = 6080;

    public static final int abc_activitychooserview_choose_application = 6081;

    public static final int abc_capital_off = 6082;

    public static final int abc_capital_on = 6083;

    public static final int abc_menu_alt_shortcut_label = 6084;

    public static final int abc_menu_ctrl_shortcut_label = 6085;

    public static final int abc_menu_delete_shortcut_label = 6086;

    public static final int abc_menu_enter_shortcut_label = 6087;

    public static final int abc_menu_function_shortcut_label = 6088;

    public static final int abc_menu_meta_shortcut_label = 6089;

    public static final int abc_menu_shift_shortcut_label = 6090;

    public static final int abc_menu_space_shortcut_label = 6091;

    public static final int abc_menu_sym_shortcut_label = 6092;

    public static final int abc_prepend_shortcut_label = 6093;

    public static final int abc_search_hint = 6094;

    public static final int abc_searchview_description_clear = 6095;

    public static final int abc_searchview_description_query = 6096;

    public static final int abc_searchview_description_search = 6097;

    public static final int abc_searchview_description_submit = 6098;

    public static final int abc_searchview_description_voice = 6099;

    public static final int abc_shareactionprovider_share_with = 6100;

    public static final int abc_shareactionprovider_share_with_application = 6101;

    public static final int abc_toolbar_collapse_description = 6102;

    public static final int about = 6103;

    public static final int agentweb_camera = 6104;

    public static final int agentweb_cancel = 6105;

    public static final int agentweb_click_open = 6106;

    public static final int agentweb_coming_soon_download = 6107;

    public static final int agentweb_current_downloaded_length = 6108;

    public static final int agentweb_current_downloading_progress = 6109;

    public static final int agentweb_default_page_error = 6110;

    public static final int agentweb_download = 6111;

    public static final int agentweb_download_fail = 6112;

    public static final int agentweb_download_task_has_been_exist = 6113;

    public static final int agentweb_file_chooser = 6114;

    public static final int agentweb_file_download = 6115;

    public static final int agentweb_honeycomblow = 6116;

    public static final int agentweb_leave = 6117;

    public static final int agentweb_leave_app_and_go_other_page = 6118;

    public static final int agentweb_loading = 6119;

    public static final int agentweb_max_file_length_limit = 6120;

    public static final int agentweb_tips = 6121;

    public static final int agentweb_trickter = 6122;

    public static final int alipay_sdk_version_is = 6123;

    public static final int androidx_startup = 6124;

    public static final int apk_file_download_fail = 6125;

    public static final int app_domain_name = 6126;

    public static final int app_name = 6127;

    public static final int appbar_scrolling_view_behavior = 6128;

    public static final int auth_failed = 6129;

    public static final int auth_success = 6130;

    public static final int auth_with_alipay = 6131;

    public static final int authsdk_app_name = 6132;

    public static final int back_tip = 6133;

    public static final int bottom_sheet_behavior = 6134;

    public static final int bottomsheet_action_collapse = 6135;

    public static final int bottomsheet_action_expand = 6136;

    public static final int bottomsheet_action_expand_halfway = 6137;

    public static final int bottomsheet_drag_handle_clicked = 6138;

    public static final int bottomsheet_drag_handle_content_description = 6139;

    public static final int broadcastSetTitle = 6140;

    public static final int broadcast_set_lottery1_text = 6141;

    public static final int broadcast_set_lottery2_text = 6142;

    public static final int broadcast_set_video_text = 6143;

    public static final int browser = 6144;

    public static final int btn_auth = 6145;

    public static final int btn_cancel_update = 6146;

    public static final int btn_env_check = 6147;

    public static final int btn_login = 6148;

    public static final int btn_login_delay = 6149;

    public static final int btn_update_now = 6150;

    public static final int button_ok = 6151;

    public static final int cancel = 6152;

    public static final int care_about_wechat = 6153;

    public static final int care_main_title = 6154;

    public static final int channel_explain = 6155;

    public static final int channel_manage = 6156;

    public static final int character_counter_content_description = 6157;

    public static final int character_counter_overflowed_content_description = 6158;

    public static final int character_counter_pattern = 6159;

    public static final int check_sdk_version = 6160;

    public static final int galtarex_video_bind_phone = 6161;

    public static final int galtarex_video_bind_wechat = 6162;

    public static final int galtarex_video_check_version = 6163;

    public static final int galtarex_video_intr_center = 6164;

    public static final int galtarex_video_my_about = 6165;

    public static final int galtarex_video_my_account = 6166;

    public static final int galtarex_video_my_app_download = 6167;

    public static final int galtarex_video_my_become = 6168;

    public static final int galtarex_video_my_browse = 6169;

    public static final int galtarex_video_my_draw = 6170;

    public static final int galtarex_video_my_expand = 6171;

    public static final int galtarex_video_my_expense = 6172;

    public static final int galtarex_video_my_invite = 6173;

    public static final int galtarex_video_my_protocol = 6174;

    public static final int galtarex_video_my_reward = 6175;

    public static final int galtarex_video_my_service = 6176;

    public static final int galtarex_video_my_share = 6177;

    public static final int circle_publish_empty = 6178;

    public static final int circle_zone = 6179;

    public static final int circle_zone_not_read_news = 6180;

    public static final int clear_text_end_icon_content_description = 6181;

    public static final int confirm = 6182;

    public static final int custom_slogan = 6183;

    public static final int custom_title = 6184;

    public static final int custom_toast = 6185;

    public static final int default_filedownloader_notification_content = 6186;

    public static final int default_filedownloader_notification_title = 6187;

    public static final int demo_info_text = 6188;

    public static final int dialog_cancel = 6189;

    public static final int dialog_ok = 6190;

    public static final int download_click_open = 6191;

    public static final int download_coming_soon_download = 6192;

    public static final int download_current_downloaded_length = 6193;

    public static final int download_current_downloading_progress = 6194;

    public static final int download_download_fail = 6195;

    public static final int download_fail = 6196;

    public static final int download_file_download = 6197;

    public static final int download_paused = 6198;

    public static final int download_tips = 6199;

    public static final int download_trickter = 6200;

    public static final int downloading = 6201;

    public static final int empty = 6202;

    public static final int errcode_cancel = 6203;

    public static final int errcode_deny = 6204;

    public static final int errcode_success = 6205;

    public static final int errcode_unknown = 6206;

    public static final int errcode_unsupported = 6207;

    public static final int error = 6208;

    public static final int error_a11y_label = 6209;

    public static final int error_auth_missing_partner_appid_rsa_private_target_id = 6210;

    public static final int error_icon_content_description = 6211;

    public static final int error_missing_appid_rsa_private = 6212;

    public static final int error_missing_global_partner_seller_rsa_private = 6213;

    public static final int error_missing_h5_pay_url = 6214;

    public static final int error_missing_hk_partner_seller_rsa_private = 6215;

    public static final int expand = 6216;

    public static final int exposed_dropdown_menu_content_description = 6217;

    public static final int fab_transformation_scrim_behavior = 6218;

    public static final int fab_transformation_sheet_behavior = 6219;

    public static final int friend_zone_about = 6220;

    public static final int friend_zone_title = 6221;

    public static final int friend_zone_toggle = 6222;

    public static final int girl = 6223;

    public static final int girl_title = 6224;

    public static final int go_to = 6225;

    public static final int has_download = 6226;

    public static final int hide_bottom_view_on_scroll_behavior = 6227;

    public static final int icon_content_description = 6228;

    public static final int install = 6229;

    public static final int installing = 6230;

    public static final int item_view_role_description = 6231;

    public static final int loading = 6232;

    public static final int m3_sys_motion_easing_emphasized = 6233;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 6234;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 6235;

    public static final int m3_sys_motion_easing_emphasized_path_data = 6236;

    public static final int m3_sys_motion_easing_legacy = 6237;

    public static final int m3_sys_motion_easing_legacy_accelerate = 6238;

    public static final int m3_sys_motion_easing_legacy_decelerate = 6239;

    public static final int m3_sys_motion_easing_linear = 6240;

    public static final int m3_sys_motion_easing_standard = 6241;

    public static final int m3_sys_motion_easing_standard_accelerate = 6242;

    public static final int m3_sys_motion_easing_standard_decelerate = 6243;

    public static final int material_clock_display_divider = 6244;

    public static final int material_clock_toggle_content_description = 6245;

    public static final int material_hour_24h_suffix = 6246;

    public static final int material_hour_selection = 6247;

    public static final int material_hour_suffix = 6248;

    public static final int material_minute_selection = 6249;

    public static final int material_minute_suffix = 6250;

    public static final int material_motion_easing_accelerated = 6251;

    public static final int material_motion_easing_decelerated = 6252;

    public static final int material_motion_easing_emphasized = 6253;

    public static final int material_motion_easing_linear = 6254;

    public static final int material_motion_easing_standard = 6255;

    public static final int material_slider_range_end = 6256;

    public static final int material_slider_range_start = 6257;

    public static final int material_slider_value = 6258;

    public static final int material_timepicker_am = 6259;

    public static final int material_timepicker_clock_mode_description = 6260;

    public static final int material_timepicker_hour = 6261;

    public static final int material_timepicker_minute = 6262;

    public static final int material_timepicker_pm = 6263;

    public static final int material_timepicker_select_time = 6264;

    /**
     * This is the last and highest string value. The next value in the run would be 6266, which is
     * still below the lowest style value of 7939, so it stays distinct from every value in this
     * file.
     */
    public static final int material_timepicker_text_input_mode_description = 6265;
  }
}
