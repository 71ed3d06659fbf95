/*
 * Reports whether a string parses as a Java int; decimals, out-of-range values and null all give
 * false.
 */
package com.ralsafen.android.util;

public class NumberUtils {
    /**
     * 判断字符串是否能够被转型为Number
     */
    public static boolean isStr2Num(String str){
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
