/*
 * Exposes the views of the activity_forget_pay_pass layout as typed, non-null final fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each factory without a component argument fetches DataBindingUtil's default component and passes
 * it to the matching overload that takes one. That overload calls into ViewDataBinding with
 * R.layout.activity_forget_pay_pass, and the library builds the concrete subclass. That subclass
 * finds the views and passes them to the protected constructor, which only stores them.
 */
package com.brarara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.ralsafen.android.widget.StatusBar;

public abstract class ActivityForgetPayPassBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final RelativeLayout reBack;

  @NonNull
  public final StatusBar statusbar;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Typed as plain View, so callers get only View methods on the four vLine fields.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Takes each view already found in the inflated tree, ordered by field name, and keeps it. The
   * component, the root and the count of observed fields go to ViewDataBinding.
   */
  protected ActivityForgetPayPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etCode, EditText etName, LinearLayout lin1, LinearLayout lin2,
      LinearLayout lin3, RelativeLayout reBack, StatusBar statusbar, TextView tvTitle1, View vLine1,
      View vLine2, View vLine3, View vLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etName = etName;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.reBack = reBack;
    this.statusbar = statusbar;
    this.tvTitle1 = tvTitle1;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @NonNull
  public static ActivityForgetPayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPayPassBinding>inflateInternal(inflater, R.layout.activity_forget_pay_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPayPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is attached nowhere and takes no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPayPassBinding>inflateInternal(inflater, R.layout.activity_forget_pay_pass, null, false, component);
  }

  public static ActivityForgetPayPassBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating a new tree. The view should be
    // the root of an activity_forget_pay_pass layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPayPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning an ActivityForgetPayPassBinding for this layout id.
    // A view from a different layout would not yield this type.
    return (ActivityForgetPayPassBinding)bind(component, view, R.layout.activity_forget_pay_pass);
  }
}
