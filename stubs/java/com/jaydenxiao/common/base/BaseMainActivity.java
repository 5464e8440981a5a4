// Stands in for com.jaydenxiao.common.base.BaseMainActivity (common library): a BaseActivity with an
// event bus manager (mRxManager) that is cleared when the screen is destroyed.
package com.jaydenxiao.common.base;

public abstract class BaseMainActivity extends BaseActivity {
    public RxManager mRxManager = new RxManager();

    @Override
    protected void onDestroy() {
        mRxManager.clear();
        super.onDestroy();
    }
}
