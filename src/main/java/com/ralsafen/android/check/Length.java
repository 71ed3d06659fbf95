package com.ralsafen.android.check;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Bounds are inclusive on the value's string length. max has no default and must be given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
/**
 * Field length check
 */
public @interface Length {
    /**
     * @return min length
     */
    int min() default 0;

    /**
     * @return max length
     */
    int max();
}
