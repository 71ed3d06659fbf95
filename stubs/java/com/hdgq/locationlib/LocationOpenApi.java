// Stands in for the national freight-tracking SDK (com.hdgq.locationlib): a local service keeping the running shipping notes and the position reports sent.
package com.hdgq.locationlib;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class LocationOpenApi {
    /** Interval given to a started note that has none: one report a minute. */
    public static final long INTERVAL = 60000;
    /** The notes being tracked, as auth answers them. */
    public static final List<ShippingNoteInfo> RUNNING = new ArrayList<>();
    /** Every position report sent. */
    public static final List<Report> REPORTS = new ArrayList<>();
    private static Context appContext;

    private LocationOpenApi() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The keys are taken as given. */
    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        // Answers onSuccess at once with a copy of RUNNING and never calls onFailure, which the
        // real SDK uses to report errors from the platform.
        listener.onSuccess(new ArrayList<>(RUNNING));
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] notes, OnResultListener listener) {
        for (ShippingNoteInfo note : notes) {
            remove(note.getShippingNoteNumber());
            if (note.getInterval() <= 0) {
                note.setInterval(INTERVAL);
            }
            RUNNING.add(note);
        }
        listener.onSuccess(Arrays.asList(notes));
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnResultListener listener) {
        List<ShippingNoteInfo> stopped = new ArrayList<>();
        for (ShippingNoteInfo note : notes) {
            if (note != null && remove(note.getShippingNoteNumber())) {
                stopped.add(note);
            }
        }
        listener.onSuccess(stopped);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnSendResultListener listener) {
        Location position = lastPosition();
        for (ShippingNoteInfo note : notes) {
            // Each report is only kept in REPORTS with the device's last known fix at this moment,
            // and onFailure is never called; the real SDK uploads the positions to the platform
            // and can report a failure.
            REPORTS.add(new Report(note, vehicleNumber, driverName, remark, position, System.currentTimeMillis()));
        }
        listener.onSuccess(Arrays.asList(notes));
    }

    private static boolean remove(String shippingNoteNumber) {
        for (int i = 0; i < RUNNING.size(); i++) {
            if (Objects.equals(RUNNING.get(i).getShippingNoteNumber(), shippingNoteNumber)) {
                RUNNING.remove(i);
                return true;
            }
        }
        return false;
    }

    private static Location lastPosition() {
        if (appContext == null) {
            return null;
        }
        LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return last != null ? last : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    /** One position report: the note, who sent it, and the device's last known fix (null without one). */
    public static final class Report {
        public final ShippingNoteInfo note;
        public final String vehicleNumber, driverName, remark;
        public final Location position;
        public final long time;

        Report(ShippingNoteInfo note, String vehicleNumber, String driverName, String remark, Location position, long time) {
            this.note = note;
            this.vehicleNumber = vehicleNumber;
            this.driverName = driverName;
            this.remark = remark;
            this.position = position;
            this.time = time;
        }
    }
}
