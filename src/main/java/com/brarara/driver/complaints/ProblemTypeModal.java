/*
 * Lets the user pick one problem type from options read from problemType.json. The constructor
 * turns each array entry into a TextItem inside a flex layout. Tapping an item makes it the
 * selection and recolours the items, and the confirm button passes the chosen JSON object to the
 * registered OnSelectListener before closing.
 */
package com.brarara.driver.complaints;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.widget.TextItem;
import com.ralsafen.android.ID;
import com.ralsafen.android.util.FileUtil;
import com.ralsafen.android.widget.AutoFlexLayout;
import com.ralsafen.android.widget.Modal;
import com.ralsafen.android.widget.TouchableOpacity;

@ID(R.layout.modal_problem_type)
public class ProblemTypeModal extends Modal {

    private Context context;
    private OnSelectListener onSelectListener;
    private JSONObject selectJsonObject;

    @ID(R.id.closeBn)
    private TouchableOpacity closeBn;
    @ID(R.id.confireBn)
    private TouchableOpacity confireBn;
    @ID(R.id.layout)
    private AutoFlexLayout mlayout;

    public ProblemTypeModal(Context context) {
        super(context);
        this.context = context;
        // mlayout is used right after super, so it must already be bound by then; createItem reads
        // name and id keys from each entry.
        JSONArray array = FileUtil.readJSONArray("problemType.json", context);
        for (int i = 0; i < array.size(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            TextItem item = createItem(jsonObject);
            mlayout.addView(item);
        }
    }

    @Override
    public void onCreate() {
        closeBn.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        confireBn.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm neither reports nor closes; with a listener but
                // nothing selected yet, it closes without calling onSelect.
                if (onSelectListener != null) {
                    if (selectJsonObject != null) {
                        onSelectListener.onSelect(selectJsonObject);
                    }
                    close();
                }
            }
        });
    }

    private TextItem createItem(JSONObject object) {
        String name = object.getString("name");
        String id = object.getString("id");
        TextItem item = new TextItem(context);
        item.setBackground(false);
        item.setText(name);
        item.setKey(id);
        item.setOnClickListener(v -> {
            // Every child is first reset to the unselected background and text colour, then the
            // clicked item is highlighted; in the reverse order the reset would also clear the
            // clicked item, so none would stay highlighted. The cast holds because the constructor
            // adds only TextItems.
            mlayout.each(view -> {
                // Assigned once per child, always to this item's object, so the last tap decides
                // the selection.
                selectJsonObject = object;
                view.setBackgroundResource(R.drawable.be9ebef);
                ((TextItem) view).setTextColor(0xFF454F63);
            });
            v.setBackgroundResource(R.drawable.blue);
            ((TextItem) v).setTextColor(0xFFFFFFFF);
        });
        return item;
    }


    public interface OnSelectListener {
        void onSelect(JSONObject jsonObject);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


}
