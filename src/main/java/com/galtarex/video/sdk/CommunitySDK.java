/*
 * Declares the request surface of the community client. Every method takes the caller's Context
 * and a fastjson JSONObject of request fields, returns void, and reports only through its listener
 * argument. The four listener types share the onStart and onComplete(state, result) pair.
 * VideoSdkListener and InstructorSdkListener also add _onError for a message. Callers get an
 * implementation from CommunityFactory.getCommSDK, which runs initSDK with a Context before
 * returning it.
 */
package com.galtarex.video.sdk;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * Implementations decide how param is read and when callbacks fire. The interface fixes only the
 * order: Context, param, an optional className, then the listener.
 */
public interface CommunitySDK {
    void getUserInfoByUnionId(Context context, JSONObject param, LoginListener mLoginListener);
    void userInfoMerge(Context context, JSONObject param, LoginListener mLoginListener);
    void userInfoMergeByNewWx(Context context, JSONObject param, LoginListener mLoginListener);
    void phoneNumberLogin(Context context, JSONObject param, LoginListener mLoginListener);
    /**
     * Takes an SdkListener although the parameter is named mLoginListener, so a LoginListener
     * cannot be passed. The same holds for getPhoneVerifiCode, getUserPermissionsRecordList,
     * getMyPermissions and getBuyVipOffsetTotalFee.
     */
    void bindingPhoneNumber(Context context, JSONObject param, SdkListener mLoginListener);
    void bindingPhoneNumberByToken(Context context, JSONObject param, LoginListener mLoginListener);
    void getPhoneVerifiCode(Context context, JSONObject param, SdkListener mLoginListener);
    void getUserInfo(Context context, JSONObject param, LoginListener mLoginListener);
    void getUserPermissionsRecordList(Context context, JSONObject param, SdkListener mLoginListener);
    void getMyPermissions(Context context, JSONObject param, SdkListener mLoginListener);
    void getBuyVipOffsetTotalFee(Context context, JSONObject param, SdkListener mLoginListener);
    /**
     * Only this method and videoList take the extra className string, and both answer through
     * VideoSdkListener.
     */
    void getInstructorListInfo(Context context, JSONObject param, String className, VideoSdkListener mVideoSdkListener);
    void videoList(Context context, JSONObject param, String className, VideoSdkListener mVideoSdkListener);
    void videoDetail(Context context, JSONObject param, VideoSdkListener mVideoSdkListener);
    /**
     * The only method using InstructorSdkListener. Its callbacks mirror VideoSdkListener's, but
     * the two types are not interchangeable.
     */
    void videoUserHomeInfo(Context context, JSONObject param, InstructorSdkListener mSdkListener);
    void checkUserIsVip(Context context, JSONObject param, SdkListener mSdkListener);
    void getSystemConfig(Context context, JSONObject param, SdkListener mSdkListener);
    void loginSelfAccount(Context context, JSONObject param, SdkListener mSdkListener);
    void getPosterList(Context context, JSONObject param, SdkListener mSdkListener);
    void getAdvertisingList(Context context, JSONObject param, SdkListener mSdkListener);
    void getVideoUserDefaultLoginCode(Context context, JSONObject param, SdkListener mSdkListener);
    void getVipRoleList(Context context, JSONObject param, SdkListener mSdkListener);
    void getVipConfigInfo(Context context, JSONObject param, SdkListener mSdkListener);
    void getUserCouponList(Context context, JSONObject param, SdkListener mSdkListener);
    void collectCoupon(Context context, JSONObject param, SdkListener mSdkListener);
    void appUserTopUpGoldCoin(Context context, JSONObject param, SdkListener mSdkListener);
    void getUserAccountInfo(Context context, JSONObject param, SdkListener mSdkListener);
    void appRewardUser(Context context, JSONObject param, SdkListener mSdkListener);
    void appUserBuyVip(Context context, JSONObject param, SdkListener mSdkListener);
    void getUserBill(Context context, JSONObject param, SdkListener mSdkListener);
    void getUserBillByMonth(Context context, JSONObject param, SdkListener mSdkListener);
    void getUserBillDetailById(Context context, JSONObject param, SdkListener mSdkListener);
    void userReceiveNotice(Context context, JSONObject param, SdkListener mSdkListener);
    void updateConfig(Context context, JSONObject param, SdkListener mSdkListener);
    void getFoundkjxx(Context context, JSONObject param, SdkListener mSdkListener);
    /**
     * userBuyThePaidFeed, getFavourableActivityConfigInfo, luckDrawBuyVideo and userVideo use
     * VideoSdkListener, so callers must also handle _onError.
     */
    void userBuyThePaidFeed(Context context, JSONObject param, VideoSdkListener mVideoSdkListener);
    void getFavourableActivityConfigInfo(Context context, JSONObject param, VideoSdkListener mVideoSdkListener);
    void luckDrawBuyVideo(Context context, JSONObject param, VideoSdkListener mVideoSdkListener);
    void savePlayVideoCount(Context context, JSONObject param, SdkListener mSdkListener);
    void userVideo(Context context, JSONObject param, VideoSdkListener mVideoSdkListener);
    void saveOrCancelFeedLike(Context context, JSONObject param, SdkListener mSdkListener);
    void followOrCanclFollowUser(Context context, JSONObject param, SdkListener mSdkListener);
    void userPhoneRegister(Context context, JSONObject param, SdkListener mSdkListener);
    void userPhoneRetrievePd(Context context, JSONObject param, SdkListener mSdkListener);

    /**
     * firstSetPassword and getPhoneNumberVerify answer through LoginListener, unlike
     * userPhoneRegister and userPhoneRetrievePd above them.
     */
    void firstSetPassword(Context context, JSONObject param, LoginListener mLoginListener);

    void getPhoneNumberVerify(Context context, JSONObject param, LoginListener mLoginListener);
}
