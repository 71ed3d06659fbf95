package com.brarara.driver.event;

import android.os.Bundle;

/**
 * EventBus message: a code, and optional data (a Bundle when posted with getBundle in mind).
 */
public class Event<T> {
    private int code;
    private T data;

    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    /**
     * The data as a Bundle, or null when the data is something else.
     */
    public Bundle getBundle() {
        return data instanceof Bundle ? (Bundle) data : null;
    }
}
