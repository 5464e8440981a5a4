/*
 * Holds string keys shared across screens, naming an order ID, an instructor ID, a video object,
 * category types, scroll-to-top signals and the current home tab position. All are final except
 * the two scroll-to-top keys, which can be reassigned at runtime.
 */
package com.galtarex.video.constant;

public class AppConstant {

    public static final String BILLID_ID  = "BILLID_ID";  //订单ID
    public static final String MENU_SHOW_HIDE   = "MENU_SHOW_HIDE";  //上拉下滑显示隐藏菜单
    public static final String INSTRUCTOR_ID   = "instructor_id";   //视频详情传回教练ID
    public static final String VIDEO_DETAIL   = "video_detail";   //视频详情传回视频对象
    public static final String INSTRUCTOR_TYPE = "INSTRUCTOR_TYPE";//教练分类
    public static final String VIDEO_TYPE      = "VIDEO_TYPE";  //视频分类
    public static String VIDEO_LIST_TO_TOP = "VIDEO_LIST_TO_TOP"; //首页
    public static String INSTR_LIST_TO_TOP = "INSTR_LIST_TO_TOP";  //关注页面
    public static final String HOME_CURRENT_TAB_POSITION = "HOME_CURRENT_TAB_POSITION";  //首页tab 的position
}
