/*
 * About-us screen whose back button finishes the activity. On data binding it compares a base
 * address with a fixed one, hides the version label when they are equal, and otherwise shows a
 * three-character slice of the address in that label.
 */
package com.brarara.driver.user;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

/**
 * 关于我们
 */
@ID(R.layout.activity_about_us)
public class AboutUsActivity extends Activity implements Binder {

    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.tv_version)
    private TextView mVersion;
    @Override
    public void onBindCreate() {

    }

    @Override
    public void onBindData() {
        String ip = "https://api.company.example:8084/";
        if (TextUtils.equals(ip, "https://api.company.example:8084/")) {
            mVersion.setVisibility(View.GONE);
        } else {
            try {
                String substring = "https://api.company.example:8084/".substring(20, 23);
                LogUtils.e(substring);
                mVersion.setVisibility(View.VISIBLE);
                mVersion.setText(substring);
            } catch (Exception e) {
                // Any exception from slicing the address or updating the label is only logged, and
                // the label keeps its layout state.
                LogUtils.e(e);
            }
        }
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(v->finish());
    }
}
