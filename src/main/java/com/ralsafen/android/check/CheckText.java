package com.ralsafen.android.check;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets Checked#getCheckText read it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
/**
 * Annotation to define show title at checked error
 */
public @interface CheckText {
    String value();
}
