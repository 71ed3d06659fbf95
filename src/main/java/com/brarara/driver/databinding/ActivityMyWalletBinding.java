/*
 * Holds typed, non-null references to the nine views of the activity_my_wallet layout, among them
 * UserItem entries and a TouchableOpacity back control. Its static factories either inflate that
 * layout or wrap an existing view. Overloads without a component pass DataBindingUtil's default
 * component on to those that take one. Those in turn call ViewDataBinding with
 * R.layout.activity_my_wallet, and the library constructs the concrete subclass, which hands the
 * located views to the protected constructor.
 */
package com.brarara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.brarara.driver.widget.UserItem;
import com.ralsafen.android.widget.StatusBar;
import com.ralsafen.android.widget.TouchableOpacity;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final TouchableOpacity backBn;

  @NonNull
  public final RelativeLayout flTitle;

  /**
   * mybank and passMannge are UserItem widgets; the other fields are framework layouts, text views
   * or library widgets.
   */
  @NonNull
  public final UserItem mybank;

  @NonNull
  public final UserItem passMannge;

  @NonNull
  public final RelativeLayout reExtMoney;

  @NonNull
  public final RelativeLayout reMyBill;

  @NonNull
  public final StatusBar sbBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTip1;

  /**
   * Only stores the views in field-name order, after ViewDataBinding records the component, root
   * and observed-field count.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchableOpacity backBn, RelativeLayout flTitle, UserItem mybank, UserItem passMannge,
      RelativeLayout reExtMoney, RelativeLayout reMyBill, StatusBar sbBar, TextView tvMoney,
      TextView tvTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBn = backBn;
    this.flTitle = flTitle;
    this.mybank = mybank;
    this.passMannge = passMannge;
    this.reExtMoney = reExtMoney;
    this.reMyBill = reMyBill;
    this.sbBar = sbBar;
    this.tvMoney = tvMoney;
    this.tvTip1 = tvTip1;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path here ends in this call or its root-less twin, keyed by
    // R.layout.activity_my_wallet.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  /**
   * Reuses an already inflated view instead of inflating a new tree, with the default component.
   */
  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns an ActivityMyWalletBinding for this layout id, so the
    // view should be the root of that layout.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
