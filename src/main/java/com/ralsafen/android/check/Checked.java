/*
 * Carries the result of Check.check(): the pass flag and, on failure, the failing field, its name
 * and its raw value, plus a display title read from the field's CheckText annotation.
 */
package com.ralsafen.android.check;

import java.lang.reflect.Field;

/**
 * when Check#check checked,it will return a Checked
 */
public class Checked {
    private Field field;
    private Object item;
    /**
     * checked status
     * <p>
     * true pass
     * false no pass
     */
    public boolean checked;
    public String name;

    /**
     * Unchecked cast, so the caller chooses the type.
     */
    public <E> E getItem() {
        return (E) item;
    }

    public <E> boolean is(Class<E> clazz) {
        return clazz.isAssignableFrom(item.getClass());
    }

    public String getCheckText() {
        CheckText checkText = field.getAnnotation(CheckText.class);
        if (checkText != null) {
            return checkText.value();
        }
        return null;
    }

    public Checked(boolean checked, Field field, Object item) {
        this.checked = checked;
        // name stays null for a passing result.
        if (field != null)
            this.name = field.getName();
        this.item = item;
        this.field = field;
    }
}
