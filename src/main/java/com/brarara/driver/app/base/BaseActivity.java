/*
 * Base class for data-bound activities. onCreate registers the activity on the event bus, asks the
 * subclass for a layout id through initView, and inflates it with DataBindingUtil. It then styles
 * the status bar and calls initData, so subclasses may use mBinding from initData on. A touch
 * released outside the focused input hides the keyboard, and onDestroy unregisters from the bus.
 */
package com.brarara.driver.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.util.KeyBoardUtil;
import com.ralsafen.android.util.StatusBarUtil;

public abstract class BaseActivity<T extends ViewDataBinding> extends Activity {
    protected T mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);
        int layId = initView(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, layId);
        StatusBarUtil.setActionBar(this);
        initData(savedInstanceState);
    }

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            //当前获得焦点的组件
            View v = this.getCurrentFocus();
            if (KeyBoardUtil.isHideKeyboard(v, ev)) {
                KeyBoardUtil.hideKeyBoard(this, v);
            }
        }
        // Always forwarded, so the views still receive the touch; hiding the keyboard does not
        // consume it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册eventbus
        EventBusUtil.unregister(this);
    }
}
