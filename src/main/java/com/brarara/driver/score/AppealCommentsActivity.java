/*
 * Form for writing and submitting an appeal against a score. The score record arrives as JSON in
 * the intent's "data" extra. The text box is capped at 200 characters with a live counter.
 * Publishing sends the text with the score id and the current user, and on success it broadcasts a
 * finish request before closing.
 */
package com.brarara.driver.score;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

@ID(R.layout.activity_appeal_comments)
public class AppealCommentsActivity extends Activity implements Binder {
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.publishBn)
    private TouchableOpacity publishBn;
    @ID(R.id.numberTx)
    private TextView numberTx;
    @ID(R.id.scoreContentTx)
    private EditText scoreContentTx;
    /**
     * Score record from the intent; its "id" becomes the scoreId of the appeal.
     */
    private JSONObject data;

    @Override
    public void onBindCreate() {
    }

    @Override
    public void onBindData() {
        data = JSON.parseObject(getIntent().getStringExtra("data"));
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(v -> finish());
        publishBn.setOnPress(v -> appeal());
        scoreContentTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                String course = s.toString();
                // Over-limit input is cut to 200 characters. The setText call fires this watcher
                // again with the 200-character text, which takes the else branch and also shows
                // 200/200.
                if (course.length() > 200) {
                    scoreContentTx.setText(course.substring(0, 200));
                    numberTx.setText("200/200");
                } else {
                    numberTx.setText(course.length() + "/200");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
    }

    private void appeal() {
        JSONObject params = new JSONObject();
        String text = scoreContentTx.getText().toString();
        // Only the exactly empty string is rejected with a toast, and nothing is sent then.
        if (text.equals("")) {
            Toast.makeText(AppealCommentsActivity.this, "请填写申诉原因", Toast.LENGTH_SHORT).show();
        } else {

            // getIntValue yields 0 if data has no id.
            params.put("scoreId", data.getIntValue("id"));
            params.put("appealContent", text);
            // New appeals are created with state 1.
            params.put("appealState", 1);
            params.put("updateId", Util.userId);
            params.put("updateName", Util.userName);
            NetworkUtil.getNetworkAPI().addScoreAppeal(NetworkHelper.getInstance().getRequestBodyJSONObject(params)).enqueue(new BaseBack<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse data) {
                    // The toast puts the appeal text before the success message.
                    Toast.makeText(AppealCommentsActivity.this, text + "申诉成功", Toast.LENGTH_SHORT).show();
                    // The broadcast action is the ScoreMoreActivity class name with the extra
                    // method=finish, addressed to receivers listening for that action; this form
                    // then closes.
                    Intent intent = new Intent(ScoreMoreActivity.class.getName());
                    intent.putExtra("method", "finish");
                    sendBroadcast(intent);
                    finish();
                }
            });
        }
    }
}
