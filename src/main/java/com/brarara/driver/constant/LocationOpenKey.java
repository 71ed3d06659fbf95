/*
 * Gathers the fixed values for the location sharing setup: four identifier strings, an environment
 * label, and the int commands 1 and 2 that start and stop reporting.
 */
package com.brarara.driver.constant;

/**
 * 货车宝位置分享，对应返回的key
 */
public class LocationOpenKey {
    public static final String NON_SUB_ORDER = "0000";                  //非子账号
    public static final String APP_ID = "YOUR_APP_ID";               //设置APPID，可跟APP IDENTIFIER一致
    public static final String ENTERPRISE_SENDER_CODE = "YOUR_ENTERPRISE_SENDER_CODE";
    public static final String APP_SECURITY = "YOUR_APP_SECURITY";
    public static final String ENVIRONMENT = "release";         //环境

    public static final int LOCATION_START = 1;     // 开始上报
    public static final int LOCATION_STOP = 2;      // 停止上报
}
