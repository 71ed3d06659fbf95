/*
 * Variant of BaseBack that hands success data to onSuccess as a fastjson JSONObject instead of the
 * typed T. Routing is otherwise the same: flags on a successful BaseResponse pick onSuccess,
 * onNoData or onFailed, and HTTP errors and transport failures go to onFailed. An event with the
 * value 18 is posted first, and onComplete runs last.
 */
package com.brarara.driver.network;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.ralsafen.android.util.AppManager;
import com.ralsafen.android.util.console;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * fastjson 序列化
 * @param <T>
 */
@Deprecated()
public abstract class BaseFastBack<T>  implements Callback<BaseResponse<T>> {
    protected abstract void onSuccess(JSONObject data);

    protected void onNoData(int code,String msg) {
        // Unlike BaseBack, the message is logged even for code 666; only the toast is suppressed
        // for it.
        console.log("onNoData",msg);
        if(code != ApiUtil.HTTP_CODE_TOKEN_TIME_OUT) {
            if(!TextUtils.isEmpty(msg)) {
                Toast.makeText(AppManager.getAppManager().currentActivity(),msg,Toast.LENGTH_SHORT).show();
            }
        }
    }

    protected void onFailed(int code,String msg) {
        console.log("onFailed",msg);
        if(code != ApiUtil.HTTP_CODE_TOKEN_TIME_OUT) {
            if(!TextUtils.isEmpty(msg)) {
                Toast.makeText(AppManager.getAppManager().currentActivity(),msg,Toast.LENGTH_SHORT).show();
            }
        }

    }
    protected void onComplete(){}

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        EventBusUtil.sendEvent(new Event<Integer>(18));
        BaseResponse<T> rsp = response.body();
        if(response.isSuccessful()&& rsp!=null) {
            if(rsp.isSuccess()) {
                // A round trip through a JSON string turns the typed data into a JSONObject.
                // Payloads that are not objects go to onFailed.
                Object parsed = JSON.parse(JSON.toJSONString(rsp.getData()));
                // Null data reaches onSuccess as null. A JSON array or a scalar such as a number
                // goes to onFailed with the response's own code, for example 200.
                if (parsed == null || parsed instanceof JSONObject) {
                    onSuccess((JSONObject) parsed);
                } else {
                    onFailed(rsp.getCode(), rsp.getMsgText());
                }
            } else {
                if(rsp.isNoData()){
                    onNoData(rsp.getCode(),rsp.getMsgText());
                }else{
                    onFailed(rsp.getCode(),rsp.getMsgText());
                }
            }
        } else {
            // On a non-2xx status or a missing body, the HTTP status code and reason phrase are
            // passed on.
            onFailed(response.code(),response.message());
        }
        onComplete();
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        EventBusUtil.sendEvent(new Event<Integer>(18));
        // A null message from a canceled call shows no toast but is still logged.
        onFailed(ApiUtil.RequestNoData,NetworkHelper.getInstance().getErrorMsg(call,t));
        onComplete();
    }
}
