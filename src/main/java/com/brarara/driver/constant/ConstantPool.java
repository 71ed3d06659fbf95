/*
 * Declares int constants only, grouped in the nested EventCode class; nothing here reads them, so
 * each code's meaning lies in the callers that send or compare it.
 */
package com.brarara.driver.constant;

public class ConstantPool {

    public static final class EventCode{
        public static final int OPEN_AUDO_SIGN_AUTH_SUCCEED = 1;//开通自动签署
        public static final int OPEN_AUDO_SIGN_AUTH_FAIL = 2;
        public static final int CLOSE_AUDO_SIGN_AUTH_SUCCEED = 3;//关闭授权
        public static final int PERSION_IDENTITY_CARD_AUTH_SUCCEED = 4;
        public static final int PERSION_IDENTITY_CARD_AUTH_FAIL = 5;
        public static final int DRIVER_PIC_URL_KEY = 6;
        public static final int CAR_PIC_URL_KEY = 7;
        public static final int PERSION_IDENTITY_CARD_AUTH_OCR = 8;
        public static final int REFRESH_ADD_CAR = 9;
        //关闭司机团列表
        public static final int CLOSE_TEAM_LIST = 25;
        /**
         * Declaration order is not numeric order: CLOSE_TEAM_LIST above takes 25 while the codes
         * from here run 16 to 24. Each value is distinct, and 10 to 15 and 26 to 31 remain free,
         * so a new code must avoid the taken numbers rather than follow the last line.
         */
        public static final int LOAD_IMAGE_DRIVER_FAIL = 16;
        public static final int SHOW_LOADING_DIALOG = 17;
        public static final int DISMISS_LOADING_DIALOG = 18;
        public static final int TOKEN_TIME_OUT = 19;
        //刷新我的钱包总额
        public static final int REFRESHMYWALLET = 20;
        //刷新司机信息
        public static final int REFRESHDRIVERINFO = 21;
        //刷新司机指派单列表
        public static final int REFRESASSIGNLIST = 22;

        //用户，司机资质证书过期
        public static final int USER_EXPIRED_PIC_URL_KEY = 23;
        public static final int CAR_EXPIRED_PIC_URL_KEY = 24;
        //开始发货
        public static final int START_SEND = 32;
    }


}
