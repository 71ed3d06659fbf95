/*
 * Callback contract that receives the saved-state Bundle at creation.
 */
package com.ralsafen.android.component;

import android.os.Bundle;

public interface Binder2 {
    void onBindCreate(Bundle savedInstanceState);
}
