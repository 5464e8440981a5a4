// Stands in for com.jaydenxiao.common.base.BaseView (common library): what every MVP view shows.
package com.jaydenxiao.common.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);

    void showErrorContent(String msg);
}
