/*
 * Concrete binding for activity_company_info. A static id table tells mapBindings which slot of a
 * 19-slot array each view goes in. The private constructor casts those slots into the inherited
 * fields, keeps the root separately and requests an initial rebind. The layout has no bound
 * variables or observable fields, so executeBindings has nothing to apply beyond clearing the
 * dirty flag.
 */
package com.brarara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;

public class ActivityCompanyInfoBindingImpl extends ActivityCompanyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order differs from constructor parameter order. For example, R.id.companyArrowIm
        // maps to 18, and bindings[18] is cast to ImageView for companyArrowIm, which is the
        // second view parameter. Adding an id means updating both this table and the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.titleLy, 2);
        sViewsWithIds.put(R.id.backBn, 3);
        sViewsWithIds.put(R.id.headIm, 4);
        sViewsWithIds.put(R.id.re_username, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_username_text, 7);
        sViewsWithIds.put(R.id.tv_card, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.tv_card_num, 10);
        sViewsWithIds.put(R.id.tv_card_time, 11);
        sViewsWithIds.put(R.id.tv_card_end_time, 12);
        sViewsWithIds.put(R.id.re_modify_card_img, 13);
        sViewsWithIds.put(R.id.tv_img, 14);
        sViewsWithIds.put(R.id.companyLy, 15);
        sViewsWithIds.put(R.id.companyXt, 16);
        sViewsWithIds.put(R.id.statusXt, 17);
        sViewsWithIds.put(R.id.companyArrowIm, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompanyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slot 0 for the root plus the 18 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (com.ralsafen.android.widget.StatusBar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The root must be a LinearLayout for this cast to succeed. Its tag is cleared, then
        // setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer and sets the flag to 1, so hasPendingBindings
        // reports true until the scheduled rebind.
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
        // The constructor registers 0 local fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression, so the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
