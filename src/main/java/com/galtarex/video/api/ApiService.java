/*
 * Retrofit API declaring one call that loads video lists grouped by string key, emitted as an
 * RxJava Observable.
 */
package com.galtarex.video.api;

import com.galtarex.video.bean.VideoData;

import java.util.List;
import java.util.Map;

import retrofit2.http.Header;

import rx.Observable;

public interface ApiService {

    /**
     * 视频列表
     *
     * header Cache-Control
     */
    Observable<Map<String,List<VideoData>>> getVideoList(@Header("Cache-Control") String cacheControl);

}
