/*
 * Wires the twenty-three ids of activity_regist_new to slots 1 to 23 of a bindings array, with the
 * root LinearLayout in slot 0. It then casts each slot and passes them to the base constructor in
 * that constructor's field order. After tagging the root, the constructor calls invalidateAll,
 * which sets the dirty word to 1 under the instance lock and requests a rebind. executeBindings
 * clears the word to 0 under the same lock, and hasPendingBindings reports true only while it is
 * nonzero. No variables or observable fields are declared, so rebinding changes no views.
 */
package com.brarara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.R;

public class ActivityRegistNewBindingImpl extends ActivityRegistNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from R.id.backBn at 1 to R.id.botXt at 23. The private constructor reads these
        // same indices, so changing a number here means changing the matching cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBn, 1);
        sViewsWithIds.put(R.id.titleXt, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.step1Ly, 4);
        sViewsWithIds.put(R.id.iv_login_phone, 5);
        sViewsWithIds.put(R.id.tv_al_phone, 6);
        sViewsWithIds.put(R.id.mobileEt, 7);
        sViewsWithIds.put(R.id.iv_login_password, 8);
        sViewsWithIds.put(R.id.tv_al_pass, 9);
        sViewsWithIds.put(R.id.codeEt, 10);
        sViewsWithIds.put(R.id.sendCodeXt, 11);
        sViewsWithIds.put(R.id.step2Ly, 12);
        sViewsWithIds.put(R.id.iv_register_pass1, 13);
        sViewsWithIds.put(R.id.tv_re_pass1, 14);
        sViewsWithIds.put(R.id.passwordEt, 15);
        sViewsWithIds.put(R.id.passwordIm, 16);
        sViewsWithIds.put(R.id.iv_register_pass2, 17);
        sViewsWithIds.put(R.id.tv_re_pass2, 18);
        sViewsWithIds.put(R.id.confirmPasswordEt, 19);
        sViewsWithIds.put(R.id.confirmPasswordIm, 20);
        sViewsWithIds.put(R.id.tvv_pass_tip, 21);
        sViewsWithIds.put(R.id.acceptXt, 22);
        sViewsWithIds.put(R.id.botXt, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 24 is root slot 0 plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRegistNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base parameter order. acceptXt comes first,
        // taken from slot 22 where R.id.acceptXt was mapped; backBn follows from slot 1 and botXt
        // from slot 23.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (com.ralsafen.android.widget.TouchableOpacity) bindings[1]
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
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
        // This only resets the flag. For example, after construction the word is 1 and
        // hasPendingBindings returns true; once this runs, the word is 0 and it returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
