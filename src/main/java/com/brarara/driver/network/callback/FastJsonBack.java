/*
 * Parses the text of each response body as a fastjson object and dispatches on its numeric "code"
 * field. Code 200 goes to onSuccess, the token-timeout code is dropped silently, and any other
 * code goes to onFailed. A missing body or a non-numeric code falls back to the HTTP status, and
 * onComplete runs after every response.
 */
package com.brarara.driver.network.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.network.ApiUtil;
import com.ralsafen.android.util.NumberUtils;

import retrofit2.Call;
import retrofit2.Response;

public abstract class FastJsonBack<T> extends BaseCallBack<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        super.onResponse(call, response);
        // The body's toString must yield JSON text. A null body skips parsing and takes the
        // HTTP-status branch.
        JSONObject jObj = response.body() == null ? null : JSON.parseObject(response.body().toString());

        if (jObj != null && jObj.containsKey("code") && NumberUtils.isStr2Num(jObj.getString("code"))) {
            int code = jObj.getIntValue("code");

            String msgText = jObj.getString("msgText");
            String msg = jObj.getString("msg");


            if (200 == code) {
                onSuccess(jObj);
            } else if (ApiUtil.HTTP_CODE_TOKEN_TIME_OUT != code) {
                // A non-empty msgText wins over msg.
                onFailed(code, TextUtils.isEmpty(msgText) ? msg : msgText);
            }
        } else if (response.code() != ApiUtil.HTTP_CODE_TOKEN_TIME_OUT) {
            onFailed(response.code(), response.message());
        }
        onComplete();
    }

    protected abstract void onSuccess(JSONObject jObj);
}
