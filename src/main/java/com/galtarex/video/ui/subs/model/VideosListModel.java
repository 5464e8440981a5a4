package com.galtarex.video.ui.subs.model;

import com.galtarex.video.ui.subs.contract.VideosListContract;

/**
 * Model side of the video list contract. The presenter fetches its list through the community SDK.
 */
public class VideosListModel implements VideosListContract.Model {
}
