/*
 * Static string helpers for form input and display: pattern and length checks on typed text,
 * masking part of a string with asterisks, swapping empty text for a placeholder, and formatting
 * numeric strings through BigDecimal. Each method stands alone and no state is shared.
 */
package com.brarara.driver.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tools {

    /**
     * Matches the whole string against an optional "+86" or "86" prefix, a leading 1, one of the
     * listed digit blocks and six final digits; null or empty input gives false before any
     * matching.
     */
    public static boolean isMobileNO(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }

        Pattern pattern = Pattern.compile("^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4(?:(?:10|4[01])\\d{3}|[68]\\d{4}|[579]\\d{2}))\\d{6}$");
        Matcher m = pattern.matcher(number);
        return m.matches();      //使用matches方法是看整个字符串是否满足正则表达式，使用find()可以从中查找出满足条件的子串
    }

    /**
     * True only for lengths 6 to 16 inclusive; the characters themselves are not checked.
     */
    public static boolean isPassNo(String idNo) {
        if (TextUtils.isEmpty(idNo))
            return false;

        boolean flag1 = idNo.length() >= 6;
        boolean flag2 = idNo.length() <= 16;

        return (flag1 & flag2);

    }

    /***
     * 替换字符串内容，达到隐藏敏感识别的目的
     *
     * @param s
     * @param s_position
     * @param e_position
     * @return
     */
    public static String getStarString(String s, int s_position, int e_position) {
        // Both indexes are 0-based and must lie in 0..length-1, otherwise s comes back unchanged;
        // characters from s_position up to but excluding e_position become stars, so "abcdef" with
        // 1 and 4 gives "a***ef". s must be non-null.
        String s_t = "";
        if (s_position < s.length() && s_position >= 0 && e_position < s.length() && e_position >= 0) {
            if (s_position >= e_position) return s;
            for (int i = s_position; i < e_position; i++)
                s_t += "*";
            s = s.substring(0, s_position) + s_t + s.substring(e_position, s.length());
        }
        return s;
    }

    /***
     * 替换字符串内容，达到隐藏敏感识别的目的
     *
     * @param s
     * @param leftNum  左边截取位数
     * @param rightNum 右边截取位数
     * @return
     */
    private static String getStarString2(String s, int leftNum, int rightNum) {
        // Keeps leftNum characters at the start and rightNum at the end: "abcdefgh" with 2 and 2
        // gets 8-2-2 = 4 stars and gives "ab****gh"; if the kept ends cover the whole string it is
        // returned as is.
        String s_t = "";
        if (leftNum < s.length() && leftNum >= 0 && rightNum < s.length() && rightNum >= 0) {
            if ((leftNum + rightNum) >= s.length()) {
                return s;
            }
            for (int i = 0; i < s.length() - leftNum - rightNum; i++)
                s_t += "*";
            s = s.substring(0, leftNum) + s_t + s.substring(s.length() - rightNum, s.length());
        }
        return s;
    }

    /***
     * 字符串空判断
     *
     * @param s
     * @return
     */
    public static String notNullStr(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    public static String checkNull(String s) {
        return TextUtils.isEmpty(s) ? "- -" : s;
    }

    /**
     * 余量
     */
    public static String getCarryDistance(String distance) {
        String carryDistance = "";
        if (TextUtils.isEmpty(distance)) {

        } else {
            BigDecimal b = new BigDecimal(distance);
            // ROUND_DOWN truncates toward zero, so "3.9" gives "3" and "0.5" gives "<1"; empty
            // input ends as "- -" through checkNull, and non-numeric text throws
            // NumberFormatException.
            BigDecimal data = b.setScale(0, BigDecimal.ROUND_DOWN);
            if (data.compareTo(new BigDecimal(1)) < 0)
                carryDistance = "<1";
            else
                carryDistance = data.toString();
        }
        return checkNull(carryDistance);
    }

    /*
    把字符串末尾零去掉
     */
    public static String getPrettyNumber(String number) {
        // Parsing through double and stripping zeros turns "12.500" into "12.5", and toPlainString
        // renders "100.0" as "100" rather than "1E+2".
        return TextUtils.isEmpty(number) ? "" : BigDecimal.valueOf(Double.parseDouble(number)).stripTrailingZeros().toPlainString();
    }

}
