/*
 * Gives typed access to the icon and team label of the item_truck_team layout, along with static
 * inflate and bind factories. Each factory routes to ViewDataBinding with
 * R.layout.item_truck_team, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass assigns both final fields once
 * through the protected constructor.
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

public abstract class ItemTruckTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTeam;

  /**
   * ivIcon comes before tvTeam to match the field order that subclasses pass.
   */
  protected ItemTruckTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTeam = tvTeam;
  }

  @NonNull
  public static ItemTruckTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTruckTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding to build, and the type argument casts it to this class.
    return ViewDataBinding.<ItemTruckTeamBinding>inflateInternal(inflater, R.layout.item_truck_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTruckTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTruckTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTruckTeamBinding>inflateInternal(inflater, R.layout.item_truck_team, null, false, component);
  }

  /**
   * view must be the root of an inflated item_truck_team layout.
   */
  public static ItemTruckTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTruckTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is the one bound to this type.
    return (ItemTruckTeamBinding)bind(component, view, R.layout.item_truck_team);
  }
}
