/*
 * Exposes the views of the activity_collection_agreement layout as final fields and offers
 * factories to inflate that layout or wrap an existing view from it. The non-deprecated factories
 * supply DataBindingUtil's default component and delegate to deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding, which creates the concrete subclass and fills every field
 * through the constructor.
 */
package com.brarara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.brarara.driver.widget.SingleClickButton;
import com.ralsafen.android.widget.StatusBar;
import com.ralsafen.android.widget.TouchableOpacity;

public abstract class ActivityCollectionAgreementBinding extends ViewDataBinding {

    @NonNull
    public final TouchableOpacity btnBack;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final SingleClickButton btnCommit;

    @NonNull
    public final TextView driverName;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final TextView receiveCard;

    @NonNull
    public final TextView receiveName;

    @NonNull
    public final TextView signDate;

    @NonNull
    public final StatusBar statusbar;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView xtTitle;

    /**
     * The arguments arrive already cast by the concrete subclass, and their order must match the
     * order in which it reads its binding array. A wrong order puts the wrong view in a field or
     * fails the cast.
     */
    protected ActivityCollectionAgreementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TouchableOpacity btnBack, TextView btnCancel,
        SingleClickButton btnCommit, TextView driverName, LinearLayout llBtn, LinearLayout llName,
        TextView receiveCard, TextView receiveName, TextView signDate, StatusBar statusbar,
        TextView tvSubmit, TextView xtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.driverName = driverName;
        this.llBtn = llBtn;
        this.llName = llName;
        this.receiveCard = receiveCard;
        this.receiveName = receiveName;
        this.signDate = signDate;
        this.statusbar = statusbar;
        this.tvSubmit = tvSubmit;
        this.xtTitle = xtTitle;
    }

    /**
     * Inflates under root. With attachToRoot false, root only lends layout parameters, and the
     * caller attaches the returned root view.
     */
    @NonNull
    public static ActivityCollectionAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCollectionAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectionAgreementBinding>inflateInternal(inflater, R.layout.activity_collection_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCollectionAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCollectionAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned tree is detached and
        // carries no parent-derived layout parameters.
        return ViewDataBinding.<ActivityCollectionAgreementBinding>inflateInternal(inflater, R.layout.activity_collection_agreement, null, false, component);
    }

    /**
     * Builds a binding over a view tree inflated earlier, instead of inflating a new one.
     */
    @NonNull
    public static ActivityCollectionAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCollectionAgreementBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if view was inflated from activity_collection_agreement.
        return (ActivityCollectionAgreementBinding)bind(component, view, R.layout.activity_collection_agreement);
    }
}
