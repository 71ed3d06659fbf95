/*
 * Wraps every server answer. Callers test code with isSuccess or isNoData and read the typed
 * payload from data.
 */
package com.brarara.driver.network;

/**
 * The server's envelope: code, msg, msgText and the payload in data.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private String msgText;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgText() {
        return msgText;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Both tests compare code alone with ApiUtil constants. A response can be neither, and data
     * may be null in either case.
     */
    public boolean isSuccess() {
        return code == ApiUtil.RequestSuccess;
    }

    public boolean isNoData() {
        return code == ApiUtil.RequestNoData;
    }
}
