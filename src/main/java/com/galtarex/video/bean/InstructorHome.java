/*
 * Holds an instructor profile with Lombok accessors plus three hand-written ones: the icon setter
 * reduces a JSON object of sized URLs to one URL via getIconUrl, and the two follow-flag getters
 * map null to false.
 */
package com.galtarex.video.bean;

import org.json.JSONObject;

import lombok.Data;

@Data
public class InstructorHome {

    private String name;
    private String icon_url;


    /**
     * Stores the chosen URL, not the JSON passed in, so getIcon_url returns null when the input
     * had no known key or failed to parse.
     */
    public void setIcon_url(String icon_url) {
        this.icon_url = getIconUrl(icon_url);
    }

    private int gender;
    private int fans_count;
    private int following_count;
    private Boolean has_followed;
    private Boolean be_followed;
    private String userReceiveNotice;
    private InstructorInfoJson instructorInfoJson;

    /**
     * An unset flag reads as false, while the field itself stays null.
     */
    public Boolean getHas_followed() {
        return has_followed == null ? false : has_followed;
    }

    public Boolean getBe_followed() {
        return be_followed == null ? false : be_followed;
    }

    /**
     * Picks the smallest available size from the icon JSON; null if none or unparsable.
     */
    public static String getIconUrl(String iconUrl) {
        String icon = null;
        try {
            JSONObject mJsonIcon = new JSONObject(iconUrl);
            String iconUrlSquare = null;
            // Keys are tried in this fixed order and the first present wins; for
            // {"640":"a","origin":"b"} the result is "a".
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
            icon = iconUrlSquare;
        } catch (Exception e) {

        }
        return icon;
    }

}
