/*
 * Read-only view of the driver's bound documents: the two driving-licence images and details, the
 * qualification certificate and the business licence. Data binding disables every form field and
 * sends one request keyed by the platform id. The reply fills the fields, keeps four image
 * addresses in fields and loads each image with Glide. Tapping an image opens a full-screen viewer
 * only after its address has arrived and is non-empty, so taps before the reply do nothing.
 */
package com.brarara.driver.user;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.network.BaseFastBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.widget.FormItemText;
import com.brarara.driver.widget.ImagePopup;
import com.ralsafen.android.ID;
import com.ralsafen.android.check.Check;
import com.ralsafen.android.check.NotNull;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.widget.TouchableOpacity;

/**
 * 绑定信息
 */
@ID(R.layout.activity_bind_info)
public class BindInfoActivity extends MyBaseActivity implements Binder{

    @ID(R.id.backBn)
    private TouchableOpacity backBn;

    @ID(R.id.driverMainIm)
    private ImageView driverMainIm;
    @ID(R.id.driverViceIm)
    private ImageView driverViceIm;
    @ID(R.id.licenceIm)
    private ImageView licenceIm;
    @ID(R.id.businessIm)
    private ImageView businessIm;

    /**
     * Image addresses from the last reply. They are null until the request succeeds, and the tap
     * handlers check them before opening the viewer.
     */
    private String drMain,drVice,licence,business;

    @ID(R.id.cardCodeTx)
    @NotNull
    private FormItemText cardCodeTx;
    @ID(R.id.cardNumberTx)
    @NotNull
    private FormItemText cardNumberTx;
    @ID(R.id.cardTimeStartTx)
    private TextView cardTimeStartTx;
    @ID(R.id.cardTimeEndTx)
    private TextView cardTimeEndTx;
    @ID(R.id.cardCarTypeTx)
    @NotNull
    private FormItemText cardCarTypeTx;
    @ID(R.id.cardDepartmentTx)
    @NotNull
    private FormItemText cardDepartmentTx;

    @ID(R.id.qualificationNameTx)
    @NotNull
    private FormItemText qualificationNameTx;
    @ID(R.id.qualificationNumberTx)
    @NotNull
    private FormItemText qualificationNumberTx;
    @ID(R.id.qualificationTimeTx)
    @NotNull
    private FormItemText qualificationTimeTx;

    @ID(R.id.licenseNameTx)
    @NotNull
    private FormItemText licenceNameTx;
    @ID(R.id.licenseNumberTx)
    @NotNull
    private FormItemText licenceNumberTx;
    @ID(R.id.licenseTimeTx)
    @NotNull
    private FormItemText licenceTimeTx;
    private Check check;

    @Override
    public void onBindCreate() {
        super.onBindCreate();

    }

    @Override
    public void onBindData() {

        check = new Check(this);

        // The fields are disabled so their values can be read but not edited on this screen.
        cardCarTypeTx.setEnabled(false);
        cardDepartmentTx.setEnabled(false);

        qualificationNameTx.setEnabled(false);
        qualificationNumberTx.setEnabled(false);
        qualificationTimeTx.setEnabled(false);

        licenceTimeTx.setEnabled(false);
        cardNumberTx.setEnabled(false);
        cardCodeTx.setEnabled(false);
        licenceNumberTx.setEnabled(false);
        licenceNameTx.setEnabled(false);
        getDriverInfo();
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(view-> finish());

        driverMainIm.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(drMain)) {
                showPic(driverMainIm, drMain);
            }
        });

        driverViceIm.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(drVice)) {
                showPic(driverViceIm, drVice);
            }
        });

        licenceIm.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(licence)) {
                showPic(licenceIm, licence);
            }
        });

        businessIm.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(business)) {
                showPic(businessIm, business);
            }
        });

    }

    /**
     * 查询司机信息
     */
    private void getDriverInfo() {
        // Only a success callback is supplied, and the reply is read as a raw JSON object by key
        // rather than as the declared response type.
        JSONObject object = new JSONObject();
        object.put("id", Util.platformId);
        NetworkUtil.getNetworkAPI().selectDriverInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(object)).enqueue(new BaseFastBack<BindInfoResponse>() {
            @Override
            protected void onSuccess(JSONObject object) {
                // Stores the value looked up for the raw checkState string in the shared
                // Util.isChecked field, so other screens see the latest review state.
                Util.isChecked = Util.checkStatusIng().get(object.getString("checkState"));
                drMain = object.getString("driverLicensePositiveAddress");
                displayImageCenter(driverMainIm, drMain);
                drVice = object.getString("driverLicenseNegativeAddress");
                displayImageCenter(driverViceIm, drVice);

                cardCodeTx.setValue(object.getString("driverName"));
                cardNumberTx.setValue(object.getString("driverLicenseCode"));
                cardTimeEndTx.setText(DateUtil.format(object.getLong("driverValidityPeriod"), "yyyy-MM-dd"));
                // The start date is written only when driverBeginPeriod is present; otherwise the
                // start label keeps its layout text. Dates are formatted as year-month-day
                // separated by hyphens.
                if (object.getLong("driverBeginPeriod")!=null)cardTimeStartTx.setText(DateUtil.format(object.getLong("driverBeginPeriod"), "yyyy-MM-dd"));
                cardCarTypeTx.setValue(object.getString("driverModel"));
                cardDepartmentTx.setValue(object.getString("certificationAuthority"));

                licence = object.getString("driverBusinessAddress");
                displayImageCenter(licenceIm, licence);

                qualificationNameTx.setValue(object.getString("driverName"));
                qualificationNumberTx.setValue(object.getString("driverQualificationNumber"));
                // The qualification date is likewise skipped when absent, leaving that field
                // empty.
                if(object.getLong("driverQualificationDate")!=null)qualificationTimeTx.setValue(DateUtil.format(object.getLong("driverQualificationDate"), "yyyy-MM-dd"));

                business = object.getString("driverQualificationAddress");
                // The business-licence name, number and date are filled only when
                // driverQualificationAddress is present; without it those three fields and that
                // image stay empty.
                if (business != null) {
                    displayImageCenter(businessIm, business);

                    licenceNameTx.setValue(object.getString("driverBusinessYhmc"));
                    licenceNumberTx.setValue(object.getString("driverBusinessNumber"));
                    licenceTimeTx.setValue(DateUtil.format(object.getLong("driverBusinessDate"), "yyyy-MM-dd"));
                }
            }
        });
    }


    /**
     * 查看图片
     *
     * @param logo
     */
    private void showPic(ImageView imageView, String logo) {
        // Opens XPopup's image viewer, animated from the tapped thumbnail and rendered through
        // ImagePopup, with the save button hidden.
        new XPopup
                .Builder(this)
                .asImageViewer(imageView, logo, new ImagePopup())
                .isShowSaveButton(false)
                .show();
    }
    //加载图片
    private void displayImageCenter(ImageView iv, String url) {
        // Glide ties the load to this activity's lifecycle, so a pending load is dropped when the
        // activity is destroyed.
        Glide.with(this).load(url).into(iv);
    }
}
