package com.brarara.driver.modal;

/**
 * The object bound to a map Marker: which kind of point it marks (see MarketBean).
 */
public class MarkerSign {
    private int locationType;

    public MarkerSign(int locationType) {
        this.locationType = locationType;
    }

    public int getLocationType() {
        return locationType;
    }
}
