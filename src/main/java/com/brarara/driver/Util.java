/*
 * Keeps per-process driver session values in static fields and loads them on demand from the
 * private "Login" preferences file, or from "yhmc" for yhmc. Most init methods read only while the
 * cached value is empty or not yet final, so a caller runs the matching init before reading a
 * field; initIsChecked and initIsMotorcade reread on every call. The class also keeps one-shot
 * flags per uri string and a table from status keys to the check constants. Its helpers turn a
 * JSON response's "data" array into a list, or copy chosen keys under new names.
 */
package com.brarara.driver;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralsafen.android.AndroidApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Util {
    /**
     * CHECK_SUC is 1 and CHECKING is 2, so the values do not follow declaration order; mapCheck
     * maps its keys to these numbers.
     */
    public static final int UN_CHECK = 0;
    public static final int CHECKING = 2;
    public static final int CHECK_SUC = 1;
    public static final int CHECK_FAIL = 3;
    public static final String HEAD = BuildConfig.HEAD;
    /**
     * Built from HEAD the same way as BuildConfig.API, so both hold the same string.
     */
    public static final String API = HEAD + "mo/action/api/";
    public static final String IMG_CACHE = Environment.getExternalStorageDirectory() + "/";

    /**
     * Once authStatus holds this value, initAuthStatus stops rereading preferences.
     */
    public static final String AUTH_SUC = "2";
    /**
     * These session fields are public, static and unsynchronized; each starts as null, 0 or false,
     * except userCode, which starts empty.
     */
    public static int isChecked;
    public static String isAutoSign;
    public static int isMotorcade;
    public static String userId;
    public static String userPhone;
    public static String userCode = "";
    public static String userName;
    public static String authStatus;
    public static String platformId;
    public static String yhmc;
    public static boolean newMsgAlert;
    /**
     * Flag per uri: false until containsUri reports it once, then true until postUri resets it.
     * Only keys put in the static block are tracked.
     */
    private static final Map<String, Boolean> uris = new HashMap<>();
    /**
     * Each init method reassigns this to the file it opened, so after initYHMC it refers to
     * "yhmc", not "Login".
     */
    private static SharedPreferences sharedPreferences;
    public static Map<String, Integer> mapCheck;

    static {
        uris.put("feedback/add/list/replyByApplet", false);
    }

    /**
     * Returns the previous flag and sets it to true. Example: after startup or postUri the first
     * call returns false and later calls return true; an untracked uri returns false and is not
     * added.
     */
    public static boolean containsUri(String uri) {
        if (uris.containsKey(uri)) {
            boolean processed = uris.get(uri);
            uris.put(uri, true);
            return processed;
        }
        return false;
    }

    /**
     * Resets a tracked uri so the next containsUri returns false; an untracked uri is ignored, not
     * added.
     */
    public static void postUri(String uri) {
        if (uris.containsKey(uri)) {
            uris.put(uri, false);
        }
    }

    /**
     * Reads only while platformId is null or empty; because the default is empty, a missing key
     * leaves it empty and the next call reads again.
     */
    public static void initPlatformId() {
        if (TextUtils.isEmpty(platformId)) {
            sharedPreferences = AndroidApplication.appInstance.getSharedPreferences("Login", Context.MODE_PRIVATE);
            platformId = sharedPreferences.getString("platformId", "");
        }
    }

    public static void initUserId() {
        if (TextUtils.isEmpty(userId)) {
            sharedPreferences = AndroidApplication.appInstance.getSharedPreferences("Login", Context.MODE_PRIVATE);
            userId = sharedPreferences.getString("userid", "");
        }
    }

    public static void initUserName() {
        if (TextUtils.isEmpty(userName)) {
            sharedPreferences = AndroidApplication.appInstance.getSharedPreferences("Login", Context.MODE_PRIVATE);
            userName = sharedPreferences.getString("name", "");
        }
    }

    /**
     * Rereads on every call; the default of 0 equals UN_CHECK.
     */
    public static void initIsChecked() {
        sharedPreferences = AndroidApplication.appInstance.getSharedPreferences("Login", Context.MODE_PRIVATE);
        isChecked = sharedPreferences.getInt("isChecked", 0);
    }

    /**
     * Rereads on every call, using 1 when the key is absent.
     */
    public static void initIsMotorcade() {
        sharedPreferences = AndroidApplication.appInstance.getSharedPreferences("Login", Context.MODE_PRIVATE);
        isMotorcade = sharedPreferences.getInt("isMotorcade", 1);
    }

    /**
     * Reads its own preferences file, named "yhmc", not "Login".
     */
    public static void initYHMC() {
        if (TextUtils.isEmpty(yhmc)) {
            sharedPreferences = AndroidApplication.appInstance.getSharedPreferences("yhmc", Context.MODE_PRIVATE);
            yhmc = sharedPreferences.getString("yhmc", "");
        }
    }

    /**
     * Once authStatus equals AUTH_SUC it is never reread, so later changes in preferences go
     * unseen. Any other value, null included, triggers a read with default "0".
     */
    public static void initAuthStatus() {
        if (!TextUtils.equals(authStatus, AUTH_SUC)) {
            sharedPreferences = AndroidApplication.appInstance.getSharedPreferences("Login", Context.MODE_PRIVATE);
            authStatus = sharedPreferences.getString("authStatus", "0");
        }
    }

    /**
     * Same pattern as initAuthStatus, with "1" as the final value.
     */
    public static void initIsAutoSign() {
        if (!TextUtils.equals(isAutoSign, "1")) {
            sharedPreferences = AndroidApplication.appInstance.getSharedPreferences("Login", Context.MODE_PRIVATE);
            isAutoSign = sharedPreferences.getString("isAutoSign", "0");
        }
    }

    /**
     * Builds the four-entry table once and leaves an existing map alone; checkStatusIng fills it
     * the same way, so either may be called first.
     */
    public static void initCheckStatus() {
        if (mapCheck == null) {
            mapCheck = new HashMap<>();
            mapCheck.put("ea131ff4637e4e9db4a8572ed0b412a6", UN_CHECK);
            mapCheck.put("ea131ff4637e4e9db4a8572ed0b412a7", CHECKING);
            mapCheck.put("ab9d7a24c6794424865901b983ac280a", CHECK_SUC);
            mapCheck.put("e817ad35f5ac424fa2089b5f3115e639", CHECK_FAIL);
        }
    }

    /**
     * Returns the shared map itself, so a change one caller makes is seen by every later caller.
     */
    public static Map<String, Integer> checkStatusIng() {
        if (mapCheck == null) {
            mapCheck = new HashMap<>();
            mapCheck.put("ea131ff4637e4e9db4a8572ed0b412a6", UN_CHECK);
            mapCheck.put("ea131ff4637e4e9db4a8572ed0b412a7", CHECKING);
            mapCheck.put("ab9d7a24c6794424865901b983ac280a", CHECK_SUC);
            mapCheck.put("e817ad35f5ac424fa2089b5f3115e639", CHECK_FAIL);
        }
        return mapCheck;
    }

    /**
     * Returns a new list of the "data" array's entries in order; when getJSONArray yields null,
     * the list is empty.
     */
    public static List<JSONObject> formatList(JSONObject result) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray obj = result.getJSONArray("data");
        if (obj != null) {
            for (int i = 0; i < obj.size(); i++) {
                list.add(obj.getJSONObject(i));
            }
        }
        return list;
    }

    /**
     * Like the one-argument form, but runs callback on each item, in array order, before adding
     * it.
     */
    public static List<JSONObject> formatList(JSONObject result, Callback callback) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray obj = result.getJSONArray("data");
        if (obj != null) {
            for (int i = 0; i < obj.size(); i++) {
                JSONObject item = obj.getJSONObject(i);
                callback.execute(item);
                list.add(item);
            }
        }
        return list;
    }

    public interface Callback {
        void execute(JSONObject item);
    }

    /**
     * keys holds pairs of old and new names. Example: rename({a:1, c:3}, "a", "x", "b", "y") gives
     * {x:1}, since "b" is absent and "c" is not listed; keys.length / 2 drops an odd last key.
     */
    public static JSONObject rename(JSONObject data, String... keys) {
        JSONObject result = new JSONObject();
        for (int i = 0; i < keys.length / 2; ++i) {
            if (data.containsKey(keys[i * 2])) {
                result.put(keys[i * 2 + 1], data.get(keys[i * 2]));
            }
        }
        return result;
    }

    /**
     * Gives an empty string while userName is null, so the result is never null.
     */
    public static String getUserName() {
        return userName == null ? "" : userName;
    }
}
