// Stands in for AMap's UiSettings (com.amap.api.maps): keeps the map controls' settings.
package com.amap.api.maps;

/**
 * Stored only; no on-screen control changes.
 */
public final class UiSettings {
    private boolean myLocationButtonEnabled, rotateGesturesEnabled = true, zoomControlsEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
