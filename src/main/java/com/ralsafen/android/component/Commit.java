package com.ralsafen.android.component;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ralsafen.android.util.console;

import java.lang.reflect.Field;

/**
 * The reverse of DataHandler: collects the target's own @Value fields into a JSONObject.
 */
public interface Commit {

    /**
     * A TextView gives its text, a DataValue its getValue(), any other field its value. A field
     * with "a|b" keys is put under its first key.
     */
    default JSONObject param(Object target) {
        JSONObject result = new JSONObject();
        for (Field field : target.getClass().getDeclaredFields()) {
            Value value = field.getAnnotation(Value.class);
            if (value == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object fd = field.get(target);
                String key = value.value().split("\\|")[0];
                if (fd instanceof TextView) {
                    result.put(key, ((TextView) fd).getText().toString());
                } else if (fd instanceof DataValue) {
                    result.put(key, ((DataValue) fd).getValue());
                } else {
                    result.put(key, fd);
                }
            } catch (Exception e) {
                console.log("getParam error", field.getName());
                e.printStackTrace();
            }
        }
        return result;
    }
}
