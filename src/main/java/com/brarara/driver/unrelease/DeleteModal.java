/*
 * Confirmation modal for deleting one record: the caller stores an integer id with setId and a
 * listener with setOnSelectListener, and the confirm button hands that id to the listener while
 * cancel only closes the modal. The listener must be set before confirm can be pressed, since it
 * is called without a null check.
 */
package com.brarara.driver.unrelease;

import android.content.Context;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Modal;
import com.ralsafen.android.widget.TouchableOpacity;

@ID(R.layout.modal_delete)
public class DeleteModal extends Modal {

    public DeleteModal(Context context) {
        super(context);
    }

    @ID(R.id.cancelBn)
    private TouchableOpacity cancelBn;
    @ID(R.id.confirmBn)
    private TouchableOpacity confirmBn;

    @Override
    public void onCreate() {
        cancelBn.setOnPress(v -> close());

        // Confirm does not close the modal, so closing is left to the listener; the id passed is
        // the last one given to setId, or 0 if it was never called.
        confirmBn.setOnPress(v -> onConfirmListener.onConfirm(id));
    }

    private int id;

    public void setId(int id) {
        this.id = id;
    }

    private OnConfirmListener onConfirmListener;

    public void setOnSelectListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(int id);
    }
}
