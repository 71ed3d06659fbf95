/*
 * Maps Retrofit results to a shared success and failure flow. The base onResponse posts event 18
 * on the event bus, and subclasses call it before parsing the body. A transport failure also posts
 * the event, becomes a user-facing message, and reaches onFailed with code 400 and then
 * onComplete. So anyone overriding onFailed or onComplete sees one path for both server errors and
 * network errors. The base onFailed toasts the message on the current activity, unless the code is
 * the token-timeout code or the message is empty.
 */
package com.brarara.driver.network.callback;

import android.net.ParseException;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.network.ApiUtil;
import com.brarara.driver.network.OkHttpManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.ralsafen.android.util.AppManager;
import com.ralsafen.android.util.console;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * @function: 基类
 */
abstract class BaseCallBack<T> implements Callback<T> {
    @Deprecated
    private final String STR_NO_DATA = "无可查询数据";

    @Deprecated
    private String strNoData="无可查询数据";

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        EventBusUtil.sendEvent(new Event<>(18));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        EventBusUtil.sendEvent(new Event<>(18));
        //错误码
        int code = 400;

        // The code is fixed at 400 whatever the throwable. For a cancelled call getErrorMsg
        // returns null, so the base onFailed only logs it.
        onFailed(code, getErrorMsg(call, t));
        onComplete();
    }

    /**
     * 将异常转换为提示信息；消息中不含 "closed" 的异常会上报
     */
    private String getErrorMsg(Call call, Throwable t) {
        String strMsg = null;

        // The match is on toString, so any exception whose class name or message contains "closed"
        // is not sent to the crash reporter.
        if (!t.toString().contains("closed")) {
            CrashReport.postCatchedException(t);
        }
        // Type checks run before call.isCanceled(), so a cancelled call that failed with one of
        // these types still gets a message.
        if (t instanceof UnknownHostException) {
            strMsg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            strMsg = "请求网络超时";

            //取消全部请求，清空连接池
            try {
                // This cancels every queued and running call, not just this one. Those calls then
                // reach onFailure themselves.
                OkHttpManager.getInstance().dispatcher().cancelAll();
                OkHttpManager.getInstance().connectionPool().evictAll();
            } catch (Exception e1) {
                console.log("清空等待请求队列失败", e1.getMessage());
            }
        } else if (t instanceof HttpException) {
            strMsg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException) {
            strMsg = "数据解析错误";
        } else if (call.isCanceled()) {
            console.log("request is canceled");
        } else {
            strMsg = "无法连接到服务器";
            console.log("getErrorMsg", t.getMessage());
        }

        return strMsg;
    }

    /**
     * Codes 500, 404, 403 and 307 get fixed text. Any other code, such as 502, uses the
     * exception's message, which carries the HTTP reason phrase.
     */
    private String convertStatusCode(HttpException httpException) {
        String msg = "";
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }

    protected void onComplete() {

    }

    @Deprecated
    protected void onError(int code, String strMsg) {
        console.log("onError", strMsg);
        // Only a 400 whose message equals strNoData exactly goes to onNoData. Every other case
        // goes to onFailed.
        if (400 == code && strNoData.equals(strMsg)) {
            onNoData(code, strMsg);
        } else {
            onFailed(code, strMsg);
        }
    }

    protected void onFailed(int code, String strMsg) {
        console.log("onFailed", strMsg);
        if (ApiUtil.HTTP_CODE_TOKEN_TIME_OUT != code && !TextUtils.isEmpty(strMsg)) {
            Toast.makeText(AppManager.getAppManager().currentActivity(), strMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Deprecated
    protected void onNoData(int code, String strMsg) {
        console.log("onNoData", strMsg);
        if (ApiUtil.HTTP_CODE_TOKEN_TIME_OUT != code && !TextUtils.isEmpty(strMsg)) {
            Toast.makeText(AppManager.getAppManager().currentActivity(), strMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
