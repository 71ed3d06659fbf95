/*
 * Adds a shared loading dialog to BaseActivity. The WaitModal is created after the base onCreate.
 * Two main-thread subscribers show or close it when an Event with the matching code is posted on
 * the bus. Both subscribers receive every Event and filter by code.
 */
package com.brarara.driver.app.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.brarara.driver.event.Event;
import com.brarara.driver.modal.WaitModal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MyAppActivity<T extends ViewDataBinding> extends BaseActivity<T> {

    private WaitModal mLoadModal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLoadModal = new WaitModal(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadModal != null)
            mLoadModal.close();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLoading(Event ev) {
        // 17: show the loading dialog
        if (ev.getCode() == 17) {
            // Registration happens in the base onCreate before mLoadModal is assigned, so this
            // check covers events that arrive in that gap.
            if (mLoadModal != null) {
                mLoadModal.show();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissLoading(Event ev) {
        // 18: dismiss the loading dialog
        if (ev.getCode() == 18) {
            if (mLoadModal != null) {
                mLoadModal.close();
            }
        }
    }
}
