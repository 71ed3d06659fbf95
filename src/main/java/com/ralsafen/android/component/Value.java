package com.ralsafen.android.component;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
/**
 * @Value(value,key|mapKey) get data(JSONObject) value by key
 * @Value(before="$",decimal=2) set target to   $ bigdecimal's value after 2 decimal
 * Used Component Field's value to container data
 *
 */
public @interface Value {
    // One key, or several joined with "|". Later keys that are present overwrite earlier ones.
    String value();

    String before() default "";

    String after() default "";

    boolean formatDate() default false;

    boolean formatInt() default false;

    // 0 means no rounding. Otherwise the value is rounded half-up to this many places and stored
    // as a string.
    int decimal() default 0;

    String datePattern() default "yyyy-MM-dd HH:mm:ss";
}
