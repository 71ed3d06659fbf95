/*
 * A confirm dialog holding a card id: cancel closes it, while confirm hands the stored id to the
 * listener without closing.
 */
package com.brarara.driver.card;

import android.content.Context;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Modal;
import com.ralsafen.android.widget.TouchableOpacity;

@ID(R.layout.modal_card) public class CardModal extends Modal {

  @ID(R.id.cancelBn) private TouchableOpacity cancelBn;
  @ID(R.id.confirmBn) private TouchableOpacity confirmBn;
  private int id;
  private OnConfirmListener onConfirmListener;

  public CardModal(Context context) {
    super(context);
  }

  @Override public void onCreate() {
    cancelBn.setOnPress(v -> close());
    // setOnSelectListener must be called before confirm is pressed; the id is whatever setId last
    // stored, 0 by default.
    confirmBn.setOnPress(v -> onConfirmListener.onConfirm(id));
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setOnSelectListener(OnConfirmListener onConfirmListener) {
    this.onConfirmListener = onConfirmListener;
  }

  public static interface OnConfirmListener {
    void onConfirm(int id);
  }
}
