/*
 * A Modal carrying the modal_wait layout id in its annotation that adds no behavior: the
 * constructor only calls super and onCreate is empty.
 */
package com.brarara.driver.modal;

import android.content.Context;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Modal;

/**
 * Java类描述：等待Model
 */
@ID(R.layout.modal_wait)
public class WaitModal extends Modal {

    public WaitModal(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {

    }

}
