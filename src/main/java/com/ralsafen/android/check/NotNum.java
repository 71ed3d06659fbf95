/*
 * Marks a field that Check accepts only when it parses as an integer different from value().
 */
package com.ralsafen.android.check;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
/**
 * Field not number some check
 */
public @interface NotNum {

    int value();

}
