/*
 * Binds the activity_set_pay_pass layout to a typed class with six final fields: a Button, a
 * PasswordEditText, a RelativeLayout, a StatusBar and two TextViews. A subclass fills the fields
 * through the protected constructor, and callers get instances from inflate or bind. Each overload
 * without a component fetches DataBindingUtil.getDefaultComponent() and delegates to the overload
 * that names R.layout.activity_set_pay_pass.
 */
package com.brarara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.brarara.driver.widget.PasswordEditText;
import com.ralsafen.android.widget.StatusBar;

public abstract class ActivitySetPayPassBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final PasswordEditText etNum;

  @NonNull
  public final RelativeLayout reBack;

  @NonNull
  public final StatusBar statusbar;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The parameter order must match the subclass's argument order. tvTitle1 and tvTitle2 share a
   * type, so swapping them would still compile.
   */
  protected ActivitySetPayPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, PasswordEditText etNum, RelativeLayout reBack, StatusBar statusbar,
      TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etNum = etNum;
    this.reBack = reBack;
    this.statusbar = statusbar;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ActivitySetPayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPayPassBinding>inflateInternal(inflater, R.layout.activity_set_pay_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPayPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivitySetPayPassBinding>inflateInternal(inflater, R.layout.activity_set_pay_pass, null, false, component);
  }

  public static ActivitySetPayPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPayPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_set_pay_pass; the layout id is passed
    // to pick the binding class.
    return (ActivitySetPayPassBinding)bind(component, view, R.layout.activity_set_pay_pass);
  }
}
