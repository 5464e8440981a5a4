/*
 * Holds one draw result: a lottery id, a serial, an open time, the drawn numbers as strings and
 * two extra strings. It can move between Android components as a Parcelable and is also marked
 * Serializable. writeToParcel and the private Parcel constructor must write and read the fields in
 * the same order. The formatting methods choose their layout from the lottery id, and
 * getDateString and getWeekday use the open time in the default time zone.
 */
package com.galtarex.video.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 摇号结果
 */
public class Lotterynumbers implements Parcelable, Serializable {
    /**
     * Fixed so that serialized instances stay readable; changing it makes older serialized data
     * fail to load.
     */
    private static final long serialVersionUID = 10L;
    /** 错误的开奖号ID **/
    public static final int ERRER_LOTTERY_NUMBER = -1;
    /**彩种ID*/
    private int lottery;
    /**序列号*/
    private String serial;
    /**开奖时间*/
    private Date opentime;
    /**竞猜结果*/
    private String[] numbers;
    /**红单数*/
    private String ext;
    /**总场次*/
    private String ext2;

    public Lotterynumbers(){  }

    /**
     * Stores the given references directly, so the caller's numbers array is shared with this
     * object rather than copied.
     */
    public Lotterynumbers(int plottery, String pSerial, Date pOpentime,
            String[] pNumbers, String pExt, String pExt2) {
        super();
        lottery = plottery;
        serial = pSerial;
        opentime = pOpentime;
        numbers = pNumbers;
        ext = pExt;
        ext2 = pExt2;
    }

    /**
     * 提取竞猜数据
     * @param pIndex 索引
     * @return int 竞猜数据<br>
     * ERRER_LOTTERY_NUMBER (-1 错误的开奖号ID)
     */
    public int getElemetFromNumbers(int pIndex) {
        int result = ERRER_LOTTERY_NUMBER;
        try {
            if (pIndex >= 0 && pIndex < numbers.length) {//索引合理
                result = Integer.valueOf(numbers[pIndex]);
            }
        } catch (Exception e) { }
        return result;
    }

    public String[] getNumbers() {
        return numbers;
    }
    public void setNumbers(String[] numbers) { this.numbers = numbers; }
    public int getLottery() {
        return lottery;
    }
    public void setLottery(int lottery) {
        this.lottery = lottery;
    }
    public String getSerial() {
        return serial;
    }
    public void setSerial(String serial) {
        this.serial = serial;
    }
    public Date getOpentime() {
        return opentime;
    }
    public void setOpentime(Date opentime) {
        this.opentime = opentime;
    }
    public String getExt() {
        return ext;
    }
    public void setExt(String ext) {
        this.ext = ext;
    }
    public String getExt2() {
        return ext2;
    }
    public void setExt2(String ext) {
        this.ext2 = ext;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel parcel, int arg1) {
        // The date goes through writeSerializable; this order must match the reads in the Parcel
        // constructor.
        parcel.writeInt(lottery);
        parcel.writeString(serial);
        parcel.writeSerializable(opentime);
        parcel.writeStringArray(numbers);
        parcel.writeString(ext);
        parcel.writeString(ext2);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<Lotterynumbers> CREATOR = new Parcelable.Creator<Lotterynumbers>() {
        public Lotterynumbers createFromParcel(Parcel in) {
            return new Lotterynumbers(in);
        }
        public Lotterynumbers[] newArray(int size) {
            return new Lotterynumbers[size];
        }
    };

    private Lotterynumbers(Parcel in) {
        lottery = in.readInt();
        serial = in.readString();
        opentime = (Date) in.readSerializable();
        numbers = in.createStringArray();
        ext = in.readString();
        ext2 = in.readString();
    }

    /**
     * Ids 1 and 2 join the numbers with no separator, so {"1","2","3"} gives "123". Id 8 joins
     * them with commas and appends a space and ext, so {"1","2"} with ext "9" gives "1,2 9". Other
     * ids use plain commas. Every case except 1 and 2 expects at least one number.
     */
    public String getNumbersString() {
        StringBuffer sb = new StringBuffer();
        switch (lottery) {
            case 1:
            case 2:
                for (int i = 0; i < numbers.length ; i++) {
                    sb.append(numbers[i]);
                }
                break;
            case 8:
                for (int i = 0; i < numbers.length-1 ; i++) {
                    sb.append(numbers[i]).append(",");
                }
                sb.append(numbers[numbers.length-1]);
                sb.append(" ").append(ext);
                break;
            default:
                for (int i = 0; i < numbers.length-1 ; i++) {
                    sb.append(numbers[i]).append(",");
                }
                sb.append(numbers[numbers.length-1]);
        }
        return sb.toString();
    }

    /**
     * 摇出的号码
     */
    public String getOpencode() {
        if (numbers.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        switch (lottery) {
            case 1:
            case 2:
            case 5:
            {
                for (int i = 0; i < numbers.length-1; i++) {
                    sb.append(numbers[i]).append(",");
                }
                sb.append(numbers[numbers.length-1]);
            }
            break;
            case 6:
            case 7:
            case 8: {
                for (int i = 0; i < numbers.length-2; i++) {
                    sb.append(numbers[i]).append(",");
                }
                sb.append(numbers[numbers.length-2]).append("+");
                sb.append(numbers[numbers.length-1]);
            }
                break;
            case 4:
                for (int i = 0; i < numbers.length-3; i++) {
                    sb.append(numbers[i]).append(",");
                }
                sb.append(numbers[numbers.length-3]).append("+").append(numbers[numbers.length-2]).append(",").append(numbers[numbers.length-1]);
                break;
            default:
                break;
        }
        return sb.toString();
    }

    public String getDateString() {
        // Creates a new formatter on each call and formats opentime as year-month-day.
        return new SimpleDateFormat("yyyy-MM-dd").format(opentime);
    }

    public String getWeekday() {
        String str = "";
        // Only opentime matters here, because setTime replaces the current time before the day is
        // read.
        Calendar cal = Calendar.getInstance();//获得当前时间
        cal.setTime(opentime);
        int day = cal.get(Calendar.DAY_OF_WEEK);

        // Calendar numbers the week from 1 for Sunday to 7 for Saturday, so 1 maps to the Sunday
        // character and 2 to 7 map to the numerals one to six.
        switch (day) {
            case 1:
                str =  "日";
                break;
            case 2:
                str =  "一";
                break;
            case 3:
                str =  "二";
                break;
            case 4:
                str =  "三";
                break;
            case 5:
                str =  "四";
                break;
            case 6:
                str =  "五";
                break;
            case 7:
                str =  "六";
                break;
        }
        return str;
    }
}
