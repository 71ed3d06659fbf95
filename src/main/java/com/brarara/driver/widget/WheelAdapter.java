package com.brarara.driver.widget;

public interface WheelAdapter {

    /**
     * 获取每个轮子的count
     */
    int getItemsCount();

    /**
     * 获取为每个轮子的string
     * @param index the item index
     * @return the item string
     */
    String getItem(int index);
    /**
     * Gets maximum item length.
     * @return 字符串最大长度
     */
    int getMaximumLength();

}
