/*
 * Fetches one 20-item page of videos for a tab through the community SDK, groups consecutive items
 * that share a serial into titled cards and passes the cards to the view on the UI thread. onStart
 * must run first, since it creates the SDK and subscribes to the scroll-to-top event. Four flags
 * in Constants, VIDEOISFINISHTAB1 to VIDEOISFINISHTAB4, are cleared when the SDK starts a request
 * and set again on completion or error. On a load-more page, a card whose title matches the last
 * title remembered for the type through MyUtils gets the literal title "title" instead of
 * repeating it.
 */
package com.galtarex.video.ui.subs.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.bean.VideoData;
import com.galtarex.video.bean.VideoHomeData;
import com.galtarex.video.constant.AppConstant;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.VideoSdkListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.subs.contract.VideosListContract;
import com.galtarex.video.utils.MyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class VideoListPresenter extends VideosListContract.Presenter {

    /**
     * Null until onStart runs; getVideosListDataRequest dereferences it.
     */
    protected CommunitySDK mCommunitySDK;

    @Override
    public void onStart() {
        super.onStart();
        mCommunitySDK = CommunityFactory.getCommSDK(mContext);
        // Any VIDEO_LIST_TO_TOP event scrolls the view back to the top.
        mRxManage.on(AppConstant.VIDEO_LIST_TO_TOP, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mView.scrolltoTop();
            }
        });
    }

    /**
     * loingType is compared with "LoadMore" to decide whether a repeated title is replaced.
     */
    @Override
    public void getVideosListDataRequest(final String type,int startPage,final String loingType) {

        // With 20 per page, startPage 3 sends start 60 and count 20; a SELECTLANGUAGEID of 0 sends
        // videoLanguage as null.
        JSONObject param = new JSONObject();
        //视频类型
        param.put("feedType",  4);
        //彩种类型
        param.put("lottery", Constants.LOTTERY);
        //开始索引
        param.put("start", startPage * 20);
        //请求数量
        param.put("count",20);
        /**用户选择的语言*/
        param.put("videoLanguage", Constants.SELECTLANGUAGEID == 0 ? null : Constants.SELECTLANGUAGEID);

        MyUtils.setLastSerial(type, "lastSerial");

        mCommunitySDK.videoList(mContext,  param, type,  new VideoSdkListener() {
            @Override
            public void onStart() {
                // VFOLLOW, VRANK, VALL and WINNING map to flags 1 to 4 in that order; any other
                // type touches no flag.
                if(type.equals(Constants.VFOLLOW)){
                    Constants.VIDEOISFINISHTAB1 = false;
                }else if(type.equals(Constants.VRANK)){
                    Constants.VIDEOISFINISHTAB2 = false;
                }else if(type.equals(Constants.VALL)){
                    Constants.VIDEOISFINISHTAB3 = false;
                }else if(type.equals(Constants.WINNING)){
                    Constants.VIDEOISFINISHTAB4 = false;
                }
            }

            @Override
            public void onComplete(int stCode, JSONObject resultJson) {
                // kjxxJson maps each serial to the title shown on its card.
                JSONArray list = resultJson.getJSONArray("items");
                JSONObject kjxxJson = resultJson.getJSONObject("kjxxJson");
                List<String> json = getVideoDataCard(list,kjxxJson);
                List<VideoHomeData> VideoHomeDatas = new ArrayList<>();
                // Each card comes back as a JSON string and is parsed again here into a
                // VideoHomeData.
                for(String videoData:json){
                    JSONObject videoJon = JSONObject.parseObject(videoData);
                    VideoHomeData videoHomeData= new VideoHomeData();
                    videoHomeData.setSerial(videoJon.getString("serial"));
                    try{
                        // The comparison uses the title remembered from the previous card or page,
                        // so a group split across two pages keeps one visible title.
                        if(videoJon.containsKey("title") && videoJon.getString("title").equals(MyUtils.getLastTitle(type)) && loingType.equals("LoadMore")){
                            videoHomeData.setTitle("title");
                        }else{
                            // Remembering every new title lets the next card or the next page
                            // compare against it.
                            MyUtils.setLastTitle(type,videoJon.getString("title"));
                            videoHomeData.setTitle(videoJon.getString("title"));
                        }
                    }catch (Exception e){
                        // A failure in the title step still leaves the card in the list, with its
                        // serial and videos but possibly no title.
                        e.printStackTrace();
                    }

                    // The card's grouped items are turned into typed VideoData objects.
                    List<VideoData> videoDataList= JSONArray.parseArray(videoJon.getString("videoData"),VideoData.class);
                    videoHomeData.setVideoData(videoDataList);
                    VideoHomeDatas.add(videoHomeData);
                }
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(type.equals(Constants.VFOLLOW)){
                            Constants.VIDEOISFINISHTAB1 = true;
                        }else if(type.equals(Constants.VRANK)){
                            Constants.VIDEOISFINISHTAB2 = true;
                        }else if(type.equals(Constants.VALL)){
                            Constants.VIDEOISFINISHTAB3 = true;
                        }else if(type.equals(Constants.WINNING)){
                            Constants.VIDEOISFINISHTAB4 = true;
                        }
                        // The flag is set before the data is delivered, so the view may request
                        // again while handling this page.
                        mView.returnVideosListData(VideoHomeDatas);
                        mView.stopLoading();
                    }
                });

            }

            @Override
            public void _onError(final String message) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                        if(type.equals(Constants.VFOLLOW)){
                            Constants.VIDEOISFINISHTAB1 = true;
                        }else if(type.equals(Constants.VRANK)){
                            Constants.VIDEOISFINISHTAB2 = true;
                        }else if(type.equals(Constants.VALL)){
                            Constants.VIDEOISFINISHTAB3 = true;
                        }else if(type.equals(Constants.WINNING)){
                            Constants.VIDEOISFINISHTAB4 = true;
                        }
                    }
                });

            }
        });
    }

    /**
     * Groups consecutive items that share a serial into cards shaped {serial, title, videoData},
     * with the title looked up in kjxxJson by that serial. Items must arrive ordered by serial,
     * because a serial that reappears later starts a separate card. A card is emitted when the
     * serial changes, and the last card when the list ends. For serials A, A, B, B, C the result
     * is card A with two items, card B with two, then card C with one. Cards come back as JSON strings,
     * and the list is empty for a null or empty input.
     */
    public List<String> getVideoDataCard(JSONArray list,JSONObject kjxxJson){
        // Serial of the group being collected; a new group starts whenever an item's serial
        // differs from it.
        String minValueGame = "";
        // videoData holds the current group's items as JSON strings, while videoJson collects
        // finished cards.
        List<String> videoData = new ArrayList<>();
        List<String> videoJson = new ArrayList<>();
        if(list!=null && list.size()>0){
            for(int i =0; i<list.size();i++){
                // Each entry must be a JSONObject, or the cast fails.
                JSONObject item = (JSONObject) list.get(i);
                if(item!=null && !item.isEmpty()){
                    // A null serial at index 0 is only logged, so that first item joins no card.
                    if(i==0){
                        minValueGame = item.getString("serial");
                        if(minValueGame == null){
                            Log.d("getVideoDataCard",item.toString());
                        }else{
                            videoData.addAll(Arrays.asList(item.toJSONString()));
                            // The JSON array is rebuilt from all strings on every item but only
                            // used when this item is the last one.
                            JSONArray videoList = new JSONArray();
                            for(String videoDatas:videoData){
                                JSONObject videoJon = JSONObject.parseObject(videoDatas);
                                videoList.add(videoJon);
                            }
                            // A one-item list produces its card right away.
                            if(i == list.size()-1){
                                JSONObject videoJsonData = new JSONObject();
                                videoJsonData.put("serial",minValueGame);
                                videoJsonData.put("title",kjxxJson.getString(minValueGame));
                                videoJsonData.put("videoData",videoList);
                                videoJson.addAll(Arrays.asList(videoJsonData.toJSONString()));
                            }
                        }
                    } else if(minValueGame.equals(item.getString("serial"))){
                        // An item with the current serial joins the open group.
                        videoData.addAll(Arrays.asList(item.toJSONString()));
                        JSONArray videoList = new JSONArray();
                        for(String videoDatas:videoData){
                            JSONObject videoJon = JSONObject.parseObject(videoDatas);
                            videoList.add(videoJon);
                        }
                        // The last item closes the open group, and this final card is emitted
                        // without checking that kjxxJson holds a title for it.
                        if(i == list.size()-1){
                            JSONObject videoJsonData = new JSONObject();
                            videoJsonData.put("serial",minValueGame);
                            videoJsonData.put("title",kjxxJson.getString(minValueGame));
                            videoJsonData.put("videoData",videoList);
                            videoJson.addAll(Arrays.asList(videoJsonData.toJSONString()));
                        }
                    }else{
                        // A group closed by a serial change is kept only when kjxxJson gives it a
                        // non-empty title, so for serials A, B with no title for A the result is
                        // the single card B.
                        if(!videoData.isEmpty() && !TextUtils.isEmpty(kjxxJson.getString(minValueGame))){
                            JSONObject videoJsonData = new JSONObject();
                            JSONArray videoList = new JSONArray();
                            for(String videoDatas:videoData){
                                JSONObject videoJon = JSONObject.parseObject(videoDatas);
                                videoList.add(videoJon);
                            }
                            videoJsonData.put("serial",minValueGame);
                            videoJsonData.put("title",kjxxJson.getString(minValueGame));
                            videoJsonData.put("videoData",videoList);
                            videoJson.addAll(Arrays.asList(videoJsonData.toJSONString()));
                        }

                        // The current item opens the next group: it is taken again as that
                        // group's first item, so a final one-item group is emitted too.
                        minValueGame = item.getString("serial");
                        videoData = new ArrayList<>();
                        // Because i is above 0 here, the revisit skips the index-0 branch and
                        // matches the new minValueGame, so the item is appended through the
                        // same-serial branch.
                        i--;
                    }
                }else{
                    // Null or empty entries are skipped and do not break the current group.
                    Log.d("getVideoDataCard","videoData");
                }
            }
        }

        // Empty when the input is null or empty, or when every group was dropped.
        return videoJson;
    }

}
