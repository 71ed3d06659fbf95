// Stand-in for XPopup's interfaces.OnConfirmListener (com.lxj.xpopup).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
