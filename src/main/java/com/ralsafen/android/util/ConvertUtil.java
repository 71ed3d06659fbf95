/*
 * Converts a value to BigDecimal, primitive int or String by parsing or calling toString on it.
 * Any other target class gets the value back unchanged behind an unchecked cast.
 */
package com.ralsafen.android.util;

import java.math.BigDecimal;

public class ConvertUtil {

    public static <E> E convert(Object value,Class<E> clazz) {
        if(clazz == BigDecimal.class) value = new BigDecimal(value.toString());
        // Only int.class matches here, so a boxed Integer target falls through and the value is
        // returned as is.
        if(clazz == int.class) value = Integer.parseInt(value.toString());
        if(clazz == String.class) value = value.toString();
        return (E)value;
    }
}
