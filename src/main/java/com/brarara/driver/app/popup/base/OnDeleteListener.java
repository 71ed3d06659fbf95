/*
 * Callback that the image popup invokes with the bean whose delete area was tapped.
 */
package com.brarara.driver.app.popup.base;

public interface OnDeleteListener {
    void onDelete(ImageInfoBean imageInfoBean);
}
