package com.galtarex.video;

public final class R {

    public static final class string {
        public static int umeng_comm_load_topic_failed = 2131821142;
        public static int umeng_comm_load_userinfo_failed = 2131821143;
        public static int umeng_comm_loading = 2131821144;
        public static int umeng_comm_login = 2131821145;
        public static int umeng_comm_login_empty = 2131821146;
        public static int umeng_comm_login_illpassword = 2131821147;
        public static int umeng_comm_login_illuid = 2131821148;
        public static int umeng_comm_login_l_num = 2131821149;
        public static int umeng_comm_login_l_quick = 2131821150;
        public static int umeng_comm_login_l_secret = 2131821151;
        public static int umeng_comm_login_num = 2131821152;
        public static int umeng_comm_login_num_hint = 2131821153;
        public static int umeng_comm_login_num_l_hint = 2131821154;
        public static int umeng_comm_login_quick = 2131821155;
        public static int umeng_comm_login_secret = 2131821156;
        public static int umeng_comm_login_secret_empty = 2131821157;
        public static int umeng_comm_login_statement = 2131821158;
        public static int umeng_comm_login_to_look_more = 2131821159;
        public static int umeng_comm_logining = 2131821160;
        public static int umeng_comm_logout_failed = 2131821161;
        public static int umeng_comm_male = 2131821162;
        public static int umeng_comm_man = 2131821163;
        public static int umeng_comm_max_img_limit_reached = 2131821164;
        public static int umeng_comm_mine = 2131821165;
        public static int umeng_comm_more_than_max = 2131821166;
        public static int umeng_comm_my_fans = 2131821167;
        public static int umeng_comm_my_friends = 2131821168;
        public static int umeng_comm_mycomment = 2131821169;
        public static int umeng_comm_myfocus = 2131821170;
        public static int umeng_comm_myfocused = 2131821171;
        public static int umeng_comm_mypics = 2131821172;
        public static int umeng_comm_myself = 2131821173;
        public static int umeng_comm_name = 2131821174;
        public static int umeng_comm_name_lost = 2131821175;
        public static int umeng_comm_nearby_user = 2131821176;
        public static int umeng_comm_new_post = 2131821177;
        public static int umeng_comm_new_post_wb = 2131821178;
        public static int umeng_comm_newfeed_tips = 2131821179;
        public static int umeng_comm_newpost = 2131821180;
        public static int umeng_comm_next = 2131821181;
        public static int umeng_comm_nickname = 2131821182;
        public static int umeng_comm_no_content = 2131821183;
        public static int umeng_comm_no_data = 2131821184;
        public static int umeng_comm_no_fans = 2131821185;
        public static int umeng_comm_no_favour = 2131821186;
        public static int umeng_comm_no_feed = 2131821187;
        public static int umeng_comm_no_focus_topic = 2131821188;
        public static int umeng_comm_no_focus_topic_others = 2131821189;
        public static int umeng_comm_no_follow_unfollow_myself = 2131821190;
        public static int umeng_comm_no_followed_user = 2131821191;
        public static int umeng_comm_no_nearby_user = 2131821192;
        public static int umeng_comm_no_new_friends = 2131821193;
        public static int umeng_comm_no_newfeed_tips = 2131821194;
        public static int umeng_comm_no_nextpage = 2131821195;
        public static int umeng_comm_no_push = 2131821196;
        public static int umeng_comm_no_recommend_topic = 2131821197;
        public static int umeng_comm_no_recommend_user = 2131821198;
        public static int umeng_comm_no_search_feed = 2131821199;
        public static int umeng_comm_no_search_topic = 2131821200;
        public static int umeng_comm_no_search_user = 2131821201;
        public static int umeng_comm_no_topic = 2131821202;
        public static int umeng_comm_no_user = 2131821203;
        public static int umeng_comm_not_choose_image = 2131821204;
        public static int umeng_comm_not_favorited = 2131821205;
        public static int umeng_comm_not_have_more = 2131821206;
        public static int umeng_comm_not_login_remark1 = 2131821207;
        public static int umeng_comm_not_login_remark2 = 2131821208;
        public static int umeng_comm_not_login_remark3 = 2131821209;
        public static int umeng_comm_not_login_remark4 = 2131821210;
        public static int umeng_comm_not_login_remark5 = 2131821211;
        public static int umeng_comm_not_support = 2131821212;
        public static int umeng_comm_notify = 2131821213;
        public static int umeng_comm_ok = 2131821214;
        public static int umeng_comm_oneday = 2131821215;
        public static int umeng_comm_only_see_all = 2131821216;
        public static int umeng_comm_only_see_header = 2131821217;
        public static int umeng_comm_origin_feed_delete = 2131821218;
        public static int umeng_comm_origin_image = 2131821219;
        public static int umeng_comm_other = 2131821220;
        public static int umeng_comm_other_l_login = 2131821221;
        public static int umeng_comm_overflow_tips = 2131821222;
        public static int umeng_comm_parse_image_failed = 2131821223;
        public static int umeng_comm_pic = 2131821224;
        public static int umeng_comm_post = 2131821225;
        public static int umeng_comm_post_ = 2131821226;
        public static int umeng_comm_post_comment_edittext_tips = 2131821227;
        public static int umeng_comm_post_comment_failed = 2131821228;
        public static int umeng_comm_post_comment_success = 2131821229;
        public static int umeng_comm_post_feed_edittext_tips = 2131821230;
        public static int umeng_comm_posted_msg = 2131821231;
        public static int umeng_comm_prev = 2131821232;
        public static int umeng_comm_preview = 2131821233;
        public static int umeng_comm_private_letter = 2131821234;
        public static int umeng_comm_pull_to_refresh_tap_label = 2131821235;
        public static int umeng_comm_realtime = 2131821236;
        public static int umeng_comm_recent_photos = 2131821237;
        public static int umeng_comm_recommend = 2131821238;
        public static int umeng_comm_recommend_friends = 2131821239;
        public static int umeng_comm_recommend_nearby = 2131821240;
        public static int umeng_comm_recommend_topic = 2131821241;
        public static int umeng_comm_recommend_user = 2131821242;
        public static int umeng_comm_recommendtopic = 2131821243;
        public static int umeng_comm_register = 2131821244;
        public static int umeng_comm_register_success = 2131821245;
        public static int umeng_comm_relation_user = 2131821246;
        public static int umeng_comm_remove_fans = 2131821247;
        public static int umeng_comm_reply = 2131821248;
        public static int umeng_comm_reply_comment = 2131821249;
        public static int umeng_comm_report_feed_tips = 2131821250;
        public static int umeng_comm_req_failed = 2131821251;
        public static int umeng_comm_request_failed = 2131821252;
        public static int umeng_comm_request_location_failed = 2131821253;
        public static int umeng_comm_save = 2131821254;
        public static int umeng_comm_save_photo_failed = 2131821255;
        public static int umeng_comm_save_pic_failed = 2131821256;
        public static int umeng_comm_save_pic_success = 2131821257;
        public static int umeng_comm_search = 2131821258;
        public static int umeng_comm_search_content = 2131821259;
        public static int umeng_comm_search_friend = 2131821260;
        public static int umeng_comm_search_hint = 2131821261;
        public static int umeng_comm_search_key = 2131821262;
        public static int umeng_comm_search_keyword_input = 2131821263;
        public static int umeng_comm_search_location = 2131821264;
        public static int umeng_comm_search_topic = 2131821265;
        public static int umeng_comm_search_topic_failed = 2131821266;
        public static int umeng_comm_search_view_hint = 2131821267;
        public static int umeng_comm_secret = 2131821268;
        public static int umeng_comm_secret_l_style = 2131821269;
        public static int umeng_comm_secret_style = 2131821270;
        public static int umeng_comm_select_photos = 2131821271;
        public static int umeng_comm_send = 2131821272;
        public static int umeng_comm_send_failed = 2131821273;
        public static int umeng_comm_send_ing = 2131821274;
        public static int umeng_comm_send_success = 2131821275;
        public static int umeng_comm_send_success_review = 2131821276;
        public static int umeng_comm_set_jing = 2131821277;
        public static int umeng_comm_setting = 2131821278;
        public static int umeng_comm_setting_logout = 2131821279;
        public static int umeng_comm_setting_msg = 2131821280;
        public static int umeng_comm_setting_push = 2131821281;
        public static int umeng_comm_setting_user = 2131821282;
        public static int umeng_comm_sevenday = 2131821283;
        public static int umeng_comm_share = 2131821284;
        public static int umeng_comm_share_success = 2131821285;
        public static int umeng_comm_skip = 2131821286;
        public static int umeng_comm_spam_content = 2131821287;
        public static int umeng_comm_spam_user = 2131821288;
        public static int umeng_comm_sure = 2131821289;
        public static int umeng_comm_sure_blackuser = 2131821290;
        public static int umeng_comm_sure_cancelblackuser = 2131821291;
        public static int umeng_comm_sure_removefans = 2131821292;
        public static int umeng_comm_sure_spam = 2131821293;
        public static int umeng_comm_taking_pictures = 2131821294;
        public static int umeng_comm_telephone = 2131821295;
        public static int umeng_comm_text_blackuser_failed = 2131821296;
        public static int umeng_comm_text_blackuser_over_count = 2131821297;
        public static int umeng_comm_text_blackuser_success = 2131821298;
        public static int umeng_comm_text_cancel = 2131821299;
        public static int umeng_comm_text_cancelblackuser_failed = 2131821300;
        public static int umeng_comm_text_cancelblackuser_success = 2131821301;
        public static int umeng_comm_text_confirm = 2131821302;
        public static int umeng_comm_text_dont_show_location = 2131821303;
        public static int umeng_comm_text_load_more_db = 2131821304;
        public static int umeng_comm_text_load_over = 2131821305;
        public static int umeng_comm_text_login_modul = 2131821306;
        public static int umeng_comm_text_my_location = 2131821307;
        public static int umeng_comm_text_removefans_failed = 2131821308;
        public static int umeng_comm_text_removefans_success = 2131821309;
        public static int umeng_comm_text_spammer_failed = 2131821310;
        public static int umeng_comm_text_spammer_success = 2131821311;
        public static int umeng_comm_text_spammered = 2131821312;
        public static int umeng_comm_text_waitting = 2131821313;
        public static int umeng_comm_this_feed = 2131821314;
        public static int umeng_comm_threeday = 2131821315;
        public static int umeng_comm_thrityday = 2131821316;
        public static int umeng_comm_title_empty = 2131821317;
        public static int umeng_comm_title_hint = 2131821318;
        public static int umeng_comm_title_too_long = 2131821319;
        public static int umeng_comm_to_top = 2131821320;
        public static int umeng_comm_topic = 2131821321;
        public static int umeng_comm_topic_cancel_failed = 2131821322;
        public static int umeng_comm_topic_cancel_success = 2131821323;
        public static int umeng_comm_topic_create_failed = 2131821324;
        public static int umeng_comm_topic_create_success = 2131821325;
        public static int umeng_comm_topic_default = 2131821326;
        public static int umeng_comm_topic_default_toast = 2131821327;
        public static int umeng_comm_topic_follow_failed = 2131821328;
        public static int umeng_comm_topic_follow_success = 2131821329;
        public static int umeng_comm_topic_followed = 2131821330;
        public static int umeng_comm_topic_has_deleted = 2131821331;
        public static int umeng_comm_topic_has_focused = 2131821332;
        public static int umeng_comm_topic_has_not_focused = 2131821333;
        public static int umeng_comm_topic_list = 2131821334;
        public static int umeng_comm_topic_no_desc = 2131821335;
        public static int umeng_comm_topic_search_no_keyword = 2131821336;
        public static int umeng_comm_topic_tip_female = 2131821337;
        public static int umeng_comm_topic_tip_male = 2131821338;
        public static int umeng_comm_topictip1 = 2131821339;
        public static int umeng_comm_topictip2 = 2131821340;
        public static int umeng_comm_unblack_user = 2131821341;
        public static int umeng_comm_unforbid_cannot = 2131821342;
        public static int umeng_comm_unforbid_user_failed = 2131821343;
        public static int umeng_comm_unforbid_user_success = 2131821344;
        public static int umeng_comm_unlike = 2131821345;
        public static int umeng_comm_update_icon_failed = 2131821346;
        public static int umeng_comm_update_info_success = 2131821347;
        public static int umeng_comm_update_user_icon = 2131821348;
        public static int umeng_comm_update_user_info = 2131821349;
        public static int umeng_comm_update_userinfo_failed = 2131821350;
        public static int umeng_comm_upload_user_icon = 2131821351;
        public static int umeng_comm_url_detail = 2131821352;
        public static int umeng_comm_user_activity = 2131821353;
        public static int umeng_comm_user_blacklist = 2131821354;
        public static int umeng_comm_user_center = 2131821355;
        public static int umeng_comm_user_center_no_age = 2131821356;
        public static int umeng_comm_user_center_no_age_valid = 2131821357;
        public static int umeng_comm_user_center_no_name = 2131821358;
        public static int umeng_comm_user_fans = 2131821359;
        public static int umeng_comm_user_favorites = 2131821360;
        public static int umeng_comm_user_follow = 2131821361;
        public static int umeng_comm_user_gallery = 2131821362;
        public static int umeng_comm_user_has_focused = 2131821363;
        public static int umeng_comm_user_has_not_focused = 2131821364;
        public static int umeng_comm_user_invalid = 2131821365;
        public static int umeng_comm_user_name_feed_invalid = 2131821366;
        public static int umeng_comm_user_name_tips = 2131821367;
        public static int umeng_comm_user_notification = 2131821368;
        public static int umeng_comm_user_post_dynamic = 2131821369;
        public static int umeng_comm_user_post_feed = 2131821370;
        public static int umeng_comm_user_socre = 2131821371;
        public static int umeng_comm_user_spamed = 2131821372;
        public static int umeng_comm_username = 2131821373;
        public static int umeng_comm_username_ill = 2131821374;
        public static int umeng_comm_username_sensitive = 2131821375;
        public static int umeng_comm_woman = 2131821376;
        public static int umeng_comm_write_sth = 2131821377;
        public static int umeng_comm_zero = 2131821378;
        public static int umeng_default = 2131821379;
        public static int umeng_simplify_comment_hint = 2131821380;
        public static int umeng_simplify_comment_tips = 2131821381;
        public static int umeng_simplify_content_detail = 2131821382;
        public static int umeng_simplify_hint = 2131821383;
        public static int umeng_simplify_l_login = 2131821384;
        public static int umeng_simplify_l_register = 2131821385;
        public static int umeng_simplify_login = 2131821386;
        public static int umeng_simplify_register = 2131821387;
        public static int umeng_simplify_selected_topic = 2131821388;
        public static int umeng_simplify_setting_logout = 2131821389;
        public static int umeng_socialize_3rdparty_login = 2131821390;
        public static int umeng_socialize_fetch_info_failed = 2131821391;
        public static int umeng_socialize_load_userinfo = 2131821392;
        public static int umeng_socialize_login_statement = 2131821393;
        public static int umeng_zhegu_mianze = 2131821400;
        public static int video = 2131821401;
        public static int video_play_times = 2131821402;
        public static int videos = 2131821403;
        public static int web_to_native = 2131821406;
        public static int web_view = 2131821407;
        public static int yc_kihm = 2131821409;
        public static int zhihu = 2131821410;
        public static int zone_img_position = 2131821411;
        public static int zone_publish_title = 2131821412;
        public static int zone_toggle_theme_title = 2131821413;
        private string() {}
    }

    public static final class style {
        public static int AnimationFade = 2131886094;
        public static int AppBackTheme = 2131886095;
        public static int AppTheme = 2131886096;
        public static int AppTheme_AppBarOverlay = 2131886097;
        public static int AppTheme_PopupOverlay = 2131886099;
        public static int BaseAppTheme = 2131886372;
        public static int BaseAppTheme_Trans = 2131886373;
        public static int CommonDialog = 2131886377;
        public static int CommonProgressDialog = 2131886378;
        public static int CustomDialog = 2131886379;
        public static int MyTabText = 2131886405;
        public static int NightTheme = 2131886406;
        public static int SlideDialog = 2131886492;
        public static int UmengDefault = 2131886833;
        public static int action_bar = 2131887208;
        public static int common_action_bar = 2131887214;
        public static int news_channel_sort_title = 2131887219;
        public static int news_summary_card_view = 2131887220;
        public static int news_summary_photo_iv = 2131887221;
        public static int order_remark_emphasize = 2131887222;
        public static int racharge_dialog_animation = 2131887223;
        public static int recharge_dialog_line_margin = 2131887224;
        public static int recharge_dialog_text = 2131887225;
        public static int recharge_pay_dialog = 2131887226;
        public static int spinner_style_one = 2131887227;
        public static int spinner_style_two = 2131887228;
        public static int titlestyle = 2131887229;
        public static int toolBar = 2131887230;
        public static int transparent = 2131887231;
        public static int umeng_comm_action_dialog_fullscreen = 2131887232;
        public static int umeng_comm_dialog_fullscreen = 2131887233;
        public static int umeng_comm_dialog_wrap_content = 2131887234;
        private style() {}
    }

    public static final class styleable {
        public static int CakeSurfaceView_areaRadus = 0;
        public static int CakeSurfaceView_defaultColor = 1;
        public static int CakeSurfaceView_duration = 2;
        public static int CakeSurfaceView_fineTuningWidth = 3;
        public static int CakeSurfaceView_isDrawByAnim = 4;
        public static int CakeSurfaceView_isSolid = 5;
        public static int CakeSurfaceView_pieRadius = 6;
        public static int CakeSurfaceView_ringWidth = 7;
        public static int CakeSurfaceView_solidWidth = 8;
        public static int[] CakeSurfaceView = new int[] {
            2130968633,
            2130968921,
            2130968987,
            2130969082,
            2130969186,
            2130969191,
            2130969547,
            2130969585,
            2130969652
        };
        public static int EasyPickerView_epvMaxShowNum = 0;
        public static int EasyPickerView_epvRecycleMode = 1;
        public static int EasyPickerView_epvTextColor = 2;
        public static int EasyPickerView_epvTextMaxScale = 3;
        public static int EasyPickerView_epvTextMinAlpha = 4;
        public static int EasyPickerView_epvTextPadding = 5;
        public static int EasyPickerView_epvTextSize = 6;
        public static int[] EasyPickerView = new int[] {
            2130969011,
            2130969012,
            2130969013,
            2130969014,
            2130969015,
            2130969016,
            2130969017
        };
        public static int ExpandableTextView_animDuration = 0;
        public static int ExpandableTextView_collapseDrawable = 1;
        public static int ExpandableTextView_collapseExpandGrarity = 2;
        public static int ExpandableTextView_collapseExpandTextColor = 3;
        public static int ExpandableTextView_collapseExpandTextSize = 4;
        public static int ExpandableTextView_contentTextColor = 5;
        public static int ExpandableTextView_contentTextSize = 6;
        public static int ExpandableTextView_expandDrawable = 7;
        public static int ExpandableTextView_maxCollapsedLines = 8;
        public static int ExpandableTextView_showExpandCollapseDrawable = 9;
        public static int ExpandableTextView_textCollapse = 10;
        public static int ExpandableTextView_textExpand = 11;
        public static int[] ExpandableTextView = new int[] {
            2130968625,
            2130968793,
            2130968794,
            2130968795,
            2130968796,
            2130968872,
            2130968873,
            2130969029,
            2130969377,
            2130969632,
            2130969772,
            2130969776
        };
        public static int LeanTextView_degree = 0;
        public static int[] LeanTextView = new int[] {
            2130968928
        };
        private styleable() {}
    }

    public static final class xml {
        public static int bd_file_paths = 2132017152;
        public static int file_paths = 2132017154;
        public static int filepaths = 2132017155;
        public static int gdt_file_path = 2132017156;
        public static int gl_file_path = 2132017157;
        public static int network_security_config = 2132017159;
        private xml() {}
    }
}
