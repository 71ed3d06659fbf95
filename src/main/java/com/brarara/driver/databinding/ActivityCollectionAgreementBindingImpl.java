/*
 * Concrete binding for activity_collection_agreement. mapBindings walks the inflated tree with the
 * static id table and fills a 13-slot array, and the private constructor casts the slots into the
 * inherited fields. Nothing is bound by expression, so the dirty flag only tells whether the
 * rebind requested at construction has run.
 */
package com.brarara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;

public class ActivityCollectionAgreementBindingImpl extends ActivityCollectionAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the array that the private constructor reads. For example,
        // R.id.btn_commit maps to 8, and bindings[8] is cast to the btnCommit parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.xt_title, 3);
        sViewsWithIds.put(R.id.receiveName, 4);
        sViewsWithIds.put(R.id.receiveCard, 5);
        sViewsWithIds.put(R.id.ll_btn, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_commit, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
        sViewsWithIds.put(R.id.ll_name, 10);
        sViewsWithIds.put(R.id.driverName, 11);
        sViewsWithIds.put(R.id.signDate, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCollectionAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.brarara.driver.widget.SingleClickButton) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.ralsafen.android.widget.StatusBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The cast to LinearLayout requires the layout's root element to be that type. The tag is
        // cleared before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and requests a rebind.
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
            // The flag stays nonzero from invalidateAll until executeBindings runs.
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
            // Nothing is bound by expression, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
