/*
 * Collects the string keys, tag names and action names that other parts of the app share, and
 * converts a fastjson JSONObject into a User. copyValueFromJson returns null for a null or empty
 * object. Otherwise it builds a fresh User and copies each field whose key is present, trying the
 * camelCase spelling first and a snake_case or other spelling only when the first is absent.
 * Fields whose keys are all missing keep whatever default User gives them. The class keeps no
 * state, so its constants and its method need no setup or call order.
 */
package com.galtarex.video.constant;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.sdk.beans.User;

/**
 * Every member is static, so the class is used without creating an instance.
 */
public class LoginConstants {
    /**
     * The string values, not the constant names, are what get matched, so renaming a constant is
     * harmless while changing a value breaks any lookup that still uses the old text.
     */
    public static final String USER_ID = "userId";
    public static final String LOGINPHONENUMBER = "loginphonenumber";
    public static final String LOGINPASSWORD = "loginpassword";
    public static final String LOGINUNIONID = "loginunionid";
    public static final String CLAIMEXPIRATIONTIME = "claimExpirationTime";
    public static final String CLAIMFLAG = "claimFlag";
    public static final String TOASTSHOW = "toastShow";
    public static final String MAINACTIVITYJUMP = "mainActivityJump";
    /**
     * The RELOAD_ values use dotted lower-case text, unlike the camelCase keys above, and must be
     * matched exactly as written.
     */
    public static final String RELOAD_CONFIG_SUCCESS = "reload.config.success";
    public static final String RELOAD_TOKEN = "reload.token";

    /**
     * These values mix dotted, underscored and camelCase forms; ACTION_LOTTERY_CHANGE is
     * "actionLotteryChange" with no separators, while ACTION_CANCELLATION uses underscores.
     */
    public static final String ACTION_BUY_VIDEO_SUCCESS = "buy.video.success";
    public static final String ACTION_LOGIN_SUCCESS = "community.login.success";
    public static final String ACTION_CANCELLATION = "action_cancellation";
    public static final String ACTION_INSTRUCTOR_ORDER_TYPE_CHANGE = "action.instructor.orderType.change";
    public static final String ACTION_INSTRUCTOR_FOLLOW = "action.instructor.follow";
    public static final String ACTION_LOTTERY_CHANGE = "actionLotteryChange";


    public static final String CLOSE_PLAY_VIDEO = "closePlayVideo";

    /**
     * Each prompt has its own key, so the last-shown time of one prompt is stored apart from the
     * others.
     */
    public static final String POPUPWINDOWBINDINGWECHATLASTTIME = "popupWindowBindingWechatLastTime";
    public static final String POPUPWINDOWBINDINGPHONELASTTIME = "popupWindowBindingPhoneLastTime";
    public static final String POPUPWINDOWSETPASSWORDLASTTIME = "popupWindowSetPasswordLastTime";

    public static final String LAST_SHOW_CLAIM_TIME = "lastShowClaimTime";
    public static final String CONFIG_UPDATETIME = "configUpdateTime";

    /**
     * Paired by name with FOLLOW_INSTID_LIST_UPDATETIME, but the two values are spelled
     * differently ("Instructor" against "Instid"), so neither can be built from the other.
     */
    public static final String FOLLOW_INSTRUCTORID_LIST = "followInstructorIdList";
    public static final String FOLLOW_INSTID_LIST_UPDATETIME = "followInstidListUpdateTime";

    public static final String BINDING_COMPLETE = "binding_complete";
    public static final String BINDING = "binding";

    /**
     * LOGIN_TYPE uses a snake_case value while the rest of this group use camelCase, so each must
     * be copied exactly rather than derived from its constant name.
     */
    public static final String LOGIN_TYPE = "login_type";
    public static final String LOGIN_USER_ID = "loginUserId";
    public static final String LOGIN_USER_INFO = "loginUserInfo";
    public static final String LOGIN_USER_DATAS = "loginUserDatas";
    public static final String IS_LOGIN = "isLogin";
    public static final String IS_NEW_USER_FIRST_LOGIN = "isNewUserFirstLogin";
    public static final String IS_OLD_USER_FIRST_LOGIN = "isOldUserFirstLogin";
    public static final String IS_REGISTER_NEW_USER = "isRegisterNewUser";
    /**
     * TAG_USER and TAG_USERS differ by a single letter ("user" against "users") and name different
     * keys.
     */
    public static final String DATA = "data";
    public static final String TAG_FEED = "feed";
    public static final String TAG_FEED_ID = "feedId";
    public static final String TAG_ORDER_ID = "orderId";
    public static final String TAG_USER = "user";
    public static final String TAG_USERS = "users";
    public static final String ERR_CODE = "err_code";
    public static final String ERR_MSG = "err_msg";
    public static final String TAG_TYPE = "type";
    public static final String TAG_COUNT = "count";
    /**
     * ACCESS_TOKEN ("access_token") and ACCESSTOKEN ("accesstoken") are distinct strings, so code
     * reading one will not find a value written under the other.
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final String ACCESSTOKEN = "accesstoken";
    /**
     * Holds the same "id" text that copyValueFromJson reads for User.setId.
     */
    public static final String ID = "id";
    public static final String TAG_IS_SCROLL = "is_scroll";
    public static final String TAG_IS_SHOW_ONE = "is_show_one";
    public static final String TAG_IS_DISPLAY_TOPIC = "is_display_topic";
    public static final String TAG_IS_COMMENT = "is_comment";
    public static final String TAG_CASH_BACK_CONFIG_STATUS = "cashBackConfigStatus";

    /**
     * Fills a new User one field at a time from whichever key spelling is present. Because
     * containsKey is true even for a key mapped to JSON null,
     * {"communityId":null,"community_id":"b"} sets the community id to null and never consults
     * "community_id". When both spellings hold values, the first checked wins:
     * {"communityId":"a","community_id":"b"} gives "a".
     */
    public static User copyValueFromJson(JSONObject json) {
        // Checked before isEmpty, which would otherwise be called on a null reference and throw.
        if (json == null)
            return null;
        // An empty object yields null rather than a blank User; {"foo":1} passes this check and
        // produces a User with no fields set.
        if (json.isEmpty())
            return null;
        User user = new User();
        // "id" has a single spelling; no snake_case alternative is read.
        if (json.containsKey("id"))
            user.setId(json.getString("id"));
        // camelCase is checked first, so it takes precedence whenever both spellings are present.
        if (json.containsKey("communityId"))
            user.setCommunityId(json.getString("communityId"));
        else if (json.containsKey("community_id"))
            user.setCommunityId(json.getString("community_id"));
        if (json.containsKey("appkey"))
            user.setAppkey(json.getString("appkey"));
        if (json.containsKey("openUid"))
            user.setOpenUid(json.getString("openUid"));
        else if (json.containsKey("open_uid"))
            user.setOpenUid(json.getString("open_uid"));
        if (json.containsKey("groupOpenUid"))
            user.setGroupOpenUid(json.getString("groupOpenUid"));
        else if (json.containsKey("group_open_uid"))
            user.setGroupOpenUid(json.getString("group_open_uid"));
        if (json.containsKey("sourceUid"))
            user.setSourceUid(json.getString("sourceUid"));
        else if (json.containsKey("source_uid"))
            user.setSourceUid(json.getString("source_uid"));
        if (json.containsKey("source"))
            user.setSource(json.getString("source"));
        if (json.containsKey("sourceName"))
            user.setSourceName(json.getString("sourceName"));
        else if (json.containsKey("source_name"))
            user.setSourceName(json.getString("source_name"));
        // Three spellings are tried in this order: all-lowercase "unionid", then "union_id", then
        // "unionId"; the first present wins even if a later one holds a different value.
        if (json.containsKey("unionid"))
            user.setUnionId(json.getString("unionid"));
        else if (json.containsKey("union_id"))
            user.setUnionId(json.getString("union_id"));
        else if (json.containsKey("unionId"))
            user.setUnionId(json.getString("unionId"));
        // The password text is copied as is, with no transformation in this method.
        if (json.containsKey("password"))
            user.setPassword(json.getString("password"));
        // getInteger leaves conversion to fastjson, so a string such as "2" becomes 2, while text
        // it cannot parse raises an exception out of this method and no User is returned.
        if (json.containsKey("instructorType"))
            user.setInstructorType(json.getInteger("instructorType"));
        else if (json.containsKey("instructor_type"))
            user.setInstructorType(json.getInteger("instructor_type"));
        if (json.containsKey("agentType"))
            user.setAgentType(json.getInteger("agentType"));
        else if (json.containsKey("agent_type"))
            user.setAgentType(json.getInteger("agent_type"));
        // getBigDecimal keeps decimal text exact, so "0.15" stays 0.15 with no double rounding.
        if (json.containsKey("agentProportion"))
            user.setAgentProportion(json.getBigDecimal("agentProportion"));
        else if (json.containsKey("agent_proportion"))
            user.setAgentProportion(json.getBigDecimal("agent_proportion"));
        if (json.containsKey("cashAccountType"))
            user.setCashAccountType(json.getInteger("cashAccountType"));
        else if (json.containsKey("cash_account_type"))
            user.setCashAccountType(json.getInteger("cash_account_type"));
        if (json.containsKey("cashAccountInfo"))
            user.setCashAccountInfo(json.getString("cashAccountInfo"));
        else if (json.containsKey("cash_account_info"))
            user.setCashAccountInfo(json.getString("cash_account_info"));

        // Read with getString, so birthday stays text rather than a Date, unlike the time fields
        // further down.
        if (json.containsKey("birthday"))
            user.setBirthday(json.getString("birthday"));
        if (json.containsKey("trueName"))
            user.setTrueName(json.getString("trueName"));
        else if (json.containsKey("true_name"))
            user.setTrueName(json.getString("true_name"));
        if (json.containsKey("phoneNumber"))
            user.setPhoneNumber(json.getString("phoneNumber"));
        else if (json.containsKey("phone_number"))
            user.setPhoneNumber(json.getString("phone_number"));
        if (json.containsKey("address"))
            user.setAddress(json.getString("address"));
        if (json.containsKey("invitationUserId"))
            user.setInvitationUserId(json.getString("invitationUserId"));
        else if (json.containsKey("invitation_user_id"))
            user.setInvitationUserId(json.getString("invitation_user_id"));
        if (json.containsKey("invitationUserName"))
            user.setInvitationUserName(json.getString("invitationUserName"));
        else if (json.containsKey("invitation_user_name"))
            user.setInvitationUserName(json.getString("invitation_user_name"));
        if (json.containsKey("accountType"))
            user.setAccountType(json.getInteger("accountType"));
        else if (json.containsKey("account_type"))
            user.setAccountType(json.getInteger("account_type"));
        // status has one spelling only, while permissionStatus below also accepts
        // "permission_status".
        if (json.containsKey("status"))
            user.setStatus(json.getInteger("status"));
        if (json.containsKey("permissionStatus"))
            user.setPermissionStatus(json.getInteger("permissionStatus"));
        else if (json.containsKey("permission_status"))
            user.setPermissionStatus(json.getInteger("permission_status"));
        if (json.containsKey("topicPermission"))
            user.setTopicPermission(json.getString("topicPermission"));
        else if (json.containsKey("topic_permission"))
            user.setTopicPermission(json.getString("topic_permission"));
        // "name" and "userName" fill separate fields; "name" never sets userName and vice versa.
        if (json.containsKey("name"))
            user.setName(json.getString("name"));
        if (json.containsKey("userName"))
            user.setUserName(json.getString("userName"));
        else if (json.containsKey("user_name"))
            user.setUserName(json.getString("user_name"));
        if (json.containsKey("gender"))
            user.setGender(json.getInteger("gender"));
        if (json.containsKey("age"))
            user.setAge(json.getInteger("age"));
        if (json.containsKey("iconUrl"))
            user.setIconUrl(json.getString("iconUrl"));
        else if (json.containsKey("icon_url"))
            user.setIconUrl(json.getString("icon_url"));
        if (json.containsKey("level"))
            user.setLevel(json.getInteger("level"));
        if (json.containsKey("scoreInfo"))
            user.setScoreInfo(json.getString("scoreInfo"));
        else if (json.containsKey("score_info"))
            user.setScoreInfo(json.getString("score_info"));
        // getDate lets fastjson turn a number into a Date as milliseconds since the epoch, or
        // parse a date string, so {"createTime":0} gives the epoch instant.
        if (json.containsKey("createTime"))
            user.setCreateTime(json.getDate("createTime"));
        else if (json.containsKey("create_time"))
            user.setCreateTime(json.getDate("create_time"));
        if (json.containsKey("lastLoginTime"))
            user.setLastLoginTime(json.getDate("lastLoginTime"));
        else if (json.containsKey("last_login_time"))
            user.setLastLoginTime(json.getDate("last_login_time"));
        if (json.containsKey("lastPublishTime"))
            user.setLastPublishTime(json.getDate("lastPublishTime"));
        else if (json.containsKey("last_publish_time"))
            user.setLastPublishTime(json.getDate("last_publish_time"));
        if (json.containsKey("anExcuseTime"))
            user.setAnExcuseTime(json.getDate("anExcuseTime"));
        else if (json.containsKey("an_excuse_time"))
            user.setAnExcuseTime(json.getDate("an_excuse_time"));
        if (json.containsKey("removeAnExcuseTime"))
            user.setRemoveAnExcuseTime(json.getDate("removeAnExcuseTime"));
        else if (json.containsKey("remove_an_excuse_time"))
            user.setRemoveAnExcuseTime(json.getDate("remove_an_excuse_time"));
        // Read with getInteger, not getDate like the surrounding time fields, so its value must be
        // numeric.
        if (json.containsKey("bannedExpirationTime"))
            user.setBannedExpirationTime(json.getInteger("bannedExpirationTime"));
        else if (json.containsKey("banned_expiration_time"))
            user.setBannedExpirationTime(json.getInteger("banned_expiration_time"));
        if (json.containsKey("bannedCause"))
            user.setBannedCause(json.getString("bannedCause"));
        else if (json.containsKey("banned_cause"))
            user.setBannedCause(json.getString("banned_cause"));
        if (json.containsKey("loginHistory"))
            user.setLoginHistory(json.getString("loginHistory"));
        else if (json.containsKey("login_history"))
            user.setLoginHistory(json.getString("login_history"));
        if (json.containsKey("activityApps"))
            user.setActivityApps(json.getString("activityApps"));
        else if (json.containsKey("activity_apps"))
            user.setActivityApps(json.getString("activity_apps"));
        if (json.containsKey("androidSdkVersion"))
            user.setAndroidSdkVersion(json.getString("androidSdkVersion"));
        else if (json.containsKey("android_sdk_version"))
            user.setAndroidSdkVersion(json.getString("android_sdk_version"));
        if (json.containsKey("iosSdkVersion"))
            user.setIosSdkVersion(json.getString("iosSdkVersion"));
        else if (json.containsKey("ios_sdk_version"))
            user.setIosSdkVersion(json.getString("ios_sdk_version"));
        if (json.containsKey("medals"))
            user.setMedals(json.getString("medals"));
        // Read with getLong, so values above Integer.MAX_VALUE (2147483647) are kept whole.
        if (json.containsKey("seq"))
            user.setSeq(json.getLong("seq"));
        if (json.containsKey("custom"))
            user.setCustom(json.getString("custom"));
        if (json.containsKey("permission"))
            user.setPermission(json.getString("permission"));

        if (json.containsKey("blockedDevice"))
            user.setBlockedDevice(json.getString("blockedDevice"));
        else if (json.containsKey("blocked_device"))
            user.setBlockedDevice(json.getString("blocked_device"));
        if (json.containsKey("isRecommend"))
            user.setIsRecommend(json.getInteger("isRecommend"));
        else if (json.containsKey("is_recommend"))
            user.setIsRecommend(json.getInteger("is_recommend"));
        if (json.containsKey("locations"))
            user.setLocations(json.getString("locations"));
        if (json.containsKey("dingNotifyOn"))
            user.setDingNotifyOn(json.getInteger("dingNotifyOn"));
        else if (json.containsKey("ding_notify_on"))
            user.setDingNotifyOn(json.getInteger("ding_notify_on"));
        if (json.containsKey("dingDeptsIds"))
            user.setDingDeptsIds(json.getString("dingDeptsIds"));
        else if (json.containsKey("ding_depts_ids"))
            user.setDingDeptsIds(json.getString("ding_depts_ids"));
        if (json.containsKey("forbiddenDeptSecretTopics"))
            user.setForbiddenDeptSecretTopics(json.getString("forbiddenDeptSecretTopics"));
        else if (json.containsKey("forbidden_dept_secret_topics"))
            user.setForbiddenDeptSecretTopics(json.getString("forbidden_dept_secret_topics"));
        // The counter fields from here through unreadLikeCount have only camelCase keys;
        // "feed_count", for example, is ignored.
        if (json.containsKey("feedCount"))
            user.setFeedCount(json.getInteger("feedCount"));
        if (json.containsKey("forwardCount"))
            user.setForwardCount(json.getInteger("forwardCount"));
        if (json.containsKey("likeCount"))
            user.setLikeCount(json.getInteger("likeCount"));
        if (json.containsKey("commentCount"))
            user.setCommentCount(json.getInteger("commentCount"));
        if (json.containsKey("beAtCount"))
            user.setBeAtCount(json.getInteger("beAtCount"));
        if (json.containsKey("beLikeCount"))
            user.setBeLikeCount(json.getInteger("beLikeCount"));
        if (json.containsKey("fansCount"))
            user.setFansCount(json.getInteger("fansCount"));
        if (json.containsKey("followCount"))
            user.setFollowCount(json.getInteger("followCount"));
        if (json.containsKey("reportCount"))
            user.setReportCount(json.getInteger("reportCount"));
        if (json.containsKey("unreadCommentCount"))
            user.setUnreadCommentCount(json.getInteger("unreadCommentCount"));
        if (json.containsKey("unreadAtCount"))
            user.setUnreadAtCount(json.getInteger("unreadAtCount"));
        if (json.containsKey("unreadNoticeCount"))
            user.setUnreadNoticeCount(json.getInteger("unreadNoticeCount"));
        if (json.containsKey("unreadLikeCount"))
            user.setUnreadLikeCount(json.getInteger("unreadLikeCount"));
        if (json.containsKey("deviceList"))
            user.setDeviceList(json.getString("deviceList"));
        if (json.containsKey("qrCodeUrl"))
            user.setQrCodeUrl(json.getString("qrCodeUrl"));
        if (json.containsKey("introduce"))
            user.setIntroduce(json.getString("introduce"));
        // divisionProportion is read as BigDecimal like agentProportion, but only under its
        // camelCase key.
        if (json.containsKey("divisionProportion"))
            user.setDivisionProportion(json.getBigDecimal("divisionProportion"));
        if (json.containsKey("instructorLevel"))
            user.setInstructorLevel(json.getInteger("instructorLevel"));
        if (json.containsKey("rankPoints"))
            user.setRankPoints(json.getInteger("rankPoints"));
        if (json.containsKey("roles"))
            user.setRoles(json.getString("roles"));
        if (json.containsKey("loginIp"))
            user.setLoginIp(json.getString("loginIp"));
        else if (json.containsKey("login_ip"))
            user.setLoginIp(json.getString("login_ip"));
        if (json.containsKey("sourceUserId"))
            user.setSourceUserId(json.getString("sourceUserId"));
        else if (json.containsKey("source_user_id"))
            user.setSourceUserId(json.getString("source_user_id"));
        // Unlike sourceUserId above, sourceUserName has no snake_case fallback.
        if (json.containsKey("sourceUserName"))
            user.setSourceUserName(json.getString("sourceUserName"));
        if (json.containsKey("terminalInfo"))
            user.setTerminalInfo(json.getString("terminalInfo"));
        else if (json.containsKey("terminal_info"))
            user.setTerminalInfo(json.getString("terminal_info"));
        if (json.containsKey("registerIp"))
            user.setRegisterIp(json.getString("registerIp"));
        else if (json.containsKey("register_ip"))
            user.setRegisterIp(json.getString("register_ip"));

        if (json.containsKey("weishequUserId"))
            user.setWeishequUserId(json.getString("weishequUserId"));
        else if (json.containsKey("weishequ_user_id"))
            user.setWeishequUserId(json.getString("weishequ_user_id"));
        // reportTime, saveFeedApprovedCount, vipType and expirationTime each accept only their
        // camelCase key.
        if (json.containsKey("reportTime"))
            user.setReportTime(json.getDate("reportTime"));
        if (json.containsKey("saveFeedApprovedCount"))
            user.setSaveFeedApprovedCount(json.getInteger("saveFeedApprovedCount"));

        // vipType is read as a string, whereas expirationTime below is read as an Integer.
        if (json.containsKey("vipType"))
            user.setVipType(json.getString("vipType"));

        if (json.containsKey("expirationTime"))
            user.setExpirationTime(json.getInteger("expirationTime"));

        // The snake_case fallbacks resume here for the last four fields.
        if (json.containsKey("mainPrediction"))
            user.setMainPrediction(json.getString("mainPrediction"));
        else if (json.containsKey("main_prediction"))
            user.setMainPrediction(json.getString("main_prediction"));
        if (json.containsKey("instructorVideoNotice"))
            user.setInstructorVideoNotice(json.getInteger("instructorVideoNotice"));
        else if (json.containsKey("instructor_video_notice"))
            user.setInstructorVideoNotice(json.getInteger("instructor_video_notice"));
        if (json.containsKey("qxcKjNotice"))
            user.setQxcKjNotice(json.getInteger("qxcKjNotice"));
        else if (json.containsKey("qxc_kj_notice"))
            user.setQxcKjNotice(json.getInteger("qxc_kj_notice"));
        if (json.containsKey("plwKjNotice"))
            user.setPlwKjNotice(json.getInteger("plwKjNotice"));
        else if (json.containsKey("plw_kj_notice"))
            user.setPlwKjNotice(json.getInteger("plw_kj_notice"));

        // Returned even when no key matched; only null or empty input yields null.
        return user;
    }
}
