package com.brarara.driver.network.response;

/**
 * The truck's last position, WGS84 in 1/600000 degree, as text.
 */
public class CarLocationResponse {
    private String lon;
    private String lat;

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
