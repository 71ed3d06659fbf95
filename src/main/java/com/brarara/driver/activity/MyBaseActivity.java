/*
 * Base activity that shows and hides a wait dialog in response to bus events. It registers with
 * EventBusUtil when the Binder's onBindCreate runs, and it unregisters and closes the dialog in
 * onDestroy. Both subscribers receive every Event on the main thread and act only on codes 17 and
 * 18.
 */
package com.brarara.driver.activity;

import android.app.Activity;

import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.modal.WaitModal;
import com.ralsafen.android.component.Binder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBaseActivity extends Activity implements Binder {
    private WaitModal mWaitModal;

    @Override

    public void onBindCreate() {
        EventBusUtil.register(this);
        mWaitModal = new WaitModal(this);
    }

    @Override
    public void onBindData() {

    }

    @Override
    public void onBindListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // The dialog is null if onBindCreate never ran, so onDestroy guards before closing it.
        if (mWaitModal != null) {
            mWaitModal.close();
        }
    }

    // event code 17: show the wait dialog
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showDialog(Event event) {
        if(event.getCode() == 17) {
            if(mWaitModal != null) {
                mWaitModal.show();
            }
        }
    }

    // event code 18: dismiss the wait dialog
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissDialog(Event event) {
        if(event.getCode() == 18) {
            if(mWaitModal != null) {
                mWaitModal.close();
            }
        }
    }
}
