/*
 * Maps the views of the wallet layout into a fixed array of slots and hands them to the base
 * binding, while one dirty-flag word tracks whether a rebind is pending. The public constructor
 * calls mapBindings to fill the slots. The private constructor then casts each slot to its widget
 * type, tags the root and calls invalidateAll. invalidateAll and executeBindings write the flag
 * under the instance lock, and hasPendingBindings reads it under the same lock. No variables or
 * observable fields are bound, so executeBindings only clears the flag.
 */
package com.brarara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id is given a slot in the bindings array. Slot 0 is kept for the root layout,
        // so the nine ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_bar, 1);
        sViewsWithIds.put(R.id.fl_title, 2);
        sViewsWithIds.put(R.id.backBn, 3);
        sViewsWithIds.put(R.id.tv_tip1, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.re_my_bill, 6);
        sViewsWithIds.put(R.id.re_ext_money, 7);
        sViewsWithIds.put(R.id.passMannge, 8);
        sViewsWithIds.put(R.id.mybank, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root slot plus the nine ids. For example, R.id.backBn is stored at
        // slot 3, which the private constructor casts to TouchableOpacity and passes as the first
        // view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of zero means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.brarara.driver.widget.UserItem) bindings[9]
            , (com.brarara.driver.widget.UserItem) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ralsafen.android.widget.StatusBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
