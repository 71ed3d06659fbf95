/*
 * Constants shared by the network classes: the base address from BuildConfig, the JSON keys and
 * user type that CommonInterceptor writes into requests, and the status codes the callbacks branch
 * on.
 */
package com.brarara.driver.network;

import com.brarara.driver.BuildConfig;

public interface ApiUtil {
    String APP_DOMAIN = BuildConfig.HEAD;

    String NODE_KEY ="mo/action/api/";
    String TOKEN_KRY="token";
    String UPDATE_NAME_KRY="updateName";
    String CREATE_NAME_KRY="createName";
    String API_PATH_KRY="api";
    String USER_TYPE_KRY="userType";
    int USER_TYPE_VALUE=3;
    int HTTP_CODE_TOKEN_TIME_OUT=666;//登陆过期
    int HTTP_CODE_TOKEN_TIME_STOP=667;//账号停用
    int RequestSuccess =200;
    int RequestNoData =400;

    String ALIOSS_KEY = "alioss";

}
