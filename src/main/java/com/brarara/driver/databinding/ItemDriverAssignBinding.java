/*
 * Exposes the seven views of the item_driver_assign layout as public final fields and provides
 * static inflate and bind entry points. Every factory passes R.layout.item_driver_assign to
 * ViewDataBinding, directly or through the overload that adds
 * DataBindingUtil.getDefaultComponent(). The protected constructor is how a concrete binding
 * places each mapped view in its field.
 */
package com.brarara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;

public abstract class ItemDriverAssignBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so a caller needs a cast to use anything beyond View methods.
   */
  @NonNull
  public final View inStartEnd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvReTime;

  @NonNull
  public final TextView tvReTimeText;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeText;

  /**
   * Views arrive in alphabetical field order; five of them are TextViews, so swapping two
   * arguments compiles but shows text in the wrong view.
   */
  protected ItemDriverAssignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View inStartEnd, ImageView ivIcon, TextView tvAttr, TextView tvReTime, TextView tvReTimeText,
      TextView tvStartTime, TextView tvStartTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inStartEnd = inStartEnd;
    this.ivIcon = ivIcon;
    this.tvAttr = tvAttr;
    this.tvReTime = tvReTime;
    this.tvReTimeText = tvReTimeText;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeText = tvStartTimeText;
  }

  @NonNull
  public static ItemDriverAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, the usual choice for list
    // item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDriverAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the result, so the layout id must be the one bound to this class.
    return ViewDataBinding.<ItemDriverAssignBinding>inflateInternal(inflater, R.layout.item_driver_assign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout parameters are taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDriverAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDriverAssignBinding>inflateInternal(inflater, R.layout.item_driver_assign, null, false, component);
  }

  /**
   * view must be the root of an inflated item_driver_assign layout.
   */
  public static ItemDriverAssignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverAssignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id passed here naming this binding type.
    return (ItemDriverAssignBinding)bind(component, view, R.layout.item_driver_assign);
  }
}
