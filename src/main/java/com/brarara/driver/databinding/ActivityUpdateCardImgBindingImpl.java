/*
 * Maps the views of a layout rooted at a RelativeLayout onto the typed fields of
 * ActivityUpdateCardImgBinding. The public constructor has mapBindings walk the view tree into a
 * 12-slot array, with the root in slot 0 and the other views in the slots given by sViewsWithIds.
 * The private constructor then casts each slot into the superclass fields. mDirtyFlags, read and
 * written under synchronized(this), records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.brarara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;
import com.ralsafen.android.widget.StatusBar;
import com.ralsafen.android.widget.TouchableOpacity;

public class ActivityUpdateCardImgBindingImpl extends ActivityUpdateCardImgBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a resource id to its slot in the bindings array; these indexes must agree with the
        // casts in the private constructor, or a view lands in the wrong field or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.titleLy, 2);
        sViewsWithIds.put(R.id.backBn, 3);
        sViewsWithIds.put(R.id.tv_tip_title, 4);
        sViewsWithIds.put(R.id.tv_card1, 5);
        sViewsWithIds.put(R.id.re_card1, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.tv_card2, 8);
        sViewsWithIds.put(R.id.re_card2, 9);
        sViewsWithIds.put(R.id.iv2, 10);
        sViewsWithIds.put(R.id.botXt, 11);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityUpdateCardImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 is one root slot plus the 11 mapped ids; a smaller size would leave no
        // slot for index 11 (botXt).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateCardImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[3] (backBn)
        // comes first, then bindings[11] (botXt). The 0 passed before them is the local field
        // count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TouchableOpacity) bindings[3]
            , (Button) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (StatusBar) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root that mapping read, and setRootTag then links this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initialiser has already set every bit of mDirtyFlags, and invalidateAll
        // replaces that with 0x1L, so a new binding always starts with a rebind pending.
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
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work done here because no view values are bound;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
