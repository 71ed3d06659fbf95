/*
 * Confirms a submitted order and offers two exits: back just closes, while the other button sends
 * a broadcast and then closes.
 */
package com.brarara.driver.order;

import android.app.Activity;
import android.content.Intent;

import com.brarara.driver.R;
import com.brarara.driver.activity.MainActivity;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

@ID(R.layout.activity_success)
public class SuccessActivity extends Activity implements Binder {

    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.publishBn)
    private TouchableOpacity publishBn;

    @Override
    public void onBindCreate() {

    }

    @Override
    public void onBindData() {

    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(v -> this.finish());
        publishBn.setOnPress(v -> {
            // The action is MainActivity's fully qualified class name, so only receivers
            // registered for that action get it; the "method" extra names what they should do.
            Intent intent = new Intent(MainActivity.class.getName());
            intent.putExtra("method", "forwardOrderReceiver");
            sendBroadcast(intent);
            this.finish();
        });
    }
}
