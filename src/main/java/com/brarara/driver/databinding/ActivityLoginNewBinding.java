/*
 * Gives typed, non-null access to the ten views of the activity_login_new layout, including a
 * ViewPager and a TabNew widget, and static factories that return the binding. Overloads without a
 * component argument pass DataBindingUtil's default component to the overload that takes one. That
 * overload calls ViewDataBinding with R.layout.activity_login_new. The concrete subclass finds the
 * views in the inflated tree and passes them to the protected constructor, which stores them in
 * final fields.
 */
package com.brarara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarara.driver.R;
import com.brarara.driver.widget.TabNew;
import com.ralsafen.android.widget.StatusBar;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptXt;

  @NonNull
  public final TextView forgetXt;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final Button loginXt;

  /**
   * reForgetXt and reRegisterXt are RelativeLayouts, kept apart from the TextViews forgetXt and
   * registerXt.
   */
  @NonNull
  public final RelativeLayout reForgetXt;

  @NonNull
  public final RelativeLayout reRegisterXt;

  @NonNull
  public final TextView registerXt;

  @NonNull
  public final StatusBar statusbar;

  @NonNull
  public final TabNew tabWidget;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores each located view. The parameters follow field-name order, and the subclass must pass
   * its casts in that same order.
   */
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptXt, TextView forgetXt, ImageView ivLoginBg, Button loginXt,
      RelativeLayout reForgetXt, RelativeLayout reRegisterXt, TextView registerXt,
      StatusBar statusbar, TabNew tabWidget, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptXt = acceptXt;
    this.forgetXt = forgetXt;
    this.ivLoginBg = ivLoginBg;
    this.loginXt = loginXt;
    this.reForgetXt = reForgetXt;
    this.reRegisterXt = reRegisterXt;
    this.registerXt = registerXt;
    this.statusbar = statusbar;
    this.tabWidget = tabWidget;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the tree joins root; when false, root
    // only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single entry point for inflation with an explicit component. Every other inflate overload
    // here funnels into this one or its root-less twin.
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, instead of building a new tree, using the default
   * component.
   */
  public static ActivityLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library builds an ActivityLoginNewBinding for this layout id and
    // view.
    return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
  }
}
