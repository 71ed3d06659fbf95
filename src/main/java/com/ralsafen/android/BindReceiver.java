package com.ralsafen.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BindReceiver extends BroadcastReceiver {
    final private Object target;
    private Map<String, Method> methods = new HashMap<>();

    public BindReceiver(Object target) {
        this.target = target;
    }

    public void put(String methodName, Method method) {
        this.methods.put(methodName, method);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String method = intent.getStringExtra("method");
        String data = intent.hasExtra("data") ? intent.getStringExtra("data") : null;
        if (methods.containsKey(method)) {
            Method call = methods.get(method);
            try {
                // Without a data extra, the method is called with no arguments. With one, it is
                // called only if its first parameter is String or JSONObject.
                if (data == null) {
                    call.invoke(target);
                } else {
                    if (call.getParameterTypes()[0] == String.class) {
                        call.invoke(target, data);
                    }
                    if (call.getParameterTypes()[0] == JSONObject.class) {
                        call.invoke(target, JSON.parseObject(data));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
