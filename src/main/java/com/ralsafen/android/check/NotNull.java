/*
 * Marks a field that Check rejects when it is null or its text is empty.
 */
package com.ralsafen.android.check;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
/**
 * Field not null check
 */
public @interface NotNull {

}
