/*
 * Three string keys; the text itself is the key, so editing it loses values kept under the old
 * text.
 */
package com.brarara.driver.constant;

public class SPConst {

    public static final String SHIP_BEAN = "SHIPBEAN";
    public static final String INTERVAL_TIME = "INTERVAL_TIME";     //货车宝上传时间间隔
    //不再提示窗口标识
    public static final String SHOW_PRIVACY_POLICY_FLAG = "SHOW_PRIVACY_POLICY_FLAG";
}
