package com.ralsafen.android.component;

/**
 * a component get and set value interface
 *
 * @param <T> value type
 */
public interface DataValue<T> {
    /**
     * Check validates this result, and DataHandler writes through setValue.
     */
    public T getValue();

    public void setValue(T value);
}
