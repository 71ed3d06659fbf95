/*
 * Holds three string values and returns each through a getter that gives an empty string in place
 * of null, so reads never yield null.
 */
package com.brarara.driver.network.response;

public class FddAuthResponse {

    private String transactionNo;
    private String url;
    private String userCode;

    public String getTransactionNo() {
        return transactionNo==null?"":transactionNo;
    }

    /**
     * Null is stored as given; getTransactionNo turns it into "", so a caller can't tell an unset
     * value from an empty one.
     */
    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getUrl() {
        return url==null?"":url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserCode() {
        return userCode==null?"":userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
