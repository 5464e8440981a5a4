package com.galtarex.video.bean;

import java.util.List;

/**
 * One card of a video list: the videos of one draw serial under that draw's title.
 */
public class VideoHomeData {

    private String serial;
    private String title;
    private List<VideoData> videoData;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VideoData> getVideoData() {
        return videoData;
    }

    public void setVideoData(List<VideoData> videoData) {
        this.videoData = videoData;
    }
}
