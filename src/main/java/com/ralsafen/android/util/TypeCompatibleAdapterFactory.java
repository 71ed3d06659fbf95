/*
 * Gson factory that supplies StringAdapter for String and IntegerAdapter for primitive int.
 * Returning null for every other type tells Gson this factory does not handle it, so Gson moves on
 * to its next factory.
 */
package com.ralsafen.android.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class TypeCompatibleAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        if (type.getRawType() == String.class) {
            return (TypeAdapter<T>) new StringAdapter();
        }

        if (type.getRawType() == int.class) {
            return (TypeAdapter<T>) new IntegerAdapter();
        }
        return null;
    }
}
