/*
 * Lets an implementer fill its annotated fields from JSON; the default setData never calls
 * onDataCreated.
 */
package com.ralsafen.android.component;

import com.alibaba.fastjson.JSONObject;

public interface DataItem {
    /**
     * @param data json
     */
    default void setData(JSONObject data) {
        DataHandler.execute(this, data);
    }

    void onDataCreated(JSONObject data);
}
