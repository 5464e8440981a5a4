package com.galtarex.video;

/**
 * Holds only nested classes of static final int fields with literal initializers, so every field
 * is a compile-time constant. javac copies such values into each class that reads them. A changed
 * number therefore reaches a reading class only when that class is recompiled, and a stale build
 * can keep the old number.
 */
public final class R2 {

  /**
   * Values run from 0x00001005 to 0x000010b7 in steps of exactly 1, in declaration order. That
   * gives 0x10b7 - 0x1005 + 1 = 0xb3 = 179 entries.
   */
  public static final class drawable {

    /**
     * This is the lowest value in this group. It sits above the highest value in dimen
     * (0x00000b6c), so no number here can equal a number there.
     */
    public static final int spinner_borderbt = 0x00001005;

    public static final int spinner_selector_one = 0x00001006;

    public static final int spinner_selector_two = 0x00001007;

    public static final int spinnner_style = 0x00001008;

    public static final int taobao = 0x00001009;

    public static final int test = 0x0000100a;

    public static final int test_level_drawable = 0x0000100b;

    public static final int textmsg = 0x0000100c;

    public static final int thumb = 0x0000100d;

    public static final int togglebutton = 0x0000100e;

    public static final int tooltip_frame_dark = 0x0000100f;

    public static final int tooltip_frame_light = 0x00001010;

    public static final int top_up_preferential_activity = 0x00001011;

    public static final int toux2 = 0x00001012;

    public static final int tpyzm = 0x00001013;

    public static final int track = 0x00001014;

    public static final int tv_rounded_corners = 0x00001015;

    public static final int twitter_pull_arrow = 0x00001016;

    public static final int twitter_pull_arrow_white = 0x00001017;

    public static final int umeng_color_color_drawable_a5 = 0x00001018;

    public static final int umeng_color_color_drawable_e1 = 0x00001019;

    public static final int umeng_comm_bottom_border = 0x0000101a;

    public static final int umeng_comm_button_main_border = 0x0000101b;

    public static final int umeng_comm_button_main_border_select = 0x0000101c;

    public static final int umeng_comm_find_gg = 0x0000101d;

    public static final int umeng_comm_img_touming_bg = 0x0000101e;

    public static final int umeng_comm_kjhm_first = 0x0000101f;

    public static final int umeng_comm_kjhm_last = 0x00001020;

    public static final int umeng_comm_logn_bg = 0x00001021;

    public static final int umeng_comm_lucency_bg = 0x00001022;

    public static final int umeng_comm_lucency_left_to_right_bg12 = 0x00001023;

    public static final int umeng_comm_lucency_left_to_right_bg15 = 0x00001024;

    public static final int umeng_comm_lucency_left_to_right_bg18 = 0x00001025;

    public static final int umeng_comm_lucency_left_to_right_bg21 = 0x00001026;

    public static final int umeng_comm_lucency_left_to_right_bg5 = 0x00001027;

    public static final int umeng_comm_lucency_left_to_right_bg9 = 0x00001028;

    public static final int umeng_comm_members_ag_xy = 0x00001029;

    public static final int umeng_comm_members_bg_top_radius10 = 0x0000102a;

    public static final int umeng_comm_members_bottom_border = 0x0000102b;

    public static final int umeng_comm_members_bottom_border1 = 0x0000102c;

    public static final int umeng_comm_members_button_bg = 0x0000102d;

    public static final int umeng_comm_members_button_bg1 = 0x0000102e;

    public static final int umeng_comm_members_button_bg5 = 0x0000102f;

    public static final int umeng_comm_members_button_bg6 = 0x00001030;

    public static final int umeng_comm_members_button_bg7 = 0x00001031;

    public static final int umeng_comm_members_button_bg_radius20 = 0x00001032;

    public static final int umeng_comm_members_ds_input = 0x00001033;

    public static final int umeng_comm_members_ds_nobg = 0x00001034;

    public static final int umeng_comm_members_ds_nobg1 = 0x00001035;

    public static final int umeng_comm_members_ds_yesbg = 0x00001036;

    public static final int umeng_comm_members_namestype = 0x00001037;

    public static final int umeng_comm_members_top_border = 0x00001038;

    public static final int umeng_comm_members_yq_no = 0x00001039;

    public static final int umeng_comm_members_yq_yes = 0x0000103a;

    public static final int umeng_comm_mypg_ktvip_bg = 0x0000103b;

    public static final int umeng_comm_mypg_ktvip_name_bqbg0 = 0x0000103c;

    public static final int umeng_comm_mypg_ktvip_name_bqbg1 = 0x0000103d;

    public static final int umeng_comm_mypg_ktvip_name_bqbg10 = 0x0000103e;

    public static final int umeng_comm_mypg_ktvip_name_bqbg11 = 0x0000103f;

    public static final int umeng_comm_mypg_ktvip_name_bqbg12 = 0x00001040;

    public static final int umeng_comm_mypg_ktvip_name_bqbg13 = 0x00001041;

    public static final int umeng_comm_mypg_ktvip_name_bqbg14 = 0x00001042;

    public static final int umeng_comm_mypg_ktvip_name_bqbg2 = 0x00001043;

    public static final int umeng_comm_mypg_ktvip_name_bqbg3 = 0x00001044;

    public static final int umeng_comm_mypg_ktvip_name_bqbg4 = 0x00001045;

    public static final int umeng_comm_mypg_ktvip_name_bqbg_night_0 = 0x00001046;

    public static final int umeng_comm_mypg_ktvip_name_bqbg_night_1 = 0x00001047;

    public static final int umeng_comm_mypg_ktvip_name_bqbg_night_2 = 0x00001048;

    public static final int umeng_comm_mypg_ktvip_name_bqbg_night_3 = 0x00001049;

    public static final int umeng_comm_mypg_ktvip_name_bqbg_night_4 = 0x0000104a;

    public static final int umeng_comm_picker_bg = 0x0000104b;

    public static final int umeng_comm_radius10_ewm = 0x0000104c;

    public static final int umeng_comm_radius10_give = 0x0000104d;

    public static final int umeng_comm_radius10_give_yes = 0x0000104e;

    public static final int umeng_comm_radius10_qian = 0x0000104f;

    public static final int umeng_comm_radius20_button = 0x00001050;

    public static final int umeng_comm_radius_bg = 0x00001051;

    public static final int umeng_comm_radius_border_gray = 0x00001052;

    public static final int umeng_comm_radius_border_red = 0x00001053;

    public static final int umeng_comm_radius_button = 0x00001054;

    public static final int umeng_comm_radius_button1 = 0x00001055;

    public static final int umeng_comm_radius_button2 = 0x00001056;

    public static final int umeng_comm_radius_button_blue = 0x00001057;

    public static final int umeng_comm_radius_button_browser = 0x00001058;

    public static final int umeng_comm_radius_button_gray = 0x00001059;

    public static final int umeng_comm_radius_button_gray1 = 0x0000105a;

    public static final int umeng_comm_radius_button_gray2 = 0x0000105b;

    public static final int umeng_comm_radius_button_pink = 0x0000105c;

    public static final int umeng_comm_radius_button_white = 0x0000105d;

    public static final int umeng_comm_radius_button_yello = 0x0000105e;

    public static final int umeng_comm_radius_chat = 0x0000105f;

    public static final int umeng_comm_radius_chat_lucency = 0x00001060;

    public static final int umeng_comm_radius_gray = 0x00001061;

    public static final int umeng_comm_radius_video_vip = 0x00001062;

    public static final int umeng_comm_radius_vip_select_n = 0x00001063;

    public static final int umeng_comm_radius_vip_select_y1 = 0x00001064;

    public static final int umeng_comm_radius_vip_select_y2 = 0x00001065;

    public static final int umeng_comm_radius_vip_select_y3 = 0x00001066;

    public static final int umeng_comm_select_vip_bottom_border = 0x00001067;

    public static final int umeng_comm_spinner = 0x00001068;

    public static final int umeng_comm_title_back = 0x00001069;

    public static final int umeng_comm_to_logo_bg = 0x0000106a;

    public static final int umeng_comm_video_details_gz = 0x0000106b;

    public static final int umeng_comm_vip_bg_home = 0x0000106c;

    public static final int umeng_comm_vip_red = 0x0000106d;

    public static final int umeng_comm_wechat_normal = 0x0000106e;

    public static final int umeng_comm_wechat_pressed = 0x0000106f;

    public static final int umeng_socialize_back_icon = 0x00001070;

    public static final int umeng_socialize_btn_bg = 0x00001071;

    public static final int umeng_socialize_copy = 0x00001072;

    public static final int umeng_socialize_copyurl = 0x00001073;

    public static final int umeng_socialize_delete = 0x00001074;

    public static final int umeng_socialize_edit_bg = 0x00001075;

    public static final int umeng_socialize_fav = 0x00001076;

    public static final int umeng_socialize_menu_default = 0x00001077;

    public static final int umeng_socialize_more = 0x00001078;

    public static final int umeng_socialize_qq = 0x00001079;

    public static final int umeng_socialize_qzone = 0x0000107a;

    public static final int umeng_socialize_share_music = 0x0000107b;

    public static final int umeng_socialize_share_video = 0x0000107c;

    public static final int umeng_socialize_share_web = 0x0000107d;

    public static final int umeng_socialize_wechat = 0x0000107e;

    public static final int umeng_socialize_wxcircle = 0x0000107f;

    public static final int upload_video_icon = 0x00001080;

    public static final int user_icon_default = 0x00001081;

    public static final int user_set_icon4 = 0x00001082;

    public static final int user_set_icon5 = 0x00001083;

    public static final int user_wdxx_icon1 = 0x00001084;

    public static final int user_wdxx_icon2 = 0x00001085;

    public static final int video_app_logo = 0x00001086;

    public static final int video_app_logo1 = 0x00001087;

    public static final int video_dd_all1 = 0x00001088;

    public static final int video_dd_dfk = 0x00001089;

    public static final int video_dd_qx = 0x0000108a;

    public static final int video_dd_yfk = 0x0000108b;

    public static final int video_fengmian = 0x0000108c;

    public static final int video_glapp_icon = 0x0000108d;

    public static final int video_glgw_icon = 0x0000108e;

    public static final int video_pause_icon = 0x0000108f;

    public static final int video_play = 0x00001090;

    public static final int video_play1 = 0x00001091;

    public static final int video_play_icon = 0x00001092;

    public static final int video_play_icon_select = 0x00001093;

    public static final int video_user_jpflag1 = 0x00001094;

    public static final int video_vip_icon1 = 0x00001095;

    public static final int video_vip_icon2 = 0x00001096;

    public static final int video_vip_icon3 = 0x00001097;

    public static final int video_vip_zs1 = 0x00001098;

    public static final int videobgimg = 0x00001099;

    public static final int vidoe_gg_icon = 0x0000109a;

    public static final int weixin_hyou = 0x0000109b;

    public static final int weixin_pyq_one = 0x0000109c;

    public static final int weixinicon = 0x0000109d;

    public static final int wx_zf = 0x0000109e;

    public static final int xhgz = 0x0000109f;

    public static final int xtfhjb = 0x000010a0;

    public static final int xtjdtx = 0x000010a1;

    public static final int yctitleshape1 = 0x000010a2;

    public static final int yctitleshape1no = 0x000010a3;

    public static final int yctitleshape2 = 0x000010a4;

    public static final int yctitleshape2yes = 0x000010a5;

    public static final int yctitleshape3 = 0x000010a6;

    public static final int yctitleshape3yes = 0x000010a7;

    public static final int yctitleshape4 = 0x000010a8;

    public static final int ygzpc = 0x000010a9;

    public static final int yhjicon = 0x000010aa;

    public static final int yhq_cj_zp = 0x000010ab;

    public static final int yhq_jjgq_poopup_bt = 0x000010ac;

    public static final int yhq_jjgq_poopup_countermand_botton = 0x000010ad;

    public static final int yhq_jjgq_poopup_xsje_bg1 = 0x000010ae;

    public static final int yhq_jjgq_poopup_xsje_bg2 = 0x000010af;

    public static final int yhq_jjgq_poopup_xsje_bg3 = 0x000010b0;

    public static final int zgjt_ewm_zc = 0x000010b1;

    public static final int zgjt_my_vip = 0x000010b2;

    public static final int zgjt_syq_icon5 = 0x000010b3;

    public static final int zhegu_sy3 = 0x000010b4;

    public static final int zhifubaoicon = 0x000010b5;

    public static final int zone = 0x000010b6;

    /**
     * This is the highest value in this group. The next free number after it is 0x000010b8, which
     * no field shown uses; appending there keeps the run contiguous without renumbering.
     */
    public static final int zone_friend_add = 0x000010b7;
  }

  /**
   * Values run from 0x00000a96 to 0x00000b6c in steps of exactly 1, in declaration order. That
   * gives 0xb6c - 0xa96 + 1 = 0xd7 = 215 entries.
   */
  public static final class dimen {

    /**
     * This is the lowest value in this group. It lies below every value in drawable, so the two
     * groups occupy separate ranges.
     */
    public static final int abc_action_bar_content_inset_material = 0x00000a96;

    public static final int abc_action_bar_content_inset_with_nav = 0x00000a97;

    public static final int abc_action_bar_default_height_material = 0x00000a98;

    public static final int abc_action_bar_default_padding_end_material = 0x00000a99;

    public static final int abc_action_bar_default_padding_start_material = 0x00000a9a;

    public static final int abc_action_bar_elevation_material = 0x00000a9b;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x00000a9c;

    public static final int abc_action_bar_overflow_padding_end_material = 0x00000a9d;

    public static final int abc_action_bar_overflow_padding_start_material = 0x00000a9e;

    public static final int abc_action_bar_stacked_max_height = 0x00000a9f;

    public static final int abc_action_bar_stacked_tab_max_width = 0x00000aa0;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x00000aa1;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x00000aa2;

    public static final int abc_action_button_min_height_material = 0x00000aa3;

    public static final int abc_action_button_min_width_material = 0x00000aa4;

    public static final int abc_action_button_min_width_overflow_material = 0x00000aa5;

    public static final int abc_alert_dialog_button_bar_height = 0x00000aa6;

    public static final int abc_alert_dialog_button_dimen = 0x00000aa7;

    public static final int abc_button_inset_horizontal_material = 0x00000aa8;

    public static final int abc_button_inset_vertical_material = 0x00000aa9;

    public static final int abc_button_padding_horizontal_material = 0x00000aaa;

    public static final int abc_button_padding_vertical_material = 0x00000aab;

    public static final int abc_cascading_menus_min_smallest_width = 0x00000aac;

    public static final int abc_config_prefDialogWidth = 0x00000aad;

    public static final int abc_control_corner_material = 0x00000aae;

    public static final int abc_control_inset_material = 0x00000aaf;

    public static final int abc_control_padding_material = 0x00000ab0;

    public static final int abc_dialog_corner_radius_material = 0x00000ab1;

    public static final int abc_dialog_fixed_height_major = 0x00000ab2;

    public static final int abc_dialog_fixed_height_minor = 0x00000ab3;

    public static final int abc_dialog_fixed_width_major = 0x00000ab4;

    public static final int abc_dialog_fixed_width_minor = 0x00000ab5;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x00000ab6;

    public static final int abc_dialog_list_padding_top_no_title = 0x00000ab7;

    public static final int abc_dialog_min_width_major = 0x00000ab8;

    public static final int abc_dialog_min_width_minor = 0x00000ab9;

    public static final int abc_dialog_padding_material = 0x00000aba;

    public static final int abc_dialog_padding_top_material = 0x00000abb;

    public static final int abc_dialog_title_divider_material = 0x00000abc;

    public static final int abc_disabled_alpha_material_dark = 0x00000abd;

    public static final int abc_disabled_alpha_material_light = 0x00000abe;

    public static final int abc_dropdownitem_icon_width = 0x00000abf;

    public static final int abc_dropdownitem_text_padding_left = 0x00000ac0;

    public static final int abc_dropdownitem_text_padding_right = 0x00000ac1;

    public static final int abc_edit_text_inset_bottom_material = 0x00000ac2;

    public static final int abc_edit_text_inset_horizontal_material = 0x00000ac3;

    public static final int abc_edit_text_inset_top_material = 0x00000ac4;

    public static final int abc_floating_window_z = 0x00000ac5;

    public static final int abc_list_item_height_large_material = 0x00000ac6;

    public static final int abc_list_item_height_material = 0x00000ac7;

    public static final int abc_list_item_height_small_material = 0x00000ac8;

    public static final int abc_list_item_padding_horizontal_material = 0x00000ac9;

    public static final int abc_panel_menu_list_width = 0x00000aca;

    public static final int abc_progress_bar_height_material = 0x00000acb;

    public static final int abc_search_view_preferred_height = 0x00000acc;

    public static final int abc_search_view_preferred_width = 0x00000acd;

    public static final int abc_seekbar_track_background_height_material = 0x00000ace;

    public static final int abc_seekbar_track_progress_height_material = 0x00000acf;

    public static final int abc_select_dialog_padding_start_material = 0x00000ad0;

    public static final int abc_star_big = 0x00000ad1;

    public static final int abc_star_medium = 0x00000ad2;

    public static final int abc_star_small = 0x00000ad3;

    public static final int abc_switch_padding = 0x00000ad4;

    public static final int abc_text_size_body_1_material = 0x00000ad5;

    public static final int abc_text_size_body_2_material = 0x00000ad6;

    public static final int abc_text_size_button_material = 0x00000ad7;

    public static final int abc_text_size_caption_material = 0x00000ad8;

    public static final int abc_text_size_display_1_material = 0x00000ad9;

    public static final int abc_text_size_display_2_material = 0x00000ada;

    public static final int abc_text_size_display_3_material = 0x00000adb;

    public static final int abc_text_size_display_4_material = 0x00000adc;

    public static final int abc_text_size_headline_material = 0x00000add;

    public static final int abc_text_size_large_material = 0x00000ade;

    public static final int abc_text_size_medium_material = 0x00000adf;

    public static final int abc_text_size_menu_header_material = 0x00000ae0;

    public static final int abc_text_size_menu_material = 0x00000ae1;

    public static final int abc_text_size_small_material = 0x00000ae2;

    public static final int abc_text_size_subhead_material = 0x00000ae3;

    public static final int abc_text_size_subtitle_material_toolbar = 0x00000ae4;

    public static final int abc_text_size_title_material = 0x00000ae5;

    public static final int abc_text_size_title_material_toolbar = 0x00000ae6;

    public static final int activity_horizontal_margin = 0x00000ae7;

    public static final int activity_vertical_margin = 0x00000ae8;

    public static final int albumitem_content_height = 0x00000ae9;

    public static final int albumitem_height = 0x00000aea;

    public static final int albumitem_image_height = 0x00000aeb;

    public static final int appcompat_dialog_background_inset = 0x00000aec;

    public static final int cardview_compat_inset_shadow = 0x00000aed;

    public static final int cardview_default_elevation = 0x00000aee;

    public static final int cardview_default_radius = 0x00000aef;

    public static final int checkbox_height = 0x00000af0;

    public static final int clock_face_margin_start = 0x00000af1;

    public static final int collection_photo_toolbar_height = 0x00000af2;

    public static final int common_text_size = 0x00000af3;

    public static final int common_text_size_large = 0x00000af4;

    public static final int compat_button_inset_horizontal_material = 0x00000af5;

    public static final int compat_button_inset_vertical_material = 0x00000af6;

    public static final int compat_button_padding_horizontal_material = 0x00000af7;

    public static final int compat_button_padding_vertical_material = 0x00000af8;

    public static final int compat_control_corner_material = 0x00000af9;

    public static final int compat_notification_large_icon_max_height = 0x00000afa;

    public static final int compat_notification_large_icon_max_width = 0x00000afb;

    public static final int def_drawer_elevation = 0x00000afc;

    public static final int design_appbar_elevation = 0x00000afd;

    public static final int design_bottom_navigation_active_item_max_width = 0x00000afe;

    public static final int design_bottom_navigation_active_item_min_width = 0x00000aff;

    public static final int design_bottom_navigation_active_text_size = 0x00000b00;

    public static final int design_bottom_navigation_elevation = 0x00000b01;

    public static final int design_bottom_navigation_height = 0x00000b02;

    public static final int design_bottom_navigation_icon_size = 0x00000b03;

    public static final int design_bottom_navigation_item_max_width = 0x00000b04;

    public static final int design_bottom_navigation_item_min_width = 0x00000b05;

    public static final int design_bottom_navigation_label_padding = 0x00000b06;

    public static final int design_bottom_navigation_margin = 0x00000b07;

    public static final int design_bottom_navigation_shadow_height = 0x00000b08;

    public static final int design_bottom_navigation_text_size = 0x00000b09;

    public static final int design_bottom_sheet_elevation = 0x00000b0a;

    public static final int design_bottom_sheet_modal_elevation = 0x00000b0b;

    public static final int design_bottom_sheet_peek_height_min = 0x00000b0c;

    public static final int design_fab_border_width = 0x00000b0d;

    public static final int design_fab_elevation = 0x00000b0e;

    public static final int design_fab_image_size = 0x00000b0f;

    public static final int design_fab_size_mini = 0x00000b10;

    public static final int design_fab_size_normal = 0x00000b11;

    public static final int design_fab_translation_z_hovered_focused = 0x00000b12;

    public static final int design_fab_translation_z_pressed = 0x00000b13;

    public static final int design_navigation_elevation = 0x00000b14;

    public static final int design_navigation_icon_padding = 0x00000b15;

    public static final int design_navigation_icon_size = 0x00000b16;

    public static final int design_navigation_item_horizontal_padding = 0x00000b17;

    public static final int design_navigation_item_icon_padding = 0x00000b18;

    public static final int design_navigation_item_vertical_padding = 0x00000b19;

    public static final int design_navigation_max_width = 0x00000b1a;

    public static final int design_navigation_padding_bottom = 0x00000b1b;

    public static final int design_navigation_separator_vertical_padding = 0x00000b1c;

    public static final int design_snackbar_action_inline_max_width = 0x00000b1d;

    public static final int design_snackbar_action_text_color_alpha = 0x00000b1e;

    public static final int design_snackbar_background_corner_radius = 0x00000b1f;

    public static final int design_snackbar_elevation = 0x00000b20;

    public static final int design_snackbar_extra_spacing_horizontal = 0x00000b21;

    public static final int design_snackbar_max_width = 0x00000b22;

    public static final int design_snackbar_min_width = 0x00000b23;

    public static final int design_snackbar_padding_horizontal = 0x00000b24;

    public static final int design_snackbar_padding_vertical = 0x00000b25;

    public static final int design_snackbar_padding_vertical_2lines = 0x00000b26;

    public static final int design_snackbar_text_size = 0x00000b27;

    public static final int design_tab_max_width = 0x00000b28;

    public static final int design_tab_scrollable_min_width = 0x00000b29;

    public static final int design_tab_text_size = 0x00000b2a;

    public static final int design_tab_text_size_2line = 0x00000b2b;

    public static final int design_textinput_caption_translate_y = 0x00000b2c;

    public static final int disabled_alpha_material_dark = 0x00000b2d;

    public static final int disabled_alpha_material_light = 0x00000b2e;

    public static final int fab_margin = 0x00000b2f;

    public static final int fab_size_mini = 0x00000b30;

    public static final int fab_size_normal = 0x00000b31;

    public static final int fastscroll_default_thickness = 0x00000b32;

    public static final int fastscroll_margin = 0x00000b33;

    public static final int fastscroll_minimum_range = 0x00000b34;

    public static final int font_large = 0x00000b35;

    public static final int font_normal = 0x00000b36;

    public static final int font_normal2 = 0x00000b37;

    public static final int font_normal3 = 0x00000b38;

    public static final int font_small = 0x00000b39;

    public static final int font_tiny = 0x00000b3a;

    public static final int gudieview_heigh = 0x00000b3b;

    public static final int gudieview_width = 0x00000b3c;

    public static final int highlight_alpha_material_colored = 0x00000b3d;

    public static final int highlight_alpha_material_dark = 0x00000b3e;

    public static final int highlight_alpha_material_light = 0x00000b3f;

    public static final int hint_alpha_material_dark = 0x00000b40;

    public static final int hint_alpha_material_light = 0x00000b41;

    public static final int hint_pressed_alpha_material_dark = 0x00000b42;

    public static final int hint_pressed_alpha_material_light = 0x00000b43;

    public static final int image_detail_pager_margin = 0x00000b44;

    public static final int image_item_heght = 0x00000b45;

    public static final int image_item_padding = 0x00000b46;

    public static final int image_item_space = 0x00000b47;

    public static final int image_thumbnail_size = 0x00000b48;

    public static final int image_thumbnail_spacing = 0x00000b49;

    public static final int item_margin = 0x00000b4a;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x00000b4b;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x00000b4c;

    public static final int item_touch_helper_swipe_escape_velocity = 0x00000b4d;

    public static final int jc_progress_dialog_margin_top = 0x00000b4e;

    public static final int jc_start_button_w_h_fullscreen = 0x00000b4f;

    public static final int jc_start_button_w_h_normal = 0x00000b50;

    public static final int jc_volume_dialog_margin_left = 0x00000b51;

    public static final int labels_text_size = 0x00000b52;

    public static final int layout_title_content_heigh = 0x00000b53;

    public static final int layout_title_heigh = 0x00000b54;

    public static final int layout_title_heigh_img = 0x00000b55;

    public static final int layout_title_mini_textsize = 0x00000b56;

    public static final int m3_alert_dialog_action_bottom_padding = 0x00000b57;

    public static final int m3_alert_dialog_action_top_padding = 0x00000b58;

    public static final int m3_alert_dialog_corner_size = 0x00000b59;

    public static final int m3_alert_dialog_elevation = 0x00000b5a;

    public static final int m3_alert_dialog_icon_margin = 0x00000b5b;

    public static final int m3_alert_dialog_icon_size = 0x00000b5c;

    public static final int m3_alert_dialog_title_bottom_margin = 0x00000b5d;

    public static final int m3_appbar_expanded_title_margin_bottom = 0x00000b5e;

    public static final int m3_appbar_expanded_title_margin_horizontal = 0x00000b5f;

    public static final int m3_appbar_scrim_height_trigger = 0x00000b60;

    public static final int m3_appbar_scrim_height_trigger_large = 0x00000b61;

    public static final int m3_appbar_scrim_height_trigger_medium = 0x00000b62;

    public static final int m3_appbar_size_compact = 0x00000b63;

    public static final int m3_appbar_size_large = 0x00000b64;

    public static final int m3_appbar_size_medium = 0x00000b65;

    public static final int m3_badge_horizontal_offset = 0x00000b66;

    public static final int m3_badge_radius = 0x00000b67;

    public static final int m3_badge_vertical_offset = 0x00000b68;

    public static final int m3_badge_with_text_horizontal_offset = 0x00000b69;

    public static final int m3_badge_with_text_radius = 0x00000b6a;

    public static final int m3_badge_with_text_vertical_offset = 0x00000b6b;

    /**
     * This is the highest value in this group. Between it and the lowest drawable value,
     * 0x00000b6d through 0x00001004 are unused: 0x1004 - 0xb6d + 1 = 0x498 = 1176 free numbers.
     */
    public static final int m3_bottom_nav_item_active_indicator_height = 0x00000b6c;
  }
}
