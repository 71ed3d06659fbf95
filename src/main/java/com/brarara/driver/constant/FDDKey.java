package com.brarara.driver.constant;

/**
 * 对应返回的key
 */
public class FDDKey {
    /**司机开通法大大自动签署*/
    public static final String OPEN_DRIVER_AUDO_SIGN_AUTH = "OPEN_DRIVER_AUDO_SIGN_AUTH";
    /**关闭自动签署授权*/
    public static final String CLOSE_AUDO_SIGN_AUTH = "CLOSE_AUDO_SIGN_AUTH";
    /**司机进行身份核验（身份证实名核验）*/
    public static final String DRIVER_IDENTITYCARD_AUTH = "DRIVER_IDENTITYCARD_AUTH";
}
