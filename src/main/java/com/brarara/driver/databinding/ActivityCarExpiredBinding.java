/*
 * Holds typed references to the views of the activity_car_expired layout and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. That twin passes the layout id to ViewDataBinding, which builds the concrete
 * subclass, and that subclass hands each located view to the constructor below. The fields are
 * final and set only there, so callers can read them as soon as inflate or bind returns.
 */
package com.brarara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.brarara.driver.widget.FormItemText;
import com.brarara.driver.widget.SingleClickButton;
import com.ralsafen.android.widget.StatusBar;
import com.ralsafen.android.widget.TouchableOpacity;

public abstract class ActivityCarExpiredBinding extends ViewDataBinding {

    @NonNull
    public final TouchableOpacity backBn;

    @NonNull
    public final SingleClickButton commitBn;

    @NonNull
    public final TextView commitTx;

    @NonNull
    public final FormItemText ftDriverBusinessDate;

    @NonNull
    public final FormItemText ftDriverBusinessNumber;

    @NonNull
    public final FormItemText ftDriverBusinessYhmc;

    @NonNull
    public final FormItemText plateColorTx;

    @NonNull
    public final FormItemText roadTransportNumberTx;

    @NonNull
    public final StatusBar statusbar;

    @NonNull
    public final LinearLayout step1Ly;

    @NonNull
    public final LinearLayout step2Ly;

    @NonNull
    public final FrameLayout titleLy;

    @NonNull
    public final FormItemText transportPermitTimeTx;

    @NonNull
    public final ImageView uploadX1;

    @NonNull
    public final TouchableOpacity uploadX1Bn;

    @NonNull
    public final ImageView uploadX2;

    @NonNull
    public final TouchableOpacity uploadX2Bn;

    @NonNull
    public final FormItemText yhmcTx;

    /**
     * Takes the views already found by the concrete subclass, in exactly this parameter order.
     * _localFieldCount is the number of observable fields the binding tracks and goes to the base
     * class unchanged.
     */
    protected ActivityCarExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TouchableOpacity backBn, SingleClickButton commitBn, TextView commitTx,
        FormItemText ftDriverBusinessDate, FormItemText ftDriverBusinessNumber,
        FormItemText ftDriverBusinessYhmc, FormItemText plateColorTx,
        FormItemText roadTransportNumberTx, StatusBar statusbar, LinearLayout step1Ly,
        LinearLayout step2Ly, FrameLayout titleLy, FormItemText transportPermitTimeTx,
        ImageView uploadX1, TouchableOpacity uploadX1Bn, ImageView uploadX2,
        TouchableOpacity uploadX2Bn, FormItemText yhmcTx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBn = backBn;
        this.commitBn = commitBn;
        this.commitTx = commitTx;
        this.ftDriverBusinessDate = ftDriverBusinessDate;
        this.ftDriverBusinessNumber = ftDriverBusinessNumber;
        this.ftDriverBusinessYhmc = ftDriverBusinessYhmc;
        this.plateColorTx = plateColorTx;
        this.roadTransportNumberTx = roadTransportNumberTx;
        this.statusbar = statusbar;
        this.step1Ly = step1Ly;
        this.step2Ly = step2Ly;
        this.titleLy = titleLy;
        this.transportPermitTimeTx = transportPermitTimeTx;
        this.uploadX1 = uploadX1;
        this.uploadX1Bn = uploadX1Bn;
        this.uploadX2 = uploadX2;
        this.uploadX2Bn = uploadX2Bn;
        this.yhmcTx = yhmcTx;
    }

    /**
     * Inflates the layout under root. When attachToRoot is false, root only supplies layout
     * parameters, and the caller must add the binding's root view itself.
     */
    @NonNull
    public static ActivityCarExpiredBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarExpiredBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Both inflate paths end in this call or the one below with the same layout id, so every
        // factory returns a binding whose fields point into a newly inflated view tree.
        return ViewDataBinding.<ActivityCarExpiredBinding>inflateInternal(inflater, R.layout.activity_car_expired, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * someone adds it to one.
     */
    @NonNull
    public static ActivityCarExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarExpiredBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCarExpiredBinding>inflateInternal(inflater, R.layout.activity_car_expired, null, false, component);
    }

    /**
     * Wraps an existing view tree rather than creating one. The view must already have been
     * inflated from activity_car_expired.
     */
    @NonNull
    public static ActivityCarExpiredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarExpiredBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id. The cast assumes the view really
        // came from that layout.
        return (ActivityCarExpiredBinding)bind(component, view, R.layout.activity_car_expired);
    }
}
