/*
 * Holds typed references to the views of the activity_id_expired layout and offers static
 * factories that produce such a binding. These views include three FormItemText fields, a
 * SingleClickButton and TouchableOpacity controls beside plain Android widgets. Each inflate or
 * bind overload without a component looks up DataBindingUtil's default component and delegates to
 * its overload that accepts one. That overload hands R.layout.activity_id_expired to
 * ViewDataBinding. The concrete subclass locates the fifteen views and passes them to the
 * protected constructor, which assigns them once to final fields.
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

public abstract class ActivityIdExpiredBinding extends ViewDataBinding {
  @NonNull
  public final TouchableOpacity backBn;

  @NonNull
  public final FormItemText cardDateEt;

  @NonNull
  public final FormItemText cardIDEt;

  @NonNull
  public final SingleClickButton commitBn;

  @NonNull
  public final TextView commitTx;

  @NonNull
  public final FormItemText nameEt;

  @NonNull
  public final StatusBar statusbar;

  @NonNull
  public final LinearLayout step1Ly;

  @NonNull
  public final FrameLayout step1Top;

  @NonNull
  public final TextView tipsTx;

  @NonNull
  public final FrameLayout titleLy;

  /**
   * uploadX1 and uploadX2 are ImageViews, distinct from the TouchableOpacity fields uploadX1Bn and
   * uploadX2Bn that share their names.
   */
  @NonNull
  public final ImageView uploadX1;

  @NonNull
  public final TouchableOpacity uploadX1Bn;

  @NonNull
  public final ImageView uploadX2;

  @NonNull
  public final TouchableOpacity uploadX2Bn;

  /**
   * Receives the views in field-name order and stores each one. The first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected ActivityIdExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchableOpacity backBn, FormItemText cardDateEt, FormItemText cardIDEt,
      SingleClickButton commitBn, TextView commitTx, FormItemText nameEt, StatusBar statusbar,
      LinearLayout step1Ly, FrameLayout step1Top, TextView tipsTx, FrameLayout titleLy,
      ImageView uploadX1, TouchableOpacity uploadX1Bn, ImageView uploadX2,
      TouchableOpacity uploadX2Bn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBn = backBn;
    this.cardDateEt = cardDateEt;
    this.cardIDEt = cardIDEt;
    this.commitBn = commitBn;
    this.commitTx = commitTx;
    this.nameEt = nameEt;
    this.statusbar = statusbar;
    this.step1Ly = step1Ly;
    this.step1Top = step1Top;
    this.tipsTx = tipsTx;
    this.titleLy = titleLy;
    this.uploadX1 = uploadX1;
    this.uploadX1Bn = uploadX1Bn;
    this.uploadX2 = uploadX2;
    this.uploadX2Bn = uploadX2Bn;
  }

  @NonNull
  public static ActivityIdExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The root and attachToRoot arguments behave as in
    // LayoutInflater: true attaches the tree to root, false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Callers that hold their own binding component can call this overload directly. The others
    // above reach it with the default one.
    return ViewDataBinding.<ActivityIdExpiredBinding>inflateInternal(inflater, R.layout.activity_id_expired, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters. The caller must attach the root
    // view itself, for example by setting it as the activity content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument inflate, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityIdExpiredBinding>inflateInternal(inflater, R.layout.activity_id_expired, null, false, component);
  }

  /**
   * Builds a binding around an existing view rather than inflating, using the default component.
   */
  public static ActivityIdExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an activity_id_expired layout. The cast depends on the
    // library returning this binding type for that layout id.
    return (ActivityIdExpiredBinding)bind(component, view, R.layout.activity_id_expired);
  }
}
