// Stand-in for XPopup's interfaces.SimpleCallback (com.lxj.xpopup): told when a popup's views are made.
package com.lxj.xpopup.interfaces;

public class SimpleCallback {
    public void onCreated() {
    }
}
