/*
 * Shows a transport order's details and lets the driver submit a five-part star rating with a
 * comment. The order arrives as a JSON string in the "data" intent extra. onBindData parses it and
 * fills the views, then starts an image lookup; for an order that is already rated it also fetches
 * the saved scores. onBindListener wires the buttons: publish runs the Check, builds the request
 * in publish(), and on success closes the screen and broadcasts an order-list refresh. The
 * url1/url2 pair filled by findImage is shared between the image click handlers and showPic.
 */
package com.brarara.driver.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.EvaluateAlreResponse;
import com.brarara.driver.network.response.EvaluateResponse;
import com.brarara.driver.pics.browse.PicsDetailActivity;
import com.brarara.driver.widget.Star;
import com.ralsafen.android.ID;
import com.ralsafen.android.check.Check;
import com.ralsafen.android.check.NotNum;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.util.console;
import com.ralsafen.android.widget.TouchableOpacity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

@ID(R.layout.activity_evaluate)

public class EvaluateActivity extends Activity implements Binder {

    /**
     * Parsed intent payload; every later read of order ids, times and addresses goes through this
     * object.
     */
    private JSONObject data;
    private Check check;
    /**
     * Image URLs filled by findImage; null means no picture, and the click handlers ignore an
     * image whose URL is null.
     */
    private String url1 = null, url2 = null;
    @ID(R.id.tagTx)
    private TextView tagTx;
    @ID(R.id.publishTx)
    private TextView publishTx;
    @ID(R.id.icon)
    private ImageView icon;
    @ID(R.id.numberTx)
    @Value(before = "运单单号：", value = "transportCode")
    private TextView numberTx;
    @ID(R.id.fromTopTx)
    private TextView fromTopTx;
    @ID(R.id.fromBottomTx)
    private TextView fromBottomTx;
    @ID(R.id.toTopTx)
    private TextView toTopTx;
    @ID(R.id.toBottomTx)
    private TextView toBottomTx;
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.publishBn)
    private TouchableOpacity publishBn;

    @ID(R.id.startTimeTx)
    private TextView startTimeTx;
    @ID(R.id.endTimeTx)
    private TextView endTimeTx;

    @ID(R.id.loadingWeightTx)
    @Value(value = "loadingWeight", decimal = 3)
    private TextView loadingWeightTx;

    @ID(R.id.unloadWeightTx)
    @Value(value = "unloadWeight", decimal = 3)
    private TextView unloadWeightTx;

    @ID(R.id.image1)
    private ImageView image1;
    @ID(R.id.image2)
    private ImageView image2;
    @ID(R.id.coincidenceGoodsTr)
    @NotNum(0)
    private Star coincidenceGoodsTr;
    @ID(R.id.serviceGoodsTr)
    @NotNum(0)
    private Star serviceGoodsTr;
    @ID(R.id.loadGoodsTr)
    @NotNum(0)
    private Star loadGoodsTr;
    @ID(R.id.dischangeGoodsTr)
    @NotNum(0)
    private Star dischangeGoodsTr;
    @ID(R.id.speedGoodsTr)
    @NotNum(0)
    private Star speedGoodsTr;

    @ID(R.id.scoreContentTx)
    @Value("scoreContent")
    private EditText scoreContentTx;

    @Value("deliveryAddress")
    private String deliveryAddress;
    @Value("receivingAddress")
    private String receivingAddress;
    @Value("orderState")
    private String orderState;
    @Value("freightMoney")
    private BigDecimal freightMoney;
    @Value("carWidthName")
    private String carWidthName;
    @Value("carTypeName")
    private String carTypeName;
    @Value("goodsCountWeight")
    private BigDecimal goodsCountWeight;
    @Value("goodsUnitName")
    private String goodsUnitName;

    /**
     * Only the image request is kept, so onDestroy can cancel it if the screen closes before it
     * returns.
     */
    private Call<BaseResponse<List<EvaluateResponse>>> mCall;

    /**
     * True while a rating request is in flight, so a second submission is blocked; it is cleared
     * only on failure, since success finishes the activity.
     */
    private boolean publishing;

    @Value("driverScore")
    private BigDecimal driverScore;

    @Override
    public void onBindData() {
        // The extra must hold a JSON object string, because each later step reads from the parsed
        // object.
        data = JSON.parseObject(getIntent().getStringExtra("data"));
        check = new Check(this);
        check.setData(data);
        // Both times are epoch-millisecond longs formatted as year-month-day plus clock time;
        // receiptTime is shown as the end time and is later sent as endTime.
        startTimeTx.setText(DateUtil.format(data.getLong("startTime"), "yyyy年MM月dd日HH:mm:ss"));
        endTimeTx.setText(DateUtil.format(data.getLong("receiptTime"), "yyyy年MM月dd日HH:mm:ss"));
        console.log(data);
        // Addresses are comma-separated; only an exact three-part split is shown, and any other
        // count blanks both lines.
        String[] ss = deliveryAddress.split(",");
        if (ss.length == 3) {
            // For an address naming Beijing, Tianjin, Shanghai or Chongqing, the second part is
            // skipped, so "A,B,C" shows A over C; any other address shows A over B.
            if (deliveryAddress.indexOf("北京") != -1 || deliveryAddress.indexOf("天津") != -1 || deliveryAddress.indexOf("上海") != -1 || deliveryAddress.indexOf("重庆") != -1) {
                fromTopTx.setText(ss[0]);
                fromBottomTx.setText(ss[2]);
            } else {
                fromTopTx.setText(ss[0]);
                fromBottomTx.setText(ss[1]);
            }
        } else {
            fromTopTx.setText("");
            fromBottomTx.setText("");
        }
        // Same three-part rule as the delivery address, applied to the receiving address.
        String[] ss1 = receivingAddress.split(",");
        if (ss1.length == 3) {
            if (receivingAddress.indexOf("北京") != -1 || receivingAddress.indexOf("天津") != -1 || receivingAddress.indexOf("上海") != -1 || receivingAddress.indexOf("重庆") != -1) {
                toTopTx.setText(ss1[0]);
                toBottomTx.setText(ss1[2]);
            } else {
                toTopTx.setText(ss1[0]);
                toBottomTx.setText(ss1[1]);
            }
        } else {
            toTopTx.setText("");
            toBottomTx.setText("");
        }
        // An empty unit name falls back to tonnes for the weight suffixes set below.
        if (TextUtils.isEmpty(goodsUnitName)) {
            goodsUnitName = "吨";
        }
        // The tag line always labels weight in tonnes and price per tonne, whatever goodsUnitName
        // holds; goodsCountWeight and freightMoney must be non-null here.
        StringBuilder t = new StringBuilder();
        t.append(carWidthName + " ");
        t.append(carTypeName + " ");
        t.append(goodsCountWeight.toString() + "吨 ");
        t.append(freightMoney.toString() + "元/吨");
        tagTx.setText(t.toString());
        // orderState must be non-null, since a switch on a null String throws.
        setIcon(orderState);
        // Appends the unit to the text the view already holds, so the weight has to be in the view
        // before this line runs.
        loadingWeightTx.setText(loadingWeightTx.getText() + goodsUnitName);
        unloadWeightTx.setText(unloadWeightTx.getText() + goodsUnitName);
        // A value of 2 marks an order that is already rated. The button then reads as already
        // evaluated, the saved scores are fetched, and every input is disabled so the scores are
        // only shown.
        if (data.getIntValue("isScoreForDriver") == 2) {
            publishTx.setText("已评价");
            publishBn.setEnabled(false);
            findScore();
            coincidenceGoodsTr.setEnabled(false);
            serviceGoodsTr.setEnabled(false);
            loadGoodsTr.setEnabled(false);
            dischangeGoodsTr.setEnabled(false);
            speedGoodsTr.setEnabled(false);
            scoreContentTx.setEnabled(false);
        }
        // Runs for every order, rated or not.
        findImage();
    }

    /**
     * Picks the status icon by exact match on the state key; a key matching none of the four cases
     * leaves the icon as it was.
     */
    private void setIcon(String key) {
        switch (key) {
            case "0b202141810e4a4d93a96cb1e7e8d98b":
                icon.setBackgroundResource(R.drawable.yundandanlan);
                break;
            case "99d1ec78045548348781712e3f901c44":
                icon.setBackgroundResource(R.drawable.yundanlan);
                break;
            case "394a452d51d647f98f504095b8fa194b":
                icon.setBackgroundResource(R.drawable.yundanjuhuang_2);
                break;
            case "b3b3fdffd45c4320972e8b7a2b3b98fa":
                icon.setBackgroundResource(R.drawable.yundanjuhuang);
                break;
        }
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(v -> finish());
        publishBn.setOnPress(v -> {
            // Checked again here so that a rated order cannot be resubmitted even if the button
            // fires; a failed check shows a missing-score toast instead.
            if (data.getIntValue("isScoreForDriver") == 2) {
                return;
            }
            if (!check.check().checked) {
                Toast.makeText(this, "缺少打分", Toast.LENGTH_SHORT).show();
                return;
            }
            publish();
        });
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (url1 == null)
                    return;
                showPic(0);
            }
        });
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showPic puts url1 first, so the second image sits at index 1 only when url1
                // exists; with url1 null it is alone at index 0.
                if (url2 == null)
                    return;
                if (url1 == null)
                    showPic(0);
                else
                    showPic(1);
            }
        });
    }

    private void showPic(int index) {
        // Builds the viewer's list from the non-null URLs in the order url1, url2 and opens it at
        // the given index, which must point into that list.
        JSONArray arr = new JSONArray();
        if (url1 != null) {
            arr.add(url1);
        }
        if (url2 != null) {
            arr.add(url2);
        }
        Intent i = new Intent(this, PicsDetailActivity.class);
        i.putExtra("IMG_ARR", arr.toJSONString());
        i.putExtra("INDEX", index);
        startActivity(i);
    }

    /**
     * 查询已提交的评分
     */
    private void findScore() {
        JSONObject json = new JSONObject();
        // Keyed by the transport id; the response fills the disabled stars and comment, so the
        // earlier rating is shown read-only.
        json.put("transportId", data.getIntValue("id"));
        NetworkUtil.getNetworkAPI()
                .selectByTransportIdForGoodsApi(NetworkHelper.getInstance().getRequestBodyJSONObject(json))
                .enqueue(new BaseBack<EvaluateAlreResponse>() {
                    @Override
                    protected void onSuccess(EvaluateAlreResponse response) {
                        coincidenceGoodsTr.setScore(response.getCoincidenceGoods());
                        serviceGoodsTr.setScore(response.getServiceGoods());
                        loadGoodsTr.setScore(response.getLoadGoods());
                        dischangeGoodsTr.setScore(response.getDischangeGoods());
                        speedGoodsTr.setScore(response.getSpeedGoods());
                        scoreContentTx.setText(response.getScoreContent());
                    }
                });
    }

    private void findImage() {
        JSONObject json = new JSONObject();
        // Keyed by the order id, not the transport id used for scores.
        json.put("orderId", data.getIntValue("orderId"));
        mCall = NetworkUtil.getNetworkAPI().evaluateDetail(NetworkHelper.getInstance().getRequestBodyJSONObject(json));
        mCall.enqueue(new BaseBack<List<EvaluateResponse>>() {
            @Override
            protected void onSuccess(List<EvaluateResponse> list) {
                // One result fills only image1. With two results, the first entry goes to image2
                // and the second to image1. Any other size leaves both URLs null and both images
                // empty.
                if (list.size() == 1) {
                    url1 = list.get(0).getCorporatePositiveAddressOne();
                    Glide.with(EvaluateActivity.this).load(url1).into(image1);
                } else if (list.size() == 2) {
                    url2 = list.get(0).getCorporatePositiveAddressOne();
                    Glide.with(EvaluateActivity.this).load(url2).into(image2);
                    url1 = list.get(1).getCorporatePositiveAddressOne();
                    Glide.with(EvaluateActivity.this).load(url1).into(image1);
                }
            }
        });
    }

    @Override
    public void onBindCreate() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the image request is held in mCall; the score and publish requests are not
        // cancelled here.
        if (mCall != null) {
            mCall.cancel();
        }
    }

    private void publish() {
        if (publishing) {
            return;
        }
        JSONObject json = new JSONObject();
        json.put("transportId", data.getIntValue("id"));
        int coincidenceGoods = coincidenceGoodsTr.getScore();
        int serviceGoods = serviceGoodsTr.getScore();
        int loadGoods = loadGoodsTr.getScore();
        int dischangeGoods = dischangeGoodsTr.getScore();
        int speedGoods = speedGoodsTr.getScore();
        // Mean of the five scores computed in float. For example, 5,4,4,3,5 gives 21/5.0f, a float
        // slightly under 4.2. The HALF_UP rounding to two places below turns that into 4.2 in the
        // request.
        BigDecimal average = new BigDecimal((coincidenceGoods + serviceGoods + loadGoods + dischangeGoods + speedGoods) / 5.0f);
        json.put("coincidenceGoods", coincidenceGoods);
        json.put("serviceGoods", serviceGoods);
        json.put("loadGoods", loadGoods);
        json.put("dischangeGoods", dischangeGoods);
        json.put("speedGoods", speedGoods);
        json.put("totalScoreGoods", average.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        json.put("type", 1);
        json.put("isReject", 0);
        json.put("driverName", Util.userName);
        // orderId is sent as a string here, while findImage sends it as an int.
        json.put("orderId", data.getString("orderId"));
        json.put("transportCode", data.getString("transportCode"));
        json.put("startTime", data.getLongValue("startTime"));
        json.put("endTime", data.getLongValue("receiptTime"));
        //发货地
        json.put("startAddress", data.getString("deliveryAddress"));
        //收货地
        json.put("endAddress", data.getString("receivingAddress"));
        // The 200-character limit is checked after the body is built but before publishing is set,
        // so a rejected comment still leaves resubmission open.
        String scoreContent = scoreContentTx.getText().toString();
        if (scoreContent.length() > 200) {
            Toast.makeText(this, "评分内容不能超过200字", Toast.LENGTH_SHORT).show();
            return;
        }
        json.put("scoreContent", scoreContent);
        json.put("updateId", Util.userId);
        json.put("updateTime", new Date().getTime());
        json.put("driverId", Util.platformId);
        json.put("goodsId", data.getString("goodsPlformId"));
        json.put("orderCode", data.getString("orderCode"));
        // Set just before the request, so taps during the call return early at the top of publish.
        publishing = true;
        NetworkUtil.getNetworkAPI()
                .addEvaluateApi(NetworkHelper.getInstance().getRequestBodyJSONObject(json))
                .enqueue(new BaseBack<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Toast.makeText(EvaluateActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                        // finish() does not end this callback, so the refresh broadcast still goes
                        // out after the screen starts closing.
                        finish();
                        refreshList();
                    }

                    @Override
                    protected void onNoData(int status, String message) {
                        // Clearing the flag on either failure path lets the driver try again.
                        publishing = false;
                        Toast.makeText(EvaluateActivity.this, "评价失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onFailed(int status, String message) {
                        publishing = false;
                        Toast.makeText(EvaluateActivity.this, "评价失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void refreshList() {
        // Broadcasts with MainActivity's class name as the action and method "refreshOrder", so a
        // receiver registered for that action can reload the order list.
        Intent i = new Intent(MainActivity.class.getName());
        i.putExtra("method", "refreshOrder");
        sendBroadcast(i);
    }

}
