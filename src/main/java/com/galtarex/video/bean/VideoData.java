/*
 * Holds one video record as mutable fields with paired getters and setters, plus two nested holder
 * types for the creator and the next serial entry. The only logic is the static getIconUrl, which
 * reads a JSON object of sized image URLs and picks one of them. CreatorBean.setIcon_url runs each
 * incoming value through it, so the creator icon is stored already reduced to a single URL. No
 * setter checks its argument, so any field can be null or zero until a caller sets it, and no call
 * order is required.
 */
package com.galtarex.video.bean;

import java.util.List;

import org.json.JSONObject;

/**
 * Every field starts at Java's default (null, 0 or false) and keeps it until its setter is called.
 * The three public booleans can also be written directly.
 */
public class VideoData {
    /**
     * Both lists are stored and returned as the same reference the caller passed. Changing the
     * list given to a setter or returned by a getter therefore changes what this object holds.
     */
    private List<VideoResultUrl> videoResultUrl;
    private List<PlayerList> playerList;
    private String videosource;
    private String id;
    private String serial;
    private String kjhm;
    /**
     * real_play_count is kept as a String while virtual_play_count is an int. A caller that
     * compares or adds them must parse this one first, and an unset string is null where the unset
     * int is 0.
     */
    private String real_play_count;

    private String introductionValidateAll;
    private String majorHitInfo;
    private String scopeCodeInfo;

    private String video_oneSection_feedId;
    private String title;
    private int virtual_play_count;

    private int intrShowType;
    private String introduction;
    private String replyBoard;
    /**
     * Null until setCreator is called. If its icon was set through CreatorBean.setIcon_url, it
     * already holds one extracted URL rather than the JSON text.
     */
    private CreatorBean creator;

    private NextSerialFeedBean nextSerialFeed;
    private String sectiontitle;
    private String replyid;
    private String describes;
    private String videoCoverUrl;

    private String videoLanguageStr;
    /**
     * These int counts and flags read 0 when never set, which cannot be told apart from a 0 that
     * was set on purpose.
     */
    private int likes_count;
    private int is_charge_fee;

    private int shareFriendSwitch;
    private int giveStatus;
    private int probationStatus;
    private String videoAmount;
    private String groupName;
    private String groupId;

    /**
     * These are public and start as false, so code can bypass the accessors. The Boolean getters
     * below autobox them and therefore never return null.
     */
    public boolean is_buy_feed = false;
    public boolean liked = false;
    public boolean is_loginUser_post = false;


    private VideoData videoData;

    public void setVideoResultUrl(List<VideoResultUrl> videoResultUrl) {
        this.videoResultUrl = videoResultUrl;
    }

    public List<VideoResultUrl> getVideoResultUrl() {
        return videoResultUrl;
    }


    public void setPlayerList(List<PlayerList> playerList) {
        this.playerList = playerList;
    }

    public List<PlayerList> getPlayerList() {
        return playerList;
    }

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

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getKjhm() {
        return kjhm;
    }

    public void setKjhm(String kjhm) {
        this.kjhm = kjhm;
    }

    public String getReal_play_count() {
        return real_play_count;
    }

    public void setReal_play_count(String real_play_count) {
        this.real_play_count = real_play_count;
    }
    public String getIntroductionValidateAll() {
        return introductionValidateAll;
    }

    public void setIntroductionValidateAll(String introductionValidateAll) {
        this.introductionValidateAll = introductionValidateAll;
    }

    public String getMajorHitInfo() {
        return majorHitInfo;
    }

    public void setMajorHitInfo(String majorHitInfo) {
        this.majorHitInfo = majorHitInfo;
    }

    public String getScopeCodeInfo() {
        return scopeCodeInfo;
    }

    public void setScopeCodeInfo(String scopeCodeInfo) {
        this.scopeCodeInfo = scopeCodeInfo;
    }
    public String getVideo_oneSection_feedId() {
        return video_oneSection_feedId;
    }

    public void setVideo_oneSection_feedId(String video_oneSection_feedId) {
        this.video_oneSection_feedId = video_oneSection_feedId;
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

    public int getIntrShowType() {
        return intrShowType;
    }

    public void setIntrShowType(int intrShowType) {
        this.intrShowType = intrShowType;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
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

    public NextSerialFeedBean getNextSerialFeed() {
        return nextSerialFeed;
    }

    public void setNextSerialFeed(NextSerialFeedBean nextSerialFeed) {
        this.nextSerialFeed = nextSerialFeed;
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

    public int getShareFriendSwitch() {
        return shareFriendSwitch;
    }

    public void setShareFriendSwitch(int shareFriendSwitch) {
        this.shareFriendSwitch = shareFriendSwitch;
    }

    public int getGiveStatus() {
        return giveStatus;
    }

    public void setGiveStatus(int giveStatus) {
        this.giveStatus = giveStatus;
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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Autoboxes the primitive field, so unlike the Boolean fields of CreatorBean this result is
     * never null.
     */
    public Boolean getIs_buy_feed() {
        return is_buy_feed;
    }

    public void setIs_buy_feed(boolean is_buy_feed) {
        this.is_buy_feed = is_buy_feed;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public Boolean getIs_loginUser_post() {
        return is_loginUser_post;
    }

    public void setIs_loginUser_post(boolean is_loginUser_post) {
        this.is_loginUser_post = is_loginUser_post;
    }

    /*获取头像*/
    public static String getIconUrl(String iconUrl) {
        // Parses the argument as a JSON object and returns the string under the first key present,
        // checked in the order 240, 360, 640, 720, 1024, origin. For example,
        // {"360":"a","1024":"b"} yields "a": 240 is absent, and 360 is checked before 1024. The
        // smallest listed size present wins, not the largest.
        try {
            JSONObject iconJson = new JSONObject(iconUrl);

            String url = null;

            // Each branch returns at once, so the order of these checks alone decides which URL is
            // picked when several keys are present.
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

            // origin is checked last, so it is used only when none of the five numeric keys
            // exists.
            if (iconJson.has("origin")) {
                url = iconJson.getString("origin");
                return url;
            }

            // Reached when the object has none of the six keys, e.g. {} or {"480":"x"}. Callers
            // must be ready for null.
            return null;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Holder for the video's creator. The counts and relation are ints that default to 0. The
     * three flags are Boolean objects that stay null until set, so unboxing an unset one in a
     * condition throws NullPointerException.
     */
    public static class CreatorBean {
        private String name;
        private String id;
        /**
         * Null, not false, when no value was ever set. Test with Boolean.TRUE.equals(...) to treat
         * unset as false without unboxing.
         */
        private Boolean has_followed;
        private Boolean be_followed;
        private int fans_count;
        private int following_count;
        private Boolean be_blacked;
        private int virtualPlayCount;
        private int relation;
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

        public Boolean getBe_blacked() {
            return be_blacked;
        }

        public void setBe_blacked(Boolean be_blacked) {
            this.be_blacked = be_blacked;
        }

        public int getVirtualPlayCount() {
            return virtualPlayCount;
        }

        public void setVirtualPlayCount(int virtualPlayCount) {
            this.virtualPlayCount = virtualPlayCount;
        }

        public int getRelation() {
            return relation;
        }

        public void setRelation(int relation) {
            this.relation = relation;
        }

        /**
         * Returns the URL that setIcon_url extracted, or null, never the JSON text that was passed
         * in.
         */
        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            // Stores the extracted URL, not the argument. {"240":"u"} becomes "u", while a plain
            // URL or unparseable text becomes null because getIconUrl cannot parse it as a JSON
            // object. Passing back the value from getIcon_url therefore sets the field to null
            // instead of keeping it.
            String item = VideoData.getIconUrl(icon_url);
            this.icon_url = item;
        }

    }

    /**
     * Holder for the next serial entry, reached via getNextSerialFeed. That getter returns null
     * until setNextSerialFeed is called, so callers must check before reading feedId or serial.
     */
    public static class NextSerialFeedBean {
        private String feedId;
        private String serial;
        private int lottery;

        public String getFeedId() {
            return feedId;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        /**
         * Reads 0 when never set.
         */
        public int getLottery() {
            return lottery;
        }

        public void setLottery(int lottery) {
            this.lottery = lottery;
        }

    }
}
