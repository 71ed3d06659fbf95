/*
 * Formats and parses dates with SimpleDateFormat patterns, and rewrites loose date strings into
 * dash-separated form. Each call builds its own formatter. The overloads chain into each other:
 * the long-returning format parses and then takes the epoch milliseconds. The long and
 * millisecond-string formats wrap the number in a Date and reuse format(Date, String).
 */
package com.ralsafen.android.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static final String YMD = "yyyy-MM-dd";
    public static final String YMDHM = "yyyy-MM-dd HH:mm";
    public static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String CHINESE = "yyyy年MM月dd日HH:mm:ss";
    public static final String CHINESESIMPLE = "yyyy年MM月dd日";

    public static String format(Date day, String format){
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(day);
    }

    /**
     * On a ParseException the stack trace is printed and the current time is returned, so a failed
     * parse yields now rather than null.
     */
    public static Date parse(String day, String format){
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            return formatter.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    public static long format(String day, String format){
        return parse(day, format).getTime();
    }

    public static String format(long time,String format){
        return format(new Date(time),format);
    }

    public static String format(String time,String format,String a) {
        // An empty string or "0" gives ""; a non-numeric string throws NumberFormatException from
        // Long.parseLong.
        if (TextUtils.isEmpty(time) || Long.parseLong(time) == 0) return "";
        return format(new Date(Long.parseLong(time)),format);
    }

    public static String current(String value){
        if (TextUtils.isEmpty(value)) return null;
        // The length test comes first, so any eight-character value is split by position into
        // 4-2-2 parts joined by dashes, even one that already contains dots or slashes.
        if (value.length() == 8) {
            return value.substring(0,4) + "-" + value.substring(4,6) + "-" + value.substring(6,8);
        }else if(-1 != value.indexOf(".")){
            // replaceAll takes a regex, so the dot is escaped; unescaped it would match every
            // character.
            return value.replaceAll("\\.","-");
        }else if(-1 != value.indexOf("/")){
            return value.replaceAll("/","-");
        }else if(-1 != value.indexOf("-")){
            // A value already holding a dash is returned unchanged; one with no dot, slash or dash
            // and not eight characters long gives null.
            return value;
        }else{
            return null;
        }
    }
}
