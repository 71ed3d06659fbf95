/*
 * Gives typed access to the views of the activity_company_info layout and provides the ways to
 * obtain it: inflating the layout, with or without a parent, or binding a view inflated earlier.
 * Overloads without a component fill in DataBindingUtil's default component and delegate to
 * deprecated versions. Those versions pass the layout id to ViewDataBinding, which constructs the
 * concrete subclass; the subclass passes each located view through the constructor into the final
 * fields.
 */
package com.brarara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.ralsafen.android.widget.StatusBar;
import com.ralsafen.android.widget.TouchableOpacity;

public abstract class ActivityCompanyInfoBinding extends ViewDataBinding {

    @NonNull
    public final TouchableOpacity backBn;

    @NonNull
    public final ImageView companyArrowIm;

    @NonNull
    public final RelativeLayout companyLy;

    @NonNull
    public final TextView companyXt;

    @NonNull
    public final ImageView headIm;

    @NonNull
    public final RelativeLayout reModifyCardImg;

    @NonNull
    public final RelativeLayout reUsername;

    @NonNull
    public final TextView statusXt;

    @NonNull
    public final StatusBar statusbar;

    @NonNull
    public final FrameLayout titleLy;

    @NonNull
    public final TextView tvCard;

    @NonNull
    public final TextView tvCardEndTime;

    @NonNull
    public final TextView tvCardNum;

    @NonNull
    public final TextView tvCardTime;

    @NonNull
    public final TextView tvImg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvUsernameText;

    /**
     * Receives the views in the order the concrete subclass casts them from its binding array.
     * _localFieldCount is the count of observable fields tracked, passed to the base class
     * unchanged.
     */
    protected ActivityCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TouchableOpacity backBn, ImageView companyArrowIm, RelativeLayout companyLy,
        TextView companyXt, ImageView headIm, RelativeLayout reModifyCardImg,
        RelativeLayout reUsername, TextView statusXt, StatusBar statusbar, FrameLayout titleLy,
        TextView tvCard, TextView tvCardEndTime, TextView tvCardNum, TextView tvCardTime,
        TextView tvImg, TextView tvName, TextView tvNum, TextView tvUsernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBn = backBn;
        this.companyArrowIm = companyArrowIm;
        this.companyLy = companyLy;
        this.companyXt = companyXt;
        this.headIm = headIm;
        this.reModifyCardImg = reModifyCardImg;
        this.reUsername = reUsername;
        this.statusXt = statusXt;
        this.statusbar = statusbar;
        this.titleLy = titleLy;
        this.tvCard = tvCard;
        this.tvCardEndTime = tvCardEndTime;
        this.tvCardNum = tvCardNum;
        this.tvCardTime = tvCardTime;
        this.tvImg = tvImg;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvUsernameText = tvUsernameText;
    }

    /**
     * Inflates under root. When attachToRoot is false, the caller must still add the returned root
     * view to a container.
     */
    @NonNull
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Every inflate overload ends at this layout id, so each result wraps a freshly inflated
        // activity_company_info tree.
        return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, root, attachToRoot, component);
    }

    /**
     * Uses no parent, so the returned view has no layout parameters from a container until it is
     * added to one.
     */
    @NonNull
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, null, false, component);
    }

    /**
     * Wraps an existing view tree rather than inflating a new one.
     */
    @NonNull
    public static ActivityCompanyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Relies on view having been inflated from activity_company_info, otherwise this cast does
        // not hold.
        return (ActivityCompanyInfoBinding)bind(component, view, R.layout.activity_company_info);
    }
}
