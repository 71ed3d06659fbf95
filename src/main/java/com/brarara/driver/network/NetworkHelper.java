/*
 * Shared helper for building Retrofit request bodies and for turning failures into user messages.
 * The JSON builders serialize maps or a JSONObject with fastjson as application/json. The
 * multipart builders swap in a compressed copy of any file over 1024000 bytes and give every part
 * the name file. getErrorMsg is called from the callback base classes with code 400; it reports
 * most throwables to CrashReport and maps them to a short message.
 */
package com.brarara.driver.network;

import android.net.ParseException;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.JsonParseException;
import com.brarara.driver.util.FileUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.ralsafen.android.util.AppManager;
import com.ralsafen.android.util.console;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.HttpException;

public class NetworkHelper {
    private static NetworkHelper networkHelper;

    private NetworkHelper() {
    }

    /**
     * Created on the first call and shared afterwards; the class keeps no other state.
     */
    public static NetworkHelper getInstance() {
        if (networkHelper == null) {
            networkHelper = new NetworkHelper();
        }
        return networkHelper;
    }

    public RequestBody getRequestBody(Map<String, String> param) {
        return RequestBody.Companion.create(JSON.toJSONString(param), MediaType.Companion.parse("application/json"));
    }

    public RequestBody getRequestBodyObject(Map<String, Object> param) {
        return RequestBody.Companion.create(JSON.toJSONString(param), MediaType.Companion.parse("application/json"));
    }

    public RequestBody getRequestBodyJSONObject(JSONObject param) {
        // The JSONObject is re-parsed into a Map before serializing, so the body carries the same
        // key/value JSON as a plain map.
        return RequestBody.Companion.create(JSON.toJSONString(JSONObject.parseObject(param.toJSONString(), new TypeReference<Map<String, Object>>() {
        })),
                MediaType.Companion.parse("application/json"));
    }


    public MultipartBody.Part getUploadBody(File file) {
        // getFileSize returns 0 for a missing or unreadable file, so such a file skips
        // compression. A 2,000,000-byte photo, for example, exceeds the limit and is replaced by
        // the file that FileUtil.compressToFile returns.
        if (getFileSize(file) > 1024000) {
            file = FileUtil.compressToFile(AppManager.getAppManager().currentActivity(), file);
        }
        RequestBody requestFile = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return body;
    }


    public Map<String, RequestBody> getMapStringRequestBody(Map<String, Object> hm) {
        Map<String, RequestBody> res = new HashMap<>();
        Set<Map.Entry<String, Object>> entrySet = hm.entrySet();
        // Every value must be a String, because each one is cast before it becomes a text/plain
        // part; each entry is also printed to standard output.
        for (Map.Entry<String, Object> m : entrySet) {
            System.out.println("key= " + m.getKey() + " and value= " + m.getValue());
            res.put(m.getKey(), convertToRequestBody((String) m.getValue()));
        }
        return res;
    }


    public RequestBody convertToRequestBody(String param) {
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }

    public List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> sendParts = new ArrayList<>(files.size());
        // An empty list yields an empty list. Every part uses the form name file together with the
        // possibly compressed file's own name.
        for (File file : files) {
            if (getFileSize(file) > 1024000) {
                file = FileUtil.compressToFile(AppManager.getAppManager().currentActivity(), file);
            }
            RequestBody requestBody = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part part =
                    MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            sendParts.add(part);
        }
        return sendParts;
    }


    // 获取指定文件大小
    private static long getFileSize(File file) {
        long size = 0;
        try {
            if (file.exists()) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    // available() on a freshly opened FileInputStream gives the bytes that can be
                    // read, and that count is used as the file size; try-with-resources closes the
                    // stream.
                    size = fis.available();
                }
            } else {
                Log.e("获取文件大小", "文件不存在!");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }


    // 获取错误信息
    String getErrorMsg(Call call, Throwable throwable) {
        // Throwables whose text contains closed are not sent to CrashReport; all others are
        // reported before mapping.
        if (!throwable.toString().contains("closed")) {
            CrashReport.postCatchedException(throwable);
        }
        String errorMsg;
        if (throwable instanceof UnknownHostException) {
            // 网络不可用
            errorMsg = "网络不可用";
        } else if (throwable instanceof SocketTimeoutException) {
            // 网络请求超时
            try {
                // After a timeout, every call on OkHttpManager's dispatcher is canceled and pooled
                // connections are evicted. A failure here is only logged, so a message is still
                // returned.
                OkHttpManager.getInstance().dispatcher().cancelAll();
                OkHttpManager.getInstance().connectionPool().evictAll();
            } catch (Exception ex) {
                console.log("清空等待请求队列失败", ex.getMessage());
            }
            errorMsg = "请求网络超时";
        } else if (throwable instanceof HttpException) {
            errorMsg = convertStatusCode((HttpException) throwable);
        } else if (throwable instanceof JsonParseException || throwable instanceof ParseException || throwable instanceof JSONException) {
            errorMsg = "数据解析错误";
        } else {
            // Reached only for throwables that match none of the types above. A canceled call
            // returns null, so callers show no toast.
            if (call.isCanceled()) {
                console.log("request is canceled");
                errorMsg = null;
            } else {
                console.log("getErrorMsg", throwable.getMessage());
                errorMsg = "无法连接到服务器";
            }
        }
        return errorMsg;
    }

    /**
     * Only 500, 404, 403 and 307 get fixed messages; any other status, for example 502, falls back
     * to the exception's own message.
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
