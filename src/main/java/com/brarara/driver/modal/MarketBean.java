package com.brarara.driver.modal;

import com.amap.api.maps.model.LatLng;

/**
 * A point to mark on the map; locationType 1 and 4 are addresses, 2 the driver, 3 the truck.
 */
public class MarketBean {
    private int locationType;
    private LatLng latLng;

    public MarketBean(int locationType, LatLng latLng) {
        this.locationType = locationType;
        this.latLng = latLng;
    }

    public int getLocationType() {
        return locationType;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
