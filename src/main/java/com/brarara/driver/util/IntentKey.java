/*
 * String constants used as keys for values passed between screens in Intents. Senders and
 * receivers must share the same constant, since a key's text is what matches.
 */
package com.brarara.driver.util;

/**
 * 类描述：传递值的键
 */
public class IntentKey {
    public static final String IS_MODIF_PASS = "IS_MODIF_PASS";
    public static final String ID = "ID";
    public static final String USERNAME = "USERNAME";
    public static final String PHONE_NUM = "PHONE";
    public static final String CARDNUM = "CARDNUM";

    public static final String TYPE = "TYPE";

    public static final String BEAN = "bean";

    public static final String IMG_URL = "IMG_URL";

    public static final String TIP_TEXT = "TIP_TEXT";

    public static final String PAGE_NAME = "PAGE_NAME";



}
