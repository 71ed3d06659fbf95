/*
 * Copies values from a JSONObject into a target's @Value and @Data fields by reflection. The
 * public execute walks the declared fields. For each @Value key, the private execute reads the
 * JSON entry and applies optional date, integer and decimal formatting. It then writes the result
 * as text into a TextView or EditText, through setValue into a DataValue component, or into the
 * field itself after ConvertUtil conversion. A @Data field receives the whole JSONObject.
 */
package com.ralsafen.android.component;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ralsafen.android.util.ConvertUtil;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.util.console;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class DataHandler {

    public static void execute(Object target, JSONObject data) {

        List<Field> list = Arrays.asList(target.getClass().getDeclaredFields());

        Iterator<Field> iterator = list.iterator();

        while (iterator.hasNext()) {
            Field field = iterator.next();
            Value value = field.getAnnotation(Value.class);

            try {
                if (value != null) {
                    field.setAccessible(true);

                    // Keys split on "|" run in order, and each present key overwrites the earlier
                    // write: with "price|cost" and both present, cost wins.
                    if (value.value().indexOf("|") != -1) {
                        String[] keys = value.value().split("\\|");
                        for (String key : keys) {
                            execute(value, key, data, field, target);
                        }
                    } else {
                        execute(value, value.value(), data, field, target);
                    }

                }
                Data dataAnnotation = field.getAnnotation(Data.class);
                if (dataAnnotation != null) {
                    field.setAccessible(true);
                    // Runs after the @Value handling, so a field carrying both annotations ends up
                    // holding the JSONObject.
                    field.set(target, data);
                }
            } catch (Exception e) {
                console.log("setData error", field.getName());
                e.printStackTrace();
            }

        }
    }

    private static void execute(Value value, String key, JSONObject data, Field field, Object target) throws Exception {
        Object valueKey = data.get(key);
        // A missing or null key leaves the field untouched.
        if (valueKey == null) {
            return;
        }
        if (value.formatDate()) {
            try {
                //format date to string
                valueKey = DateUtil.format(Long.parseLong(valueKey.toString()), value.datePattern());
            } catch (Exception e) {
                // A value that is not a long keeps its text unformatted.
                valueKey = valueKey.toString();
            }
        }
        if (value.formatInt()) {
            if (!(valueKey instanceof BigDecimal)) {
                valueKey = new BigDecimal(valueKey.toString());
            }
            // intValue truncates, so "12.7" becomes 12.
            valueKey = ((BigDecimal) valueKey).intValue();
        }
        // HALF_UP with decimal 2 turns 2.345 into the string "2.35"; after formatInt, "12.7"
        // becomes "12.00".
        if (value.decimal() != 0) {
            if (!(valueKey instanceof BigDecimal)) {
                valueKey = new BigDecimal(valueKey.toString());
            }
            //round half up
            valueKey = ((BigDecimal) valueKey).setScale(value.decimal(), BigDecimal.ROUND_HALF_UP);
            //format to string
            valueKey = valueKey.toString();
        }
        Object fd = field.get(target);
        if (fd instanceof TextView || fd instanceof EditText) {
            ((TextView) fd).setText(value.before() + valueKey + value.after());
        } else if (fd instanceof DataValue) {
            Method method = fd.getClass().getMethod("getValue");
            // Converts to the return type that getValue reports at runtime.
            Class<?> clazz = method.getReturnType();
            ((DataValue) fd).setValue(ConvertUtil.convert(valueKey, clazz));
        } else {
            field.set(target, ConvertUtil.convert(valueKey, field.getType()));
        }
    }

}
