/*
 * Rewrites each outgoing request into a JSON POST that carries user fields and a token header,
 * then checks the reply for the 666 and 667 codes. URLs containing the alioss key are the
 * exception. The body is parsed as a JSONObject and given createName, userType, an api path
 * derived from the URL and, for URLs that are not reads, updateName. The response body is read
 * once to search for the codes and is then rebuilt. Either code opens a blocking popup whose
 * actions clear the saved login data and restart LoginNewActivity.
 */
package com.brarara.driver.network;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brarara.driver.Util;
import com.brarara.driver.app.activity.LoginNewActivity;
import com.brarara.driver.app.popup.TipsPopupView;
import com.ralsafen.android.util.AppManager;
import com.ralsafen.android.util.console;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class CommonInterceptor implements Interceptor {
    public static String TAG = "CommonInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final String path = request.url().toString();
        console.log(TAG, "path>>>>>", path);
        String apiPath = "";
        // apiPath is the URL without the domain, and also without NODE_KEY when that is present.
        // For example APP_DOMAIN + "mo/action/api/order/list" gives "order/list", and APP_DOMAIN +
        // "user/login" gives "user/login".
        if (!path.contains(ApiUtil.NODE_KEY)) {
            apiPath = path.replace(ApiUtil.APP_DOMAIN, "").trim();
        } else {
            apiPath = path.replace(ApiUtil.APP_DOMAIN + ApiUtil.NODE_KEY, "").trim();
        }
        console.log(TAG, "apiPath>>>>>", apiPath);
        // Requests with the alioss key keep their method and body and only gain a Connection:
        // close header.
        if (path.contains(ApiUtil.ALIOSS_KEY)) {
            return chain.proceed(request.newBuilder()
                    .addHeader("Connection", "close")
                    .build());
        } else {
            Request.Builder builder = request.newBuilder();

            JSONObject jsonObject = JSON.parseObject(bodyToString(request.body()));
            // A bodyless request yields an empty string here. If parsing gives null, a fresh
            // object is used so the fields below can still be added.
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put(ApiUtil.CREATE_NAME_KRY, Util.getUserName());
            jsonObject.put(ApiUtil.USER_TYPE_KRY, ApiUtil.USER_TYPE_VALUE);
            String api = (String) jsonObject.get(ApiUtil.API_PATH_KRY);
            console.log(TAG, "api>>>>>", api);
            // An api value already in the body wins; the derived path fills it only when it is
            // missing or empty.
            if (TextUtils.isEmpty(api)) {
                jsonObject.put(ApiUtil.API_PATH_KRY, apiPath);
            }
            // The test is a substring match on the whole URL, so any URL containing select or get
            // in any segment gets no updateName.
            if (!path.contains("select") && !path.contains("get")) {
                jsonObject.put(ApiUtil.UPDATE_NAME_KRY, Util.getUserName());
            }
            SharedPreferences sh = AppManager.getAppManager().currentActivity().getSharedPreferences("Login", Context.MODE_PRIVATE);
            String header_token = sh.getString(ApiUtil.TOKEN_KRY, "");//token 存储值
            //添加header
            //设置参数
            builder.post(RequestBody.Companion.create(jsonObject.toJSONString(), MediaType.Companion.parse("application/json")));
            Response response = chain.proceed(builder.addHeader(ApiUtil.TOKEN_KRY, header_token)
                    .addHeader("Connection", "close")
                    .build());
            MediaType mediaType = response.body().contentType();
            boolean token_expired = response.code() == ApiUtil.HTTP_CODE_TOKEN_TIME_OUT | response.code() == ApiUtil.HTTP_CODE_TOKEN_TIME_STOP;
            if (token_expired) {
                onTokenExpired(response.code());
            }
            // string() consumes the body, which is why a new body with the same media type is
            // built below. This text check catches the codes when the server reports them inside
            // the JSON body rather than as the HTTP status; 666 is checked before 667.
            String content = response.body().string();
            if (content != null) {
                if(content.indexOf("\"code\":666")!=-1){
                    onTokenExpired(ApiUtil.HTTP_CODE_TOKEN_TIME_OUT);
                }else
                if(content.indexOf("\"code\":667")!=-1){
                    onTokenExpired(ApiUtil.HTTP_CODE_TOKEN_TIME_STOP);
                }
            }
            console.log("拦截器", content);
            return response.newBuilder().body(ResponseBody.Companion.create(content, mediaType)).build();
        }
    }


    /**
     * Serializes the request body as UTF-8; a null body gives an empty string.
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    private void onTokenExpired(int code) {
        Context activity = AppManager.getAppManager().currentActivity();
        String c = "";
        if (code == ApiUtil.HTTP_CODE_TOKEN_TIME_OUT) {
            c = "您的登录状态已过期，请重新登录";
        } else {
            c = "您的账号已禁用，请重新登录";
        }
        TipsPopupView view = new TipsPopupView(activity, c);
        // Both popup actions do the same thing. They clear the Login preferences, carrying over
        // only the saved phone, then open LoginNewActivity in a new task that clears the old one,
        // so back cannot return to the earlier screens.
        view.setListener(() -> {
            //重新登录
            SharedPreferences sh = activity.getSharedPreferences("Login", Context.MODE_PRIVATE);
            String phone = sh.getString("phone", "");
            sh.edit().clear().commit();
            SharedPreferences.Editor editor = sh.edit();
            editor.putString("phone", phone);
            editor.commit();
            activity.startActivity(new Intent(activity, LoginNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK));
        }, () -> {
            //重新登录
            SharedPreferences sh = activity.getSharedPreferences("Login", Context.MODE_PRIVATE);
            String phone = sh.getString("phone", "");
            sh.edit().clear().commit();
            SharedPreferences.Editor editor = sh.edit();
            editor.putString("phone", phone);
            editor.commit();
            activity.startActivity(new Intent(activity, LoginNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK));
        });
        // Back press and outside touches are disabled, so the user can leave only through the
        // popup's own actions.
        new XPopup.Builder(activity)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        //当view创建完成触发，可用于执行相关View的api
                    }
                })
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoDismiss(true)
                .asCustom(view)
                .show();
    }
}
