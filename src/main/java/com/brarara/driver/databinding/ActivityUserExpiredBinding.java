/*
 * Holds typed references to the views of the activity_user_expired layout, together with static
 * factories that build the binding. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_user_expired, and
 * the result is cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills every field once through the protected
 * constructor, and because the fields are final a binding keeps those views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.brarara.driver.widget.FormItemText;
import com.brarara.driver.widget.SingleClickButton;
import com.ralsafen.android.widget.StatusBar;
import com.ralsafen.android.widget.TouchableOpacity;

public abstract class ActivityUserExpiredBinding extends ViewDataBinding {
  @NonNull
  public final TouchableOpacity backBn;

  @NonNull
  public final TouchableOpacity businessBn;

  @NonNull
  public final FormItemText cardCarTypeTx;

  @NonNull
  public final FormItemText cardCodeTx;

  @NonNull
  public final FormItemText cardDepartmentTx;

  @NonNull
  public final FormItemText cardNumberTx;

  @NonNull
  public final TextView cardTimeEndTx;

  @NonNull
  public final TextView cardTimeStartTx;

  @NonNull
  public final TextView cardTimeTitleTx;

  @NonNull
  public final SingleClickButton commitBn;

  @NonNull
  public final TextView commitTx;

  @NonNull
  public final TouchableOpacity driverMainBn;

  @NonNull
  public final TouchableOpacity driverViceBn;

  @NonNull
  public final TextView mustTx;

  @NonNull
  public final FormItemText qualificationNameTx;

  @NonNull
  public final FormItemText qualificationNumberTx;

  @NonNull
  public final FormItemText qualificationTimeTx;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View showV;

  @NonNull
  public final StatusBar statusbar;

  @NonNull
  public final LinearLayout step2Ly;

  @NonNull
  public final ConstraintLayout step2Top;

  @NonNull
  public final LinearLayout step3Ly;

  @NonNull
  public final FrameLayout step3Top;

  @NonNull
  public final TextView tipsTx;

  @NonNull
  public final TextView titleCarTx;

  @NonNull
  public final FrameLayout titleLy;

  @NonNull
  public final ImageView uploadX3;

  @NonNull
  public final ImageView uploadX4;

  @NonNull
  public final ImageView uploadX5;

  /**
   * Parameters follow the alphabetical order of the fields. Many of them share a type (TextView,
   * FormItemText, TouchableOpacity, ImageView), so passing two views in swapped positions still
   * compiles but puts each view in the other's field.
   */
  protected ActivityUserExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchableOpacity backBn, TouchableOpacity businessBn, FormItemText cardCarTypeTx,
      FormItemText cardCodeTx, FormItemText cardDepartmentTx, FormItemText cardNumberTx,
      TextView cardTimeEndTx, TextView cardTimeStartTx, TextView cardTimeTitleTx,
      SingleClickButton commitBn, TextView commitTx, TouchableOpacity driverMainBn,
      TouchableOpacity driverViceBn, TextView mustTx, FormItemText qualificationNameTx,
      FormItemText qualificationNumberTx, FormItemText qualificationTimeTx, View showV,
      StatusBar statusbar, LinearLayout step2Ly, ConstraintLayout step2Top, LinearLayout step3Ly,
      FrameLayout step3Top, TextView tipsTx, TextView titleCarTx, FrameLayout titleLy,
      ImageView uploadX3, ImageView uploadX4, ImageView uploadX5) {
    // The local field count sizes the base class's table of observed fields;
    // ActivityUserExpiredBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBn = backBn;
    this.businessBn = businessBn;
    this.cardCarTypeTx = cardCarTypeTx;
    this.cardCodeTx = cardCodeTx;
    this.cardDepartmentTx = cardDepartmentTx;
    this.cardNumberTx = cardNumberTx;
    this.cardTimeEndTx = cardTimeEndTx;
    this.cardTimeStartTx = cardTimeStartTx;
    this.cardTimeTitleTx = cardTimeTitleTx;
    this.commitBn = commitBn;
    this.commitTx = commitTx;
    this.driverMainBn = driverMainBn;
    this.driverViceBn = driverViceBn;
    this.mustTx = mustTx;
    this.qualificationNameTx = qualificationNameTx;
    this.qualificationNumberTx = qualificationNumberTx;
    this.qualificationTimeTx = qualificationTimeTx;
    this.showV = showV;
    this.statusbar = statusbar;
    this.step2Ly = step2Ly;
    this.step2Top = step2Top;
    this.step3Ly = step3Ly;
    this.step3Top = step3Top;
    this.tipsTx = tipsTx;
    this.titleCarTx = titleCarTx;
    this.titleLy = titleLy;
    this.uploadX3 = uploadX3;
    this.uploadX4 = uploadX4;
    this.uploadX5 = uploadX5;
  }

  /**
   * root supplies layout parameters to the inflated view and becomes its parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityUserExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds; the type argument casts the
    // result, so the id must be one that is bound to this class.
    return ViewDataBinding.<ActivityUserExpiredBinding>inflateInternal(inflater, R.layout.activity_user_expired, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view of the layout gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, the same as calling the three-argument form
    // with null and false.
    return ViewDataBinding.<ActivityUserExpiredBinding>inflateInternal(inflater, R.layout.activity_user_expired, null, false, component);
  }

  /**
   * view is expected to be the root of a layout already inflated from activity_user_expired.
   */
  public static ActivityUserExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when R.layout.activity_user_expired is bound to this type, which is the
    // id passed here.
    return (ActivityUserExpiredBinding)bind(component, view, R.layout.activity_user_expired);
  }
}
