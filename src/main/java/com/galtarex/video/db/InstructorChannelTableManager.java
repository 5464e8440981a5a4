/*
 * Builds the instructor page's channel list from two string arrays in the app's resources, pairing
 * them by position through VideosChannelTableManager.load.
 */
package com.galtarex.video.db;

import android.content.res.Resources;

import com.galtarex.video.R;
import com.galtarex.video.bean.VideoChannelTable;
import com.galtarex.video.utils.ResFinder;

import java.util.List;

/**
 * The instructor channels, from the app's arrays instructor_channel_name and instructor_channel_id.
 */
public class InstructorChannelTableManager {

    public static List<VideoChannelTable> loadInstructorChannelsMine() {
        Resources res = ResFinder.getApplicationContext().getResources();
        // The name array sets how many channels there are, so the id array must be at least as
        // long.
        return VideosChannelTableManager.load(res.getStringArray(R.array.instructor_channel_name), res.getStringArray(R.array.instructor_channel_id));
    }
}
