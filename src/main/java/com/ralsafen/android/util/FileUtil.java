/*
 * Reads a file from the app's assets as text and parses it as a fastjson JSONArray. readAssets
 * joins the lines with no separator, because readLine strips line endings. On an IOException it
 * prints the trace and returns whatever was read so far, which can be empty.
 */
package com.ralsafen.android.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtil {

    public static String readAssets(String file, Context context) {
        StringBuilder json = new StringBuilder();
        // try-with-resources closes the reader and the asset stream even when reading fails.
        try (InputStream inputStream = context.getResources().getAssets().open(file);
             BufferedReader bufr = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line=bufr.readLine())!=null) {
                json.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static JSONArray readJSONArray(String file,Context context) {
        String json = readAssets(file,context);
        // The text read above is parsed without checks, including the empty string left by a
        // failed read.
        return JSON.parseArray(json);
    }
}
