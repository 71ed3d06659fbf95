/*
 * Holds one final reference to each view with an id in the activity_car_add_modify layout and
 * provides the static entry points for getting those references. The inflate overloads build the
 * layout from R.layout.activity_car_add_modify through ViewDataBinding.inflateInternal, while the
 * bind overloads wrap a view tree that already exists. Each overload without a component argument
 * forwards to its deprecated sibling with DataBindingUtil.getDefaultComponent(), so all creation
 * funnels through two calls into ViewDataBinding. The class is abstract: a subclass finds the
 * views and hands them to the protected constructor, which stores them once in fields that can
 * never be reassigned.
 */
package com.brarara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.brarara.driver.widget.CertificationCarProgress;
import com.brarara.driver.widget.FormItemText;
import com.brarara.driver.widget.SingleClickButton;
import com.ralsafen.android.widget.Checkbox;
import com.ralsafen.android.widget.StatusBar;
import com.ralsafen.android.widget.TouchableOpacity;

/**
 * Typed view handles for the car add or modify screen; callers read these fields after inflate or
 * bind instead of calling findViewById, and the concrete instance returned is always a subclass
 * that filled them in.
 */
public abstract class ActivityCarAddModifyBinding extends ViewDataBinding {
  @NonNull
  public final TouchableOpacity backBn;

  @NonNull
  public final FormItemText carCheckWeightTx;

  @NonNull
  public final FormItemText carCodeTx;

  @NonNull
  public final FormItemText carDriverNameTx;

  @NonNull
  public final FormItemText carDriverPhoneTx;

  @NonNull
  public final FormItemText carOutSizeTx;

  @NonNull
  public final FormItemText carTractionWeightTx;

  @NonNull
  public final FormItemText carTransportTypeTx;

  @NonNull
  public final FormItemText certificationAuthorityTx;

  @NonNull
  public final FormItemText certificationTimeTx;

  /**
   * Checkbox here and in check1 and check2 is the library widget from com.ralsafen.android.widget,
   * not android.widget.CheckBox, so its listener and state methods are the library's own.
   */
  @NonNull
  public final Checkbox changeCB;

  @NonNull
  public final Checkbox check1;

  @NonNull
  public final Checkbox check2;

  @NonNull
  public final LinearLayout checkGroup;

  @NonNull
  public final SingleClickButton commitBn;

  @NonNull
  public final TextView commitTx;

  @NonNull
  public final CertificationCarProgress cpCarProgress;

  @NonNull
  public final FormItemText curbWeightTx;

  @NonNull
  public final FormItemText energyTypeTx;

  @NonNull
  public final FormItemText externalDimensionsTx;

  @NonNull
  public final FormItemText fileNumberTx;

  @NonNull
  public final FormItemText forceEnddateTx;

  @NonNull
  public final FormItemText ftDriverBusinessDate;

  @NonNull
  public final FormItemText ftDriverBusinessNumber;

  @NonNull
  public final FormItemText ftDriverBusinessYhmc;

  /**
   * The step fields come in three parallel sets (ivStep, linImgStep, linStep, linStepView, llStep,
   * tvStep numbered 1 to 3), so code that changes one step usually needs the matching change for
   * the other two.
   */
  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final LinearLayout linImgStep1;

  @NonNull
  public final RelativeLayout linImgStep2;

  @NonNull
  public final RelativeLayout linImgStep3;

  @NonNull
  public final RelativeLayout linStep1;

  @NonNull
  public final LinearLayout linStep1View;

  @NonNull
  public final RelativeLayout linStep2;

  @NonNull
  public final LinearLayout linStep2View;

  @NonNull
  public final RelativeLayout linStep3;

  @NonNull
  public final LinearLayout linStep3View;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final FormItemText loginTimeTx;

  @NonNull
  public final TextView mustTx;

  @NonNull
  public final FormItemText plateColorTx;

  @NonNull
  public final FormItemText roadTransportNumberTx;

  @NonNull
  public final StatusBar statusbar;

  @NonNull
  public final FrameLayout titleLy;

  @NonNull
  public final FormItemText totalWeightTx;

  @NonNull
  public final FormItemText transportPermitTimeTx;

  @NonNull
  public final TextView tvGaosi1;

  @NonNull
  public final TextView tvGaosi2;

  @NonNull
  public final TextView tvGaosi3;

  @NonNull
  public final TextView tvGaosi4;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTipShow;

  @NonNull
  public final TextView tvUpload1;

  @NonNull
  public final TextView tvUpload2;

  /**
   * Upload slots pair an ImageView with a TouchableOpacity of the same number, uploadX1 with
   * uploadX1Bn up to uploadX4 with uploadX4Bn; the touchable is the tap target and the image shows
   * the picture.
   */
  @NonNull
  public final ImageView uploadX1;

  @NonNull
  public final TouchableOpacity uploadX1Bn;

  @NonNull
  public final ImageView uploadX2;

  @NonNull
  public final TouchableOpacity uploadX2Bn;

  @NonNull
  public final ImageView uploadX3;

  @NonNull
  public final TouchableOpacity uploadX3Bn;

  @NonNull
  public final ImageView uploadX4;

  @NonNull
  public final TouchableOpacity uploadX4Bn;

  /**
   * Plain View fields, typed only as View, so only generic View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View vCarCheckWeightTx;

  @NonNull
  public final View vCarTractionWeightTx;

  @NonNull
  public final View vTotalWeightTx;

  @NonNull
  public final FormItemText vehicleIdentificationNumberTx;

  @NonNull
  public final FormItemText yhmcTx;

  /**
   * Arguments are positional and many share a type, with dozens of FormItemText alone, so swapping
   * two of them in the subclass call still compiles but binds each field to the wrong view; the
   * parameter order must stay in step with the caller.
   */
  protected ActivityCarAddModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchableOpacity backBn, FormItemText carCheckWeightTx, FormItemText carCodeTx,
      FormItemText carDriverNameTx, FormItemText carDriverPhoneTx, FormItemText carOutSizeTx,
      FormItemText carTractionWeightTx, FormItemText carTransportTypeTx,
      FormItemText certificationAuthorityTx, FormItemText certificationTimeTx, Checkbox changeCB,
      Checkbox check1, Checkbox check2, LinearLayout checkGroup, SingleClickButton commitBn,
      TextView commitTx, CertificationCarProgress cpCarProgress, FormItemText curbWeightTx,
      FormItemText energyTypeTx, FormItemText externalDimensionsTx, FormItemText fileNumberTx,
      FormItemText forceEnddateTx, FormItemText ftDriverBusinessDate,
      FormItemText ftDriverBusinessNumber, FormItemText ftDriverBusinessYhmc, ImageView ivStep1,
      ImageView ivStep2, ImageView ivStep3, LinearLayout linImgStep1, RelativeLayout linImgStep2,
      RelativeLayout linImgStep3, RelativeLayout linStep1, LinearLayout linStep1View,
      RelativeLayout linStep2, LinearLayout linStep2View, RelativeLayout linStep3,
      LinearLayout linStep3View, LinearLayout llStep1, LinearLayout llStep2, LinearLayout llStep3,
      FormItemText loginTimeTx, TextView mustTx, FormItemText plateColorTx,
      FormItemText roadTransportNumberTx, StatusBar statusbar, FrameLayout titleLy,
      FormItemText totalWeightTx, FormItemText transportPermitTimeTx, TextView tvGaosi1,
      TextView tvGaosi2, TextView tvGaosi3, TextView tvGaosi4, TextView tvStep1, TextView tvStep2,
      TextView tvStep3, TextView tvTipShow, TextView tvUpload1, TextView tvUpload2,
      ImageView uploadX1, TouchableOpacity uploadX1Bn, ImageView uploadX2,
      TouchableOpacity uploadX2Bn, ImageView uploadX3, TouchableOpacity uploadX3Bn,
      ImageView uploadX4, TouchableOpacity uploadX4Bn, View vCarCheckWeightTx,
      View vCarTractionWeightTx, View vTotalWeightTx, FormItemText vehicleIdentificationNumberTx,
      FormItemText yhmcTx) {
    // Must run first; the superclass keeps the component, the root view and the count of
    // observable local fields that the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once from its same-named parameter; nothing here checks for
    // null, so a field is non-null only if the subclass passed a view found in the layout.
    this.backBn = backBn;
    this.carCheckWeightTx = carCheckWeightTx;
    this.carCodeTx = carCodeTx;
    this.carDriverNameTx = carDriverNameTx;
    this.carDriverPhoneTx = carDriverPhoneTx;
    this.carOutSizeTx = carOutSizeTx;
    this.carTractionWeightTx = carTractionWeightTx;
    this.carTransportTypeTx = carTransportTypeTx;
    this.certificationAuthorityTx = certificationAuthorityTx;
    this.certificationTimeTx = certificationTimeTx;
    this.changeCB = changeCB;
    this.check1 = check1;
    this.check2 = check2;
    this.checkGroup = checkGroup;
    this.commitBn = commitBn;
    this.commitTx = commitTx;
    this.cpCarProgress = cpCarProgress;
    this.curbWeightTx = curbWeightTx;
    this.energyTypeTx = energyTypeTx;
    this.externalDimensionsTx = externalDimensionsTx;
    this.fileNumberTx = fileNumberTx;
    this.forceEnddateTx = forceEnddateTx;
    this.ftDriverBusinessDate = ftDriverBusinessDate;
    this.ftDriverBusinessNumber = ftDriverBusinessNumber;
    this.ftDriverBusinessYhmc = ftDriverBusinessYhmc;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.linImgStep1 = linImgStep1;
    this.linImgStep2 = linImgStep2;
    this.linImgStep3 = linImgStep3;
    this.linStep1 = linStep1;
    this.linStep1View = linStep1View;
    this.linStep2 = linStep2;
    this.linStep2View = linStep2View;
    this.linStep3 = linStep3;
    this.linStep3View = linStep3View;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.loginTimeTx = loginTimeTx;
    this.mustTx = mustTx;
    this.plateColorTx = plateColorTx;
    this.roadTransportNumberTx = roadTransportNumberTx;
    this.statusbar = statusbar;
    this.titleLy = titleLy;
    this.totalWeightTx = totalWeightTx;
    this.transportPermitTimeTx = transportPermitTimeTx;
    this.tvGaosi1 = tvGaosi1;
    this.tvGaosi2 = tvGaosi2;
    this.tvGaosi3 = tvGaosi3;
    this.tvGaosi4 = tvGaosi4;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTipShow = tvTipShow;
    this.tvUpload1 = tvUpload1;
    this.tvUpload2 = tvUpload2;
    this.uploadX1 = uploadX1;
    this.uploadX1Bn = uploadX1Bn;
    this.uploadX2 = uploadX2;
    this.uploadX2Bn = uploadX2Bn;
    this.uploadX3 = uploadX3;
    this.uploadX3Bn = uploadX3Bn;
    this.uploadX4 = uploadX4;
    this.uploadX4Bn = uploadX4Bn;
    this.vCarCheckWeightTx = vCarCheckWeightTx;
    this.vCarTractionWeightTx = vCarTractionWeightTx;
    this.vTotalWeightTx = vTotalWeightTx;
    this.vehicleIdentificationNumberTx = vehicleIdentificationNumberTx;
    this.yhmcTx = yhmcTx;
  }

  /**
   * Usual entry point for inflating into a parent; with attachToParent false the parent only
   * supplies layout parameters and the caller adds the root view later.
   */
  @NonNull
  public static ActivityCarAddModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component so the deprecated four-argument form remains the only
    // place that names the layout resource for this path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_car_add_modify with an explicit binding component; the explicit
   * type argument makes inflateInternal return this binding type without a cast.
   */
  @Deprecated
  @NonNull
  public static ActivityCarAddModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarAddModifyBinding>inflateInternal(inflater, R.layout.activity_car_add_modify, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root view takes layout parameters from its own layout rather
   * than from a container.
   */
  @NonNull
  public static ActivityCarAddModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload below, which hard-codes a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless inflate but with a caller-supplied component, kept only for older call
   * sites.
   */
  @Deprecated
  @NonNull
  public static ActivityCarAddModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the returned root is detached and must be placed by the
    // caller, for example through setContentView.
    return ViewDataBinding.<ActivityCarAddModifyBinding>inflateInternal(inflater, R.layout.activity_car_add_modify, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityCarAddModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarAddModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up or creates the binding for the given layout id and returns the
    // base ViewDataBinding type, hence the cast; a view from another layout would not yield this
    // type.
    return (ActivityCarAddModifyBinding)bind(component, view, R.layout.activity_car_add_modify);
  }
}
