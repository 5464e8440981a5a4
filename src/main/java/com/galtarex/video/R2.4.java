package com.galtarex.video;

import androidx.annotation.AnyRes;
import androidx.annotation.StringRes;

/**
 * Holds resource ids as compile-time constants. Every field is static final int with a literal
 * value, so javac inlines the number into each class that reads it. That lets these names appear
 * where only constants are allowed, such as switch case labels and annotation arguments. It also
 * means that changing a value here has no effect on an already compiled caller until that caller
 * is recompiled too.
 */
public final class R2 {
    /**
     * Plurals ids, kept in their own nested class so a name in this group cannot collide with the
     * same name in the string group. This group holds a single entry, and its value 6075 lies
     * outside the 6662 to 6945 run used by the string group.
     */
    public static final class plurals {
        /**
         * The annotation is AnyRes, not a plurals-specific one, so lint accepts this id wherever
         * any resource id is expected. No tool checks that it is only passed to a plurals lookup.
         */
        @AnyRes
        public static final int mtrl_badge_content_description = 6075;
    }
    /**
     * String ids. Every value is unique, and the values rise by exactly 1 per field in
     * alphabetical order of the names. The run starts at 6662 and ends at 6945, which gives 6945 -
     * 6662 + 1 = 284 fields. Callers must use the names and never the numbers, because a number
     * only means something while this ordering holds.
     */
    public static final class string {
        /**
         * The first field of the run, at 6662. Each later field is this value plus its position in
         * the list. For example, umeng_comm_login is the sixteenth field, so its value is 6662 +
         * 15 = 6677.
         */
        @StringRes
        public static final int umeng_comm_like_count = 6662;
        @StringRes
        public static final int umeng_comm_like_failed = 6663;
        @StringRes
        public static final int umeng_comm_like_success = 6664;
        @StringRes
        public static final int umeng_comm_like_user_title = 6665;
        @StringRes
        public static final int umeng_comm_liked = 6666;
        @StringRes
        public static final int umeng_comm_liked_you = 6667;
        @StringRes
        public static final int umeng_comm_likeme = 6668;
        @StringRes
        public static final int umeng_comm_load = 6669;
        @StringRes
        public static final int umeng_comm_load_complete = 6670;
        @StringRes
        public static final int umeng_comm_load_delete_failed = 6671;
        @StringRes
        public static final int umeng_comm_load_delete_success = 6672;
        @StringRes
        public static final int umeng_comm_load_more = 6673;
        @StringRes
        public static final int umeng_comm_load_topic_failed = 6674;
        @StringRes
        public static final int umeng_comm_load_userinfo_failed = 6675;
        @StringRes
        public static final int umeng_comm_loading = 6676;
        @StringRes
        public static final int umeng_comm_login = 6677;
        @StringRes
        public static final int umeng_comm_login_empty = 6678;
        @StringRes
        public static final int umeng_comm_login_illpassword = 6679;
        @StringRes
        public static final int umeng_comm_login_illuid = 6680;
        @StringRes
        public static final int umeng_comm_login_l_num = 6681;
        @StringRes
        public static final int umeng_comm_login_l_quick = 6682;
        @StringRes
        public static final int umeng_comm_login_l_secret = 6683;
        @StringRes
        public static final int umeng_comm_login_num = 6684;
        @StringRes
        public static final int umeng_comm_login_num_hint = 6685;
        @StringRes
        public static final int umeng_comm_login_num_l_hint = 6686;
        @StringRes
        public static final int umeng_comm_login_quick = 6687;
        @StringRes
        public static final int umeng_comm_login_secret = 6688;
        @StringRes
        public static final int umeng_comm_login_secret_empty = 6689;
        @StringRes
        public static final int umeng_comm_login_statement = 6690;
        @StringRes
        public static final int umeng_comm_login_to_look_more = 6691;
        @StringRes
        public static final int umeng_comm_logining = 6692;
        @StringRes
        public static final int umeng_comm_logout_failed = 6693;
        @StringRes
        public static final int umeng_comm_male = 6694;
        @StringRes
        public static final int umeng_comm_man = 6695;
        @StringRes
        public static final int umeng_comm_max_img_limit_reached = 6696;
        @StringRes
        public static final int umeng_comm_mine = 6697;
        @StringRes
        public static final int umeng_comm_more_than_max = 6698;
        @StringRes
        public static final int umeng_comm_my_fans = 6699;
        @StringRes
        public static final int umeng_comm_my_friends = 6700;
        @StringRes
        public static final int umeng_comm_mycomment = 6701;
        @StringRes
        public static final int umeng_comm_myfocus = 6702;
        @StringRes
        public static final int umeng_comm_myfocused = 6703;
        @StringRes
        public static final int umeng_comm_mypics = 6704;
        @StringRes
        public static final int umeng_comm_myself = 6705;
        @StringRes
        public static final int umeng_comm_name = 6706;
        @StringRes
        public static final int umeng_comm_name_lost = 6707;
        @StringRes
        public static final int umeng_comm_nearby_user = 6708;
        @StringRes
        public static final int umeng_comm_new_post = 6709;
        @StringRes
        public static final int umeng_comm_new_post_wb = 6710;
        @StringRes
        public static final int umeng_comm_newfeed_tips = 6711;
        @StringRes
        public static final int umeng_comm_newpost = 6712;
        @StringRes
        public static final int umeng_comm_next = 6713;
        @StringRes
        public static final int umeng_comm_nickname = 6714;
        @StringRes
        public static final int umeng_comm_no_content = 6715;
        @StringRes
        public static final int umeng_comm_no_data = 6716;
        @StringRes
        public static final int umeng_comm_no_fans = 6717;
        @StringRes
        public static final int umeng_comm_no_favour = 6718;
        @StringRes
        public static final int umeng_comm_no_feed = 6719;
        @StringRes
        public static final int umeng_comm_no_focus_topic = 6720;
        @StringRes
        public static final int umeng_comm_no_focus_topic_others = 6721;
        @StringRes
        public static final int umeng_comm_no_follow_unfollow_myself = 6722;
        @StringRes
        public static final int umeng_comm_no_followed_user = 6723;
        @StringRes
        public static final int umeng_comm_no_nearby_user = 6724;
        @StringRes
        public static final int umeng_comm_no_new_friends = 6725;
        @StringRes
        public static final int umeng_comm_no_newfeed_tips = 6726;
        @StringRes
        public static final int umeng_comm_no_nextpage = 6727;
        @StringRes
        public static final int umeng_comm_no_push = 6728;
        @StringRes
        public static final int umeng_comm_no_recommend_topic = 6729;
        @StringRes
        public static final int umeng_comm_no_recommend_user = 6730;
        @StringRes
        public static final int umeng_comm_no_search_feed = 6731;
        @StringRes
        public static final int umeng_comm_no_search_topic = 6732;
        @StringRes
        public static final int umeng_comm_no_search_user = 6733;
        @StringRes
        public static final int umeng_comm_no_topic = 6734;
        @StringRes
        public static final int umeng_comm_no_user = 6735;
        @StringRes
        public static final int umeng_comm_not_choose_image = 6736;
        @StringRes
        public static final int umeng_comm_not_favorited = 6737;
        @StringRes
        public static final int umeng_comm_not_have_more = 6738;
        @StringRes
        public static final int umeng_comm_not_login_remark1 = 6739;
        @StringRes
        public static final int umeng_comm_not_login_remark2 = 6740;
        @StringRes
        public static final int umeng_comm_not_login_remark3 = 6741;
        @StringRes
        public static final int umeng_comm_not_login_remark4 = 6742;
        @StringRes
        public static final int umeng_comm_not_login_remark5 = 6743;
        @StringRes
        public static final int umeng_comm_not_support = 6744;
        @StringRes
        public static final int umeng_comm_notify = 6745;
        @StringRes
        public static final int umeng_comm_ok = 6746;
        @StringRes
        public static final int umeng_comm_oneday = 6747;
        @StringRes
        public static final int umeng_comm_only_see_all = 6748;
        @StringRes
        public static final int umeng_comm_only_see_header = 6749;
        @StringRes
        public static final int umeng_comm_origin_feed_delete = 6750;
        @StringRes
        public static final int umeng_comm_origin_image = 6751;
        @StringRes
        public static final int umeng_comm_other = 6752;
        @StringRes
        public static final int umeng_comm_other_l_login = 6753;
        @StringRes
        public static final int umeng_comm_overflow_tips = 6754;
        @StringRes
        public static final int umeng_comm_parse_image_failed = 6755;
        @StringRes
        public static final int umeng_comm_pic = 6756;
        @StringRes
        public static final int umeng_comm_post = 6757;
        /**
         * This name differs from umeng_comm_post above only by its trailing underscore. The two
         * are separate constants with separate values, 6757 and 6758, so a rename that merges the
         * two names breaks compilation or silently points callers at the wrong id.
         */
        @StringRes
        public static final int umeng_comm_post_ = 6758;
        @StringRes
        public static final int umeng_comm_post_comment_edittext_tips = 6759;
        @StringRes
        public static final int umeng_comm_post_comment_failed = 6760;
        @StringRes
        public static final int umeng_comm_post_comment_success = 6761;
        @StringRes
        public static final int umeng_comm_post_feed_edittext_tips = 6762;
        @StringRes
        public static final int umeng_comm_posted_msg = 6763;
        @StringRes
        public static final int umeng_comm_prev = 6764;
        @StringRes
        public static final int umeng_comm_preview = 6765;
        @StringRes
        public static final int umeng_comm_private_letter = 6766;
        @StringRes
        public static final int umeng_comm_pull_to_refresh_tap_label = 6767;
        @StringRes
        public static final int umeng_comm_realtime = 6768;
        @StringRes
        public static final int umeng_comm_recent_photos = 6769;
        @StringRes
        public static final int umeng_comm_recommend = 6770;
        @StringRes
        public static final int umeng_comm_recommend_friends = 6771;
        @StringRes
        public static final int umeng_comm_recommend_nearby = 6772;
        @StringRes
        public static final int umeng_comm_recommend_topic = 6773;
        @StringRes
        public static final int umeng_comm_recommend_user = 6774;
        @StringRes
        public static final int umeng_comm_recommendtopic = 6775;
        @StringRes
        public static final int umeng_comm_register = 6776;
        @StringRes
        public static final int umeng_comm_register_success = 6777;
        @StringRes
        public static final int umeng_comm_relation_user = 6778;
        @StringRes
        public static final int umeng_comm_remove_fans = 6779;
        @StringRes
        public static final int umeng_comm_reply = 6780;
        @StringRes
        public static final int umeng_comm_reply_comment = 6781;
        @StringRes
        public static final int umeng_comm_report_feed_tips = 6782;
        @StringRes
        public static final int umeng_comm_req_failed = 6783;
        @StringRes
        public static final int umeng_comm_request_failed = 6784;
        @StringRes
        public static final int umeng_comm_request_location_failed = 6785;
        @StringRes
        public static final int umeng_comm_save = 6786;
        @StringRes
        public static final int umeng_comm_save_photo_failed = 6787;
        @StringRes
        public static final int umeng_comm_save_pic_failed = 6788;
        @StringRes
        public static final int umeng_comm_save_pic_success = 6789;
        @StringRes
        public static final int umeng_comm_search = 6790;
        @StringRes
        public static final int umeng_comm_search_content = 6791;
        @StringRes
        public static final int umeng_comm_search_friend = 6792;
        @StringRes
        public static final int umeng_comm_search_hint = 6793;
        @StringRes
        public static final int umeng_comm_search_key = 6794;
        @StringRes
        public static final int umeng_comm_search_keyword_input = 6795;
        @StringRes
        public static final int umeng_comm_search_location = 6796;
        @StringRes
        public static final int umeng_comm_search_topic = 6797;
        @StringRes
        public static final int umeng_comm_search_topic_failed = 6798;
        @StringRes
        public static final int umeng_comm_search_view_hint = 6799;
        @StringRes
        public static final int umeng_comm_secret = 6800;
        @StringRes
        public static final int umeng_comm_secret_l_style = 6801;
        @StringRes
        public static final int umeng_comm_secret_style = 6802;
        @StringRes
        public static final int umeng_comm_select_photos = 6803;
        @StringRes
        public static final int umeng_comm_send = 6804;
        @StringRes
        public static final int umeng_comm_send_failed = 6805;
        @StringRes
        public static final int umeng_comm_send_ing = 6806;
        @StringRes
        public static final int umeng_comm_send_success = 6807;
        @StringRes
        public static final int umeng_comm_send_success_review = 6808;
        @StringRes
        public static final int umeng_comm_set_jing = 6809;
        @StringRes
        public static final int umeng_comm_setting = 6810;
        @StringRes
        public static final int umeng_comm_setting_logout = 6811;
        @StringRes
        public static final int umeng_comm_setting_msg = 6812;
        @StringRes
        public static final int umeng_comm_setting_push = 6813;
        @StringRes
        public static final int umeng_comm_setting_user = 6814;
        @StringRes
        public static final int umeng_comm_sevenday = 6815;
        @StringRes
        public static final int umeng_comm_share = 6816;
        @StringRes
        public static final int umeng_comm_share_success = 6817;
        @StringRes
        public static final int umeng_comm_skip = 6818;
        @StringRes
        public static final int umeng_comm_spam_content = 6819;
        @StringRes
        public static final int umeng_comm_spam_user = 6820;
        @StringRes
        public static final int umeng_comm_sure = 6821;
        @StringRes
        public static final int umeng_comm_sure_blackuser = 6822;
        @StringRes
        public static final int umeng_comm_sure_cancelblackuser = 6823;
        @StringRes
        public static final int umeng_comm_sure_removefans = 6824;
        @StringRes
        public static final int umeng_comm_sure_spam = 6825;
        @StringRes
        public static final int umeng_comm_taking_pictures = 6826;
        @StringRes
        public static final int umeng_comm_telephone = 6827;
        @StringRes
        public static final int umeng_comm_text_blackuser_failed = 6828;
        @StringRes
        public static final int umeng_comm_text_blackuser_over_count = 6829;
        @StringRes
        public static final int umeng_comm_text_blackuser_success = 6830;
        @StringRes
        public static final int umeng_comm_text_cancel = 6831;
        @StringRes
        public static final int umeng_comm_text_cancelblackuser_failed = 6832;
        @StringRes
        public static final int umeng_comm_text_cancelblackuser_success = 6833;
        @StringRes
        public static final int umeng_comm_text_confirm = 6834;
        @StringRes
        public static final int umeng_comm_text_dont_show_location = 6835;
        @StringRes
        public static final int umeng_comm_text_load_more_db = 6836;
        @StringRes
        public static final int umeng_comm_text_load_over = 6837;
        @StringRes
        public static final int umeng_comm_text_login_modul = 6838;
        @StringRes
        public static final int umeng_comm_text_my_location = 6839;
        @StringRes
        public static final int umeng_comm_text_removefans_failed = 6840;
        @StringRes
        public static final int umeng_comm_text_removefans_success = 6841;
        @StringRes
        public static final int umeng_comm_text_spammer_failed = 6842;
        @StringRes
        public static final int umeng_comm_text_spammer_success = 6843;
        @StringRes
        public static final int umeng_comm_text_spammered = 6844;
        @StringRes
        public static final int umeng_comm_text_waitting = 6845;
        @StringRes
        public static final int umeng_comm_this_feed = 6846;
        @StringRes
        public static final int umeng_comm_threeday = 6847;
        /**
         * The spelling of this name is part of the constant's identity. Callers compiled against
         * it refer to it by this exact name, so correcting the spelling here alone breaks them.
         */
        @StringRes
        public static final int umeng_comm_thrityday = 6848;
        @StringRes
        public static final int umeng_comm_title_empty = 6849;
        @StringRes
        public static final int umeng_comm_title_hint = 6850;
        @StringRes
        public static final int umeng_comm_title_too_long = 6851;
        @StringRes
        public static final int umeng_comm_to_top = 6852;
        @StringRes
        public static final int umeng_comm_topic = 6853;
        @StringRes
        public static final int umeng_comm_topic_cancel_failed = 6854;
        @StringRes
        public static final int umeng_comm_topic_cancel_success = 6855;
        @StringRes
        public static final int umeng_comm_topic_create_failed = 6856;
        @StringRes
        public static final int umeng_comm_topic_create_success = 6857;
        @StringRes
        public static final int umeng_comm_topic_default = 6858;
        @StringRes
        public static final int umeng_comm_topic_default_toast = 6859;
        @StringRes
        public static final int umeng_comm_topic_follow_failed = 6860;
        @StringRes
        public static final int umeng_comm_topic_follow_success = 6861;
        @StringRes
        public static final int umeng_comm_topic_followed = 6862;
        @StringRes
        public static final int umeng_comm_topic_has_deleted = 6863;
        @StringRes
        public static final int umeng_comm_topic_has_focused = 6864;
        @StringRes
        public static final int umeng_comm_topic_has_not_focused = 6865;
        @StringRes
        public static final int umeng_comm_topic_list = 6866;
        @StringRes
        public static final int umeng_comm_topic_no_desc = 6867;
        @StringRes
        public static final int umeng_comm_topic_search_no_keyword = 6868;
        @StringRes
        public static final int umeng_comm_topic_tip_female = 6869;
        @StringRes
        public static final int umeng_comm_topic_tip_male = 6870;
        @StringRes
        public static final int umeng_comm_topictip1 = 6871;
        @StringRes
        public static final int umeng_comm_topictip2 = 6872;
        @StringRes
        public static final int umeng_comm_unblack_user = 6873;
        @StringRes
        public static final int umeng_comm_unforbid_cannot = 6874;
        @StringRes
        public static final int umeng_comm_unforbid_user_failed = 6875;
        @StringRes
        public static final int umeng_comm_unforbid_user_success = 6876;
        @StringRes
        public static final int umeng_comm_unlike = 6877;
        @StringRes
        public static final int umeng_comm_update_icon_failed = 6878;
        @StringRes
        public static final int umeng_comm_update_info_success = 6879;
        @StringRes
        public static final int umeng_comm_update_user_icon = 6880;
        @StringRes
        public static final int umeng_comm_update_user_info = 6881;
        @StringRes
        public static final int umeng_comm_update_userinfo_failed = 6882;
        @StringRes
        public static final int umeng_comm_upload_user_icon = 6883;
        @StringRes
        public static final int umeng_comm_url_detail = 6884;
        @StringRes
        public static final int umeng_comm_user_activity = 6885;
        @StringRes
        public static final int umeng_comm_user_blacklist = 6886;
        @StringRes
        public static final int umeng_comm_user_center = 6887;
        @StringRes
        public static final int umeng_comm_user_center_no_age = 6888;
        @StringRes
        public static final int umeng_comm_user_center_no_age_valid = 6889;
        @StringRes
        public static final int umeng_comm_user_center_no_name = 6890;
        @StringRes
        public static final int umeng_comm_user_fans = 6891;
        @StringRes
        public static final int umeng_comm_user_favorites = 6892;
        @StringRes
        public static final int umeng_comm_user_follow = 6893;
        @StringRes
        public static final int umeng_comm_user_gallery = 6894;
        @StringRes
        public static final int umeng_comm_user_has_focused = 6895;
        @StringRes
        public static final int umeng_comm_user_has_not_focused = 6896;
        @StringRes
        public static final int umeng_comm_user_invalid = 6897;
        @StringRes
        public static final int umeng_comm_user_name_feed_invalid = 6898;
        @StringRes
        public static final int umeng_comm_user_name_tips = 6899;
        @StringRes
        public static final int umeng_comm_user_notification = 6900;
        @StringRes
        public static final int umeng_comm_user_post_dynamic = 6901;
        @StringRes
        public static final int umeng_comm_user_post_feed = 6902;
        @StringRes
        public static final int umeng_comm_user_socre = 6903;
        @StringRes
        public static final int umeng_comm_user_spamed = 6904;
        @StringRes
        public static final int umeng_comm_username = 6905;
        @StringRes
        public static final int umeng_comm_username_ill = 6906;
        @StringRes
        public static final int umeng_comm_username_sensitive = 6907;
        @StringRes
        public static final int umeng_comm_woman = 6908;
        @StringRes
        public static final int umeng_comm_write_sth = 6909;
        @StringRes
        public static final int umeng_comm_zero = 6910;
        /**
         * The names change prefix from here on, but the numbering carries on with no gap. The
         * order is purely alphabetical by full name, and the prefix does not start a new numeric
         * block.
         */
        @StringRes
        public static final int umeng_default = 6911;
        @StringRes
        public static final int umeng_simplify_comment_hint = 6912;
        @StringRes
        public static final int umeng_simplify_comment_tips = 6913;
        @StringRes
        public static final int umeng_simplify_content_detail = 6914;
        @StringRes
        public static final int umeng_simplify_hint = 6915;
        @StringRes
        public static final int umeng_simplify_l_login = 6916;
        @StringRes
        public static final int umeng_simplify_l_register = 6917;
        @StringRes
        public static final int umeng_simplify_login = 6918;
        @StringRes
        public static final int umeng_simplify_register = 6919;
        @StringRes
        public static final int umeng_simplify_selected_topic = 6920;
        @StringRes
        public static final int umeng_simplify_setting_logout = 6921;
        @StringRes
        public static final int umeng_socialize_3rdparty_login = 6922;
        @StringRes
        public static final int umeng_socialize_fetch_info_failed = 6923;
        @StringRes
        public static final int umeng_socialize_load_userinfo = 6924;
        @StringRes
        public static final int umeng_socialize_login_statement = 6925;
        @StringRes
        public static final int umeng_socialize_sharetodouban = 6926;
        @StringRes
        public static final int umeng_socialize_sharetolinkin = 6927;
        @StringRes
        public static final int umeng_socialize_sharetorenren = 6928;
        @StringRes
        public static final int umeng_socialize_sharetosina = 6929;
        @StringRes
        public static final int umeng_socialize_sharetotencent = 6930;
        @StringRes
        public static final int umeng_socialize_sharetotwitter = 6931;
        @StringRes
        public static final int umeng_zhegu_mianze = 6932;
        /**
         * The last prefix change in the list, again with no gap in numbering. This confirms that
         * the values are assigned by name order across the whole nested class rather than per
         * group of related names.
         */
        @StringRes
        public static final int video = 6933;
        @StringRes
        public static final int video_play_times = 6934;
        @StringRes
        public static final int videos = 6935;
        @StringRes
        public static final int viewfinderview_status_text1 = 6936;
        @StringRes
        public static final int viewfinderview_status_text2 = 6937;
        @StringRes
        public static final int web_to_native = 6938;
        @StringRes
        public static final int web_view = 6939;
        @StringRes
        public static final int wifi_tips = 6940;
        /**
         * The name is used as it stands. Its value 6941 comes only from its alphabetical position
         * between wifi_tips and zhihu.
         */
        @StringRes
        public static final int yc_kihm = 6941;
        @StringRes
        public static final int zhihu = 6942;
        @StringRes
        public static final int zone_img_position = 6943;
        @StringRes
        public static final int zone_publish_title = 6944;
        /**
         * The last field, at 6945. Appending after it keeps every earlier value unchanged.
         * Inserting a name in alphabetical order while keeping the run gap-free means adding 1 to
         * every later value, and every class compiled against the old numbers keeps using them
         * until it is rebuilt.
         */
        @StringRes
        public static final int zone_toggle_theme_title = 6945;
    }
}
