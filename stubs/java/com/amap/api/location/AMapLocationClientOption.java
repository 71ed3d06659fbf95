// Stands in for AMap's location options (com.amap.api.location): the mode and the interval between fixes.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * AMap's enum also has Battery_Saving and Device_Sensors. The client here never reads the
     * mode.
     */
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
