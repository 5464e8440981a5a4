/*
 * Static helpers that format and parse dates, shift a date by days, find a month's start and end,
 * test whether a value is in an array, check numeric strings and pick an icon URL from JSON. Each
 * method stands alone and shares no state; date helpers build a new formatter or calendar on every
 * call and use the default locale and time zone.
 */
package com.galtarex.video.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.json.JSONException;
import org.json.JSONObject;

public class SerUtils {
    //将时间戳转化成时间
    public static String transferLongToDate(String dateFormat, Long millSec){
        // A new SimpleDateFormat is built on every call, since instances of that class are not
        // thread-safe; a null millSec throws when unboxed.
        SimpleDateFormat sdf= new SimpleDateFormat(dateFormat);
        Date date= new Date(millSec);
        return sdf.format(date);
    }
    public static String transferLongToDate(Long millSec){
        // Example: 0 milliseconds formats as 1970-01-01 00:00:00 when the default time zone is
        // UTC.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date= new Date(millSec);
        return sdf.format(date);
    }

    //判断Integer是否包含在Integer[]数组中
    public static boolean checkIntIn(Integer note, Integer[] strList){
        // A null value or array gives false instead of throwing; null elements never match,
        // because equals returns false for them.
        if (note==null || strList == null){
            return false;
        }

        for (Integer str: strList) {
            if(note.equals(str)){
                return true;
            }
        }
        return false;
    }

    //判断Integer是否未包含在Integer[]数组中
    public static boolean checkIntNotIn(Integer note, Integer[] strList){
        // Also false for a null value or array, so it is not the plain negation of checkIntIn:
        // both return false in that case.
        if (note==null || strList == null){
            return false;
        }

        for (Integer str: strList) {
            if(note.equals(str)){
                return false;
            }
        }
        return true;
    }

    //判断String是否包含在String[]数组中
    public static boolean checkStrIn(String note, String[] strList){
        if (note==null || strList == null){
            return false;
        }

        for (String str: strList) {
            if(note.equals(str)){
                return true;
            }
        }
        return false;
    }

    public static boolean isNumber(String str){
        // Accepts digits with an optional fractional part: "12" and "3.50" match, while "-1", ".5"
        // and "1e3" do not; a null str throws.
        String reg = "^[0-9]+(\\.[0-9]+)?$";
        return str.matches(reg);
    }

    //获取一个Date按天增加的时间
    public static Date updateDay(Date sdate, Integer day){
        if (sdate==null){
            return null;
        }

        Date nowDate;
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(sdate);
        // A negative day moves backward and a null day throws when unboxed; month and year roll
        // over, so the last day of a month plus 1 gives the first day of the next.
        calendar.add(calendar.DAY_OF_MONTH, day);
        nowDate = calendar.getTime();
        //格式化为yyyy-MM-dd后再解析，去掉时分秒
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowDateText = format.format(nowDate);

        DateFormat parser = new SimpleDateFormat("yyyy-MM-dd");
        parser.setLenient(false);
        Date date = null;
        try {
            // The result is midnight of the shifted day in the default time zone.
            date = parser.parse(nowDateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 时间转成字符串
     *
     * @param date          时间
     * @param formatPattern 时间格式
     * @return 字符串时间
     */
    public static String date2string(Date date, String formatPattern) {
        // A null date yields an empty string instead of throwing.
        if (date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatPattern);
        return sdf.format(date);
    }


    /**
     * 字符串转换成日期
     *
     * @param strDate   日期字符串
     * @param datestyle 日期样式，像 yyyy-MM-dd
     * @return
     */
    public static Date string2Date(String strDate, String datestyle) {
        if (strDate == null || "".equals(strDate)) {
            throw new RuntimeException("str date null");
        }
        // A null or empty pattern falls back to yyyy-MM-dd.
        datestyle = TextUtils.isEmpty(datestyle) ? "yyyy-MM-dd" : datestyle;
        SimpleDateFormat sdf = new SimpleDateFormat(datestyle);
        sdf.setLenient(false); // 此句不可少，否则对于 yyyy-MM-dd 格式的字符串转换日期时，月份和日期的数字很大时也不会抛异常
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            // Parse errors surface as an unchecked RuntimeException wrapping the ParseException.
            throw new RuntimeException(e);
        }
        return date;
    }

    /**
     * get 月起始时间
     *
     * @param date       {@link java.util.Date}
     * @return
     */
    public static Date getMonthStartTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 设置月份第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The milliseconds field is not reset, so the result keeps the input's millisecond part.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return calendar.getTime();
    }

    /**
     * get 月最后一天和时间
     *
     * @param date       {@link java.util.Date}
     * @return
     */
    public static Date getMonthEndTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 设置月份第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 设置时间为23:59:59
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);

        // 增加一个月，即下一个月第一天
        // 需要注意，如果传递的为0，则表示本月
        calendar.add(calendar.MONTH, 1);
        // 设置下个月第一天为0号，即为前个月最后一天
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        // 重新设置年月日
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Day 0 of the following month rolls back to the last day of this month, for example the
        // 30th of a 30-day month at 23:59:59; milliseconds carry over from the input.
        return calendar.getTime();
    }

    /**
     * 依次取240、640、origin对应的图标url
     * @param iconJson
     * @return
     */
    public static String getIconUrl (JSONObject iconJson) {
        // Prefers key 240, then 640, then origin; returns null when none of them is present, when
        // the object is null, or when getString fails.
        String url = null;
        if (iconJson != null) {
            try {
                if (iconJson.has("240")){
                    url = iconJson.getString("240");
                } else if (iconJson.has("640")){
                    url = iconJson.getString("640");
                }else if (iconJson.has("origin")){
                    url = iconJson.getString("origin");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return url;
    }
}
