// Stands in for com.jaydenxiao.common.base.BasePresenter (common library): holds the context, view,
// model and the presenter's event subscriptions.
package com.jaydenxiao.common.base;

import android.content.Context;

public abstract class BasePresenter<T, E> {
    public Context mContext;
    public T mView;
    public E mModel;
    public RxManager mRxManage = new RxManager();

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
        this.onStart();
    }

    public void onStart() {
    }

    public void onDestroy() {
        mRxManage.clear();
    }
}
