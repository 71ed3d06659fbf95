/*
 * Carries two String settings, replacing null with an empty string on both write and read, so its
 * getters never return null.
 */
package com.brarara.driver.network.response;

import java.io.Serializable;

public class SDKResponse implements Serializable {

    private String appSecurity;
    private String appEnvironment;

    public String getAppSecurity() {
        return appSecurity==null?"":appSecurity;
    }

    public void setAppSecurity(String appSecurity) {
        this.appSecurity = appSecurity==null?"":appSecurity;
    }

    public String getAppEnvironment() {
        return appEnvironment==null?"":appEnvironment;
    }

    public void setAppEnvironment(String appEnvironment) {
        this.appEnvironment = appEnvironment==null?"":appEnvironment;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so a field that was never set
        // prints as null.
        return "SDKResponse{" +
                "appSecurity='" + appSecurity + '\'' +
                ", appEnvironment='" + appEnvironment + '\'' +
                '}';
    }
}
