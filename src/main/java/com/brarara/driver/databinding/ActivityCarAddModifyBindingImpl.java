/*
 * Fills in the abstract binding for activity_car_add_modify, a layout that has no variables or
 * observable fields. The public constructor asks mapBindings to walk the view tree into a 72-slot
 * array, using the static table that maps each view id to a slot, and the private constructor
 * casts each slot and passes it to the superclass in field order. After that it tags the root so
 * the binding can be found from the view, and calls invalidateAll, which sets the single dirty bit
 * and requests a rebind. When executeBindings later runs there are no expressions to evaluate, so
 * it only clears the dirty bit, and setVariable and onFieldChange bind nothing.
 */
package com.brarara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarara.driver.R;

public class ActivityCarAddModifyBindingImpl extends ActivityCarAddModifyBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings, so
     * mapBindings resolves only the views listed in the id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view resource id to its slot in the bindings array that mapBindings fills; slot 0
     * is kept for the root view and has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // For example the view with id statusbar lands in bindings[1], which the private
        // constructor casts to StatusBar and passes as the statusbar argument.
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.titleLy, 2);
        sViewsWithIds.put(R.id.backBn, 3);
        sViewsWithIds.put(R.id.cp_car_progress, 4);
        sViewsWithIds.put(R.id.ll_step1, 5);
        sViewsWithIds.put(R.id.lin_step1, 6);
        sViewsWithIds.put(R.id.tv_step1, 7);
        sViewsWithIds.put(R.id.iv_step1, 8);
        sViewsWithIds.put(R.id.lin_img_step1, 9);
        sViewsWithIds.put(R.id.uploadX1Bn, 10);
        sViewsWithIds.put(R.id.uploadX1, 11);
        sViewsWithIds.put(R.id.tv_gaosi1, 12);
        sViewsWithIds.put(R.id.tv_upload1, 13);
        sViewsWithIds.put(R.id.uploadX2Bn, 14);
        sViewsWithIds.put(R.id.uploadX2, 15);
        sViewsWithIds.put(R.id.tv_gaosi2, 16);
        sViewsWithIds.put(R.id.tv_upload2, 17);
        sViewsWithIds.put(R.id.carCodeTx, 18);
        sViewsWithIds.put(R.id.carTransportTypeTx, 19);
        sViewsWithIds.put(R.id.lin_step1_view, 20);
        sViewsWithIds.put(R.id.carDriverNameTx, 21);
        sViewsWithIds.put(R.id.carDriverPhoneTx, 22);
        sViewsWithIds.put(R.id.mustTx, 23);
        sViewsWithIds.put(R.id.checkGroup, 24);
        sViewsWithIds.put(R.id.check1, 25);
        sViewsWithIds.put(R.id.check2, 26);
        sViewsWithIds.put(R.id.vehicleIdentificationNumberTx, 27);
        sViewsWithIds.put(R.id.certificationAuthorityTx, 28);
        sViewsWithIds.put(R.id.loginTimeTx, 29);
        sViewsWithIds.put(R.id.certificationTimeTx, 30);
        sViewsWithIds.put(R.id.fileNumberTx, 31);
        sViewsWithIds.put(R.id.v_totalWeightTx, 32);
        sViewsWithIds.put(R.id.totalWeightTx, 33);
        sViewsWithIds.put(R.id.curbWeightTx, 34);
        sViewsWithIds.put(R.id.v_carTractionWeightTx, 35);
        sViewsWithIds.put(R.id.carTractionWeightTx, 36);
        sViewsWithIds.put(R.id.v_carCheckWeightTx, 37);
        sViewsWithIds.put(R.id.carCheckWeightTx, 38);
        sViewsWithIds.put(R.id.carOutSizeTx, 39);
        sViewsWithIds.put(R.id.energyTypeTx, 40);
        sViewsWithIds.put(R.id.forceEnddateTx, 41);
        sViewsWithIds.put(R.id.externalDimensionsTx, 42);
        sViewsWithIds.put(R.id.tv_tip_show, 43);
        sViewsWithIds.put(R.id.ll_step2, 44);
        sViewsWithIds.put(R.id.lin_step2, 45);
        sViewsWithIds.put(R.id.tv_step2, 46);
        sViewsWithIds.put(R.id.iv_step2, 47);
        sViewsWithIds.put(R.id.lin_img_step2, 48);
        sViewsWithIds.put(R.id.uploadX3Bn, 49);
        sViewsWithIds.put(R.id.uploadX3, 50);
        sViewsWithIds.put(R.id.tv_gaosi3, 51);
        sViewsWithIds.put(R.id.yhmcTx, 52);
        sViewsWithIds.put(R.id.plateColorTx, 53);
        sViewsWithIds.put(R.id.lin_step2_view, 54);
        sViewsWithIds.put(R.id.transportPermitTimeTx, 55);
        sViewsWithIds.put(R.id.roadTransportNumberTx, 56);
        sViewsWithIds.put(R.id.ll_step3, 57);
        sViewsWithIds.put(R.id.lin_step3, 58);
        sViewsWithIds.put(R.id.tv_step3, 59);
        sViewsWithIds.put(R.id.iv_step3, 60);
        sViewsWithIds.put(R.id.lin_img_step3, 61);
        sViewsWithIds.put(R.id.uploadX4Bn, 62);
        sViewsWithIds.put(R.id.uploadX4, 63);
        sViewsWithIds.put(R.id.tv_gaosi4, 64);
        sViewsWithIds.put(R.id.ft_driverBusinessYhmc, 65);
        sViewsWithIds.put(R.id.ft_driverBusinessNumber, 66);
        sViewsWithIds.put(R.id.lin_step3_view, 67);
        sViewsWithIds.put(R.id.ft_driverBusinessDate, 68);
        sViewsWithIds.put(R.id.changeCB, 69);
        sViewsWithIds.put(R.id.commitBn, 70);
        // The highest slot is 71, so with the root at slot 0 the array needs 72 entries, the size
        // passed to mapBindings.
        sViewsWithIds.put(R.id.commitTx, 71);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * Used when the binding is created from an existing root view; the array comes from
     * mapBindings before the private constructor stores anything.
     */
    public ActivityCarAddModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 is one slot per id in the table plus the root; a view added to the layout needs a
        // table entry, a larger count and a constructor argument together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with the id table, for example carCheckWeightTx, the second view
     * argument, takes bindings[38], the slot mapped from R.id.carCheckWeightTx.
     */
    private ActivityCarAddModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[3]
            , (com.brarara.driver.widget.FormItemText) bindings[38]
            , (com.brarara.driver.widget.FormItemText) bindings[18]
            , (com.brarara.driver.widget.FormItemText) bindings[21]
            , (com.brarara.driver.widget.FormItemText) bindings[22]
            , (com.brarara.driver.widget.FormItemText) bindings[39]
            , (com.brarara.driver.widget.FormItemText) bindings[36]
            , (com.brarara.driver.widget.FormItemText) bindings[19]
            , (com.brarara.driver.widget.FormItemText) bindings[28]
            , (com.brarara.driver.widget.FormItemText) bindings[30]
            , (com.ralsafen.android.widget.Checkbox) bindings[69]
            , (com.ralsafen.android.widget.Checkbox) bindings[25]
            , (com.ralsafen.android.widget.Checkbox) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (com.brarara.driver.widget.SingleClickButton) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (com.brarara.driver.widget.CertificationCarProgress) bindings[4]
            , (com.brarara.driver.widget.FormItemText) bindings[34]
            , (com.brarara.driver.widget.FormItemText) bindings[40]
            , (com.brarara.driver.widget.FormItemText) bindings[42]
            , (com.brarara.driver.widget.FormItemText) bindings[31]
            , (com.brarara.driver.widget.FormItemText) bindings[41]
            , (com.brarara.driver.widget.FormItemText) bindings[68]
            , (com.brarara.driver.widget.FormItemText) bindings[66]
            , (com.brarara.driver.widget.FormItemText) bindings[65]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[57]
            , (com.brarara.driver.widget.FormItemText) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (com.brarara.driver.widget.FormItemText) bindings[53]
            , (com.brarara.driver.widget.FormItemText) bindings[56]
            , (com.ralsafen.android.widget.StatusBar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.brarara.driver.widget.FormItemText) bindings[33]
            , (com.brarara.driver.widget.FormItemText) bindings[55]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[14]
            , (android.widget.ImageView) bindings[50]
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[49]
            , (android.widget.ImageView) bindings[63]
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[62]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[32]
            , (com.brarara.driver.widget.FormItemText) bindings[27]
            , (com.brarara.driver.widget.FormItemText) bindings[52]
            );
        // Slot 0 holds the root, so the layout's top element must stay a RelativeLayout or this
        // cast fails at construction.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the root carried before setRootTag stores this binding on the root
        // view, where DataBindingUtil can look it up again from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so the first pending-bindings pass runs
        // once even with nothing to bind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the one flag this binding uses, then asks the framework to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which this method writes and executeBindings clears,
        // possibly from a scheduled rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings clears the flag, then false until the
     * next invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and returns true without storing the value, since the layout declares
     * no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    /**
     * Returns false for every field, so no change in an observed object can mark this binding
     * dirty or trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing in the layout depends on variables, so a rebind only clears the dirty flags and
     * leaves every view as it is.
     */
    @Override
    protected void executeBindings() {
        // Clearing under the same lock used by invalidateAll and hasPendingBindings keeps the
        // three consistent.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
