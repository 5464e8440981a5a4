/*
 * Loads one page of instructors for a tab through the community SDK, parses the reply into
 * InstructorData and hands it to the view on the UI thread. onStart must run before any request,
 * because it creates the SDK and subscribes to the scroll-to-top event. INSTRUCTORISFINISHTAB1 and
 * INSTRUCTORISFINISHTAB2 in Constants are shared busy flags. The SDK's onStart clears the tab's
 * flag, and completion, a parse failure or an error sets it again, while a request for an IALL or
 * IFOLLOW tab whose flag is false returns at once. For every tab other than IALL, a success also
 * stores the instructors' ids, the time and their notice settings in shared preferences.
 */
package com.galtarex.video.ui.subs.presenter;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.bean.InstructorData;
import com.galtarex.video.bean.InstructorInfoList;
import com.galtarex.video.constant.AppConstant;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.VideoSdkListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.subs.contract.InstructorListContract;
import com.jaydenxiao.common.commonutils.SPUtils;

import java.util.List;

import rx.functions.Action1;

public class InstructorListPresenter extends InstructorListContract.Presenter {

    /**
     * Null until onStart runs, and getInstructorListDataRequest dereferences it, so requests must
     * follow onStart.
     */
    protected CommunitySDK mCommunitySDK;

    @Override
    public void onStart() {
        super.onStart();
        mCommunitySDK = CommunityFactory.getCommSDK(mContext);

        // Any INSTR_LIST_TO_TOP event scrolls the view back to its first row.
        mRxManage.on(AppConstant.INSTR_LIST_TO_TOP, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mView.scrolltoTop();
            }
        });
    }

    /**
     * Sends spellOrRecommendGz as orderType and asks for a page of 50; mStartFlag plays no part in
     * the request.
     */
    @Override
    public void getInstructorListDataRequest(final String type,int spellOrRecommendGz,int startPage,int mStartFlag) {

        //如果接口请求没有完成，不在重新请求，完成了在重新请求。
        if((Constants.IALL.equals(type) && !Constants.INSTRUCTORISFINISHTAB1)
                ||(Constants.IFOLLOW.equals(type) && !Constants.INSTRUCTORISFINISHTAB2)
                ){

            // The flag stays false from the SDK's onStart until a callback sets it again, so a
            // second call in that window is dropped rather than queued.
            Log.d("loading", "getInstructorListDataRequest-" + type + "接口请求未完成，不重新获取！");
            return;
        }

        JSONObject param = new JSONObject();
        param.put("orderType",spellOrRecommendGz);
        // Pages are 50 wide, so startPage 2 asks for items from offset 100 onward.
        param.put("start", startPage * 50);
        param.put("count", 50);

        mCommunitySDK.getInstructorListInfo(mContext,  param, type,  new VideoSdkListener() {
            @Override
            public void onStart() {
                // Any type other than IALL uses the second tab's flag.
                if(Constants.IALL.equals(type)){
                    Constants.INSTRUCTORISFINISHTAB1 = false;
                }else{
                    Constants.INSTRUCTORISFINISHTAB2 = false;
                }

            }

            @Override
            public void onComplete(int stCode, JSONObject resultJson) {
                try{
                    // A reply without items leaves list null, and the next use of list throws into
                    // the catch block below, which releases the tab's flag.
                    JSONArray list = resultJson.getJSONArray("items");
                    String qxcNextSerial = resultJson.getString("qxcNextSerial");
                    String plwNextSerial = resultJson.getString("plwNextSerial");
                    // These serials are kept globally in Constants, outside this presenter.
                    Constants.qxcNextSerial = qxcNextSerial;
                    Constants.plwNextSerial = plwNextSerial;

                    // Parsing happens in the callback, and only the view calls are posted to the
                    // UI thread, which requires mContext to be an Activity.
                    final List<InstructorData> instructorDataList= JSONArray.parseArray(list.toJSONString(),InstructorData.class);
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.stopLoading();
                            mView.returnInstructorListData(instructorDataList);
                            if(Constants.IALL.equals(type)){
                                Constants.INSTRUCTORISFINISHTAB1 = true;
                            }else{
                                Constants.INSTRUCTORISFINISHTAB2 = true;
                                // Maps "instructor:<id>" to that creator's notice settings parsed
                                // as a JSON array.
                                JSONObject instructorNoticeConfig = new JSONObject();
                                StringBuilder instructorIdList = new StringBuilder();
                                for(InstructorData instructor : instructorDataList){
                                    List<InstructorInfoList> instructorInfoListList = instructor.getInstructorInfoList();
                                    for(InstructorInfoList instructorInfoList : instructorInfoListList){
                                        // Each id gets a trailing comma, so ids 7 and 9 give
                                        // "7,9,".
                                        instructorIdList.append(instructorInfoList.getCreator().getId()).append(",");
                                        JSONArray noticeArray = JSONArray.parseArray(instructorInfoList.getCreator().getUserReceiveNotice());
                                        instructorNoticeConfig.put("instructor:"+instructorInfoList.getCreator().getId(),noticeArray);
                                    }

                                }
                                // These three keys are overwritten on every successful load of
                                // this tab, so they hold only the latest page's instructors.
                                SPUtils.setSharedStringData(MyApplication.getContext(), "followInstructorIdList",instructorIdList.toString());
                                SPUtils.setSharedlongData(MyApplication.getContext(),"followInstidListUpdateTime",System.currentTimeMillis());
                                SPUtils.setSharedStringData(MyApplication.getContext(),"instructor_notice_config",instructorNoticeConfig.toString());
                            }
                        }
                    });

                }catch (Exception e){
                    // On a parse failure the view only stops loading; it gets no list and no error
                    // tip, but the flag is set so the tab can request again.
                    e.printStackTrace();
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.stopLoading();
                            if(Constants.IALL.equals(type)){
                                Constants.INSTRUCTORISFINISHTAB1 = true;
                            }else{
                                Constants.INSTRUCTORISFINISHTAB2 = true;
                            }
                        }
                    });
                }

            }

            @Override
            public void _onError(final String message) {
                // Setting the flag here lets the tab issue new requests after a failure.
                mView.stopLoading();
                mView.showErrorTip(message);
                if(Constants.IALL.equals(type)){
                    Constants.INSTRUCTORISFINISHTAB1 = true;
                }else{
                    Constants.INSTRUCTORISFINISHTAB2 = true;
                }
            }
        });
    }

}
