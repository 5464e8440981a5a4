/*
 * MVP contract for a paged instructor list. The presenter takes the request and the model returns
 * an Observable list of InstructorData per instructor id and page. The view receives the list and
 * can be told to scroll to the top.
 */
package com.galtarex.video.ui.subs.contract;

import com.galtarex.video.bean.InstructorData;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.List;

import rx.Observable;

public interface InstructorListContract {

    interface View extends BaseView {
        void returnInstructorListData(List<InstructorData> list);
        void scrolltoTop();
    }

    interface Model extends BaseModel {
        Observable<List<InstructorData>> getInstructorListDataRequest(String instructorId, int page);
    }


    abstract class Presenter extends BasePresenter<InstructorListContract.View, InstructorListContract.Model> {
        /**
         * Unlike the model method, this request also carries pageSize and type.
         */
        public abstract void getInstructorListDataRequest(String instructorId, int page,int pageSize,int type);
    }
}
