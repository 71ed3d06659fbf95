/*
 * Contract for anything that exposes its root View, as Component does.
 */
package com.ralsafen.android.component;

import android.view.View;

public interface RootView {
    public View getRootView();
}
