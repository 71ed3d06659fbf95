/*
 * Builds an ItemDriverAssignBinding from an inflated item_driver_assign view tree. mapBindings
 * collects the root into slot 0 and seven views into slots 1 to 7 by id, and the private
 * constructor casts them into the superclass fields. The dirty-flag methods keep the base class's
 * rebind cycle running, but executeBindings writes no view values.
 */
package com.brarara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;

public class ItemDriverAssignBindingImpl extends ItemDriverAssignBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.in_start_end, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_attr, 3);
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.tv_start_time_text, 5);
        sViewsWithIds.put(R.id.tv_re_time, 6);
        sViewsWithIds.put(R.id.tv_re_time_text, 7);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemDriverAssignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDriverAssignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: tvReTime takes bindings[6] before tvStartTime takes
        // bindings[4], because the fields are ordered alphabetically.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root tag used during mapping before setRootTag attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser set all bits, and leaves 0x1L, so a rebind is pending
        // from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, as hasPendingBindings checks.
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
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
