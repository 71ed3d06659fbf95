/*
 * Soft keyboard helpers for InputMethodManager. isHideKeyboard tests whether a touch lands outside
 * an EditText's on-window rectangle, so a caller can decide to call hideKeyBoard. openKeyBoard and
 * closeKeyBoard show or hide input for a given EditText.
 */
package com.brarara.driver.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil {
    /*
     * Return whether the touch is outside the EditText.
     */
    public static boolean isHideKeyboard(View v, MotionEvent event) {
        // Returns false for null or non-EditText views, so only taps outside an EditText ask for
        // hiding.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // The bounds are in window coordinates, so event must report window-relative X and Y.
            // The checks are strict, so a touch exactly on an edge counts as outside.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public static void hideKeyBoard(Context mContext, View view) {
        InputMethodManager inputManager = (InputMethodManager) mContext
                .getSystemService(mContext.INPUT_METHOD_SERVICE);
        // Uses the target view's window token; HIDE_NOT_ALWAYS leaves a keyboard that was
        // explicitly forced open.
        inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void openKeyBoard(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput on its own may not raise the keyboard, so toggleSoftInput is also called
        // with SHOW_FORCED.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        // 两个方法合起来用，软键盘弹起
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    public static void closeKeyBoard(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

}
