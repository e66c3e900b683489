package com.android.business.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 平台接口使用的时间格式 "yyyy-MM-dd HH:mm:ss" (本地时区) 与毫秒时间戳的转换
 */
public class TimeDataHelper {
    private static final String FORMAT_EN = "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT_YMD = "yyyy-MM-dd";

    /** 当前时间, 如 "2023-10-24 10:32:30" */
    public static String getDateEN() {
        return getDateEN(System.currentTimeMillis());
    }

    /** 毫秒时间戳转 "yyyy-MM-dd HH:mm:ss" */
    public static String getDateEN(long time) {
        return new SimpleDateFormat(FORMAT_EN, Locale.US).format(new Date(time));
    }

    /** 毫秒时间戳转 "yyyy-MM-dd" */
    public static String getDateYMD(long time) {
        return new SimpleDateFormat(FORMAT_YMD, Locale.US).format(new Date(time));
    }

    /** "yyyy-MM-dd HH:mm:ss" 转毫秒时间戳, 无法解析时为 0 */
    public static long getTimeStamp(String date) {
        try {
            return new SimpleDateFormat(FORMAT_EN, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
