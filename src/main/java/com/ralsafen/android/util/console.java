/*
 * Holds a DEBUG flag and a varargs log method whose body is empty, so calls produce no output.
 */
package com.ralsafen.android.util;

public class console {
    private static final boolean DEBUG = true;

    public static void log(Object... content) {
    }

}
