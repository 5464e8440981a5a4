/**
 * 自己定义的R类
 */
public final class R2 {
    /**
     * Style constants use 0xad through 0xb4, straight after the string group. Across all nested
     * groups, the values run without gaps or repeats from 0x1 in anim up to 0xb9 in styleable. A
     * value therefore identifies exactly one entry in the whole class, and any new entry needs a
     * value that no group uses, not just one that its own group lacks.
     */
    public static final class style{
        //弹出框样式
        public static final int Animation_Popup = 0xad;

        public static final int AppTheme = 0xae;

        public static final int AppTheme_Launcher = 0xaf;

        public static final int CustomDialog = 0xb0;

        public static final int CustomProgressDialog = 0xb1;

        public static final int DayTheme = 0xb2;

        /**
         * DayTheme and NightTheme are two independent constants on the neighbouring values 0xb2
         * and 0xb3. Choosing a mode means choosing one of the two names, because no shown code
         * derives one from the other.
         */
        public static final int NightTheme = 0xb3;

        public static final int action_bar = 0xb4;
    }
    /**
     * String constants span 0xa8 to 0xac. In each group, entries are sorted by name and the values
     * rise in that order, so empty gets the lowest value and reload the highest.
     */
    public static final class string{

        public static final int empty = 0xa8;

        public static final int loading = 0xa9;

        public static final int net_error = 0xaa;

        public static final int no_net = 0xab;
        //重试按钮
        public static final int reload = 0xac;
    }
    /**
     * Animation constants start the whole sequence at 0x1. No constant in this class has the value
     * 0, so 0 can serve as a "none" marker without matching any entry.
     */
    public static final class anim{
        /**
         * Every field here is static final int with a constant initialiser, so the compiler copies
         * the number into each class that reads it. After a value changes, every user must be
         * recompiled or it keeps the old number. The same property lets these fields appear as
         * case labels in a switch.
         */
        public static final int act_fade_in_center = 0x1;

        public static final int act_fade_out_center = 0x2;

        public static final int fade_in = 0x3;

        public static final int fade_out = 0x4;
        //缩放
        public static final int zoomin = 0x5;

        public static final int zoomout = 0x6;
    }
    /**
     * View ids fill 0x86 through 0xa0, which is 27 entries. Names are sorted by character code, so
     * the capitalised LinearLayout01 to LinearLayout03 and TextView01 come before every lower-case
     * name and take the first four values.
     */
    public static final class id{
        public static final int LinearLayout01 = 0x86;

        public static final int LinearLayout02 = 0x87;

        public static final int LinearLayout03 = 0x88;

        public static final int TextView01 = 0x89;

        public static final int bt_operate = 0x8a;
        //公共的标题
        public static final int common_title = 0x8b;
        /**
         * 保存图片名字
         */
        public static final int editTextSaveImageName = 0x8c;

        public static final int editTextSaveName = 0x8d;
        /**
         * 指导图片组
         */
        public static final int guideGroup = 0x8e;

        public static final int id_tv_loading_dialog_text = 0x8f;
        //单独的图片
        public static final int image = 0x90;

        public static final int imageButtonSaveDialogCancel = 0x91;

        public static final int imageButtonSaveDialogOk = 0x92;
        //保存图片
        public static final int imageViewSave = 0x93;
        //标题旁边的右边图片
        public static final int image_right = 0x94;
        public static final int img_tip_logo = 0x95;
        /**
         * 图片viewpager
         */
        public static final int pager = 0x96;
        public static final int progress = 0x97;
        public static final int rl_rootview = 0x98;
        public static final int savePath = 0x99;

        public static final int textViewSaveDialogText = 0x9a;
        public static final int toast_custom_iv = 0x9b;

        public static final int toast_custom_tv = 0x9c;
        //顶部左边返回
        public static final int tv_back = 0x9d;
        public static final int tv_right = 0x9e;
        public static final int tv_tips = 0x9f;
        //头部标题
        public static final int tv_title = 0xa0;
    }
    /**
     * Layout constants run from 0xa1 to 0xa7. They continue directly from tv_title at 0xa0, the
     * last id, and end just below the first string at 0xa8.
     */
    public static final class layout{



        public static final int act_image_pager = 0xa1;
        //公共标题的布局
        public static final int bar_normal = 0xa2;
        //加载动画
        public static final int dialog_loading = 0xa3;

        public static final int dialog_loading_tip = 0xa4;

        public static final int item_pager_image = 0xa5;

        public static final int savedialog = 0xa6;

        public static final int toast_custom = 0xa7;
    }
    /**
     * The 30 drawable constants take 0x68 through 0x85 (0x85 - 0x68 + 1 = 30). They sit between
     * the last dimension at 0x67 and the first id at 0x86.
     */
    public static final class drawable{

        public static final int app_mm = 0x68;

        public static final int back1 = 0x69;

        public static final int cancle = 0x6a;

        public static final int circle_drawable = 0x6b;

        public static final int circle_drawable_pressed = 0x6c;

        public static final int dot_selector = 0x6d;
        /**
         * 显示提交成功的图标
         */
        public static final int finished = 0x6e;

        public static final int ic_empty_picture = 0x6f;

        public static final int ic_image_loading = 0x70;

        public static final int ic_success = 0x71;

        public static final int ic_warm = 0x72;

        public static final int ic_wifi_off = 0x73;

        public static final int ic_wrong = 0x74;

        public static final int jgzpc = 0x75;

        public static final int loading_dialog_progressbar = 0x76;

        public static final int loading_progress = 0x77;

        public static final int no_content_tip = 0x78;

        public static final int savepicture = 0x79;

        public static final int selector_gray = 0x7a;

        public static final int selector_guide_bg = 0x7b;

        public static final int shape_loading_dialog = 0x7c;

        public static final int toux2 = 0x7d;

        public static final int tpyzm = 0x7e;

        public static final int tv_rounded_corners = 0x7f;

        public static final int video_app_logo = 0x80;

        public static final int video_app_logo1 = 0x81;

        public static final int video_user_jpflag1 = 0x82;

        public static final int xhgz = 0x83;

        public static final int ygzpc = 0x84;

        public static final int zgjt_syq_icon5 = 0x85;
    }
    /**
     * Dimension constants use 0x5e through 0x67. The names gudieview_heigh and gudieview_width
     * must be referenced exactly as spelled here, or compilation fails.
     */
    public static final class dimen{
        public static final int activity_horizontal_margin = 0x5e;

        public static final int activity_vertical_margin = 0x5f;

        public static final int font_large = 0x60;

        public static final int font_normal = 0x61;

        public static final int font_normal2 = 0x62;

        public static final int font_normal3 = 0x63;

        public static final int font_small = 0x64;

        public static final int font_tiny = 0x65;
        /**
         * 引导页底部标识高度
         */
        public static final int gudieview_heigh = 0x66;
        /**
         * 引导页底部标识宽度
         */
        public static final int gudieview_width = 0x67;
    }
    //主题相关的颜色
    public static final class color{


        /**
         * The alpha entries come in black/white pairs for each step from 05 to 95 in fives: 19
         * steps, 38 constants, 0x11 to 0x36. The black entry of each pair always has the odd
         * value. For step index k, counting 05 as 0, black is 0x11 + 2k and white is one more. For
         * example, alpha_50_black has k = 9, giving 0x11 + 18 = 0x23, and alpha_50_white is 0x24.
         */
        public static final int alpha_05_black = 0x11;

        public static final int alpha_05_white = 0x12;

        public static final int alpha_10_black = 0x13;

        public static final int alpha_10_white = 0x14;

        public static final int alpha_15_black = 0x15;

        public static final int alpha_15_white = 0x16;

        public static final int alpha_20_black = 0x17;

        public static final int alpha_20_white = 0x18;

        public static final int alpha_25_black = 0x19;

        public static final int alpha_25_white = 0x1a;

        public static final int alpha_30_black = 0x1b;

        public static final int alpha_30_white = 0x1c;

        public static final int alpha_35_black = 0x1d;

        public static final int alpha_35_white = 0x1e;

        public static final int alpha_40_black = 0x1f;

        public static final int alpha_40_white = 0x20;

        public static final int alpha_45_black = 0x21;

        public static final int alpha_45_white = 0x22;

        public static final int alpha_50_black = 0x23;

        public static final int alpha_50_white = 0x24;

        public static final int alpha_55_black = 0x25;

        public static final int alpha_55_white = 0x26;

        public static final int alpha_60_black = 0x27;

        public static final int alpha_60_white = 0x28;

        public static final int alpha_65_black = 0x29;

        public static final int alpha_65_white = 0x2a;

        public static final int alpha_70_black = 0x2b;

        public static final int alpha_70_white = 0x2c;

        public static final int alpha_75_black = 0x2d;

        public static final int alpha_75_white = 0x2e;

        public static final int alpha_80_black = 0x2f;

        public static final int alpha_80_white = 0x30;

        public static final int alpha_85_black = 0x31;

        public static final int alpha_85_white = 0x32;

        public static final int alpha_90_black = 0x33;

        public static final int alpha_90_white = 0x34;

        public static final int alpha_95_black = 0x35;

        public static final int alpha_95_white = 0x36;
        //灰白
        public static final int bg_white_gray = 0x37;

        public static final int black = 0x38;

        public static final int blue = 0x39;

        public static final int blue_check = 0x3a;

        public static final int chat_tip_color = 0x3b;

        public static final int colorAccent = 0x3c;
        //标题颜色
        public static final int colorPrimary = 0x3d;

        public static final int colorPrimaryDark = 0x3e;
        //日间背景色
        public static final int day_backgroup_color = 0x3f;

        public static final int day_one_text_color = 0x40;

        public static final int day_three_text_color = 0x41;

        public static final int day_two_text_color = 0x42;

        public static final int gray = 0x43;

        public static final int gray_deep = 0x44;

        public static final int green = 0x45;

        public static final int light_gray = 0x46;

        public static final int light_white = 0x47;

        public static final int line_recent_contact = 0x48;

        public static final int main_blue = 0x49;

        public static final int main_color = 0x4a;

        public static final int main_gray = 0x4b;
        //夜间背景色
        public static final int night_backgroup_color = 0x4c;

        public static final int night_one_text_color = 0x4d;

        public static final int night_there_text_color = 0x4e;

        public static final int night_two_text_color = 0x4f;

        public static final int orange = 0x50;

        public static final int red = 0x51;

        public static final int role_right_gray = 0x52;

        public static final int role_yellow_gray = 0x53;

        public static final int toast_stroke_gray = 0x54;

        public static final int toast_white = 0x55;

        public static final int transparent = 0x56;

        public static final int tv_right_gray = 0x57;

        public static final int tv_talk_content = 0x58;

        public static final int wheel_divider_line_color = 0x59;

        public static final int wheel_item_text_color_no_select = 0x5a;

        public static final int wheel_item_text_color_selected = 0x5b;

        public static final int white = 0x5c;

        public static final int white_alpha_half = 0x5d;
    }





    public static final class attr{

        /**
         * Attribute constants 0x7 through 0x10 come in five pairs, each a plain dayNight name
         * followed by its Attr variant one higher. For example, dayNightBackground is 0x7 and
         * dayNightBackgroundAttr is 0x8, so every Attr value is even.
         */
        public static final int dayNightBackground = 0x7;

        public static final int dayNightBackgroundAttr = 0x8;

        public static final int dayNightBackgroundDrawable = 0x9;

        public static final int dayNightBackgroundDrawableAttr = 0xa;

        public static final int dayNightOneTextColor = 0xb;

        public static final int dayNightOneTextColorAttr = 0xc;

        public static final int dayNightThreeTextColor = 0xd;

        public static final int dayNightThreeTextColorAttr = 0xe;

        public static final int dayNightTwoTextColor = 0xf;

        public static final int dayNightTwoTextColorAttr = 0x10;
    }
    //日夜模式的自定义属性
    public static final class styleable{

        /**
         * Each of the five styleable entries matches one Attr attribute by name: DayNightMode_
         * plus the attribute name. Their own values, 0xb5 to 0xb9, differ from the attribute
         * values 0x8, 0xa, 0xc, 0xe and 0x10, so a styleable constant and its attribute never
         * compare equal.
         */
        public static final int DayNightMode_dayNightBackgroundAttr = 0xb5;

        public static final int DayNightMode_dayNightBackgroundDrawableAttr = 0xb6;

        public static final int DayNightMode_dayNightOneTextColorAttr = 0xb7;

        public static final int DayNightMode_dayNightThreeTextColorAttr = 0xb8;

        /**
         * 0xb9 is the highest value in the class. The next value free of every group is 0xba,
         * whichever group a new constant joins.
         */
        public static final int DayNightMode_dayNightTwoTextColorAttr = 0xb9;
    }

}
