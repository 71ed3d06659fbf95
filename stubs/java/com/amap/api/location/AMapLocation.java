// Stands in for AMap's location result (com.amap.api.location): an Android Location with an error code and its address.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

/**
 * The address parts come from Android's Geocoder, not AMap's service, and any part it lacks is an
 * empty string.
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String aoiName = "";

    /** A failed fix. */
    public AMapLocation(int errorCode) {
        super("");
        this.errorCode = errorCode;
    }

    public AMapLocation(Location location, Address address) {
        super(location);
        if (address != null) {
            country = text(address.getCountryName());
            province = text(address.getAdminArea());
            city = text(address.getLocality());
            district = text(address.getSubLocality());
            aoiName = text(address.getFeatureName());
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** 1 for a satellite fix, 2 for any other source. */
    public int getLocationType() {
        // Any source other than GPS gives 2; AMap reports separate codes for its other sources.
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 2;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAoiName() {
        return aoiName;
    }
}
