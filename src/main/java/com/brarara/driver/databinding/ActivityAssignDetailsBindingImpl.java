/*
 * Concrete binding for the details layout. It resolves the root and the 35 id-tagged views into a
 * 36-slot array and passes the views to the parent constructor. It tracks a single dirty bit,
 * because the layout has no variables or expressions. The constructor marks the bit and requests a
 * rebind, and executeBindings only clears it, so a binding pass leaves every view untouched. Views
 * are therefore filled in by code that uses the public fields rather than by this class.
 */
package com.brarara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;

public class ActivityAssignDetailsBindingImpl extends ActivityAssignDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 35; slot 0 stays free for the root, which is why
        // mapBindings below receives the size 36.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.titleLy, 2);
        sViewsWithIds.put(R.id.backBn, 3);
        sViewsWithIds.put(R.id.iv_start, 4);
        sViewsWithIds.put(R.id.tv_start_phone, 5);
        sViewsWithIds.put(R.id.tv_start_address, 6);
        sViewsWithIds.put(R.id.iv_end, 7);
        sViewsWithIds.put(R.id.tv_end_phone, 8);
        sViewsWithIds.put(R.id.tv_end_address, 9);
        sViewsWithIds.put(R.id.title_name, 10);
        sViewsWithIds.put(R.id.title_type, 11);
        sViewsWithIds.put(R.id.title_goods_weight, 12);
        sViewsWithIds.put(R.id.content_name, 13);
        sViewsWithIds.put(R.id.content_type, 14);
        sViewsWithIds.put(R.id.content_weight, 15);
        sViewsWithIds.put(R.id.title_car_type, 16);
        sViewsWithIds.put(R.id.title_car_length, 17);
        sViewsWithIds.put(R.id.title_start_price, 18);
        sViewsWithIds.put(R.id.title_end_price, 19);
        sViewsWithIds.put(R.id.title_start_date, 20);
        sViewsWithIds.put(R.id.content_car_type, 21);
        sViewsWithIds.put(R.id.content_car_length, 22);
        sViewsWithIds.put(R.id.content_start_price, 23);
        sViewsWithIds.put(R.id.content_end_price, 24);
        sViewsWithIds.put(R.id.content_start_date, 25);
        sViewsWithIds.put(R.id.iv_phone, 26);
        sViewsWithIds.put(R.id.shipper_content, 27);
        sViewsWithIds.put(R.id.tv_confirm_time, 28);
        sViewsWithIds.put(R.id.ll_contract, 29);
        sViewsWithIds.put(R.id.iv_select, 30);
        sViewsWithIds.put(R.id.tv_contract, 31);
        sViewsWithIds.put(R.id.btn_take_order, 32);
        sViewsWithIds.put(R.id.commitTx, 33);
        sViewsWithIds.put(R.id.btn_chancel_order, 34);
        sViewsWithIds.put(R.id.cancelTx, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAssignDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityAssignDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, and the casts must match the parent's parameter
        // order. For example, btnChancelOrder reads bindings[34] because R.id.btn_chancel_order
        // maps to 34, and cancelTx reads bindings[35] from R.id.cancelTx.
        super(bindingComponent, root, 0
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[3]
            , (com.brarara.driver.widget.SingleClickButton) bindings[34]
            , (com.brarara.driver.widget.SingleClickButton) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (com.ralsafen.android.widget.StatusBar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root, cast to LinearLayout, so the layout's top-level view must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root so
        // a later bind(view) returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; requestRebind then schedules a pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, no id is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, since no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
