/*
 * Exposes the activity_regist_new layout as a typed binding of twenty-three final view fields.
 * They are nine text views, four edit texts, six image views, two linear layouts, a button and a
 * TouchableOpacity. A subclass passes every view to the protected constructor in the order the
 * fields are declared, and callers reach an instance through the inflate and bind factories. The
 * overloads without a component look up DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take a component. Those pass R.layout.activity_regist_new to ViewDataBinding, so
 * the result is typed as this class.
 */
package com.brarara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.ralsafen.android.widget.TouchableOpacity;

public abstract class ActivityRegistNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptXt;

  @NonNull
  public final TouchableOpacity backBn;

  @NonNull
  public final Button botXt;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final EditText confirmPasswordEt;

  @NonNull
  public final ImageView confirmPasswordIm;

  @NonNull
  public final ImageView ivLoginPassword;

  @NonNull
  public final ImageView ivLoginPhone;

  @NonNull
  public final ImageView ivRegisterPass1;

  @NonNull
  public final ImageView ivRegisterPass2;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView passwordIm;

  @NonNull
  public final TextView sendCodeXt;

  @NonNull
  public final LinearLayout step1Ly;

  @NonNull
  public final LinearLayout step2Ly;

  @NonNull
  public final TextView titleXt;

  @NonNull
  public final TextView tvAlPass;

  @NonNull
  public final TextView tvAlPhone;

  @NonNull
  public final TextView tvRePass1;

  @NonNull
  public final TextView tvRePass2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvvPassTip;

  /**
   * The parameters follow alphabetical field order, not slot order, so the subclass must supply
   * them in exactly this sequence. Swapping two arguments of the same type, such as tvAlPass and
   * tvAlPhone, would still compile but would put the views in each other's fields.
   */
  protected ActivityRegistNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptXt, TouchableOpacity backBn, Button botXt, EditText codeEt,
      EditText confirmPasswordEt, ImageView confirmPasswordIm, ImageView ivLoginPassword,
      ImageView ivLoginPhone, ImageView ivRegisterPass1, ImageView ivRegisterPass2,
      EditText mobileEt, EditText passwordEt, ImageView passwordIm, TextView sendCodeXt,
      LinearLayout step1Ly, LinearLayout step2Ly, TextView titleXt, TextView tvAlPass,
      TextView tvAlPhone, TextView tvRePass1, TextView tvRePass2, TextView tvTip,
      TextView tvvPassTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptXt = acceptXt;
    this.backBn = backBn;
    this.botXt = botXt;
    this.codeEt = codeEt;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordIm = confirmPasswordIm;
    this.ivLoginPassword = ivLoginPassword;
    this.ivLoginPhone = ivLoginPhone;
    this.ivRegisterPass1 = ivRegisterPass1;
    this.ivRegisterPass2 = ivRegisterPass2;
    this.mobileEt = mobileEt;
    this.passwordEt = passwordEt;
    this.passwordIm = passwordIm;
    this.sendCodeXt = sendCodeXt;
    this.step1Ly = step1Ly;
    this.step2Ly = step2Ly;
    this.titleXt = titleXt;
    this.tvAlPass = tvAlPass;
    this.tvAlPhone = tvAlPhone;
    this.tvRePass1 = tvRePass1;
    this.tvRePass2 = tvRePass2;
    this.tvTip = tvTip;
    this.tvvPassTip = tvvPassTip;
  }

  @NonNull
  public static ActivityRegistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so a component installed through
    // DataBindingUtil.setDefaultComponent applies to this overload too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistNewBinding>inflateInternal(inflater, R.layout.activity_regist_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityRegistNewBinding>inflateInternal(inflater, R.layout.activity_regist_new, null, false, component);
  }

  public static ActivityRegistNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_regist_new, and the layout id lets the
    // binding machinery choose the matching binding class.
    return (ActivityRegistNewBinding)bind(component, view, R.layout.activity_regist_new);
  }
}
