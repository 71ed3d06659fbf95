/*
 * Shows one truck team's details and lets the driver apply to join it, reapply after a rejection,
 * or withdraw, depending on a status passed in the intent. onBindCreate reads the team id from
 * extra "ID" and the status from extra "TYPE"; onBindData relies on both, starting the detail
 * request and choosing button visibility, labels and actions by status. A successful apply or
 * reapply sets UserFragment.flash, posts event 25 so TruckTeamActivity closes, and finishes. A
 * successful withdrawal sets the flag and finishes without posting the event. onBindListener wires
 * the back button and the tap that opens the license image in a popup.
 */
package com.brarara.driver.team;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.activity.UserFragment;
import com.brarara.driver.app.popup.ImageViewPopupView;
import com.brarara.driver.app.popup.base.ImageInfoBean;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.network.response.TruckTeamResponse;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

/**
 * 所属车队详情
 */
@ID(R.layout.activity_truck_team_details)
public class TruckTeamDetailsActivity extends MyBaseActivity implements Binder {
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    // 车队名称
    @ID(R.id.tv_team_name)
    private TextView mTeamName;
    //邀请码
    @ID(R.id.tv_truck_code)
    private TextView mTeamCode;
    // 电话号码
    @ID(R.id.tv_team_phone)
    private TextView mTeamPhone;
    //创建时间
    @ID(R.id.tv_create_time)
    private TextView mCreateTime;

    @ID(R.id.uploadX1)
    private ImageView uploadX1;
    /**
     * License image URL taken from the detail response; it stays null until that response arrives,
     * so tapping the preview earlier does nothing.
     */
    private String licensePositiveAddress;
    @ID(R.id.uploadX1Bn)
    private TouchableOpacity uploadX1Bn;

    //取消 和 审核按钮
    @ID(R.id.submitLy)
    private LinearLayout submitLy;
    @ID(R.id.btn_cancel)
    private Button btnCancel;
    @ID(R.id.btn_commit)
    private Button btnCommit;
    //        1 没有申请，可以申请 2 管理端禁止 3 申请中 4 被驳回
    private int isMotorcade;
    /**
     * Team id from extra "ID", defaulting to 0 when absent; it is sent unchanged in every request
     * below.
     */
    private int teamId;
    // 拒绝原因
    @ID(R.id.rejectReasonLy)
    private LinearLayout rejectReasonLy;
    @ID(R.id.rejectReasonTx)
    private TextView rejectReasonTx;

    @Override
    public void onBindCreate() {
        super.onBindCreate();
        Intent intent = getIntent();
        teamId = intent.getIntExtra("ID", 0);
        // A missing "TYPE" gives 0, which matches no case in onBindData, so the buttons and reject
        // row keep their layout defaults.
        isMotorcade = intent.getIntExtra("TYPE", 0);
        LogUtils.e(isMotorcade, teamId);
    }

    @Override
    public void onBindData() {
        requestTeamData();
        // The cases follow the status meanings noted on isMotorcade; the detail request is started
        // first and fills the text fields independently of this switch.
        switch (isMotorcade) {
            case 1:
                //没有申请，可以申请
                submitLy.setVisibility(View.VISIBLE);
                rejectReasonLy.setVisibility(View.GONE);
                // In state 1 the cancel button only closes the screen, while in states 3 and 4 it
                // withdraws the application.
                btnCancel.setOnClickListener(v -> finish());
                btnCommit.setText("申请加入");
                btnCommit.setOnClickListener(v -> insertJoinTeam());
                break;
            case 2:
                //管理端禁止，隐藏按钮
                submitLy.setVisibility(View.GONE);
                rejectReasonLy.setVisibility(View.GONE);
                break;
            case 3:
                //申请中
                submitLy.setVisibility(View.VISIBLE);
                rejectReasonLy.setVisibility(View.GONE);
                btnCancel.setOnClickListener(v -> cancelJoinTeam());
                btnCommit.setText("审核中");
                // No request is sent while under review; pressing the button only shows a toast.
                btnCommit.setOnClickListener(v -> {
                    ToastUtils.showShort("申请审核中，请耐心等待");
                });
                break;
            case 4:
                //驳回状态
                submitLy.setVisibility(View.VISIBLE);
                // The reject reason row appears only in state 4; its text is set once the detail
                // response carries a non-empty reason.
                rejectReasonLy.setVisibility(View.VISIBLE);
                btnCancel.setOnClickListener(v -> cancelJoinTeam());
                btnCommit.setText("重新申请");
                btnCommit.setOnClickListener(v -> updateJoinTeam());
                break;
        }
    }

    /**
     * 申请加入车队
     */
    private void insertJoinTeam() {
        JSONObject hashMap = new JSONObject();
        hashMap.put("driverId", Util.platformId);
        hashMap.put("motorcadeId", teamId);
        hashMap.put("souseFlag", 3);

        NetworkUtil.getNetworkAPI().bindTruckTeam(NetworkHelper.getInstance().getRequestBodyJSONObject(hashMap))
                .enqueue(new ResponseBack<TruckTeamResponse>() {
                    @Override
                    protected void onSuccess(TruckTeamResponse responseBean) {
                        ToastUtils.showShort("申请成功，请耐心等待");
                        // Sets the shared static UserFragment.flash flag before leaving.
                        UserFragment.flash = true;
                        // 通知车队列表页关闭
                        EventBusUtil.sendEvent(new Event<>(25));
                        // Event 25 is the code TruckTeamActivity checks as 0x19, so both screens
                        // close after a successful apply.
                        finish();
                    }
                });

    }

    /**
     * 重新申请加入车队
     */
    private void updateJoinTeam() {
        JSONObject hashMap = new JSONObject();
        hashMap.put("driverId", Util.platformId);
        hashMap.put("motorcadeId", teamId);
        hashMap.put("souseFlag", 3);
        // Same body as insertJoinTeam plus operation 2, sent to the update endpoint instead of the
        // bind endpoint.
        hashMap.put("operation", 2);

        NetworkUtil.getNetworkAPI().updateTruckTeam(NetworkHelper.getInstance().getRequestBodyJSONObject(hashMap))
                .enqueue(new ResponseBack<TruckTeamResponse>() {
                    @Override
                    protected void onSuccess(TruckTeamResponse responseBean) {
                        ToastUtils.showShort("申请成功，请耐心等待");
                        UserFragment.flash = true;
                        // 通知车队列表页关闭
                        EventBusUtil.sendEvent(new Event<>(25));
                        finish();
                    }
                });

    }

    /**
     * 放弃加入车队
     */
    private void cancelJoinTeam() {
        JSONObject hashMap = new JSONObject();
        hashMap.put("driverId", Util.platformId);
        hashMap.put("motorcadeId", teamId);
        // The body has only the driver and team ids, and success posts no event, so
        // TruckTeamActivity stays open.
        NetworkUtil.getNetworkAPI().unbindTruckTeam(NetworkHelper.getInstance().getRequestBodyJSONObject(hashMap))
                .enqueue(new ResponseBack<TruckTeamResponse>() {
                    @Override
                    protected void onSuccess(TruckTeamResponse responseBean) {
                        ToastUtils.showShort("放弃成功");
                        UserFragment.flash = true;
                        finish();
                    }
                });

    }

    /**
     * 车队详情
     */
    private void requestTeamData() {
        JSONObject hashMap = new JSONObject();
        hashMap.put("driverId", Util.platformId);
        hashMap.put("id", teamId);
        // Uses getNetworkAPI(false) like the list request, while the apply, reapply and withdraw
        // calls use the no-argument form.
        NetworkUtil.getNetworkAPI(false).selectTruckTeamDetails(NetworkHelper.getInstance().getRequestBodyJSONObject(hashMap))
                .enqueue(new ResponseBack<TruckTeamResponse>() {
                    @Override
                    protected void onSuccess(TruckTeamResponse bodyBean) {
                        // 设置车队信息
                        mTeamName.setText(bodyBean.getMotorcadeName());
                        mTeamCode.setText(bodyBean.getInvitationCode());
                        mTeamPhone.setText(bodyBean.getFax());
                        // createTime is read as epoch milliseconds and shown as year-month-day
                        // only, dropping the time of day.
                        mCreateTime.setText(TimeUtils.millis2String(bodyBean.getCreateTime(), "yyyy-MM-dd"));

                        licensePositiveAddress = bodyBean.getLicensePositiveAddress();

                        // The image is loaded only for a non-empty URL; otherwise uploadX1 keeps
                        // whatever the layout shows.
                        if (!TextUtils.isEmpty(licensePositiveAddress)) {
                            Glide.with(TruckTeamDetailsActivity.this).load(licensePositiveAddress).into(uploadX1);
                        }

                        // An empty reason leaves the reject text as it was.
                        if (!TextUtils.isEmpty(bodyBean.getRejectReason())) {
                            rejectReasonTx.setText(bodyBean.getRejectReason());
                        }

                    }
                });
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress((view -> finish()));
        uploadX1Bn.setOnPress(view -> {
            // The preview opens only once the detail response has supplied a non-empty license
            // URL.
            if (!TextUtils.isEmpty(licensePositiveAddress)) {
                //展示图片
                ImageInfoBean imageInfoBean = new ImageInfoBean();
                imageInfoBean.setDeleteType(1);
                imageInfoBean.setImgUrl(licensePositiveAddress);
                showPic(imageInfoBean);
            }
        });
    }

    //展示图片
    private void showPic(ImageInfoBean imageInfoBean) {
        ImageViewPopupView pictureActivity = new ImageViewPopupView(TruckTeamDetailsActivity.this, imageInfoBean);
        // The popup is capped at the window width and closes on back press or an outside touch.
        XPopup.Builder meetingPopup = new XPopup.Builder(this)
                .maxWidth(XPopupUtils.getWindowWidth(this))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true);
        BasePopupView pop = meetingPopup.asCustom(pictureActivity);
        pop.show();
    }
}
