package com.galtarex.video.ui.subs.contract;

import com.galtarex.video.bean.VideoHomeData;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.List;

/**
 * MVP contract linking the video list view, model and presenter.
 */
public interface VideosListContract {

    interface View extends BaseView {
        void returnVideosListData(List<VideoHomeData> list);
        void scrolltoTop();
    }

    interface Model extends BaseModel {
    }

    abstract class Presenter extends BasePresenter<VideosListContract.View, VideosListContract.Model> {
        /**
         * loadType is "Refresh" or "LoadMore".
         */
        public abstract void getVideosListDataRequest(String type, int startPage, String loadType);
    }
}
