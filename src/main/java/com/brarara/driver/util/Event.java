/*
 * Event payload types; CloseSelfEvent carries a single name string set in its constructor.
 */
package com.brarara.driver.util;

/**
 * 事件定义
 */

public class Event {
    public static class CloseSelfEvent {
        public CloseSelfEvent(String name){
            this.name = name;
        }
        public String name;

    }
}
