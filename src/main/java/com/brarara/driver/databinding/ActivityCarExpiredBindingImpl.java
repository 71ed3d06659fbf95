/*
 * Concrete binding for activity_car_expired. A static table maps view ids to array slots,
 * mapBindings walks the view tree to fill a 19-slot array, and the private constructor casts each
 * slot into the abstract class's fields. The layout binds no variables or observable fields, so
 * the dirty flag only records whether one pending rebind has run: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.brarara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;

public class ActivityCarExpiredBindingImpl extends ActivityCarExpiredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor reads. For example,
        // R.id.uploadX1Bn maps to 5, mapBindings stores that view at bindings[5], and the
        // constructor casts it into the uploadX1Bn parameter. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.titleLy, 2);
        sViewsWithIds.put(R.id.backBn, 3);
        sViewsWithIds.put(R.id.step1Ly, 4);
        sViewsWithIds.put(R.id.uploadX1Bn, 5);
        sViewsWithIds.put(R.id.uploadX1, 6);
        sViewsWithIds.put(R.id.yhmcTx, 7);
        sViewsWithIds.put(R.id.plateColorTx, 8);
        sViewsWithIds.put(R.id.transportPermitTimeTx, 9);
        sViewsWithIds.put(R.id.roadTransportNumberTx, 10);
        sViewsWithIds.put(R.id.step2Ly, 11);
        sViewsWithIds.put(R.id.uploadX2Bn, 12);
        sViewsWithIds.put(R.id.uploadX2, 13);
        sViewsWithIds.put(R.id.ft_driverBusinessYhmc, 14);
        sViewsWithIds.put(R.id.ft_driverBusinessNumber, 15);
        sViewsWithIds.put(R.id.ft_driverBusinessDate, 16);
        sViewsWithIds.put(R.id.commitBn, 17);
        sViewsWithIds.put(R.id.commitTx, 18);
    }
    /**
     * The layout root fills slot 0, which has no entry in the id table and no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCarExpiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 19 covers slot 0 for the root plus the 18 ids in sViewsWithIds. sIncludes is
        // null because no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCarExpiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[3]
            , (com.brarara.driver.widget.SingleClickButton) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.brarara.driver.widget.FormItemText) bindings[16]
            , (com.brarara.driver.widget.FormItemText) bindings[15]
            , (com.brarara.driver.widget.FormItemText) bindings[14]
            , (com.brarara.driver.widget.FormItemText) bindings[8]
            , (com.brarara.driver.widget.FormItemText) bindings[10]
            , (com.ralsafen.android.widget.StatusBar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (com.brarara.driver.widget.FormItemText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[12]
            , (com.brarara.driver.widget.FormItemText) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns and before this line, so
        // invalidateAll replaces its all-ones value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because nothing else can change. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 local fields, so no
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
