/*
 * List adapter for the reply thread of a feedback entry, backed directly by the JSONArray it
 * receives. Each reply uses one of two row layouts, chosen by its replyPeopleType. A recycled row
 * is reused through a holder stored in the view's tag.
 */
package com.brarara.driver.complaints;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;

public class FeekDetailItem extends BaseAdapter {

    private JSONArray list;
    private Context context;

    public FeekDetailItem(Context context, JSONArray list) {
        this.context = context;
        this.list = list;
    }

    @Override

    public int getCount() {
        // The array must not be null; its size is the row count.
        return list.size();

    }


    @Override
    public Object getItem(int position) {

        return list.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override

    public int getViewTypeCount() {

        // With two layouts the list keeps separate recycle pools, so the convertView passed to
        // getView matches the row's type.
        return 2;

    }


    /**
     * These values must stay between 0 and getViewTypeCount() - 1 for the list's recycling to
     * work.
     */
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_RIGHT = 1;

    @Override

    public int getItemViewType(int position) {

        JSONObject item = list.getJSONObject(position);

        // Each reply must carry replyPeopleType, because unboxing a missing value to int throws.
        // Type 1 goes right, and any other value, such as the 2 sent by FeekDetailActivity, goes
        // left.
        int type = item.getInteger("replyPeopleType");

        if (type == 1) {

            return TYPE_RIGHT;

        } else {

            return TYPE_LEFT;

        }

    }

    @Override

    public View getView(final int position, View convertView, ViewGroup parent) {
        JSONObject obj = list.getJSONObject(position);
        String replyPeolpeName = obj.getString("replyPeolpeName");
        String feedbackContent = obj.getString("feedbackContent");
        int type = getItemViewType(position);
        // The holder's fields are reassigned through findViewById on every call, even for a reused
        // row.
        switch (type) {
            case TYPE_LEFT:
                LeftViewHolder holder1 = null;

                if (convertView == null) {

                    // The row is inflated without a parent, so the list does not apply the root's
                    // layout params.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_feek_left, null);

                    holder1 = new LeftViewHolder();

                    convertView.setTag(holder1);

                } else {

                    holder1 = (LeftViewHolder) convertView.getTag();

                }

                holder1.xt_content = (TextView) convertView.findViewById(R.id.xt_content);
                holder1.xt_user = (TextView) convertView.findViewById(R.id.xt_user);
                holder1.xt_content.setText(feedbackContent);
                holder1.xt_user.setText(replyPeolpeName);
                break;

            case TYPE_RIGHT:

                RightViewHolder holder2 = null;

                if (convertView == null) {

                    convertView = LayoutInflater.from(context).inflate(R.layout.item_feek_right, null);

                    holder2 = new RightViewHolder();

                    convertView.setTag(holder2);

                } else {

                    holder2 = (RightViewHolder) convertView.getTag();

                }
                holder2.xt_content = (TextView) convertView.findViewById(R.id.xt_content);
                holder2.xt_user = (TextView) convertView.findViewById(R.id.xt_user);
                holder2.xt_content.setText(feedbackContent);
                holder2.xt_user.setText(replyPeolpeName);

                break;

        }

        return convertView;

    }

    class LeftViewHolder {
        TextView xt_content;
        TextView xt_user;
    }

    class RightViewHolder {
        TextView xt_content;
        TextView xt_user;
    }


}
