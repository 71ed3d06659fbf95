/*
 * Gives the activity_update_card_img layout a typed binding with eleven final view fields. They
 * are a TouchableOpacity, a Button, two ImageViews, two RelativeLayouts, a StatusBar, a
 * FrameLayout and three TextViews. A subclass passes the views to the protected constructor, and
 * callers obtain instances through the inflate and bind factories. The overloads without a
 * component look up DataBindingUtil.getDefaultComponent() and forward to the overloads that take a
 * component, which hand the layout id to ViewDataBinding.
 */
package com.brarara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.ralsafen.android.widget.StatusBar;
import com.ralsafen.android.widget.TouchableOpacity;

public abstract class ActivityUpdateCardImgBinding extends ViewDataBinding {
  @NonNull
  public final TouchableOpacity backBn;

  @NonNull
  public final Button botXt;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout reCard1;

  @NonNull
  public final RelativeLayout reCard2;

  @NonNull
  public final StatusBar statusbar;

  @NonNull
  public final FrameLayout titleLy;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * The arguments run in alphabetical field order. iv1 and iv2, reCard1 and reCard2, and tvCard1
   * and tvCard2 are pairs of the same type, so swapped arguments would still compile.
   */
  protected ActivityUpdateCardImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchableOpacity backBn, Button botXt, ImageView iv1, ImageView iv2,
      RelativeLayout reCard1, RelativeLayout reCard2, StatusBar statusbar, FrameLayout titleLy,
      TextView tvCard1, TextView tvCard2, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBn = backBn;
    this.botXt = botXt;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.reCard1 = reCard1;
    this.reCard2 = reCard2;
    this.statusbar = statusbar;
    this.titleLy = titleLy;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static ActivityUpdateCardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so one installed with DataBindingUtil.setDefaultComponent
    // applies to every inflate through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateCardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateCardImgBinding>inflateInternal(inflater, R.layout.activity_update_card_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateCardImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateCardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, leaving the caller to place the returned
    // binding's root view.
    return ViewDataBinding.<ActivityUpdateCardImgBinding>inflateInternal(inflater, R.layout.activity_update_card_img, null, false, component);
  }

  public static ActivityUpdateCardImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateCardImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding machinery pick the class for this layout, and the cast
    // assumes the view was inflated from it.
    return (ActivityUpdateCardImgBinding)bind(component, view, R.layout.activity_update_card_img);
  }
}
