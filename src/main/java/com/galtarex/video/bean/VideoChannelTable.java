package com.galtarex.video.bean;

/**
 * A channel (tab) of the videos or instructors page: its title and the list type it shows.
 */
public class VideoChannelTable {

    private String channelName;
    private String channelId;

    public VideoChannelTable(String channelName, String channelId) {
        this.channelName = channelName;
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelId() {
        return channelId;
    }
}
