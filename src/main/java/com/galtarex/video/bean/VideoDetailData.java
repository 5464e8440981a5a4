/*
 * Holds a smaller video record than VideoData, with mutable fields and plain getters and setters.
 * It also has its own static getIconUrl and a CreatorBean limited to name, id and icon.
 * CreatorBean.setIcon_url calls VideoDetailData.getIconUrl, not the VideoData one. Both check the
 * same six keys in the same order, so changing the order in only one makes the two classes pick
 * different icons from the same input.
 */
package com.galtarex.video.bean;

import org.json.JSONObject;

/**
 * Fields start at Java's defaults (null, 0 or false) until their setters run. No setter checks its
 * argument.
 */
public class VideoDetailData {
    private String videosource;
    private String id;
    private String title;
    private int virtual_play_count;

    private String replyBoard;
    /**
     * Typed as VideoDetailData.CreatorBean, a separate class from VideoData.CreatorBean, so
     * neither can be assigned to the other.
     */
    private CreatorBean creator;
    private String sectiontitle;
    private String replyid;
    private String describes;
    private String videoCoverUrl;

    private String videoLanguageStr;
    private int likes_count;
    private int is_charge_fee;

    private int probationStatus;
    private String videoAmount;
    private String groupName;

    /**
     * Public and initialised to false; the Boolean getters below autobox them and so never return
     * null.
     */
    public boolean is_buy_feed = false;
    public boolean is_loginUser_post = false;


    private VideoDetailData videoData;

    public String getVideosource() {
        return videosource;
    }

    public void setVideosource(String videosource) {
        this.videosource = videosource;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVirtual_play_count() {
        return virtual_play_count;
    }

    public void setVirtual_play_count(int virtual_play_count) {
        this.virtual_play_count = virtual_play_count;
    }

    public String getReplyBoard() {
        return replyBoard;
    }

    public void setReplyBoard(String replyBoard) {
        this.replyBoard = replyBoard;
    }

    public CreatorBean getCreator() {
        return creator;
    }

    public void setCreator(CreatorBean creator) {
        this.creator = creator;
    }

    public String getSectiontitle() {
        return sectiontitle;
    }

    public void setSectiontitle(String sectiontitle) {
        this.sectiontitle = sectiontitle;
    }

    public String getReplyid() {
        return replyid;
    }

    public void setReplyid(String replyid) {
        this.replyid = replyid;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getVideoCoverUrl() { return videoCoverUrl; }

    public void setVideoCoverUrl(String videoCoverUrl) { this.videoCoverUrl = videoCoverUrl; }

    public String getVideoLanguageStr() { return videoLanguageStr; }

    public void setVideoLanguageStr(String videoLanguageStr) { this.videoLanguageStr = videoLanguageStr; }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) { this.likes_count = likes_count; }

    public int getIs_charge_fee() {
        return is_charge_fee;
    }

    public void setIs_charge_fee(int is_charge_fee) {
        this.is_charge_fee = is_charge_fee;
    }

    public int getProbationStatus() {
        return probationStatus;
    }

    public void setProbationStatus(int probationStatus) {
        this.probationStatus = probationStatus;
    }

    public String getVideoAmount() {
        return videoAmount;
    }

    public void setVideoAmount(String videoAmount) {
        this.videoAmount = videoAmount;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Boolean getIs_buy_feed() {
        return is_buy_feed;
    }

    public void setIs_buy_feed(boolean is_buy_feed) {
        this.is_buy_feed = is_buy_feed;
    }

    public Boolean getIs_loginUser_post() {
        return is_loginUser_post;
    }

    public void setIs_loginUser_post(boolean is_loginUser_post) {
        this.is_loginUser_post = is_loginUser_post;
    }

    /*获取头像*/
    public static String getIconUrl(String iconUrl) {
        // Parses the argument as a JSON object and returns the string under the first key found,
        // in the order 240, 360, 640, 720, 1024, origin. For example, {"720":"x","origin":"y"}
        // yields "x", because 720 is checked before origin.
        try {
            JSONObject iconJson = new JSONObject(iconUrl);

            String url = null;

            if (iconJson.has("240")) {
                url = iconJson.getString("240");
                return url;
            }

            if (iconJson.has("360")) {
                url = iconJson.getString("360");
                return url;
            }

            if (iconJson.has("640")) {
                url = iconJson.getString("640");
                return url;
            }

            if (iconJson.has("720")) {
                url = iconJson.getString("720");
                return url;
            }

            if (iconJson.has("1024")) {
                url = iconJson.getString("1024");
                return url;
            }

            if (iconJson.has("origin")) {
                url = iconJson.getString("origin");
                return url;
            }

            // Reached when none of the six keys exists, e.g. {} returns null.
            return null;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Only three String fields, all null until set. The icon holds an extracted URL rather than
     * the raw JSON.
     */
    public static class CreatorBean {
        private String name;
        private String id;
        private String icon_url;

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

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            // Stores getIconUrl's result instead of the argument. {"360":"u"} becomes "u", and a
            // bare URL becomes null because it does not parse as a JSON object.
            String item = VideoDetailData.getIconUrl(icon_url);
            this.icon_url = item;
        }

    }

}
