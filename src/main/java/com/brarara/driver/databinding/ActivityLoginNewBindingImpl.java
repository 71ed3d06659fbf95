/*
 * Populates the ten view fields of the login binding from one pass over the inflated layout, and
 * runs a dirty-flag cycle that has no expressions behind it. The public constructor builds an
 * 11-slot array via mapBindings using the slot numbers in sViewsWithIds. The private constructor
 * casts each slot to its field type, tags the root and calls invalidateAll, which requests a
 * rebind. executeBindings just clears the flag, which hasPendingBindings reads.
 */
package com.brarara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to one array slot from 1 to 10; slot 0 stays for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.iv_login_bg, 2);
        sViewsWithIds.put(R.id.tab_widget, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.re_forgetXt, 5);
        sViewsWithIds.put(R.id.forgetXt, 6);
        sViewsWithIds.put(R.id.loginXt, 7);
        sViewsWithIds.put(R.id.re_registerXt, 8);
        sViewsWithIds.put(R.id.registerXt, 9);
        sViewsWithIds.put(R.id.acceptXt, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 11 covers slots 0 to 10. acceptXt at 10 is the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds. For example, loginXt reads slot 7 because R.id.loginXt
        // was put at 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ralsafen.android.widget.StatusBar) bindings[1]
            , (com.brarara.driver.widget.TabNew) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // The root is cast to RelativeLayout. A root of any other type throws ClassCastException
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so later lookups from that view find it. Only after
        // that does invalidateAll schedule the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 0x1, so hasPendingBindings answers true until a pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Held under the lock that guards every write to the flag, so a clear in
            // executeBindings is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification reports no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Dropping the flag to 0 is the entire pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
