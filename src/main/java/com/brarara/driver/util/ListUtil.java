/*
 * Wraps lists for fastjson. getJSONObject stores the list itself under "data", while getJSONArray
 * serialises and re-parses it, so elements become JSON types.
 */
package com.brarara.driver.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class ListUtil {
    public static JSONObject getJSONObject(List list) {
        JSONObject jo = new JSONObject();
        jo.put("data", list);
        return jo;
    }

    public static JSONArray getJSONArray(List list) {
        return JSONArray.parseArray(JSON.toJSONString(list));
    }
}
