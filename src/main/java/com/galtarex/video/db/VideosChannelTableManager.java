/*
 * Builds the videos page's channel list from two parallel string arrays in the app's resources.
 * load does the pairing by position and is shared with InstructorChannelTableManager.
 */
package com.galtarex.video.db;

import android.content.res.Resources;

import com.galtarex.video.R;
import com.galtarex.video.bean.VideoChannelTable;
import com.galtarex.video.utils.ResFinder;

import java.util.ArrayList;
import java.util.List;

/**
 * The video channels, from the app's arrays video_channel_name and video_channel_id.
 */
public class VideosChannelTableManager {

    public static List<VideoChannelTable> loadVideosChannelsMine() {
        Resources res = ResFinder.getApplicationContext().getResources();
        return load(res.getStringArray(R.array.video_channel_name), res.getStringArray(R.array.video_channel_id));
    }

    /**
     * Pairs names[i] with ids[i] in array order. An ids array shorter than names throws
     * ArrayIndexOutOfBoundsException, extra ids are ignored, and an empty names array gives an
     * empty list.
     */
    static List<VideoChannelTable> load(String[] names, String[] ids) {
        List<VideoChannelTable> channels = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            channels.add(new VideoChannelTable(names[i], ids[i]));
        }
        return channels;
    }
}
