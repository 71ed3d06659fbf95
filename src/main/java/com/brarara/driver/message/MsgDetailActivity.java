/*
 * Shows the full text of one message. The id arrives as the "id" int extra and is read in
 * onBindCreate. onBindData then requests that message from the server, and the success callback
 * fills in the title, content and time. The back button only finishes the activity.
 */
package com.brarara.driver.message;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.widget.TouchableOpacity;

@ID(R.layout.activity_msg_detail)
public class MsgDetailActivity extends Activity implements Binder {
    @ID(R.id.btnBack)
    private TouchableOpacity btnBack;

    @ID(R.id.xt_title)
    private TextView xt_title;
    @ID(R.id.xt_content)
    private TextView xt_content;
    @ID(R.id.xt_time)
    private TextView xt_time;

    private int id;

    @Override
    public void onBindCreate() {
        // If the extra is missing the id is 0, and 0 is then sent to the server as the id.
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void onBindData() {
        getMsgDetail();
    }

    private void getMsgDetail() {
        JSONObject requestJSONObject = new JSONObject();
        // getMsgDetail relies on onBindCreate having set id first.
        requestJSONObject.put("id", id);
        NetworkUtil.getNetworkAPI()
                .selectMessageItem(NetworkHelper.getInstance().getRequestBodyJSONObject(requestJSONObject))
                .enqueue(new BaseBack<MessageResponseBean>() {
                    @Override
                    protected void onSuccess(MessageResponseBean response) {

                        String title = response.getTitle();
                        // The time is shown to the second here, while the list row shows only the
                        // date.
                        String time = DateUtil.format(response.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                        String notifyContext = response.getNotifyContext();

                        xt_title.setText(title);
                        xt_content.setText(notifyContext);
                        xt_time.setText(time);
                    }
                });
    }

    @Override
    public void onBindListener() {
        btnBack.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgDetailActivity.this.finish();
            }
        });
    }
}
