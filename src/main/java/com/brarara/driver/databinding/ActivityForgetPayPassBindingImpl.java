/*
 * Fills the abstract binding's view fields from one scan of the inflated layout, then runs the
 * dirty-flag cycle that ViewDataBinding drives, with no expressions to evaluate. The public
 * constructor asks mapBindings for a 14-slot array, placing each view listed in sViewsWithIds in
 * its fixed slot. The private constructor then casts each slot to its field's type. invalidateAll
 * marks the binding dirty and asks for a rebind, executeBindings only clears the mark, and
 * hasPendingBindings reports whether the mark is still set.
 */
package com.brarara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;

public class ActivityForgetPayPassBindingImpl extends ActivityForgetPayPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 belongs to the root, so
     * the ids use slots 1 through 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.re_back, 2);
        sViewsWithIds.put(R.id.tv_title1, 3);
        sViewsWithIds.put(R.id.v_line1, 4);
        sViewsWithIds.put(R.id.lin1, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.v_line2, 7);
        sViewsWithIds.put(R.id.lin2, 8);
        sViewsWithIds.put(R.id.v_line3, 9);
        sViewsWithIds.put(R.id.lin3, 10);
        sViewsWithIds.put(R.id.et_code, 11);
        sViewsWithIds.put(R.id.v_line4, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityForgetPayPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 14 must exceed the largest slot in sViewsWithIds. For example, btn_submit
        // sits at 13, which needs an array of length 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPayPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed for changes, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ralsafen.android.widget.StatusBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Slot 0 is the layout root. It must be a RelativeLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups from that view find it.
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with 0x1. Any nonzero value keeps
                // hasPendingBindings true until executeBindings sets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use. Any nonzero bit counts as pending.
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
            // Stores nothing and reports true for every id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is the whole pass. After
            // invalidateAll sets 0x1, this drops it to 0, and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
