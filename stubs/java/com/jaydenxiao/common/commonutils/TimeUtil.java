// Stands in for com.jaydenxiao.common.commonutils.TimeUtil (common library): date formatting and
// whole-day differences.
package com.jaydenxiao.common.commonutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** year-month-day */
    public static String dateFormatNYR = "yyyy-MM-dd";
    /** a version stamp down to the minute */
    public static String dateFormatVER = "yyyyMMddHHmm";

    public static String formatData(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Whole days from {@code start} to {@code end} (millis), the part-day dropped. */
    public static int getOffectDay(long end, long start) {
        return (int) ((end - start) / (24L * 60 * 60 * 1000));
    }
}
