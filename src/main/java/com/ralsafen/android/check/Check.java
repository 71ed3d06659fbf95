/*
 * Validates an object's fields against annotation rules. A static map pairs each supported
 * annotation (Length, NotNull, Telphone, NotNum) with a handler. check() reflects over the
 * target's declared fields, runs the handler for every matching annotation and stops at the first
 * failure. setData fills the same target from JSON through DataHandler before checking.
 */
package com.ralsafen.android.check;

import com.alibaba.fastjson.JSONObject;
import com.ralsafen.android.component.DataHandler;
import com.ralsafen.android.component.DataValue;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * validate field value
 */
public class Check {
    private Object target;
    /**
     * Shared by all instances and filled once in the static block, so supporting a new rule means
     * adding an entry here.
     */
    private static Map<Class<? extends Annotation>, Handler> map = new HashMap<>();

    static {
        map.put(Length.class, new Handler() {
            public boolean handle(Annotation annotation, Object value) {
                Length argument = (Length) annotation;
                // Counts the characters of toString: with min 2 and max 4, "abc" (3) passes and
                // "abcde" (5) fails.
                int valueLength = value.toString().length();
                return valueLength >= argument.min() && valueLength <= argument.max();
            }
        });
        map.put(NotNull.class, new Handler() {
            public boolean handle(Annotation annotation, Object value) {
                // Empty text fails just as null does, while "0" or a single space passes.
                return value != null && !"".equals(value.toString());
            }
        });
        map.put(Telphone.class, new Handler() {
            @Override
            public boolean handle(Annotation annotation, Object value) {
                // Requires a 1, then one of 3, 4, 5, 7 or 8, then five to nine digits, so 7 to 11
                // characters in all.
                Pattern p = Pattern.compile("^1[34578][0-9]\\d{4,8}$");
                Matcher m = p.matcher(value.toString());
                return m.matches();
            }
        });
        map.put(NotNum.class, (annotation, value) -> {
            NotNum a = (NotNum) annotation;
            try {
                int num = Integer.parseInt(value.toString());
                // Passes only for an integer unequal to value(): with NotNum(0), "5" passes while
                // "0" and "abc" fail.
                return num != a.value();
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * set data to field
     *
     * @param json can get value key to field
     */
    public void setData(JSONObject json) {
        if (json == null)
            return;
        DataHandler.execute(target, json);
    }

    /**
     * reflect target fields with Checker's field and run check handle
     *
     * @return Checked
     */
    public Checked check() {

        // Only fields declared on the target's own class are seen, and within a field the rules
        // run in HashMap key order, which is unspecified.
        for (Field field : target.getClass().getDeclaredFields()) {

            Iterator<Class<? extends Annotation>> iterator = map.keySet().iterator();

            while (iterator.hasNext()) {
                Class temp = iterator.next();
                Annotation annotation = field.getAnnotation(temp);

                if (annotation != null) {
                    field.setAccessible(true);
                    Object objectValue = value(field);
                    Object checkValue = objectValue;
                    // For DataValue components the rule sees the inner value, but a failure
                    // reports the component itself as the item.
                    if (DataValue.class.isAssignableFrom(field.getType())) {
                        DataValue dataValue = (DataValue) objectValue;
                        checkValue = dataValue.getValue();
                    }
                    boolean ok = map.get(temp).handle(annotation, checkValue);
                    if (!ok) {
                        return new Checked(ok, field, objectValue);
                    }
                }
            }
        }

        // When no rule fails, the result passes and carries no field or item.
        return new Checked(true, null, null);
    }

    private Object value(Field field) {
        Object value = null;
        try {
            // Returns null when access fails, and the rule then checks that null.
            value = field.get(target);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return value;
    }

    public Check(Object target) {
        this.target = target;
    }

    private interface Handler {
        boolean handle(Annotation annotation, Object value);
    }
}
