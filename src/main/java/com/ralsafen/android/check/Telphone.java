/*
 * Marks a field whose text Check matches against a digit pattern that starts with 1.
 */
package com.ralsafen.android.check;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
/**
 * Field telphone number check
 */
public @interface Telphone {
}
