/*
 * Renders one feedback row inside a swipe menu and handles its two actions. onDataCreated stores
 * the row's JSONObject and caches feedbackState and isSatisfied. It then sets the title and icon
 * from the state, along with the content text, the formatted time and the satisfaction label.
 * Tapping the row opens FeekDetailActivity with the id and the cached codes. Deleting calls the
 * platform endpoint for state 3 and the app endpoint otherwise, then hides the row on success.
 * Both click handlers read data, so they work only after onDataCreated has run.
 */
package com.brarara.driver.complaints;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.DataItem;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.widget.TouchableOpacity;
import com.ralsafen.android.widget.Widget;

import java.util.HashMap;

@ID(R.layout.item_complains)
public class ComplaintsItem extends Widget implements DataItem {
    @ID(R.id.xt_time)
    private TextView xt_time;

    @ID(R.id.xt_content)
    private TextView xt_content;

    @ID(R.id.xt_title)
    private TextView xt_title;

    @ID(R.id.xt_pleased)
    private TextView xt_pleased; //满意度

    @ID(R.id.itemBtn)
    private TouchableOpacity itemBtn;

    @ID(R.id.icon)
    private ImageView icon;

    @ID(R.id.btn_delete)
    private TouchableOpacity btn_delete;

    @ID(R.id.swLayout)
    private SwipeMenuLayout swLayout;

    /**
     * Row JSON set by onDataCreated. The click handlers registered in onCreate read it when
     * clicked, not when registered.
     */
    private JSONObject data;
    private Context context;

    public ComplaintsItem(Context context, Intent intent) {
        super(context, intent);
        this.context = context;
    }

    @Override
    public void onCreate() {
        itemBtn.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = data.getInteger("id");
                Intent intent = new Intent(context, FeekDetailActivity.class);
                intent.putExtra("id",id);
                // Sends the values cached in onDataCreated rather than values re-read from data.
                intent.putExtra("feedbackState", feedbackState);
                intent.putExtra("isSatisfied", isSatisfied);
                context.startActivity(intent);
            }
        });

        btn_delete.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = data.getInteger("id");
                // State 3, labeled resolved, goes to the platform delete. States 1, 2 and 4 go to
                // the app delete.
                int feedbackState = data.getInteger("feedbackState");
                if (feedbackState == 3) {
                    deleteFromPlat(id);
                } else {
                    deleteFromApp(id);
                }

            }
        });
    }

    private void deleteFromPlat(int id) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("id", String.valueOf(id));
        // Only onSuccess is overridden here, so on any other outcome the row stays visible.
        NetworkUtil.getNetworkAPI().deleteFeedbackFromPlat(NetworkHelper.getInstance().getRequestBody(mMap))
                .enqueue(new BaseBack<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        swLayout.setVisibility(View.GONE);// 隐藏已删除的条目
                    }
                });
    }

    private void deleteFromApp(int id) {

        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("id", String.valueOf(id));
        // Uses the same request shape as deleteFromPlat and differs only in the endpoint it calls.
        NetworkUtil.getNetworkAPI().deleteFeedbackFromApp(NetworkHelper.getInstance().getRequestBody(mMap))
                .enqueue(new BaseBack<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        swLayout.setVisibility(View.GONE);// 隐藏已删除的条目
                    }
                });
    }

    /**
     * Cached when data is bound so that a row tap can forward them to the detail screen without
     * parsing again.
     */
    private int feedbackState;
    private int isSatisfied;


    @Override
    public void onDataCreated(JSONObject data) {
        this.data = data;
        feedbackState = data.getInteger("feedbackState");//信息分类状态
        // 1:新回复 2:待解决 3:已解决 4:已关闭
        isSatisfied = data.getInteger("isSatisfied");//解决方案满意度

        String feedbackContent = data.getString("feedbackContent"); // 内容
        long feedbackTime = data.getLong("feedbackTime");//时间
        String content = DateUtil.format(feedbackTime, "yyyy-MM-dd HH:mm");

        String[] statusTxt = {"新回复", "待解决", "已解决", "已关闭"};
        // feedbackState must be between 1 and 4, since it is shifted to a zero-based index. For
        // example, state 3 picks index 2, the third label.
        String title = statusTxt[feedbackState - 1];

        xt_title.setText(title);
        xt_content.setText(feedbackContent);
        int[] icons = {R.drawable.ic_msg_red, R.drawable.ic_msg_purple, R.drawable.ic_msg_yellow, R.drawable.ic_msg_blue};
        // Uses the same index as the title so each state keeps a matching icon. For example, state
        // 1 uses ic_msg_red.
        icon.setBackgroundResource(icons[feedbackState - 1]);
        xt_time.setText(content);

        // Any code other than 0, 1 or 2 leaves the visibility and text of xt_pleased as they were.
        switch (isSatisfied) {
            case 0://满意
                xt_pleased.setVisibility(View.VISIBLE);
                xt_pleased.setText("满意");
                break;
            case 1://不满意
                xt_pleased.setVisibility(View.VISIBLE);
                xt_pleased.setText("不满意");
                break;
            case 2:
                xt_pleased.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
