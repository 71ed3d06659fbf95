// Stands in for AMap's CameraUpdate (com.amap.api.maps): a camera move to show bounds with padding.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    public final LatLngBounds bounds;
    public final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
