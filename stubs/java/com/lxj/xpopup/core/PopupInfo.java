// Stand-in for XPopup's core.PopupInfo (com.lxj.xpopup): the options a Builder gives its popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public int offsetY;
    public int maxWidth;
    public SimpleCallback xPopupCallback;
}
