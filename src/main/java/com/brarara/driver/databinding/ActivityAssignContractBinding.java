/*
 * Gives typed, final access to the views of the activity_assign_contract layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component overload. Those overloads hand R.layout.activity_assign_contract to ViewDataBinding,
 * which builds the concrete binding and fills these fields through the protected constructor.
 */
package com.brarara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.ralsafen.android.widget.StatusBar;
import com.ralsafen.android.widget.TouchableOpacity;

/**
 * Abstract, so callers get instances only through inflate or bind; its fields hold view references
 * and nothing else.
 */
public abstract class ActivityAssignContractBinding extends ViewDataBinding {
  @NonNull
  public final TouchableOpacity backBn;

  @NonNull
  public final StatusBar statusbar;

  @NonNull
  public final FrameLayout titleLy;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments must arrive in exactly this order, and _localFieldCount tells the base
   * class how many observable fields to watch.
   */
  protected ActivityAssignContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchableOpacity backBn, StatusBar statusbar, FrameLayout titleLy,
      TextView tvBarTitle, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBn = backBn;
    this.statusbar = statusbar;
    this.titleLy = titleLy;
    this.tvBarTitle = tvBarTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAssignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignContractBinding>inflateInternal(inflater, R.layout.activity_assign_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is attached nowhere, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityAssignContractBinding>inflateInternal(inflater, R.layout.activity_assign_contract, null, false, component);
  }

  public static ActivityAssignContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the cast assumes that the binding found for
    // this layout id is of this type.
    return (ActivityAssignContractBinding)bind(component, view, R.layout.activity_assign_contract);
  }
}
