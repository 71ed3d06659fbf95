package com.brarara.driver.widget;

/**
 * Wheel changed listener interface.
 * <p>This listener is designed to be called when a wheel has changed it's current value.</p>
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     *
     * @param wheel    the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
