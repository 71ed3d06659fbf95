/*
 * Shows one assigned shipment, passed in as a serialized GoodsResponseBean, and lets the driver
 * accept or cancel it. initData reads the intent extras and picks read-only or editable mode. It
 * then builds the shipper phone dialog, applies the agreement checkbox state, wires listeners and
 * fills the detail views. Accepting and cancelling post the same three fields to different
 * endpoints. On success each one broadcasts a refreshUnRelease request and closes the screen. On
 * failure each one shows the server's message in a popup that only its own buttons can close.
 */
package com.brarara.driver.app.assign;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.app.popup.TipsPopupView;
import com.brarara.driver.databinding.ActivityAssignDetailsBinding;
import com.brarara.driver.modal.ShiperPhoneModel;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.network.response.GoodsResponseBean;

import java.util.HashMap;

public class AssignDetailsActivity extends MyAppActivity<ActivityAssignDetailsBinding> {

    /**
     * Intent extra keys: READ_ONLY_KEY carries the mode flag, ASSIGN_BEAN the shipment bean and
     * ASSIGN_ID the source id.
     */
    public static final String READ_ONLY_KEY = "read_only";
    public static final String ASSIGN_BEAN = "assignBean";
    public static final String ASSIGN_ID = "assignID";
    /**
     * Agreement checkbox state. It starts true, so the take-order button is enabled when the
     * screen opens.
     */
    private boolean isSelect = true;
    private String mShipperPhone;
    private ShiperPhoneModel phoneModel;
    private int mAssignID;
    private GoodsResponseBean goodsResponseBean;
    /**
     * Mode flag value that callers put under READ_ONLY_KEY to open the screen without accept or
     * cancel controls.
     */
    public static final int READ_ONLY = 10001;

    @Override
    public int initView(Bundle savedInState) {
        return R.layout.activity_assign_details;
    }

    @Override
    public void initData(Bundle savedInState) {
        Intent intent = getIntent();
        // A missing mode extra defaults to 0, which is not READ_ONLY, so the screen opens
        // editable. A missing id defaults to 0 and is sent as "0".
        int readOnly = intent.getIntExtra(READ_ONLY_KEY, 0);
        mAssignID = intent.getIntExtra(ASSIGN_ID, 0);
        // Callers must supply ASSIGN_BEAN, because the bean is dereferenced below without a null
        // check.
        goodsResponseBean = (GoodsResponseBean) intent.getSerializableExtra(ASSIGN_BEAN);
        // Read-only mode hides both action buttons and the contract row and shows the confirm
        // time. Editable mode does the reverse.
        if (readOnly == READ_ONLY) {
            // 只读
            mBinding.btnTakeOrder.setVisibility(View.GONE);
            mBinding.btnChancelOrder.setVisibility(View.GONE);
            mBinding.llContract.setVisibility(View.GONE);
            mBinding.tvConfirmTime.setVisibility(View.VISIBLE);
        } else {
            // 可编辑
            mBinding.btnTakeOrder.setVisibility(View.VISIBLE);
            mBinding.btnChancelOrder.setVisibility(View.VISIBLE);
            mBinding.llContract.setVisibility(View.VISIBLE);
            mBinding.tvConfirmTime.setVisibility(View.GONE);
        }


        mShipperPhone = goodsResponseBean.getConsignerPhone();
        // The phone model is built once from the consigner phone; the click handler only decides
        // whether to show it.
        phoneModel = new ShiperPhoneModel(this, mShipperPhone);

        // Runs before the listeners are attached so the checkbox image and button state match
        // isSelect from the start.
        changeSelect();
        initListener();

        initDetails(goodsResponseBean);
    }

    private void initDetails(GoodsResponseBean bean) {
        mBinding.tvStartPhone.setText(bean.getDeliverContactPerson() + " " + bean.getDeliveryContactPhone());
        mBinding.tvStartAddress.setText(bean.getDeliveryAddress());
        mBinding.tvEndPhone.setText(bean.getReceivingContactPerson() + " " + bean.getReceivingContactPhone());
        mBinding.tvEndAddress.setText(bean.getReceivingAddress());

        mBinding.contentName.setText(bean.getGoodsInfo());
        mBinding.contentType.setText(bean.getGoodsTypeName());
        // Weight and unit are joined with no separator, so a weight of "30" and a unit of "t"
        // display as "30t".
        mBinding.contentWeight.setText(bean.getGoodsCarWeight() + bean.getGoodsUnitName());
        mBinding.contentCarType.setText(bean.getCarTypeName());
        mBinding.contentCarLength.setText(bean.getCarWidthName());
        // Costs are written only when non-empty, with the yuan suffix. Otherwise the layout's
        // default text stays.
        if (!TextUtils.isEmpty(bean.getLoadCarCost())) {
            mBinding.contentStartPrice.setText(bean.getLoadCarCost() + "元");
        }
        if (!TextUtils.isEmpty(bean.getDischangeCarCost())) {
            mBinding.contentEndPrice.setText(bean.getDischangeCarCost() + "元");
        }

        // The planned load date is treated as epoch milliseconds and shown as a date only.
        mBinding.contentStartDate.setText(TimeUtils.millis2String(bean.getLoadPlanDate(), "yyyy-MM-dd"));
        mBinding.shipperContent.setText(getString(R.string.shipper_content) + bean.getFreightDemandName());
        mShipperPhone = bean.getConsignerPhone();

        LogUtils.e("bean.getConfirmTime()：" + bean.getConfirmTime());
        // Uses TimeUtils' default pattern, so unlike the load date this text includes the time of
        // day. It is visible only in read-only mode.
        mBinding.tvConfirmTime.setText("确认时间：" + TimeUtils.millis2String(bean.getConfirmTime()));

    }

    private void initListener() {
        mBinding.backBn.setOnPress(v -> finish());
        mBinding.ivPhone.setOnClickListener(view -> {
            // The call dialog opens only when a consigner phone exists. Otherwise a "no phone"
            // toast is shown.
            if (!TextUtils.isEmpty(mShipperPhone)) {
                phoneModel.show();
            } else {
                ToastUtils.showShort("暂无电话");
            }
        });

        mBinding.btnTakeOrder.setOnPress(view -> {
            LogUtils.e("接单");
            takeAssign();
        });
        mBinding.btnChancelOrder.setOnPress(view -> {
            LogUtils.e("取消");
            chancelAssign();
        });

        // Opens AssignContract, which loads its own text from the server.
        mBinding.tvContract.setOnClickListener(view -> {
            startActivity(new Intent(AssignDetailsActivity.this, AssignContract.class));
        });
        mBinding.ivSelect.setOnClickListener(view -> {
            // Flips the agreement state and re-renders it. Unchecking disables the take-order
            // button.
            isSelect = !isSelect;
            changeSelect();
        });
    }

    /**
     * Keeps the checkbox image and the take-order button's enabled state in step with isSelect.
     */
    private void changeSelect() {
        if (isSelect) {
            mBinding.ivSelect.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_select_h));
            mBinding.btnTakeOrder.setEnabled(true);
        } else {
            mBinding.ivSelect.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_select_d));
            mBinding.btnTakeOrder.setEnabled(false);
        }
    }

    //取消接单
    private void chancelAssign() {
        // The body holds the driver's platform id, the source id as a string and the bean's
        // driver-binding id. takeAssign sends the same fields.
        HashMap<String, String> entity = new HashMap<>();
        entity.put("driverId", Util.platformId);
        entity.put("sourceId", String.valueOf(mAssignID));
        entity.put("id", goodsResponseBean.getBindSourceDriverId());
        NetworkUtil.getNetworkAPI()
                .chancelOrder(NetworkHelper.getInstance().getRequestBody(entity))
                .enqueue(new ResponseBack<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        ToastUtils.showShort("取消成功");
                        // The broadcast action is MainActivity's fully qualified class name. The
                        // "method" extra names the refresh the receiver should run. Sending it
                        // before finish lets the list behind this screen reload.
                        Intent intent = new Intent(MainActivity.class.getName());
                        intent.putExtra("method", "refreshUnRelease");
                        sendBroadcast(intent);
                        finish();
                    }

                    @Override
                    protected void onFailed(int code, String errorMessage) {
                        // The failure path keeps the screen open so the driver can retry.
                        showErrorDialog(errorMessage);
                    }
                });
    }

    //接单
    private void takeAssign() {
        // Mirrors chancelAssign; only the endpoint and the success toast differ.
        HashMap<String, String> entity = new HashMap<>();
        entity.put("driverId", Util.platformId);
        entity.put("sourceId", String.valueOf(mAssignID));
        entity.put("id", goodsResponseBean.getBindSourceDriverId());
        NetworkUtil.getNetworkAPI()
                .acceptOrder(NetworkHelper.getInstance().getRequestBody(entity))
                .enqueue(new ResponseBack<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        ToastUtils.showShort("接单成功");
                        Intent intent = new Intent(MainActivity.class.getName());
                        intent.putExtra("method", "refreshUnRelease");
                        sendBroadcast(intent);
                        finish();
                    }

                    @Override
                    protected void onFailed(int code, String errorMessage) {
                        showErrorDialog(errorMessage);
                    }
                });
    }

    /**
     * Both popup listeners are empty, and back presses and outside touches are disabled. With
     * autoDismiss on, the popup closes when one of its own buttons is pressed.
     */
    private void showErrorDialog(String message) {
        TipsPopupView tipsPopupView = new TipsPopupView(this, message);
        tipsPopupView.setListener(() -> {
        }, () -> {
        });
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {

                    }
                })
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoDismiss(true)
                .asCustom(tipsPopupView)
                .show();
    }
}
