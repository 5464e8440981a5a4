/*
 * Holds one person's profile record as returned to the app, with a nested creator object and a
 * nested block of recent-result data. Lombok @Data generates the accessors for the outer class,
 * while both nested classes have hand-written ones. The static getIconUrl turns a JSON text of
 * image URLs into a single URL. CreatorBean.setIcon_url passes its input through getIconUrl, so
 * the stored icon_url is the chosen URL rather than the raw JSON.
 */
package com.galtarex.video.bean;

import org.json.JSONObject;

import lombok.Data;

/**
 * Talent模型
 */
@Data
public class InstructorInfoList {
    private CreatorBean creator;
    private HitInfoBean hitInfo;
    /**
     * Play and fan totals kept at this level are separate from the same-named fields in
     * CreatorBean, and nothing here copies one into the other.
     */
    private int virtualPlayCount;//总虚拟播放次数
    private int fans_count;//总粉丝数量
    private int probationStatus;//推介人状态 1-申请中，2-已通过
    private int leaveStatus;//请假状态 1-在家，2-正在请假
    private String introduce;//个人介绍
    private String groupName;//组合标签
    private String groupId;//组合标签
    private String qxcReleaseId;//七星彩当前发布期号
    private String plwReleaseId;//体彩排列五发布期号
    private String leaveStartTime;//请假开始时间
    private String leaveEndTime;//请假结束时间
    private String lotteryOptions;//球队ID
    private String languageOptions;//彩种ID

    /**
     * Parses the text as a JSON object and returns the value of the first key present, in the
     * order 240, 360, 640, 720, 1024, origin, so the smallest listed size wins. For example,
     * {"640":"a","360":"b"} returns "b". Any exception while parsing or reading, including text
     * that is not a JSON object, is swallowed and gives null.
     */
    public static String getIconUrl(String url){
        try {
            JSONObject urls = new JSONObject(url);

            if(urls.has("240")){
                return urls.getString("240");
            }else if(urls.has("360")){
                return urls.getString("360");
            }else if(urls.has("640")){
                return urls.getString("640");
            }else if(urls.has("720")){
                return urls.getString("720");
            }else if(urls.has("1024")){
                return urls.getString("1024");
            }else if(urls.has("origin")){
                return urls.getString("origin");
            }else{
                // The object parsed but holds none of the known size keys.
                return null;
            }

        }catch (Exception e){
            return null;
        }
    }

    /**
     * Creator details with explicit getters and setters, written without Lombok, so that
     * setIcon_url can transform its input.
     */
    public static class CreatorBean {
        private Boolean be_followed;
        private String icon_url;
        private Boolean has_followed;
        private String name;
        private String id;
        private int relation;//是否是达人
        private Boolean be_blacked;
        private int fans_count;//粉丝数量
        private int following_count; //关注数量
        private int virtualPlayCount;//虚拟播放总数
        private String userReceiveNotice;//0关闭,1开启推送


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getRelation() {
            return relation;
        }

        public void setRelation(int relation) {
            this.relation = relation;
        }

        public Boolean getBe_blacked() {
            return be_blacked;
        }

        public void setBe_blacked(Boolean be_blacked) {
            this.be_blacked = be_blacked;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            // The stored value is the extracted URL, not the argument. Passing an already plain
            // URL fails JSON parsing and stores null, so getIcon_url followed by setIcon_url does
            // not round-trip.
            String s = getIconUrl(icon_url);
            this.icon_url = s;
        }

        public Boolean getHas_followed() {
            return has_followed;
        }

        public void setHas_followed(Boolean has_followed) {
            this.has_followed = has_followed;
        }

        public Boolean getBe_followed() {
            return be_followed;
        }

        public void setBe_followed(Boolean be_followed) {
            this.be_followed = be_followed;
        }

        public int getFans_count() {
            return fans_count;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }

        public int getFollowing_count() {
            return following_count;
        }

        public void setFollowing_count(int following_count) {
            this.following_count = following_count;
        }

        public int getVirtualPlayCount() {
            return virtualPlayCount;
        }

        public void setVirtualPlayCount(int virtualPlayCount) {
            this.virtualPlayCount = virtualPlayCount;
        }

        public String getUserReceiveNotice() {
            return userReceiveNotice;
        }

        public void setUserReceiveNotice(String userReceiveNotice) {
            this.userReceiveNotice = userReceiveNotice;
        }
    }

    /**
     * Both content fields stay raw strings; the sample above shows content encoded as JSON text of
     * nested arrays, and nothing in this class parses it.
     */
    public static class HitInfoBean {
        /**
         * plwHitInfoQS : 2016107
         * plwHitInfoContent : [["3","2","4","8","2"],["9","7","1","1","6"],["8","1","0","0","9"]]
         */

        private String plwHitInfoQS; // 体彩排列五七日最大数据期号
        private String plwHitInfoContent; // 体彩排列五七日最大数据
        private String qxcHitInfoQS; // 体彩七星彩七日最大数据期号
        private String qxcHitInfoContent; // 体彩七星彩七日最大数据

        public String getQxcHitInfoQS() {
            return qxcHitInfoQS;
        }

        public void setQxcHitInfoQS(String qxcHitInfoQS) {
            this.qxcHitInfoQS = qxcHitInfoQS;
        }

        public String getPlwHitInfoQS() {
            return plwHitInfoQS;
        }

        public void setPlwHitInfoQS(String plwHitInfoQS) {
            this.plwHitInfoQS = plwHitInfoQS;
        }

        public String getQxcHitInfoContent() {
            return qxcHitInfoContent;
        }

        public void setQxcHitInfoContent(String qxcHitInfoContent) {
            this.qxcHitInfoContent = qxcHitInfoContent;
        }

        public String getPlwHitInfoContent() {
            return plwHitInfoContent;
        }

        public void setPlwHitInfoContent(String plwHitInfoContent) {
            this.plwHitInfoContent = plwHitInfoContent;
        }
    }

}
