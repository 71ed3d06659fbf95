/*
 * Gives the activity_pass_modeify layout a typed binding whose five final fields hold a
 * TouchableOpacity, two UserItem views, a StatusBar and a TextView. A subclass supplies those
 * views through the protected constructor. Callers get an instance from the inflate or bind
 * factories. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take a component and name the layout id.
 */
package com.brarara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.brarara.driver.widget.UserItem;
import com.ralsafen.android.widget.StatusBar;
import com.ralsafen.android.widget.TouchableOpacity;

public abstract class ActivityPassModeifyBinding extends ViewDataBinding {
  @NonNull
  public final TouchableOpacity btnBack;

  @NonNull
  public final UserItem forgetPass;

  @NonNull
  public final UserItem modifyPass;

  @NonNull
  public final StatusBar statusbar;

  @NonNull
  public final TextView xtTitle;

  /**
   * The fields are final and set once here, so they keep pointing at the views found when the
   * binding was built.
   */
  protected ActivityPassModeifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchableOpacity btnBack, UserItem forgetPass, UserItem modifyPass, StatusBar statusbar,
      TextView xtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.forgetPass = forgetPass;
    this.modifyPass = modifyPass;
    this.statusbar = statusbar;
    this.xtTitle = xtTitle;
  }

  @NonNull
  public static ActivityPassModeifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassModeifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassModeifyBinding>inflateInternal(inflater, R.layout.activity_pass_modeify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassModeifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassModeifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityPassModeifyBinding>inflateInternal(inflater, R.layout.activity_pass_modeify, null, false, component);
  }

  public static ActivityPassModeifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassModeifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_pass_modeify. The layout id is
    // passed so the binding machinery can choose this layout's binding class.
    return (ActivityPassModeifyBinding)bind(component, view, R.layout.activity_pass_modeify);
  }
}
