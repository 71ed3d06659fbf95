/*
 * Unwraps a BaseResponse body. A successful HTTP response whose body reports success passes
 * getData() to onSuccess. Business failures, HTTP errors and empty bodies go to onFailed, and
 * onComplete always follows. Token-timeout codes are not filtered here; only the base onFailed
 * skips their toast.
 */
package com.brarara.driver.network.callback;

import android.text.TextUtils;

import com.brarara.driver.network.BaseResponse;

import retrofit2.Call;
import retrofit2.Response;

public abstract class ResponseBack<T> extends BaseCallBack<BaseResponse<T>> {
    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        super.onResponse(call, response);
        BaseResponse<T> resp = response.body();
        if (response.isSuccessful() && resp != null) {
            if (resp.isSuccess()) {
                onSuccess(resp.getData());
            } else {
                onFailed(resp.getCode(), TextUtils.isEmpty(resp.getMsgText()) ? resp.getMsg() : resp.getMsgText());
            }
        } else {
            onFailed(response.code(), response.message());
        }
        onComplete();
    }

    protected abstract void onSuccess(T t);
}
