/*
 * Connects the activity_user_expired view tree to the fields declared in
 * ActivityUserExpiredBinding. mapBindings fills a 30-slot array, with the root RelativeLayout in
 * slot 0 and slots 1 to 29 placed by sViewsWithIds. The private constructor then hands these views
 * to the superclass constructor in its alphabetical order. A single dirty word, guarded by
 * synchronized(this), links invalidateAll, hasPendingBindings and executeBindings: the first marks
 * a rebind, the second reports it, and the third clears it without setting any view values.
 */
package com.brarara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.brarara.driver.widget.FormItemText;
import com.brarara.driver.widget.SingleClickButton;
import com.ralsafen.android.widget.StatusBar;
import com.ralsafen.android.widget.TouchableOpacity;

public class ActivityUserExpiredBindingImpl extends ActivityUserExpiredBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id the slot where mapBindings stores that view; every index from
        // 1 to 29 appears once, so each slot holds one view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.titleLy, 2);
        sViewsWithIds.put(R.id.backBn, 3);
        sViewsWithIds.put(R.id.tipsTx, 4);
        sViewsWithIds.put(R.id.step2Ly, 5);
        sViewsWithIds.put(R.id.step2Top, 6);
        sViewsWithIds.put(R.id.titleCarTx, 7);
        sViewsWithIds.put(R.id.driverMainBn, 8);
        sViewsWithIds.put(R.id.uploadX3, 9);
        sViewsWithIds.put(R.id.driverViceBn, 10);
        sViewsWithIds.put(R.id.uploadX4, 11);
        sViewsWithIds.put(R.id.cardCodeTx, 12);
        sViewsWithIds.put(R.id.cardNumberTx, 13);
        sViewsWithIds.put(R.id.mustTx, 14);
        sViewsWithIds.put(R.id.cardTimeTitleTx, 15);
        sViewsWithIds.put(R.id.cardTimeStartTx, 16);
        sViewsWithIds.put(R.id.cardTimeEndTx, 17);
        sViewsWithIds.put(R.id.showV, 18);
        sViewsWithIds.put(R.id.cardCarTypeTx, 19);
        sViewsWithIds.put(R.id.cardDepartmentTx, 20);
        sViewsWithIds.put(R.id.step3Ly, 21);
        sViewsWithIds.put(R.id.step3Top, 22);
        sViewsWithIds.put(R.id.businessBn, 23);
        sViewsWithIds.put(R.id.uploadX5, 24);
        sViewsWithIds.put(R.id.qualificationNameTx, 25);
        sViewsWithIds.put(R.id.qualificationNumberTx, 26);
        sViewsWithIds.put(R.id.qualificationTimeTx, 27);
        sViewsWithIds.put(R.id.commitBn, 28);
        sViewsWithIds.put(R.id.commitTx, 29);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityUserExpiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots hold the root at 0 plus the 29 mapped ids, so index 29 (commitTx) still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityUserExpiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in field order, not slot order: bindings[3] becomes backBn, bindings[23]
        // businessBn, and bindings[19] cardCarTypeTx. Changing sViewsWithIds therefore means
        // changing the matching cast here.
        super(bindingComponent, root, 0
            , (TouchableOpacity) bindings[3]
            , (TouchableOpacity) bindings[23]
            , (FormItemText) bindings[19]
            , (FormItemText) bindings[12]
            , (FormItemText) bindings[20]
            , (FormItemText) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (SingleClickButton) bindings[28]
            , (TextView) bindings[29]
            , (TouchableOpacity) bindings[8]
            , (TouchableOpacity) bindings[10]
            , (TextView) bindings[14]
            , (FormItemText) bindings[25]
            , (FormItemText) bindings[26]
            , (FormItemText) bindings[27]
            , (View) bindings[18]
            , (StatusBar) bindings[1]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[21]
            , (FrameLayout) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[24]
            );
        // Slot 0 is the layout root, which this layout requires to be a RelativeLayout for the
        // cast to succeed.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1L and asks for a rebind, so the binding
        // begins with work pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a rebind is pending; 0x1L is the only bit this class ever
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a concurrent
            // change is never seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding amounts to clearing the flag, because none of these views take values from
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
