/*
 * Gives typed, final access to the 35 views of the activity_assign_details layout that carry ids:
 * buttons, images, a LinearLayout and many TextViews in label and value pairs. Static factories
 * either inflate the layout or attach to a view already inflated from it. Each overload without a
 * component forwards DataBindingUtil.getDefaultComponent() to the overload with one. That overload
 * passes R.layout.activity_assign_details to ViewDataBinding, which creates the concrete binding
 * and sets every field once through the protected constructor. The fields are final and are never
 * reassigned afterwards, so they always point at the views of the one inflated hierarchy.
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
import com.brarara.driver.widget.SingleClickButton;
import com.ralsafen.android.widget.StatusBar;
import com.ralsafen.android.widget.TouchableOpacity;

/**
 * Abstract, so instances come only from inflate or bind; callers read the public view fields
 * directly.
 */
public abstract class ActivityAssignDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TouchableOpacity backBn;

  /**
   * Holds the view with id btn_chancel_order and is typed as SingleClickButton, not as a plain
   * Button.
   */
  @NonNull
  public final SingleClickButton btnChancelOrder;

  @NonNull
  public final SingleClickButton btnTakeOrder;

  @NonNull
  public final TextView cancelTx;

  @NonNull
  public final TextView commitTx;

  @NonNull
  public final TextView contentCarLength;

  @NonNull
  public final TextView contentCarType;

  @NonNull
  public final TextView contentEndPrice;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final TextView contentStartDate;

  @NonNull
  public final TextView contentStartPrice;

  @NonNull
  public final TextView contentType;

  @NonNull
  public final TextView contentWeight;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivStart;

  /**
   * Holds the view with id ll_contract, which is a container layout rather than text, so it takes
   * no setText call.
   */
  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final TextView shipperContent;

  @NonNull
  public final StatusBar statusbar;

  @NonNull
  public final TextView titleCarLength;

  @NonNull
  public final TextView titleCarType;

  @NonNull
  public final TextView titleEndPrice;

  @NonNull
  public final TextView titleGoodsWeight;

  @NonNull
  public final FrameLayout titleLy;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleStartDate;

  @NonNull
  public final TextView titleStartPrice;

  @NonNull
  public final TextView titleType;

  @NonNull
  public final TextView tvConfirmTime;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndPhone;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartPhone;

  /**
   * The 35 view parameters follow the alphabetical order of the field names, and any caller must
   * pass views in that same order. A mismatch between two views of the same type, such as two
   * TextViews, would not fail; each field would simply point at the wrong view.
   */
  protected ActivityAssignDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchableOpacity backBn, SingleClickButton btnChancelOrder,
      SingleClickButton btnTakeOrder, TextView cancelTx, TextView commitTx,
      TextView contentCarLength, TextView contentCarType, TextView contentEndPrice,
      TextView contentName, TextView contentStartDate, TextView contentStartPrice,
      TextView contentType, TextView contentWeight, ImageView ivEnd, ImageView ivPhone,
      ImageView ivSelect, ImageView ivStart, LinearLayout llContract, TextView shipperContent,
      StatusBar statusbar, TextView titleCarLength, TextView titleCarType, TextView titleEndPrice,
      TextView titleGoodsWeight, FrameLayout titleLy, TextView titleName, TextView titleStartDate,
      TextView titleStartPrice, TextView titleType, TextView tvConfirmTime, TextView tvContract,
      TextView tvEndAddress, TextView tvEndPhone, TextView tvStartAddress, TextView tvStartPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBn = backBn;
    this.btnChancelOrder = btnChancelOrder;
    this.btnTakeOrder = btnTakeOrder;
    this.cancelTx = cancelTx;
    this.commitTx = commitTx;
    this.contentCarLength = contentCarLength;
    this.contentCarType = contentCarType;
    this.contentEndPrice = contentEndPrice;
    this.contentName = contentName;
    this.contentStartDate = contentStartDate;
    this.contentStartPrice = contentStartPrice;
    this.contentType = contentType;
    this.contentWeight = contentWeight;
    this.ivEnd = ivEnd;
    this.ivPhone = ivPhone;
    this.ivSelect = ivSelect;
    this.ivStart = ivStart;
    this.llContract = llContract;
    this.shipperContent = shipperContent;
    this.statusbar = statusbar;
    this.titleCarLength = titleCarLength;
    this.titleCarType = titleCarType;
    this.titleEndPrice = titleEndPrice;
    this.titleGoodsWeight = titleGoodsWeight;
    this.titleLy = titleLy;
    this.titleName = titleName;
    this.titleStartDate = titleStartDate;
    this.titleStartPrice = titleStartPrice;
    this.titleType = titleType;
    this.tvConfirmTime = tvConfirmTime;
    this.tvContract = tvContract;
    this.tvEndAddress = tvEndAddress;
    this.tvEndPhone = tvEndPhone;
    this.tvStartAddress = tvStartAddress;
    this.tvStartPhone = tvStartPhone;
  }

  @NonNull
  public static ActivityAssignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this binding class to activity_assign_details.
    return ViewDataBinding.<ActivityAssignDetailsBinding>inflateInternal(inflater, R.layout.activity_assign_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root view that is attached nowhere; the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivityAssignDetailsBinding>inflateInternal(inflater, R.layout.activity_assign_details, null, false, component);
  }

  public static ActivityAssignDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_assign_details, because the cast assumes that
    // the binding found for this layout id is of this type.
    return (ActivityAssignDetailsBinding)bind(component, view, R.layout.activity_assign_details);
  }
}
