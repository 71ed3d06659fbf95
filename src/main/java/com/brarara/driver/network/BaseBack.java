/*
 * Base Retrofit callback that unwraps BaseResponse and routes it to one of three hooks, then calls
 * onComplete. A successful HTTP reply with a body goes to onSuccess, onNoData or onFailed
 * according to the response's own flags. A non-2xx reply, a missing body or a transport failure
 * goes to onFailed. Both entry points post an event with the value 18 before routing.
 */
package com.brarara.driver.network;

import android.text.TextUtils;
import android.widget.Toast;

import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.ralsafen.android.util.AppManager;
import com.ralsafen.android.util.console;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * json 序列化
 * @param <T>
 */
@Deprecated()
public abstract class BaseBack<T>  implements Callback<BaseResponse<T>> {

    protected abstract void onSuccess(T data);

    protected void onNoData(int code,String msg) {
        // CommonInterceptor already reacts to 666 with a re-login popup, so this hook stays silent
        // for that code; any other code toasts msg over the current activity when msg is
        // non-empty.
        if(code != ApiUtil.HTTP_CODE_TOKEN_TIME_OUT) {
            if(!TextUtils.isEmpty(msg)) {
                Toast.makeText(AppManager.getAppManager().currentActivity(),msg,Toast.LENGTH_SHORT).show();
            }
            console.log("onNoData",msg);
        }
    }

    protected void onFailed(int code,String msg) {
        if(code != ApiUtil.HTTP_CODE_TOKEN_TIME_OUT) {
            if(!TextUtils.isEmpty(msg)) {
                Toast.makeText(AppManager.getAppManager().currentActivity(),msg,Toast.LENGTH_SHORT).show();
            }
            console.log("onFailed",msg);
        }
    }
    protected void onComplete(){}


    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        EventBusUtil.sendEvent(new Event<Integer>(18));
        BaseResponse<T> rsp = response.body();
        if(response.isSuccessful()&& rsp!=null) {
            if(rsp.isSuccess()){
                onSuccess(rsp.getData());
            }
            else
            {
                if(rsp.isNoData()){
                    onNoData(rsp.getCode(),rsp.getMsgText());
                }else{
                    onFailed(rsp.getCode(),rsp.getMsgText());
                }

            }
        }else {
            onFailed(response.code(),response.message());
        }
        onComplete();
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        EventBusUtil.sendEvent(new Event<Integer>(18));
        // Transport errors use 400 as the code. For a canceled call getErrorMsg returns null, and
        // the isEmpty check then shows no toast.
        onFailed(ApiUtil.RequestNoData, NetworkHelper.getInstance().getErrorMsg(call,t));
        onComplete();
    }

}
