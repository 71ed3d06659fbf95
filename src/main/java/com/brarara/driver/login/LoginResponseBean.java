/*
 * Holds the user record from the server. On login, LoginNewActivity writes every field to the
 * prefs and copies all but the token and isSetPayPassWord into Util statics.
 */
package com.brarara.driver.login;

/**
 * The user record that login, register and token checks return.
 */
public class LoginResponseBean {
    /**
     * Only persisted to the prefs at login, not copied to any static.
     */
    private String token;
    private String id;
    /**
     * Stored as LoginConst.platformId and Util.platformId; UserFragment later sends that static as
     * "id" for the driver-info request.
     */
    private String plformId;
    private String name;
    private String phone;
    /**
     * Copied into Util.isChecked at login; UserFragment later overwrites that static from the
     * driver-info answer.
     */
    private int isChecked;
    private String authStatus;
    private String isAutoSign;
    /**
     * An int whose unset value 0 is not the initial state 1 that UserFragment starts from.
     */
    private int isMotorcade;
    private String userCode;
    private String isSetPayPassWord;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlformId() {
        return plformId;
    }

    public void setPlformId(String plformId) {
        this.plformId = plformId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getIsAutoSign() {
        return isAutoSign;
    }

    public void setIsAutoSign(String isAutoSign) {
        this.isAutoSign = isAutoSign;
    }

    public int getIsMotorcade() {
        return isMotorcade;
    }

    public void setIsMotorcade(int isMotorcade) {
        this.isMotorcade = isMotorcade;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getIsSetPayPassWord() {
        return isSetPayPassWord;
    }

    public void setIsSetPayPassWord(String isSetPayPassWord) {
        this.isSetPayPassWord = isSetPayPassWord;
    }
}
