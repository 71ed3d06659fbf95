/*
 * Connects the fifteen named views of activity_id_expired to the abstract binding's fields, and
 * keeps the dirty-flag state that ViewDataBinding checks. The public constructor asks mapBindings
 * for a 16-slot array filled by the id-to-slot table in sViewsWithIds. The private constructor
 * casts those slots into the superclass constructor and marks everything dirty. No expressions are
 * bound, so executeBindings only clears the flag, hasPendingBindings tests it, and setVariable and
 * onFieldChange keep nothing.
 */
package com.brarara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;

public class ActivityIdExpiredBindingImpl extends ActivityIdExpiredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a distinct slot from 1 to 15, and slot 0 is left for the root view. Changing a
     * number here means changing the matching index in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.titleLy, 2);
        sViewsWithIds.put(R.id.backBn, 3);
        sViewsWithIds.put(R.id.tipsTx, 4);
        sViewsWithIds.put(R.id.step1Ly, 5);
        sViewsWithIds.put(R.id.step1Top, 6);
        sViewsWithIds.put(R.id.uploadX1Bn, 7);
        sViewsWithIds.put(R.id.uploadX1, 8);
        sViewsWithIds.put(R.id.uploadX2Bn, 9);
        sViewsWithIds.put(R.id.uploadX2, 10);
        sViewsWithIds.put(R.id.nameEt, 11);
        sViewsWithIds.put(R.id.cardIDEt, 12);
        sViewsWithIds.put(R.id.cardDateEt, 13);
        sViewsWithIds.put(R.id.commitBn, 14);
        sViewsWithIds.put(R.id.commitTx, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIdExpiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the largest slot plus one. For example, commitTx is at 15, so the array needs
        // indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityIdExpiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast index must agree with sViewsWithIds. For example, backBn reads slot 3 because
        // R.id.backBn was put at 3.
        super(bindingComponent, root, 0
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[3]
            , (com.brarara.driver.widget.FormItemText) bindings[13]
            , (com.brarara.driver.widget.FormItemText) bindings[12]
            , (com.brarara.driver.widget.SingleClickButton) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.brarara.driver.widget.FormItemText) bindings[11]
            , (com.ralsafen.android.widget.StatusBar) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[9]
            );
        // The root must be a RelativeLayout, or this cast fails during construction.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the fields and the root tag are set, so the rebind it requests finds
        // a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit; the starting value had all 64 bits set. Until
                // executeBindings runs, hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The synchronized block pairs with the writers in invalidateAll and executeBindings,
            // so the value read here is the latest one written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing them, and always answers true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state. There are no views to update here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
