/*
 * Shows one feedback entry with its pictures and reply thread, and lets the user reply or rate it.
 * The id and feedbackState come from the launching Intent, and onBindCreate sets up the
 * closed-state UI. onBindData fetches the detail by id, and initFeekDetail fills the fields, up to
 * four thumbnails and a FeekDetailItem list of replies, with type codes turned into names from
 * problemType.json. A reply through commitUserApply is guarded by isReply, and a rating through
 * pleased broadcasts a refresh; both paths finish the screen on success.
 */
package com.brarara.driver.complaints;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseFastBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.pics.browse.PicsDetailActivity;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.util.FileUtil;
import com.ralsafen.android.widget.BaseListView;
import com.ralsafen.android.widget.TextInput;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@ID(R.layout.activity_feek_detail)
public class FeekDetailActivity extends Activity implements Binder {

    @ID(R.id.btnBack)
    private TouchableOpacity btnBack;
    @ID(R.id.xt_orderNum)
    private TextView xt_orderNum;
    @ID(R.id.xt_problemType)
    private TextView xt_problemType;
    @ID(R.id.ed_describe)
    private EditText ed_describe;
    @ID(R.id.ll_image)
    private LinearLayout ll_image;

    @ID(R.id.img0)
    private ImageView img0;
    @ID(R.id.img1)
    private ImageView img1;
    @ID(R.id.img2)
    private ImageView img2;
    @ID(R.id.img3)
    private ImageView img3;
    @ID(R.id.baseLV)
    private BaseListView baseLV;
    @ID(R.id.btn_commptApply)
    private TouchableOpacity btn_commptApply;
    @ID(R.id.editText)
    private TextInput editText;

    @ID(R.id.replyTx)
    private TextView replyTx;
    @ID(R.id.reply)
    private View reply;

    @ID(R.id.unPleasedBn)
    private TouchableOpacity unPleasedBn;

    @ID(R.id.pleasedBn)
    private TouchableOpacity pleasedBn;

    @ID(R.id.buttonLy)
    private View buttonLy;

    @ID(R.id.imageLy)
    private View imageLy;

    private JSONArray problemTypeArray;
    private Context context;

    private LargeImgModal largeImgModal;

    private JSONArray feedbackpicture;
    List<JSONObject> list = new ArrayList<>();

    /**
     * The four thumbnail views in display order; picture i of the response goes to imageArray[i].
     */
    private ImageView[] imageArray;

    private int id;
    private int feedbackState;

    @Override
    public void onBindCreate() {
        this.context = this;
        isReply = false;
        problemTypeArray = FileUtil.readJSONArray("problemType.json", this);
        id = getIntent().getIntExtra("id", 0);
        feedbackState = getIntent().getIntExtra("feedbackState", 0);
        largeImgModal = new LargeImgModal(context);
        imageArray = new ImageView[]{img0, img1, img2, img3};
        // State 3 disables the reply button and shows it as closed. The isSatisfied extra defaults
        // to 2 when missing: 2 hides the reply area and shows the rating buttons, 0 or 1 hides
        // only the reply area, and other values change neither.
        if (feedbackState == 3) {
            replyTx.setText("已关闭");
            replyTx.setBackgroundResource(R.drawable.be7e7ec);
            replyTx.setTextColor(Color.LTGRAY);
            replyTx.setEnabled(false);
            int satisfied = getIntent().getIntExtra("isSatisfied", 2);
            if (satisfied == 2) {
                reply.setVisibility(View.GONE);
                buttonLy.setVisibility(View.VISIBLE);
            } else if (satisfied == 1 || satisfied == 0) {
                reply.setVisibility(View.GONE);
            }

        }
        // The description is shown read-only.
        ed_describe.setEnabled(false);
    }

    @Override
    public void onBindData() {
        getFeekDetail();
    }

    public void getFeekDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        // The request body carries only the id from the Intent, which is 0 when the extra was
        // missing.
        NetworkUtil.getNetworkAPI().selectFeedbackDetail(NetworkHelper.getInstance().getRequestBody(map))
                .enqueue(new BaseFastBack<FeekDetailResponseBean>() {
            @Override
            protected void onSuccess(JSONObject result) {
                initFeekDetail(result);
            }
        });
    }

    private void initFeekDetail(JSONObject result) {
        JSONObject currentFeedback = result.getJSONObject("currentFeedback");
        String feedbackCode = currentFeedback.getString("feedbackCode");
        String feedbackType = currentFeedback.getString("feedbackType");
        String feedbackContent = currentFeedback.getString("feedbackContent");

        feedbackpicture = result.getJSONArray("feedbackpicture");
        // The response must hold at most four pictures, because each index i is used directly on
        // the four-element imageArray. Each address is also collected into pictureArray for the
        // full-screen viewer.
        if (feedbackpicture.size() > 0) {
            largeImgModal.setImageData(feedbackpicture);

            for (int i = 0; i < feedbackpicture.size(); i++) {
                JSONObject obj = feedbackpicture.getJSONObject(i);
                String pictureAddress = obj.getString("pictureAddress");
                pictureArray.add(pictureAddress);
                Glide.with(this)
                        .load(pictureAddress)
                        .into(imageArray[i]);
            }

        }

        // Hides the unused thumbnails: with two pictures, img2 and img3 are hidden; with none, all
        // four are hidden and the next check hides imageLy too.
        int i = feedbackpicture.size();
        while (i < 4) {
            imageArray[i].setVisibility(View.GONE);
            i++;
        }

        if (feedbackpicture.size() == 0) {
            imageLy.setVisibility(View.GONE);
        }

        xt_orderNum.setText(feedbackCode);
        ed_describe.setText(feedbackContent);

        // Linear search for the type code. If no entry matches, xt_problemType keeps its layout
        // text; if ids repeat, the last match wins.
        for (i = 0; i < problemTypeArray.size(); i++) {
            JSONObject jsonObject = problemTypeArray.getJSONObject(i);
            String typeCode = jsonObject.getString("id");
            if (typeCode.equals(feedbackType)) {
                String typeName = jsonObject.getString("name");
                xt_problemType.setText(typeName);
            }
        }
        JSONArray feedbackReplies = result.getJSONArray("feedbackReplies");
        // FeekDetailItem renders the replies and places each one left or right by its
        // replyPeopleType.
        FeekDetailItem item = new FeekDetailItem(this, feedbackReplies);
        baseLV.setAdapter(item);
    }

    @Override
    public void onBindListener() {
        btnBack.setOnPress(view -> finish());
        btn_commptApply.setOnPress(v -> {
            // On a closed entry (state 3), the reply button does nothing.
            if (feedbackState != 3)
                commitUserApply();
        });

        img0.setOnClickListener(v -> showLargePic(0));
        img1.setOnClickListener(v -> showLargePic(1));
        img2.setOnClickListener(v -> showLargePic(2));
        img3.setOnClickListener(v -> showLargePic(3));

        // The pleased button sends isSatisfied 0, and the unpleased button sends 1.
        pleasedBn.setOnPress(v -> pleased(0));
        unPleasedBn.setOnPress(v -> pleased(1));

    }

    private void pleased(int isSatisfied) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("isSatisfied", isSatisfied);
        map.put("api", "feedback/evalStatisfaction");
        NetworkUtil.getNetworkAPI().evalStatisfaction(NetworkHelper.getInstance().getRequestBodyObject(map))
                .enqueue(new BaseBack<String>() {
            @Override
            protected void onSuccess(String s) {
                // The broadcast action is the ComplainsActivity class name with method=refresh, so
                // a receiver registered for that action can reload before this screen closes.
                Intent intent = new Intent(ComplainsActivity.class.getName());
                intent.putExtra("method", "refresh");
                sendBroadcast(intent);
                Toast.makeText(context, "提交满意度成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    boolean isReply = false;

    /**
     * isReply is set before the request is sent, so a second tap while one is pending returns
     * early; a failed request clears it so the reply can be sent again. Blank or whitespace-only
     * text is rejected first.
     */
    private void commitUserApply() {
        if (isReply) {
            return;
        }
        String content = editText.getText();
        if (content.trim().equals("")) {
            Toast.makeText(context, "回复内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        isReply = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("feedbackId", String.valueOf(id));
        map.put("replyPeolpeName", Util.userName);
        // Replies sent from here carry type 2, which FeekDetailItem draws with the left layout,
        // since only type 1 goes right.
        map.put("replyPeopleType", "2");
        map.put("feedbackContent", content);
        NetworkUtil.getNetworkAPI().addReplyByApplet(NetworkHelper.getInstance().getRequestBody(map))
                .enqueue(new BaseBack<String>() {
            @Override
            protected void onSuccess(String s) {
                Toast.makeText(FeekDetailActivity.this, "感谢回复", Toast.LENGTH_LONG).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(2000);
                        finish();
                    }
                }, 1000);
            }

            @Override
            protected void onNoData(int code, String msg) {
                isReply = false;
                super.onNoData(code, msg);
            }

            @Override
            protected void onFailed(int code, String msg) {
                isReply = false;
                super.onFailed(code, msg);
            }
        });
    }

    /**
     * Filled by initFeekDetail in the same order as the thumbnails, so a thumbnail index matches
     * its address in the viewer.
     */
    private JSONArray pictureArray = new JSONArray();

    private void showLargePic(int index) {
        // Opens the viewer only after pictures have loaded, passing all addresses as a JSON string
        // together with the tapped index. Thumbnails without a picture are hidden, so a tap maps
        // to an existing address.
        if (feedbackpicture != null && feedbackpicture.size() > 0) {
            Intent intent = new Intent(this, PicsDetailActivity.class);
            intent.putExtra("IMG_ARR", pictureArray.toJSONString());
            intent.putExtra("INDEX", index);
            startActivity(intent);
        }
    }


}
