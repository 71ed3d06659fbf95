/*
 * Holds two strings identifying a shipping note and lets them be written to and rebuilt from a
 * Parcel.
 */
package com.brarara.driver.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shipping note the tracking upload is working on, kept with MMKV; a new one (all null)
 * means none.
 */
public class ShippingTempNoteInfo implements Parcelable {
    private String shippingNoteNumber;
    private String serialNumber;

    public ShippingTempNoteInfo() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them; changing only one of the
     * two orders would swap the values.
     */
    protected ShippingTempNoteInfo(Parcel in) {
        shippingNoteNumber = in.readString();
        serialNumber = in.readString();
    }

    /**
     * The platform rebuilds instances from a Parcel through this field, which it finds by the name
     * CREATOR, so it must stay public and static.
     */
    public static final Creator<ShippingTempNoteInfo> CREATOR = new Creator<ShippingTempNoteInfo>() {
        @Override
        public ShippingTempNoteInfo createFromParcel(Parcel in) {
            return new ShippingTempNoteInfo(in);
        }

        @Override
        public ShippingTempNoteInfo[] newArray(int size) {
            return new ShippingTempNoteInfo[size];
        }
    };

    public String getShippingNoteNumber() {
        return shippingNoteNumber;
    }

    public void setShippingNoteNumber(String shippingNoteNumber) {
        this.shippingNoteNumber = shippingNoteNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shippingNoteNumber);
        dest.writeString(serialNumber);
    }
}
