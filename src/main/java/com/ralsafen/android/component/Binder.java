package com.ralsafen.android.component;

/**
 * Hooks an implementer supplies for creation, data binding and listener binding.
 */
public interface Binder {

    void onBindCreate();

    /**
     * bind data
     */
    void onBindData();

    /**
     * bind listener event
     */
    void onBindListener();
}
