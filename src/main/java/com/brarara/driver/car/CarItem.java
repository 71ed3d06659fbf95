/*
 * Renders one vehicle entry of a car list from a JSON record and routes taps by review state.
 * onDataCreated reads checkState, isTow and isExpire, shows the expired label, sets the state
 * badge and installs the tap handler. The handler builds one Intent with the id and car type. It
 * passes that Intent to teamCarIntent when Util.isMotorcade is 2 and to driverCarIntent otherwise.
 * driverCarIntent uses the expired label's visibility as its expiry flag, so it relies on
 * onDataCreated having run for the same record. A rejected record can call deleteCarApi, which
 * posts an event from its success callback.
 */
package com.brarara.driver.car;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.app.car.CarExpiredActivity;
import com.brarara.driver.app.popup.CarPopupView;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.util.CommonUtil;
import com.brarara.driver.util.Tools;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.DataItem;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.util.console;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.item_car)
public class CarItem extends Widget implements DataItem {
    /**
     * Values of the record's isTow field; the value read is forwarded unchanged as the CAR_TYPE
     * Intent extra.
     */
    public static final int CAR_TYPE_NON_TRACTOR = 1;//非牵引车
    public static final int CAR_TYPE_TRACTOR = 2;//牵引车
    public static final String CAR_TYPE = "cartype";//车类型

    /**
     * REVIEW_TYPE and REVIEW_REASON are Intent extra keys; the other REVIEW_ values are compared
     * with the record's checkState and also sent as REVIEW_TYPE values.
     */
    public static final String REVIEW_TYPE = "review";//审核状态
    public static final String REVIEW_FIRST = "初次审核";//初次审核
    public static final String REVIEW_SUCCESS = "ab9d7a24c6794424865901b983ac280a";//审核通过
    public static final String REVIEW_FAIL = "e817ad35f5ac424fa2089b5f3115e639";//驳回
    public static final String REVIEW_PROGRESS = "ea131ff4637e4e9db4a8572ed0b412a7";//审核中
    public static final String REVIEW_REASON = "reason";//驳回原因

    /**
     * Used to set the target class of every Intent and to start it.
     */
    private Context mContext;
    @ID(R.id.numberTx)
    @Value(before = "车牌号：", value = "carCode")
    private TextView numberTx;//车牌号

    @ID(R.id.stateTx)
    @Value(value = "checkStateName")
    private TextView stateTx;//审核状态

    @ID(R.id.carWidthNameTx)
    @Value(before = "车长：", value = "carOutSize")
    private TextView carWidthNameTx;//车长

    @ID(R.id.expiredTx)
    private TextView expiredTx;//到期

    @ID(R.id.weightTx)
    @Value(before = "总重量：",value = "totalWeight",after = "kg")
    private TextView weightTx;//总重量

    @ID(R.id.carTransportTypeNameTx)
    @Value(value = "carTransportTypeName")
    private TextView carTransportTypeNameTx;//车辆类型

    @ID(R.id.totalWeightTx)
    @Value(value = "carCheckWeight",after = "kg")
    private TextView totalWeightTx;//核定载重

    public CarItem(Context context) {
        super(context);
        mContext = context;


    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDataCreated(JSONObject object) {
        String checkState = object.getString("checkState");
        int carType = object.getInteger("isTow");//是否牵引车，1为非牵引车，2为牵引车
        // The label below needs isExpire 2 together with checkState REVIEW_SUCCESS or REVIEW_FAIL.
        // For example, isExpire 2 with REVIEW_PROGRESS hides it, and so does any other isExpire
        // with REVIEW_SUCCESS.
        int isExpire = object.getInteger("isExpire");//2为到期

        //显示已过期
        if (isExpire == 2 && (TextUtils.equals(checkState, REVIEW_SUCCESS)
                || TextUtils.equals(checkState, REVIEW_FAIL))) {
            expiredTx.setVisibility(View.VISIBLE);
        } else {
            expiredTx.setVisibility(View.GONE);
        }


        //车辆类型
        console.log("carType:" + carType);



        // Any other checkState, REVIEW_FIRST included, leaves the stateTx background unchanged.
        switch(checkState) {
            case REVIEW_SUCCESS:
                //通过
                stateTx.setBackground(CommonUtil.getDrawable(R.mipmap.pic_vehicle_pass));
                break;
            case REVIEW_FAIL:
                //驳回
                stateTx.setBackground(CommonUtil.getDrawable(R.mipmap.pic_vehicle_refuse));
                break;
            case REVIEW_PROGRESS:
                //审核中
                stateTx.setBackground(CommonUtil.getDrawable(R.mipmap.pic_vehicle_progress));
                break;
            default:
                break;
        }

        // The lambda captures object, carType and checkState from this call, so each tap routes
        // with the record this listener was installed for.
        setOnPress(v -> {
                    Intent intent = new Intent();
                    // Every route gets these two extras; the helpers below add the target class
                    // and the review extras.
                    intent.putExtra("ID", object.getString("id"));
                    intent.putExtra(CAR_TYPE, carType);

                    if (Util.isMotorcade == 2) {
                        //车队进入
                        teamCarIntent(intent);
                    } else {
                        //司机进入
                        driverCarIntent(object, intent, checkState);
                    }
        });

        // The three characters of the "车长：" prefix in the @Value annotation take the first color
        // span, so the prefix is black and the text after it gray.
        String widthText = carWidthNameTx.getText().toString();
        SpannableStringBuilder style=new SpannableStringBuilder(widthText);
        style.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.font_black)),0,3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置文字的颜色
        style.setSpan(new ForegroundColorSpan(CommonUtil.getColor(R.color.font_gray)),3,widthText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        carWidthNameTx.setText(style);

    }

    //车队车辆列表点击处理
    private void teamCarIntent(Intent intent) {
        //车队车辆详情
        intent.setClass(mContext, CarAddMidfyActivity.class);
        //审核通过
        intent.putExtra(REVIEW_TYPE, REVIEW_SUCCESS);
        // The fleet route ignores checkState and expiry and always opens CarAddMidfyActivity
        // tagged REVIEW_SUCCESS.
        mContext.startActivity(intent);
    }

    //司机车辆列表点击处理
    private void driverCarIntent(JSONObject object, Intent intent, String state) {
        // Any state other than the three handled constants, REVIEW_FIRST included, does nothing on
        // tap.
        switch (state) {
            case REVIEW_SUCCESS:
                //审核通过
                if (expiredTx.getVisibility() == View.VISIBLE) {
                    //审核通过并且已到期，进入车辆审核页面
                    intent.setClass(mContext, CarExpiredActivity.class);
                    // An approved but expired car goes to CarExpiredActivity, with both validity
                    // check states copied from the record.
                    intent.putExtra("transportValidityCheckState", object.getString("transportValidityCheckState"));
                    intent.putExtra("driverBusinessCheckState", object.getString("driverBusinessCheckState"));
                } else {
                    //车辆修改页面
                    intent.setClass(mContext, CarAddMidfyActivity.class);
                    intent.putExtra(REVIEW_TYPE, REVIEW_SUCCESS);
                }
                mContext.startActivity(intent);
                break;
            case REVIEW_FAIL:
                // The popup text wraps returnReasons in Tools.notNullStr, while the REVIEW_REASON
                // extra below takes the raw value.
                CarPopupView carPopupView=new CarPopupView(context,"驳回原因",""+Tools.notNullStr(object.getString("returnReasons")),"删除车辆","前往修改");
                // The first listener deletes the car by its id. The second repeats the expiry
                // routing but always tags the Intent REVIEW_FAIL, and only its non-expired branch
                // adds REVIEW_REASON.
                carPopupView.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //删除车
                        deleteCarApi(object.getString("id"));
                    }
                }, () -> {
                    if (expiredTx.getVisibility() == View.VISIBLE) {
                        //已到期，进入车辆审核页面
                        intent.setClass(mContext, CarExpiredActivity.class);
                        intent.putExtra("transportValidityCheckState", object.getString("transportValidityCheckState"));
                        intent.putExtra("driverBusinessCheckState", object.getString("driverBusinessCheckState"));
                    } else {
                        //司机车辆详情
                        intent.setClass(mContext, CarAddMidfyActivity.class);
                        intent.putExtra(REVIEW_REASON, object.getString("returnReasons"));
                    }
                    //驳回
                    intent.putExtra(REVIEW_TYPE,REVIEW_FAIL);
                    mContext.startActivity(intent);
                });
                // offsetY(-100) shifts the popup upward; the back key does not close it, but a
                // touch outside does.
                new XPopup.Builder(context).offsetY(-100)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true)
                        .autoDismiss(true)
                        .asCustom(carPopupView)
                        .show();
                break;
            // This popup only informs: it sets no listener, so no Intent is started.
            case REVIEW_PROGRESS:
                //审核中
                new XPopup.Builder(context).offsetY(-100)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true)
                        .autoDismiss(true)
                        .asCustom(new CarPopupView(context,"温馨提示","您的车辆正在审核中，我们会尽快为您审核。","我知道了"))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Sends {"carId": id} through the network API. Only onSuccess is overridden, so the event with
     * code 9 is posted only from that callback.
     */
    private void deleteCarApi(String id){
        JSONObject baseJson=new JSONObject();
        baseJson.put("carId",id);
        NetworkUtil.getNetworkAPI()
                .deleteCar(NetworkHelper.getInstance().getRequestBodyJSONObject(baseJson))
                .enqueue(new ResponseBack<CarItemResponseBean>(){
                    @Override
                    protected void onSuccess(CarItemResponseBean data){
                        //通知车辆列表刷新
                        EventBusUtil.sendEvent(new Event<>(9));
                    }

                });
    }
}
