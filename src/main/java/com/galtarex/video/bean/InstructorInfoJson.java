/*
 * Holds an instructor's detail record of counts, statuses, text fields and two nested beans. The
 * outer class gets Lombok accessors, while CreatorBean and HitInfoBean use hand-written ones.
 * CreatorBean's icon setter calls the outer static getIconUrl, so a creator's stored icon is the
 * single URL picked from a JSON object of sizes, not the raw JSON.
 */
package com.galtarex.video.bean;

import org.json.JSONObject;

import lombok.Data;

@Data
public class InstructorInfoJson {

    private CreatorBean creator;
    private HitInfoBean hitInfo;
    private int virtualPlayCount;
    private int fans_count;
    private int probationStatus;
    private int leaveStatus;
    private String introduce;
    private String groupName;
    private String groupId;
    private String qxcReleaseId;
    private String plwReleaseId;
    private String leaveStartTime;
    private String leaveEndTime;
    private String lotteryOptions;
    private String languageOptions;

    /**
     * Picks the smallest available size from the icon JSON; null if none or unparsable.
     */
    public static String getIconUrl(String iconUrl) {
        String icon = null;
        // Any exception from parsing or lookup is swallowed by the empty catch, so callers get
        // either a URL or null.
        try {
            JSONObject mJsonIcon = new JSONObject(iconUrl);
            String iconUrlSquare = null;
            // Same key order as InstructorHome.getIconUrl; editing one leaves the other unchanged.
            // Example: {"1024":"x","360":"y"} yields "y" because 360 is checked first.
            if (mJsonIcon.has("240")) {
                iconUrlSquare = mJsonIcon.getString("240");
            } else if (mJsonIcon.has("360")) {
                iconUrlSquare = mJsonIcon.getString("360");
            } else if (mJsonIcon.has("640")) {
                iconUrlSquare = mJsonIcon.getString("640");
            } else if (mJsonIcon.has("720")) {
                iconUrlSquare = mJsonIcon.getString("720");
            } else if (mJsonIcon.has("1024")) {
                iconUrlSquare = mJsonIcon.getString("1024");
            } else if (mJsonIcon.has("origin")) {
                iconUrlSquare = mJsonIcon.getString("origin");
            }
            // If no key matched, iconUrlSquare is still null and that is returned.
            icon = iconUrlSquare;
        } catch (Exception e) {

        }
        return icon;
    }

    /**
     * Creator data with plain accessors apart from setIcon_url.
     */
    public static class CreatorBean {

        private String name;

        private String address;
        private String id;
        private int relation;
        private Boolean be_blacked;
        private String icon_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        /**
         * Unlike InstructorHome's flags, this returns the Boolean as is, so it can be null.
         */
        public Boolean getBe_blacked() {
            return be_blacked;
        }

        public void setBe_blacked(Boolean be_blacked) {
            this.be_blacked = be_blacked;
        }

        public String getIcon_url() {
            return icon_url;
        }

        /**
         * Replaces the input with getIconUrl's pick, so passing back a value read from getIcon_url
         * stores null, since a plain URL does not parse as a JSON object.
         */
        public void setIcon_url(String icon_url) {
            this.icon_url = getIconUrl(icon_url);
        }
    }

    /**
     * Plain holder for two pairs of strings under the qxc and plw prefixes, each pairing a QS
     * value with content, with no derived logic.
     */
    public static class HitInfoBean {

        private String qxcHitInfoQS;
        private String qxcHitInfoContent;
        private String plwHitInfoQS;
        private String plwHitInfoContent;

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
