/*
 * Renders one row of the message list from a JSON object and turns the row's buttons into actions.
 * setData copies the row's values into the views and stores the message id. The click handlers set
 * up in onCreate read that id when they are clicked, so they act on the last bound message.
 * Marking read and toggling selection are not done here: each is sent as a broadcast whose action
 * is the MessageActivity class name, with a "method" extra naming the request and a "data" extra
 * holding the id as text. Delete calls the server directly and hides the row on success.
 */
package com.brarara.driver.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.DataItem;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.widget.TouchableOpacity;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.item_message)
public class MessageItem extends Widget implements DataItem {
    @ID(R.id.iv_read)
    private ImageView iv_read;

    @ID(R.id.swip_item)
    private SwipeMenuLayout swip_item;

    @ID(R.id.btn_check)
    private TouchableOpacity btn_check;

    @ID(R.id.layout)
    private ViewGroup layout;

    @ID(R.id.xt_title)
    private TextView xt_title;
    @ID(R.id.xt_content)
    private TextView xt_content;
    @ID(R.id.xt_time)
    private TextView xt_time;

    @ID(R.id.btn_item)
    private TouchableOpacity btn_item;

    @ID(R.id.btnTag)
    private TouchableOpacity btnTag;
    @ID(R.id.btnUnRead)
    private TextView btnUnRead;

    @ID(R.id.btnDelete)
    private TouchableOpacity btnDelete;

    @ID(R.id.img_show)
    private ImageView img_show;
	/**
	 * Selection state of this row; the check button flips it locally and setData overwrites it on
	 * every bind.
	 */
	private boolean showCheckIcon = false;

    @ID(R.id.img_check)
    private ImageView img_check;

    /**
     * Message id from the last setData call; it stays zero until the first bind.
     */
    private int id;
    private Context mcontext;
    public MessageItem(Context context, Intent intent) {
        super(context, intent);
        mcontext = context;
    }

    @Override
    public void onCreate() {
        btn_check.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped first so the icon and the broadcast both show the new
                // state, e.g. unselected becomes selected and R.drawable.selected is shown.
                showCheckIcon = !showCheckIcon;
                img_check.setBackgroundResource(showCheckIcon ? R.drawable.selected : R.drawable.select);

                Intent data = new Intent(MessageActivity.class.getName());
                data.putExtra("method", "refreshSelectData");
                data.putExtra("data", "" + id);
                // The id goes out as text, e.g. id 42 becomes "42", so the receiver has to parse
                // it.
                context.sendBroadcast(data);
            }
        });

        btnTag.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //标记已读
                refreshItemData();
            }
        });

        btnDelete.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除一条消息
                JSONObject requestJSONObject = new JSONObject();
                // A single-message delete reuses the batch key with one id.
                requestJSONObject.put("batchDelete", id);
                NetworkUtil.getNetworkAPI()
                        .deleteMessageItem(NetworkHelper.getInstance().getRequestBodyJSONObject(requestJSONObject))
                        .enqueue(new BaseBack<BaseResponse>() {
                            // On success the row is only hidden on screen; nothing is removed from
                            // the list's data here.
                            @Override
                            protected void onSuccess(BaseResponse response) {
                                //移除此条目
                                swip_item.setVisibility(View.GONE);
                            }
                        });
            }
        });

        btn_item.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开消息详情并标记已读
                Intent intent = new Intent(mcontext, MsgDetailActivity.class);
                // The detail screen reads this extra as an int, with 0 as the default.
                intent.putExtra("id", id);
                mcontext.startActivity(intent);
                // The read broadcast is sent after the detail screen is started, so opening a
                // message also marks it read.
                refreshItemData();
            }
        });
    }

    /**
     * Shared by the mark-read button and the row click; it sends "itemReadMsg" with the id and
     * leaves any view change to the receiver of the broadcast.
     */
    private void refreshItemData() {

        Intent data = new Intent(MessageActivity.class.getName());
        data.putExtra("method", "itemReadMsg");
        data.putExtra("data", "" + id);

        context.sendBroadcast(data);
    }

    @Override
    public void setData(JSONObject data) {
        String notifyContext = data.getString("notifyContext");
        String createName = data.getString("createName");
        long createTime = data.getLong("createTime");
        String title = data.getString("title");
        // isRead, showCheckIcon and id are unboxed into primitives, so each row's JSON must carry
        // them; showCheckBtn is unboxed in the ternary below.
        int isRead = data.getInteger("isRead");
        Boolean showCheckBtn = data.getBoolean("showCheckBtn");
        showCheckIcon = data.getBoolean("showCheckIcon");
        id = data.getInteger("id");

        //读
        if (isRead == 0) {
            // isRead 0 means unread: the dot is shown with the yellow icon. Any other value hides
            // the dot and uses the purple icon.
            iv_read.setVisibility(View.VISIBLE);
            img_show.setBackgroundResource(R.drawable.ic_msg_yellow);
        } else {
            iv_read.setVisibility(View.GONE);
            img_show.setBackgroundResource(R.drawable.ic_msg_purple);
        }

        //编辑
        btn_check.setVisibility(showCheckBtn ? View.VISIBLE : View.GONE);
        img_check.setBackgroundResource(showCheckIcon ? R.drawable.selected : R.drawable.select);

        xt_time.setText(DateUtil.format(createTime, "yyyy-MM-dd"));
        xt_title.setText(title);
        xt_content.setText(notifyContext);

        // The mark-read button is hidden only when isRead is exactly 1, so a value such as 2 hides
        // the dot but still shows the button.
        btnTag.setVisibility(isRead == 1 ? View.GONE : View.VISIBLE);
        // Closes any swipe menu left open on this row before the row shows new data.
        swip_item.smoothClose();
    }

    @Override
    public void onDataCreated(JSONObject data) {

    }
}
