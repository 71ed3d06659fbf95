package com.ralsafen.android.util;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Reads an int from a JSON number or a numeric string. null and "" give null, which leaves a
 * primitive field at its default 0. A decimal is truncated, so "3.7" gives 3.
 */
public class IntegerAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text).intValue();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
