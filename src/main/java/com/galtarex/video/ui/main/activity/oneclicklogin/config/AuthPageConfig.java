/*
 * Lets OneKeyRegisterActivity drive any auth-page layout through setup, teardown and resume calls.
 */
package com.galtarex.video.ui.main.activity.oneclicklogin.config;

public interface AuthPageConfig {
    /**
     * 配置授权页
     */
    void configAuthPage();

    /**
     * 销毁资源
     */
    void release();

    /**
     * 重置授权页配置
     */
    void onResume();
}
