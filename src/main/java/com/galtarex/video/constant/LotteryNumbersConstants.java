/*
 * Names a lottery-numbers database table and its columns, plus int and string codes for eight
 * lottery types; extending BaseColumns adds the inherited _ID and _COUNT column names.
 */
package com.galtarex.video.constant;

import android.provider.BaseColumns;

public interface LotteryNumbersConstants extends BaseColumns {
    public static final String TABLE_NAME = "lotterynumberstable";
    public static final String lottery = "lottery";
    public static final String ext = "ext";
    public static final String opencode = "opencode";
    public static final String SERIAL = "serial";
    public static final String opentime = "opentime";

    /**
     * The int codes run from 1 to 8 with no zero, so 0 matches none of these types.
     */
    public static final int LotteryType_qxc = 1;
    public static final int LotteryType_plw = 2;
    public static final int LotteryType_pls = 3;
    public static final int LotteryType_dlt = 4;
    public static final int LotteryType_3d = 5;
    public static final int LotteryType_qlc = 6;
    public static final int LotteryType_ssq = 7;
    public static final int LotteryType_lhc = 8;

    /**
     * The string codes share suffixes with the int codes, but nothing here maps one to the other,
     * and the text can differ from the suffix: plw is "pl5".
     */
    public static final String LotteryType_qxc_str = "qxc";
    public static final String LotteryType_plw_str = "pl5";
    public static final String LotteryType_pls_str = "pl3";
    public static final String LotteryType_dlt_str = "dlt";
    public static final String LotteryType_3d_str = "fc3d";
    public static final String LotteryType_qlc_str = "qlc";
    public static final String LotteryType_ssq_str = "ssq";
    public static final String LotteryType_lhc_str = "hk6";

}
