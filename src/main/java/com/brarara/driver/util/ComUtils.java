/*
 * Static helpers for display formatting and input checks. They parse integers with a fallback,
 * colour zero-padded number strings, format doubles to two decimals, and convert UTC timestamps to
 * local display strings. They also test many container types for emptiness and make hyphen-free
 * UUIDs. The time helpers chain together: getNormalTime parses UTC, and parseTimeZone re-parses
 * the Date's toString text and formats it with the requested pattern.
 */
package com.brarara.driver.util;

import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

public class ComUtils {
    /**
     * Returns defValue for null, empty or unparsable input. Parsing failures are swallowed, so
     * "12a" gives defValue.
     */
    public static int convertToInt(String s, int defValue) {
        if (TextUtils.isEmpty(s))
            return defValue;
        int result = defValue;
        try {
            result = Integer.parseInt(s);
        } catch (Exception e) {
        }
        return result;
    }


    /**
     * Pads and colours a value for display. "0" becomes "00" and "0.0" becomes "00.00", both fully
     * in #FFCCCCCC. Any other one-character value gets a leading "0", and only that pad is
     * coloured, e.g. "5" → "05". Longer values colour only their first character in #FF333333. A
     * null value passes the equals checks and throws a NullPointerException at length().
     */
    public static SpannableString getFormatString(String valueString) {
        if (TextUtils.equals(valueString,"0")) {
            SpannableString spannableString = new SpannableString("0"+valueString);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCCCCCC")), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else if (TextUtils.equals(valueString, "0.0")) {
            SpannableString spannableString = new SpannableString("00.00");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCCCCCC")), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            if (valueString.length() == 1) {
                SpannableString spannableString = new SpannableString("0" + valueString);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCCCCCC")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
            SpannableString spannableString = new SpannableString(valueString);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF333333")), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return spannableString;
        }
    }

    /**
     * 得到随机的 uuid 字符串
     */
    public static String getUUID() {
        // A random UUID has 36 characters including four hyphens, so the result is 32 hex
        // characters.
        String uuid = UUID.randomUUID().toString();
        //去掉“-”符号
        return uuid.replaceAll("-", "");
    }

    // 验证集合是否合法
    public static boolean checkList(Collection list) {
        // Returns false for both null and empty collections, so callers can use it as a single
        // "has items" test.
        if (list == null || list.size() <= 0) {
            return false;
        }

        return true;
    }


    /**
     * 保留两位小数
     */
    public static String doubleTwoFormatString(double input) {
        // new BigDecimal(double) keeps the exact binary value, and DecimalFormat rounds it with
        // its default HALF_EVEN mode. Zero is returned early because "#.00" would print ".00".
        try {
            BigDecimal bg = new BigDecimal(input);
            DecimalFormat df = new DecimalFormat("#.00");
            if (bg.compareTo(BigDecimal.ZERO) == 0) {
                return "0.00";
            } else {
                // "#.00" drops the leading zero below 1, so 0.5 formats as ".50" and gets "0"
                // prepended to give "0.50".
                if (bg.compareTo(BigDecimal.ZERO) > 0 && bg.compareTo(new BigDecimal(1)) < 0) {
                    return "0" + df.format(bg).toString();
                } else {
                    return df.format(bg).toString();
                }
            }
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 保留两位小数
     */
    public static String doubleTwoFormatString(String input) {
        // Same formatting as the double overload after parsing. Null, unparsable or NaN input is
        // caught and yields "0.00".
        try {
            double value = Double.parseDouble(input);
            BigDecimal bg = new BigDecimal(value);
            DecimalFormat df = new DecimalFormat("#.00");
            if (bg.compareTo(BigDecimal.ZERO) == 0) {
                return "0.00";
            } else {
                if (bg.compareTo(BigDecimal.ZERO) > 0 && bg.compareTo(new BigDecimal(1)) < 0) {
                    return "0" + df.format(bg).toString();
                } else {
                    return df.format(bg).toString();
                }
            }
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 随机生成30~70重量
     */
    public static String getRandomWeight() {
        Random random = new Random();
        // nextDouble() lies in [0, 1), so value lies in [30, 70) before two-decimal formatting.
        double value = 30 + random.nextDouble() * 40;
        return doubleTwoFormatString(value);
    }

    /**
     * 时间格式转换
     */
    public static String getNormalTime(String time) {
        // The input is read as UTC in the form yyyy-MM-dd'T'HH:mm:ss. Date.toString then renders
        // it in the device's default zone, so the result is local time in the pattern "yyyy年MM月dd日
        // HH:mm:ss".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            Date date = format.parse(time);
            return parseTimeZone(date.toString(),"");
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 时间格式转换，按指定格式输出
     */
    public static String getNormalTime(String time, String formatStr) {
        // Unlike the one-argument form, this does not check for empty input before parsing. The
        // ParseException handler returns "" for malformed text.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = f.parse(time);
            return parseTimeZone(date.toString(), formatStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String parseTimeZone(String dateString, String normalTimeStr) {
        String[] ENGLISH_STRINGS = new String[]{"GMT+0800", "GMT+08:00"};
        String DATE_PATTERN = "EEE MMM dd HH:mm:ss z yyyy";
        try {
            //替换掉无意义的部分
            String prefixString = "(中国标准时间)";
            // Anything from "(中国标准时间)" onward is cut off. The zone text "GMT+0800" is rewritten as
            // "GMT+08:00" so the English-locale pattern with z can parse it.
            dateString = dateString.split(Pattern.quote(prefixString))[0].replace(ENGLISH_STRINGS[0], ENGLISH_STRINGS[1]);
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
            Date date = sdf.parse(dateString);
            if (TextUtils.isEmpty(normalTimeStr)) {
                normalTimeStr = "yyyy年MM月dd日 HH:mm:ss";
            }
            SimpleDateFormat simpleDateFormatC = new SimpleDateFormat(normalTimeStr);
            return simpleDateFormatC.format(date);
        } catch (Exception e) {
            // Any failure in splitting, parsing or formatting is rethrown unchecked, with the
            // offending dateString in the message. Callers are not handed an empty string here.
            throw new RuntimeException("时间转化格式错误[dateString=" + dateString + "]" + "[FORMAT_STRING=yyyy-MM-dd HH:mm:ss]");
        }
    }

    public static boolean isEqualsContains(String showString, String fileterString) {
        // Uses non-short-circuit |, so both isEmpty calls always run. Either argument being empty
        // returns false. The match is a case-insensitive substring test.
        if (isEmpty(showString) | isEmpty(fileterString))
            return false;
        else {
            if (showString.toLowerCase().contains(fileterString.toLowerCase()))
                return true;
            else
                return false;
        }
    }

    // 验证空
    public static boolean isEmpty(Object obj) {
        // Non-null objects of types not listed below fall through and return false.
        boolean isEmpty = false;
        if (obj == null)
            return true;

        if ((obj instanceof CharSequence) && obj.toString().length() == 0)
            isEmpty = true;

        if (obj.getClass().isArray() && Array.getLength(obj) == 0)
            isEmpty = true;

        if (obj instanceof Collection && ((Collection) obj).isEmpty())
            isEmpty = true;

        if (obj instanceof Map && ((Map) obj).isEmpty())
            isEmpty = true;

        if (obj instanceof SimpleArrayMap && ((SimpleArrayMap) obj).isEmpty())
            isEmpty = true;

        if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0)
            isEmpty = true;

        if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0)
            isEmpty = true;

        if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0)
            isEmpty = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && (obj instanceof SparseLongArray) && ((SparseLongArray) obj).size() == 0)
            isEmpty = true;

        if (obj instanceof LongSparseArray
                && ((LongSparseArray) obj).size() == 0)
            isEmpty = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && (obj instanceof LongSparseArray)
                && ((LongSparseArray) obj).size() == 0)
            isEmpty = true;

        return isEmpty;
    }


    /**
     * 取日期部分与时间部分，以空格连接
     */
    public static String dateTwoFormatString(String date) {
        // Joins the first 10 characters and characters 11–18 with a space. For a 20-character text
        // shaped yyyy-MM-dd'T'HH:mm:ssZ this gives "yyyy-MM-dd HH:mm:ss". Under 10 characters the
        // result is a lone space, and 10–19 characters give the date part plus a trailing space.
        // Null input is caught and gives "".
        String month_date = "";
        String hour_minu = "";

        try {
            if (date.length() >= 10)
                month_date = date.substring(0, 10);
            if (date.length() >= 20)
                hour_minu = date.substring(11, 19);
        } catch (Exception e) {
            return "";
        }

        return month_date + " " + hour_minu;

    }

}
