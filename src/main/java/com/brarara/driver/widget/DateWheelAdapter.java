/*
 * Wheel adapter presenting count consecutive integers from start as strings, e.g. start 2000 and
 * count 3 give "2000", "2001" and "2002".
 */
package com.brarara.driver.widget;

public class DateWheelAdapter implements WheelAdapter {

    private int start;
    private int count;

    public DateWheelAdapter(int start, int count) {
        this.start = start;
        this.count = count;
    }

    @Override
    public int getItemsCount() {
        return count;
    }

    @Override
    public String getItem(int index) {
        return start + index + "";
    }

    @Override
    public int getMaximumLength() {
        return count;
    }

}
