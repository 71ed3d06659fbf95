/*
 * InputFilter that caps typed numbers at a maximum value and a number of decimal places, showing a
 * message through T when input is refused. Returning null accepts the edit, and returning the
 * replaced span of dest keeps the old text.
 */
package com.brarara.driver.widget;

import android.text.InputFilter;
import android.text.Spanned;

import com.brarara.driver.util.T;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditInputFilter implements InputFilter {
    Pattern p;
    /**
     * These are static and every constructor overwrites them with the limits of the last filter
     * built; each filter checks against its own copies below.
     */
    public static int MAX_VALUE = 49;
    public static int PONTINT_LENGTH = 3;
    private int maxValue;
    private int pointLength;
    private String errorTip;

    public EditInputFilter(int max_value, int pointint_length, String errorTip) {
        MAX_VALUE = max_value;
        PONTINT_LENGTH = pointint_length;
        this.maxValue = max_value;
        this.pointLength = pointint_length;
        this.errorTip = errorTip;
        p = Pattern.compile("[0-9]*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String dValue = dest.toString();
        System.out.println(dValue);
        // Deletions arrive as an empty source and are accepted without further checks.
        if ("".equals(source.toString())) {
            return null;
        }
        Matcher m = p.matcher(source);

        // With a point already in dest, any non-digit source is refused.
        if (dValue.contains(".")) {
            if (!m.matches()) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!m.matches() && !(source.equals("."))) {
                return null;
            }
        }
        boolean isSu = !source.toString().equals("");
        if (isSu) {
            // The new value is estimated by appending source to the end of dest, with a leading
            // "0" so a lone "." parses; with maxValue 49, dest "5" plus "0" gives 50 and is
            // refused.
            double sumText = Double.parseDouble("0" + dValue + source.toString());
            if (sumText > maxValue) {
                T.show(errorTip);
                return dest.subSequence(dstart, dend);
            }
            // A "." typed onto a value equal to the maximum is refused, so 49 cannot grow a
            // fraction.
            if (sumText == maxValue && source.toString().equals(".")) {
                T.show(errorTip);
                return dest.subSequence(dstart, dend);
            }


        }

        if (dValue.contains(".")) {

            // dend minus the point's index counts the digits after the point at the edit position;
            // with pointLength 3 and dest "1.234", typing at the end gives 5 - 1 = 4 > 3 and is
            // refused.
            if ((dend - dValue.indexOf(".")) > pointLength) {

                T.show("小数点后最多输入" + pointLength + "位");
                return dest.subSequence(dstart, dend);
            }
        }
        return null;
    }
}
