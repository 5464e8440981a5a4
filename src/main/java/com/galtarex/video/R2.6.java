package com.galtarex.video;

/**
 * Holds int constants grouped by resource type, one nested class per type. Every field is static
 * final with a literal initializer, so each is a compile-time constant. javac copies the number
 * into any class that reads it, and code compiled against older values keeps those numbers until
 * it is rebuilt. Because they are constants, they may also appear in annotation arguments and
 * switch case labels, where a non-final field would not compile.
 */
public final class R2 {
  /**
   * Ids in this class run without gaps from 1693 (Blue) to 1777 (beige), one per name, 85 entries
   * in all. Names are kept in plain string order, so adding one in the middle shifts every later
   * id by one. For example, a new name between aliceblue (1727) and alpha (1728) would move alpha
   * to 1729 and beige to 1778.
   */
  public static final class color {
    /**
     * Capitalised names sort ahead of all lower-case ones because the ordering compares character
     * codes, and 'Y' (0x59) is below 'a' (0x61). That is why Yellow (1698) precedes
     * abc_background_cache_hint_selector_material_dark (1699).
     */
    public static final int Blue = 1693;
    public static final int Green = 1694;
    public static final int LightSteelBlue = 1695;
    public static final int Orange = 1696;
    public static final int RoyalBlue = 1697;
    public static final int Yellow = 1698;
    public static final int abc_background_cache_hint_selector_material_dark = 1699;
    public static final int abc_background_cache_hint_selector_material_light = 1700;
    public static final int abc_btn_colored_borderless_text_material = 1701;
    public static final int abc_btn_colored_text_material = 1702;
    public static final int abc_color_highlight_material = 1703;
    public static final int abc_decor_view_status_guard = 1704;
    public static final int abc_decor_view_status_guard_light = 1705;
    public static final int abc_hint_foreground_material_dark = 1706;
    public static final int abc_hint_foreground_material_light = 1707;
    public static final int abc_primary_text_disable_only_material_dark = 1708;
    public static final int abc_primary_text_disable_only_material_light = 1709;
    public static final int abc_primary_text_material_dark = 1710;
    public static final int abc_primary_text_material_light = 1711;
    public static final int abc_search_url_text = 1712;
    public static final int abc_search_url_text_normal = 1713;
    public static final int abc_search_url_text_pressed = 1714;
    public static final int abc_search_url_text_selected = 1715;
    public static final int abc_secondary_text_material_dark = 1716;
    public static final int abc_secondary_text_material_light = 1717;
    public static final int abc_tint_btn_checkable = 1718;
    public static final int abc_tint_default = 1719;
    public static final int abc_tint_edittext = 1720;
    public static final int abc_tint_seek_thumb = 1721;
    public static final int abc_tint_spinner = 1722;
    public static final int abc_tint_switch_track = 1723;
    public static final int accent_material_dark = 1724;
    public static final int accent_material_light = 1725;
    public static final int adgennumbers = 1726;
    public static final int aliceblue = 1727;
    /**
     * A name that is a prefix of others sorts before them, so alpha (1728) sits ahead of every
     * alpha_NN entry.
     */
    public static final int alpha = 1728;
    /**
     * The black and white entries alternate, black first, since at an equal prefix "b" sorts
     * before "w". Each step of the two-digit number therefore takes two ids: alpha_05_black is
     * 1729 and alpha_10_black is 1731. Zero-padding keeps "05" ahead of "10"; an unpadded
     * alpha_5_black would land after alpha_55_white, because '_' sorts above every digit.
     */
    public static final int alpha_05_black = 1729;
    public static final int alpha_05_white = 1730;
    public static final int alpha_10_black = 1731;
    public static final int alpha_10_white = 1732;
    public static final int alpha_15_black = 1733;
    public static final int alpha_15_white = 1734;
    public static final int alpha_20_black = 1735;
    public static final int alpha_20_white = 1736;
    public static final int alpha_25_black = 1737;
    public static final int alpha_25_white = 1738;
    public static final int alpha_30_black = 1739;
    public static final int alpha_30_white = 1740;
    public static final int alpha_35_black = 1741;
    public static final int alpha_35_white = 1742;
    public static final int alpha_40_black = 1743;
    public static final int alpha_40_white = 1744;
    public static final int alpha_45_black = 1745;
    public static final int alpha_45_white = 1746;
    public static final int alpha_50_black = 1747;
    public static final int alpha_50_white = 1748;
    public static final int alpha_55_black = 1749;
    public static final int alpha_55_white = 1750;
    public static final int alpha_60_black = 1751;
    public static final int alpha_60_white = 1752;
    public static final int alpha_65_black = 1753;
    public static final int alpha_65_white = 1754;
    public static final int alpha_70_black = 1755;
    public static final int alpha_70_white = 1756;
    public static final int alpha_75_black = 1757;
    public static final int alpha_75_white = 1758;
    public static final int alpha_80_black = 1759;
    public static final int alpha_80_white = 1760;
    public static final int alpha_85_black = 1761;
    public static final int alpha_85_white = 1762;
    public static final int alpha_90_black = 1763;
    public static final int alpha_90_white = 1764;
    public static final int alpha_95_black = 1765;
    public static final int alpha_95_white = 1766;
    public static final int androidx_core_ripple_material_light = 1767;
    public static final int androidx_core_secondary_text_default_material_light = 1768;
    public static final int antiquewhite = 1769;
    public static final int aqua = 1770;
    public static final int aquamarine = 1771;
    public static final int azure = 1772;
    public static final int background_floating_material_dark = 1773;
    public static final int background_floating_material_light = 1774;
    public static final int background_material_dark = 1775;
    public static final int background_material_light = 1776;
    public static final int beige = 1777;
  }

  /**
   * Ids here also run without gaps, from 3245 to 3541, 297 names in all, and follow the same
   * string order, so an insertion renumbers everything after it. This range does not overlap the
   * color range, so no color id shares a number with a dimen id.
   */
  public static final class dimen {
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 3245;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 3246;
    public static final int mtrl_badge_with_text_radius = 3247;
    /**
     * fabOffsetEndMode precedes fab_bottom_margin because upper-case 'O' (0x4F) is below '_'
     * (0x5F). Mixed-case names therefore do not follow word-by-word order.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 3248;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 3249;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 3250;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 3251;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 3252;
    public static final int mtrl_bottomappbar_height = 3253;
    public static final int mtrl_btn_corner_radius = 3254;
    public static final int mtrl_btn_dialog_btn_min_width = 3255;
    public static final int mtrl_btn_disabled_elevation = 3256;
    public static final int mtrl_btn_disabled_z = 3257;
    public static final int mtrl_btn_elevation = 3258;
    public static final int mtrl_btn_focused_z = 3259;
    public static final int mtrl_btn_hovered_z = 3260;
    public static final int mtrl_btn_icon_btn_padding_left = 3261;
    public static final int mtrl_btn_icon_padding = 3262;
    public static final int mtrl_btn_inset = 3263;
    public static final int mtrl_btn_letter_spacing = 3264;
    public static final int mtrl_btn_max_width = 3265;
    public static final int mtrl_btn_padding_bottom = 3266;
    public static final int mtrl_btn_padding_left = 3267;
    public static final int mtrl_btn_padding_right = 3268;
    public static final int mtrl_btn_padding_top = 3269;
    public static final int mtrl_btn_pressed_z = 3270;
    public static final int mtrl_btn_snackbar_margin_horizontal = 3271;
    public static final int mtrl_btn_stroke_size = 3272;
    public static final int mtrl_btn_text_btn_icon_padding = 3273;
    public static final int mtrl_btn_text_btn_padding_left = 3274;
    public static final int mtrl_btn_text_btn_padding_right = 3275;
    public static final int mtrl_btn_text_size = 3276;
    public static final int mtrl_btn_z = 3277;
    public static final int mtrl_calendar_action_confirm_button_min_width = 3278;
    public static final int mtrl_calendar_action_height = 3279;
    public static final int mtrl_calendar_action_padding = 3280;
    public static final int mtrl_calendar_bottom_padding = 3281;
    public static final int mtrl_calendar_content_padding = 3282;
    public static final int mtrl_calendar_day_corner = 3283;
    public static final int mtrl_calendar_day_height = 3284;
    public static final int mtrl_calendar_day_horizontal_padding = 3285;
    public static final int mtrl_calendar_day_today_stroke = 3286;
    public static final int mtrl_calendar_day_vertical_padding = 3287;
    public static final int mtrl_calendar_day_width = 3288;
    public static final int mtrl_calendar_days_of_week_height = 3289;
    public static final int mtrl_calendar_dialog_background_inset = 3290;
    public static final int mtrl_calendar_header_content_padding = 3291;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 3292;
    public static final int mtrl_calendar_header_divider_thickness = 3293;
    public static final int mtrl_calendar_header_height = 3294;
    public static final int mtrl_calendar_header_height_fullscreen = 3295;
    public static final int mtrl_calendar_header_selection_line_height = 3296;
    public static final int mtrl_calendar_header_text_padding = 3297;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 3298;
    public static final int mtrl_calendar_header_toggle_margin_top = 3299;
    public static final int mtrl_calendar_landscape_header_width = 3300;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 3301;
    public static final int mtrl_calendar_month_horizontal_padding = 3302;
    public static final int mtrl_calendar_month_vertical_padding = 3303;
    public static final int mtrl_calendar_navigation_bottom_padding = 3304;
    public static final int mtrl_calendar_navigation_height = 3305;
    public static final int mtrl_calendar_navigation_top_padding = 3306;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 3307;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 3308;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 3309;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 3310;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 3311;
    public static final int mtrl_calendar_text_input_padding_top = 3312;
    public static final int mtrl_calendar_title_baseline_to_top = 3313;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 3314;
    public static final int mtrl_calendar_year_corner = 3315;
    public static final int mtrl_calendar_year_height = 3316;
    public static final int mtrl_calendar_year_horizontal_padding = 3317;
    public static final int mtrl_calendar_year_vertical_padding = 3318;
    public static final int mtrl_calendar_year_width = 3319;
    public static final int mtrl_card_checked_icon_margin = 3320;
    public static final int mtrl_card_checked_icon_size = 3321;
    public static final int mtrl_card_corner_radius = 3322;
    public static final int mtrl_card_dragged_z = 3323;
    public static final int mtrl_card_elevation = 3324;
    public static final int mtrl_card_spacing = 3325;
    public static final int mtrl_chip_pressed_translation_z = 3326;
    public static final int mtrl_chip_text_size = 3327;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 3328;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 3329;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 3330;
    public static final int mtrl_extended_fab_bottom_padding = 3331;
    public static final int mtrl_extended_fab_disabled_elevation = 3332;
    public static final int mtrl_extended_fab_disabled_translation_z = 3333;
    public static final int mtrl_extended_fab_elevation = 3334;
    public static final int mtrl_extended_fab_end_padding = 3335;
    public static final int mtrl_extended_fab_end_padding_icon = 3336;
    public static final int mtrl_extended_fab_icon_size = 3337;
    public static final int mtrl_extended_fab_icon_text_spacing = 3338;
    public static final int mtrl_extended_fab_min_height = 3339;
    public static final int mtrl_extended_fab_min_width = 3340;
    public static final int mtrl_extended_fab_start_padding = 3341;
    public static final int mtrl_extended_fab_start_padding_icon = 3342;
    public static final int mtrl_extended_fab_top_padding = 3343;
    public static final int mtrl_extended_fab_translation_z_base = 3344;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 3345;
    public static final int mtrl_extended_fab_translation_z_pressed = 3346;
    public static final int mtrl_fab_elevation = 3347;
    public static final int mtrl_fab_min_touch_target = 3348;
    public static final int mtrl_fab_translation_z_hovered_focused = 3349;
    public static final int mtrl_fab_translation_z_pressed = 3350;
    public static final int mtrl_high_ripple_default_alpha = 3351;
    public static final int mtrl_high_ripple_focused_alpha = 3352;
    public static final int mtrl_high_ripple_hovered_alpha = 3353;
    public static final int mtrl_high_ripple_pressed_alpha = 3354;
    public static final int mtrl_low_ripple_default_alpha = 3355;
    public static final int mtrl_low_ripple_focused_alpha = 3356;
    public static final int mtrl_low_ripple_hovered_alpha = 3357;
    public static final int mtrl_low_ripple_pressed_alpha = 3358;
    public static final int mtrl_min_touch_target_size = 3359;
    public static final int mtrl_navigation_bar_item_default_icon_size = 3360;
    public static final int mtrl_navigation_bar_item_default_margin = 3361;
    public static final int mtrl_navigation_elevation = 3362;
    public static final int mtrl_navigation_item_horizontal_padding = 3363;
    public static final int mtrl_navigation_item_icon_padding = 3364;
    public static final int mtrl_navigation_item_icon_size = 3365;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 3366;
    public static final int mtrl_navigation_item_shape_vertical_margin = 3367;
    public static final int mtrl_navigation_rail_active_text_size = 3368;
    public static final int mtrl_navigation_rail_compact_width = 3369;
    public static final int mtrl_navigation_rail_default_width = 3370;
    public static final int mtrl_navigation_rail_elevation = 3371;
    public static final int mtrl_navigation_rail_icon_margin = 3372;
    public static final int mtrl_navigation_rail_icon_size = 3373;
    public static final int mtrl_navigation_rail_margin = 3374;
    public static final int mtrl_navigation_rail_text_bottom_margin = 3375;
    public static final int mtrl_navigation_rail_text_size = 3376;
    public static final int mtrl_progress_circular_inset = 3377;
    public static final int mtrl_progress_circular_inset_extra_small = 3378;
    public static final int mtrl_progress_circular_inset_medium = 3379;
    public static final int mtrl_progress_circular_inset_small = 3380;
    public static final int mtrl_progress_circular_radius = 3381;
    public static final int mtrl_progress_circular_size = 3382;
    public static final int mtrl_progress_circular_size_extra_small = 3383;
    public static final int mtrl_progress_circular_size_medium = 3384;
    public static final int mtrl_progress_circular_size_small = 3385;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 3386;
    public static final int mtrl_progress_circular_track_thickness_medium = 3387;
    public static final int mtrl_progress_circular_track_thickness_small = 3388;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3389;
    public static final int mtrl_progress_track_thickness = 3390;
    public static final int mtrl_shape_corner_size_large_component = 3391;
    public static final int mtrl_shape_corner_size_medium_component = 3392;
    public static final int mtrl_shape_corner_size_small_component = 3393;
    public static final int mtrl_slider_halo_radius = 3394;
    public static final int mtrl_slider_label_padding = 3395;
    public static final int mtrl_slider_label_radius = 3396;
    public static final int mtrl_slider_label_square_side = 3397;
    public static final int mtrl_slider_thumb_elevation = 3398;
    public static final int mtrl_slider_thumb_radius = 3399;
    public static final int mtrl_slider_track_height = 3400;
    public static final int mtrl_slider_track_side_padding = 3401;
    public static final int mtrl_slider_widget_height = 3402;
    public static final int mtrl_snackbar_action_text_color_alpha = 3403;
    public static final int mtrl_snackbar_background_corner_radius = 3404;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 3405;
    public static final int mtrl_snackbar_margin = 3406;
    public static final int mtrl_snackbar_message_margin_horizontal = 3407;
    public static final int mtrl_snackbar_padding_horizontal = 3408;
    public static final int mtrl_switch_text_padding = 3409;
    public static final int mtrl_switch_thumb_elevation = 3410;
    public static final int mtrl_switch_thumb_size = 3411;
    public static final int mtrl_switch_track_height = 3412;
    public static final int mtrl_switch_track_width = 3413;
    public static final int mtrl_textinput_box_corner_radius_medium = 3414;
    public static final int mtrl_textinput_box_corner_radius_small = 3415;
    public static final int mtrl_textinput_box_label_cutout_padding = 3416;
    public static final int mtrl_textinput_box_stroke_width_default = 3417;
    public static final int mtrl_textinput_box_stroke_width_focused = 3418;
    public static final int mtrl_textinput_counter_margin_start = 3419;
    public static final int mtrl_textinput_end_icon_margin_start = 3420;
    public static final int mtrl_textinput_outline_box_expanded_padding = 3421;
    public static final int mtrl_textinput_start_icon_margin_end = 3422;
    public static final int mtrl_toolbar_default_height = 3423;
    public static final int mtrl_tooltip_arrowSize = 3424;
    public static final int mtrl_tooltip_cornerSize = 3425;
    public static final int mtrl_tooltip_minHeight = 3426;
    public static final int mtrl_tooltip_minWidth = 3427;
    public static final int mtrl_tooltip_padding = 3428;
    public static final int mtrl_transition_shared_axis_slide_distance = 3429;
    public static final int notification_action_icon_size = 3430;
    public static final int notification_action_text_size = 3431;
    public static final int notification_big_circle_margin = 3432;
    public static final int notification_content_margin_start = 3433;
    public static final int notification_large_icon_height = 3434;
    public static final int notification_large_icon_width = 3435;
    public static final int notification_main_column_padding_top = 3436;
    public static final int notification_media_narrow_margin = 3437;
    public static final int notification_right_icon_size = 3438;
    public static final int notification_right_side_padding_top = 3439;
    public static final int notification_small_icon_background_padding = 3440;
    public static final int notification_small_icon_size_as_large = 3441;
    public static final int notification_subtext_size = 3442;
    public static final int notification_top_pad = 3443;
    public static final int notification_top_pad_large_text = 3444;
    public static final int pns_action_bar_height = 3445;
    public static final int post_detail_side_padding = 3446;
    public static final int sticky_item_horizontalSpacing = 3447;
    public static final int sticky_item_verticalSpacing = 3448;
    public static final int subtitle_corner_radius = 3449;
    public static final int subtitle_outline_width = 3450;
    public static final int subtitle_shadow_offset = 3451;
    public static final int subtitle_shadow_radius = 3452;
    public static final int text_big12_size = 3453;
    public static final int text_big13_size = 3454;
    public static final int text_big14_size = 3455;
    public static final int text_big15_size = 3456;
    public static final int text_big16_size = 3457;
    public static final int text_big18_size = 3458;
    public static final int text_margin = 3459;
    public static final int text_size_hot = 3460;
    public static final int title_margin = 3461;
    public static final int toolBarHeight = 3462;
    public static final int tooltip_corner_radius = 3463;
    public static final int tooltip_horizontal_padding = 3464;
    public static final int tooltip_margin = 3465;
    public static final int tooltip_precise_anchor_extra_offset = 3466;
    public static final int tooltip_precise_anchor_threshold = 3467;
    public static final int tooltip_vertical_padding = 3468;
    public static final int tooltip_y_offset_non_touch = 3469;
    public static final int tooltip_y_offset_touch = 3470;
    /**
     * The number inside these names sorts as text, not as a value. umeng_comm_dimen_100px (3471)
     * comes before umeng_comm_dimen_10px (3474), because 'p' sorts after '0', '1' and '8'.
     * Likewise umeng_comm_dimen_1px (3490) lands after umeng_comm_dimen_18px (3489). Ids must not
     * be assumed to grow with the number in the name.
     */
    public static final int umeng_comm_dimen_100px = 3471;
    public static final int umeng_comm_dimen_101px = 3472;
    public static final int umeng_comm_dimen_108px = 3473;
    public static final int umeng_comm_dimen_10px = 3474;
    public static final int umeng_comm_dimen_120px = 3475;
    public static final int umeng_comm_dimen_124px = 3476;
    public static final int umeng_comm_dimen_12px = 3477;
    public static final int umeng_comm_dimen_130px = 3478;
    public static final int umeng_comm_dimen_134px = 3479;
    public static final int umeng_comm_dimen_138px = 3480;
    public static final int umeng_comm_dimen_140px = 3481;
    public static final int umeng_comm_dimen_14px = 3482;
    public static final int umeng_comm_dimen_150px = 3483;
    public static final int umeng_comm_dimen_158px = 3484;
    public static final int umeng_comm_dimen_160px = 3485;
    public static final int umeng_comm_dimen_16px = 3486;
    public static final int umeng_comm_dimen_170px = 3487;
    public static final int umeng_comm_dimen_180px = 3488;
    public static final int umeng_comm_dimen_18px = 3489;
    public static final int umeng_comm_dimen_1px = 3490;
    public static final int umeng_comm_dimen_20px = 3491;
    public static final int umeng_comm_dimen_220px = 3492;
    public static final int umeng_comm_dimen_22px = 3493;
    public static final int umeng_comm_dimen_240px = 3494;
    public static final int umeng_comm_dimen_24px = 3495;
    public static final int umeng_comm_dimen_250px = 3496;
    public static final int umeng_comm_dimen_26px = 3497;
    public static final int umeng_comm_dimen_280px = 3498;
    public static final int umeng_comm_dimen_28px = 3499;
    public static final int umeng_comm_dimen_300px = 3500;
    public static final int umeng_comm_dimen_30px = 3501;
    public static final int umeng_comm_dimen_320px = 3502;
    public static final int umeng_comm_dimen_32px = 3503;
    public static final int umeng_comm_dimen_340px = 3504;
    public static final int umeng_comm_dimen_34px = 3505;
    public static final int umeng_comm_dimen_360px = 3506;
    public static final int umeng_comm_dimen_38px = 3507;
    public static final int umeng_comm_dimen_40px = 3508;
    public static final int umeng_comm_dimen_44px = 3509;
    public static final int umeng_comm_dimen_46px = 3510;
    public static final int umeng_comm_dimen_480px = 3511;
    public static final int umeng_comm_dimen_48px = 3512;
    public static final int umeng_comm_dimen_4px = 3513;
    public static final int umeng_comm_dimen_50px = 3514;
    public static final int umeng_comm_dimen_56px = 3515;
    /**
     * This is the only entry in the group with a dp suffix. It sits between the 56px (3515) and
     * 60px (3517) entries because 'd' sorts after every digit and '5' before '6'.
     */
    public static final int umeng_comm_dimen_5dp = 3516;
    public static final int umeng_comm_dimen_60px = 3517;
    public static final int umeng_comm_dimen_64px = 3518;
    public static final int umeng_comm_dimen_68px = 3519;
    public static final int umeng_comm_dimen_6px = 3520;
    public static final int umeng_comm_dimen_70px = 3521;
    public static final int umeng_comm_dimen_74px = 3522;
    public static final int umeng_comm_dimen_76px = 3523;
    public static final int umeng_comm_dimen_80px = 3524;
    public static final int umeng_comm_dimen_84px = 3525;
    public static final int umeng_comm_dimen_88px = 3526;
    public static final int umeng_comm_dimen_8px = 3527;
    public static final int umeng_comm_dimen_90px = 3528;
    public static final int umeng_comm_dimen_92px = 3529;
    public static final int umeng_comm_dimen_96px = 3530;
    /**
     * The text_NNpx group follows all the dimen_ names because "text" sorts after "dimen". Within
     * the group every number has two digits, so text order and numeric order agree, running from
     * 16px (3531) to 36px (3541).
     */
    public static final int umeng_comm_text_16px = 3531;
    public static final int umeng_comm_text_18px = 3532;
    public static final int umeng_comm_text_20px = 3533;
    public static final int umeng_comm_text_22px = 3534;
    public static final int umeng_comm_text_24px = 3535;
    public static final int umeng_comm_text_26px = 3536;
    public static final int umeng_comm_text_28px = 3537;
    public static final int umeng_comm_text_30px = 3538;
    public static final int umeng_comm_text_32px = 3539;
    public static final int umeng_comm_text_34px = 3540;
    public static final int umeng_comm_text_36px = 3541;
  }
}
