/*
 * Lets a driver whose driving licence or road transport qualification certificate has expired
 * replace the certificate images and fields, then resubmit them. initData loads the driver record
 * from the server, fills the form and marks which certificate is expired. Tapping an empty image
 * slot sets uploadType and opens the camera/gallery picker; the chosen file comes back through
 * onActivityResult into uploadFileApi, and the returned URL is stored in that slot's address
 * field. Uploads for slot 3 also go to OCR, which fills the licence dates and vehicle type.
 * Previews are drawn by posting code-23 events that loadImage renders with Glide. Submitting
 * checks the form and the three addresses, posts the update, then marks the login state for
 * refresh and closes.
 */
package com.brarara.driver.app.user;

import android.os.Looper;
import android.os.Handler;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.UserFragment;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.app.popup.ImageViewPopupView;
import com.brarara.driver.app.popup.base.ImageInfoBean;
import com.brarara.driver.databinding.ActivityUserExpiredBinding;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.modal.CameraGalleryInterface;
import com.brarara.driver.modal.CameraGalleryModel;
import com.brarara.driver.modal.CameraGalleryOnAvtivityResult;
import com.brarara.driver.modal.OcrPictureUrlBean;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.network.response.DriverInfoResponse;
import com.brarara.driver.network.response.OcrImgResponse;
import com.brarara.driver.user.BindInfoResponse;
import com.brarara.driver.widget.FormItemText;
import com.ralsafen.android.util.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserExpiredActivity extends MyAppActivity<ActivityUserExpiredBinding> {

    /**
     * 已过期状态值
     */
    public static final String STATUS_EXPIRED = "8ec9ecf5efc247b5a32f9c2079e8002a";

    /**
     * 拍照/相册选择
     */
    private CameraGalleryModel cameraGalleryModel;

    /**
     * 驾驶证 正
     */
    private String driverLicensePositiveAddress;
    /**
     * 驾驶证 副
     */
    private String driverLicenseNegativeAddress;
    /**
     * 道路运输从业资格证
     */
    private String driverQualificationAddress;

    /**
     * 校验未通过的表单项
     */
    private FormItemText errorItem;

    /**
     * 姓名
     */
    private String driverName;
    /**
     * 驾驶证审核状态
     */
    private String driverValidityCheckState;
    /**
     * 资格证审核状态
     */
    private String driverQualificationCheckState;

    /**
     * Opened on the "Login" preferences file in initData; only flashInfo writes to it, after a
     * successful update.
     */
    private SharedPreferences share;

    /**
     * Written by an upload-slot click listener just before the picker opens, and read once in
     * uploadFileApi when an upload starts. It keeps its initial 0 until a slot is tapped.
     */
    private int uploadType = 0;// 3==驾驶证正,4==驾驶证副,5==道路运输从业资格证


    /**
     * Hands the layout resource id to the base activity, which inflates it into mBinding.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_expired;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set up before any listener exists, so flashInfo always finds the preferences ready.
        share = getSharedPreferences("Login", Context.MODE_PRIVATE);
        // Built before initListener because the slot click handlers call
        // cameraGalleryModel.show().
        cameraGalleryModel = new CameraGalleryModel(this);
        initListener();
        // The request is asynchronous. The form fields, the image previews and the expiry banner
        // are all filled later, inside its success callback.
        getDriverInfo();
    }

    /**
     * Builds the banner text from the two check states, which must already be set by
     * getDriverInfo. Example: if only the driving licence state equals STATUS_EXPIRED, the text
     * becomes "您的驾驶证已到期，请更换！" and step2Top turns orange. If both match, the two certificate names
     * are joined by "、".
     */
    private void initWidget() {
        StringBuilder title = new StringBuilder();
        title.append("您的");

        if (TextUtils.equals(STATUS_EXPIRED, driverValidityCheckState)) {
            mBinding.tipsTx.setVisibility(View.VISIBLE);
            title.append("驾驶证");
            mBinding.step2Top.setBackground(getResources().getDrawable(R.drawable.title_bar_left_right_radius_orange));
        }
        if (TextUtils.equals(STATUS_EXPIRED, driverQualificationCheckState)) {
            mBinding.tipsTx.setVisibility(View.VISIBLE);
            // Adds the separator only when the licence name was appended just before, so a lone
            // qualification certificate gets no leading "、".
            if (TextUtils.equals(STATUS_EXPIRED, driverValidityCheckState)) {
                title.append("、");
            }
            title.append("道路运输从业资格证");
            mBinding.step3Top.setBackground(getResources().getDrawable(R.drawable.title_bar_left_right_radius_orange));
        }

        // Only the text is set here. Visibility changes only inside the two expired branches
        // above.
        title.append("已到期，请更换！");

        mBinding.tipsTx.setText(title.toString());
    }

    private void initListener() {
        mBinding.backBn.setOnPress(view -> {
            finish();
        });

        //驾驶证主页上传
        mBinding.uploadX3.setOnClickListener(view -> {
            // An empty address means the slot has no image yet, so the tap starts a pick.
            // Otherwise the image is previewed with delete type 3, which tells showPic's callback
            // which address to clear.
            if (TextUtils.isEmpty(driverLicensePositiveAddress)) {
                hideKeyBroad();
                // Has to be set before the picker opens, because uploadFileApi reads it later to
                // decide where the returned URL goes.
                uploadType = 3;
                cameraGalleryModel.show();
            } else {
                ImageInfoBean imageInfoBean = new ImageInfoBean();
                imageInfoBean.setDeleteType(3);
                imageInfoBean.setImgUrl(driverLicensePositiveAddress);
                showPic(imageInfoBean);
            }

        });

        //驾驶证副页上传
        mBinding.uploadX4.setOnClickListener(view -> {
            // Same flow as slot 3, for the licence's second page, with delete type 4.
            if (TextUtils.isEmpty(driverLicenseNegativeAddress)) {
                hideKeyBroad();
                uploadType = 4;
                cameraGalleryModel.show();
            } else {
                ImageInfoBean imageInfoBean = new ImageInfoBean();
                imageInfoBean.setDeleteType(4);
                imageInfoBean.setImgUrl(driverLicenseNegativeAddress);
                showPic(imageInfoBean);
            }

        });

        //道路运输从业资格证上传
        mBinding.uploadX5.setOnClickListener(view -> {
            // Same flow for the qualification certificate, with delete type 5.
            if (TextUtils.isEmpty(driverQualificationAddress)) {
                hideKeyBroad();
                uploadType = 5;
                cameraGalleryModel.show();
            } else {
                ImageInfoBean imageInfoBean = new ImageInfoBean();
                imageInfoBean.setDeleteType(5);
                imageInfoBean.setImgUrl(driverQualificationAddress);
                showPic(imageInfoBean);
            }
        });

        // 设置某些属性不可编辑
        mBinding.cardCodeTx.setEnabled(false);
        mBinding.cardNumberTx.setEnabled(false);
        mBinding.qualificationNameTx.setEnabled(false);
        mBinding.qualificationTimeTx.setEnabled(false);

        // Each call to createTouchTime binds a separate date picker to the view it writes into.
        mBinding.qualificationTimeTx.setOnClickListener(createTouchTime(mBinding.qualificationTimeTx));//道路运输从业资格证有效期起始时间选择
        mBinding.cardTimeStartTx.setOnClickListener(createTouchTime(mBinding.cardTimeStartTx));//驾驶证有效期开始日期

        mBinding.cardTimeEndTx.setOnClickListener(createTouchTime(mBinding.cardTimeEndTx));//驾驶证有效期结束日期


        //提交
        mBinding.commitBn.setOnPress(view -> {
            // The required-field check runs first. submitOrUpdateApi then adds its own checks on
            // the images, dates and names.
            if (!checkForItemTextNULL()) {
                return;
            }
            submitOrUpdateApi();
        });
    }

    /**
     * 获取资料信息
     */
    private void getDriverInfo() {
        // The driver is identified by the shared Util.platformId, and the same id is sent again on
        // update.
        JSONObject param = new JSONObject();
        param.put("id", Util.platformId);
        NetworkUtil.getNetworkAPI().getDriverInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(param))
                .enqueue(new ResponseBack<DriverInfoResponse>() {
                    @Override
                    protected void onSuccess(DriverInfoResponse response) {

                        String reasons = response.getReturnReasons();
                        // The rejection reasons popup appears only when reasons are non-empty and
                        // the stored check status equals Util.CHECK_FAIL. Otherwise the form is
                        // filled silently.
                        if (!TextUtils.isEmpty(reasons)) {
                            if (Util.isChecked == Util.CHECK_FAIL) {
                                new XPopup.Builder(UserExpiredActivity.this)
                                        .offsetY(-100)
                                        .asConfirm("驳回原因", reasons, "", "关闭",
                                                null, null, true)
                                        .show();
                            }
                        }

                        // Kept as the reference name. submitOrUpdateApi compares both name fields
                        // against it.
                        driverName = response.getDriverName();//姓名
                        driverValidityCheckState = response.getDriverValidityCheckState();
                        driverQualificationCheckState = response.getDriverQualificationCheckState();

                        driverLicensePositiveAddress = response.getDriverLicensePositiveAddress();
                        // Passing false with a URL posts an event that loadImage renders as a
                        // remote image into uploadX3.
                        EventBusUtil.sendEvent(getEvent(false, null, driverLicensePositiveAddress, mBinding.uploadX3));

                        driverLicenseNegativeAddress = response.getDriverLicenseNegativeAddress();
                        EventBusUtil.sendEvent(getEvent(false, null, driverLicenseNegativeAddress, mBinding.uploadX4));

                        mBinding.cardNumberTx.setValue(response.getDriverLicenseCode());//驾驶证号
                        mBinding.cardCarTypeTx.setValue(response.getDriverModel());//准驾车型
                        // The begin period is formatted as it arrives, while the validity period
                        // is a string parsed with Long.parseLong before formatting.
                        mBinding.cardTimeStartTx.setText(
                                DateUtil.format(response.getDriverBeginPeriod(), "yyyy-MM-dd"));//驾驶证开始时间
                        mBinding.cardTimeEndTx.setText(
                                DateUtil.format(Long.parseLong(response.getDriverValidityPeriod()), "yyyy-MM-dd"));//驾驶证结束时间
                        mBinding.cardDepartmentTx.setValue(response.getCertificationAuthority());//驾驶证发证机关

                        // Both disabled name fields take the server's driver name, so a fresh load
                        // satisfies the name-match checks on submit.
                        mBinding.cardCodeTx.setValue(response.getDriverName());//姓名
                        mBinding.qualificationNameTx.setValue(response.getDriverName());//道路运输姓名

                        driverQualificationAddress = response.getDriverQualificationAddress();
                        EventBusUtil.sendEvent(getEvent(false, null, driverQualificationAddress, mBinding.uploadX5));

                        mBinding.qualificationNumberTx.setValue(response.getDriverQualificationNumber());//资格证号
                        mBinding.qualificationTimeTx.setValue(
                                DateUtil.format(response.getDriverQualificationDate(), "yyyy-MM-dd"));//证书初次有效期

                        // Runs last because the banner depends on the two check states set above.
                        initWidget();
                    }
                });
    }

    /**
     * 提交与修改
     */
    private void submitOrUpdateApi() {
        // Clears the red highlight that checkForItemTextNULL set on the last failing item before
        // the new round of checks.
        if (errorItem != null) {
            errorItem.setColor(false);
        }
        JSONObject param = new JSONObject();
        param.put("id", Util.platformId);


        // Checks run in a fixed order and stop at the first failure with a toast: licence first
        // page, second page, validity dates, licence name, qualification name, then qualification
        // image. No request is sent unless every check passes.
        if (TextUtils.isEmpty(driverLicensePositiveAddress)) {
            Toast.makeText(this, "请上传驾驶证主页", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(driverLicenseNegativeAddress)) {
            Toast.makeText(this, "请上传驾驶证副页", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(mBinding.cardTimeStartTx.getText().toString())
                || TextUtils.isEmpty(mBinding.cardTimeEndTx.getText().toString())) {
            // Colours the validity title red. Nothing in this method resets it on a later
            // successful check.
            mBinding.cardTimeTitleTx.setTextColor(Color.parseColor("#ff0000"));
            Toast.makeText(this, "请输入驾驶证有效期", Toast.LENGTH_SHORT).show();
            return;
        }

        // TextUtils.equals treats two nulls as equal, so a missing server name and an empty field
        // value are compared as they stand.
        if (!TextUtils.equals(mBinding.cardCodeTx.getValue(), driverName)) {
            Toast.makeText(this, "您的驾驶证姓名,与已认证姓名不符", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!TextUtils.equals(mBinding.qualificationNameTx.getValue(),driverName)){
            Toast.makeText(this, "您的道路运输从业资格证,与已认证姓名不符", Toast.LENGTH_SHORT).show();
            return;
        }

        // The licence fields are added here, but the request is still dropped if the qualification
        // image check below fails.
        param.put("driverLicensePositiveAddress", driverLicensePositiveAddress);// 驾驶证主页地址
        param.put("driverLicenseNegativeAddress", driverLicenseNegativeAddress);// 驾驶证副页地址
        param.put("driverLicenseCode", mBinding.cardNumberTx.getValue());//驾驶证号
        param.put("driverModel", mBinding.cardCarTypeTx.getValue());//准驾车型
        param.put("driverBeginPeriod", mBinding.cardTimeStartTx.getText());//驾驶证有效期起始时间
        param.put("driverValidityPeriod", mBinding.cardTimeEndTx.getText());   // 驾驶证有效期结束时间
        param.put("certificationAuthority", mBinding.cardDepartmentTx.getValue());//驾驶证发证机关

        if (TextUtils.isEmpty(driverQualificationAddress)) {
            Toast.makeText(this, "请上传道路运输从业资格证", Toast.LENGTH_SHORT).show();
            return;
        }

        param.put("driverQualificationNumber", mBinding.qualificationNumberTx.getValue());//资格证号
        param.put("driverQualificationAddress", driverQualificationAddress); //道路运输从业资格证
        param.put("driverQualificationDate", mBinding.qualificationTimeTx.getValue());//证书初次有效期起始时间

        // On success the user sees a toast, flashInfo updates the login state, and the activity
        // closes.
        NetworkUtil.getNetworkAPI().updateDriverInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(param))
                .enqueue(new ResponseBack<BindInfoResponse>() {
                    @Override
                    protected void onSuccess(BindInfoResponse response) {
                        ToastUtils.showLong("证件更新提交成功，请等待审核！");
                        flashInfo();
                        finish();
                    }
                });
    }

    /**
     * 刷新主页状态
     */
    private void flashInfo() {
        // commit writes synchronously, so the value is stored before finish runs. Util.isChecked
        // mirrors the same value in memory, and UserFragment.flash is raised for the user page.
        share.edit().putInt("isChecked", 2).commit();
        Util.isChecked = 2;
        UserFragment.flash = true;
    }


    /**
     * 检测所有的Item textview是否有空值
     *
     * @return false为空值
     */
    private boolean checkForItemTextNULL() {
        // The seven items are checked in list order. An item fails when its value is empty or
        // still equals its check text, and only the first failure is reported.
        List<FormItemText> mData = new ArrayList<>();
        mData.add(mBinding.cardCodeTx);
        mData.add(mBinding.cardNumberTx);
        mData.add(mBinding.cardCarTypeTx);
        mData.add(mBinding.cardDepartmentTx);
        mData.add(mBinding.qualificationNameTx);
        mData.add(mBinding.qualificationNumberTx);
        mData.add(mBinding.qualificationTimeTx);
        for (int index = 0; index < mData.size(); index++) {
            final FormItemText item = mData.get(index);
            // 检测的文本值
            String checkText = item.getCheckText();

            if (TextUtils.isEmpty(item.getValue()) || TextUtils.equals(item.getValue(), checkText)) {
                // Remembered so that the next submitOrUpdateApi call can turn its highlight off
                // again.
                errorItem = mData.get(index);
                errorItem.setColor(true);
                // The toast joins the item's title with "不能为空". For example, an empty
                // licence-number item reports its own title followed by that suffix.
                ToastUtils.showShort(errorItem.getTitleTx() + "不能为空");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results both go to the same upload, and crop results are ignored. The
        // handler is bound to the main looper.
        CameraGalleryOnAvtivityResult.onResult(this, requestCode, resultCode, data, new CameraGalleryInterface() {
            @Override
            public void onCamera(File file) {
                uploadFileApi(file);
            }

            @Override
            public void onGallery(File file) {
                uploadFileApi(file);
            }

            @Override
            public void onCrop(File file) {
            }
        }, new Handler(Looper.getMainLooper()));
    }

    /***
     * 文件上传
     * @params file 图片的file
     */
    private void uploadFileApi(File file) {
        final int slot = uploadType;
        // The file is wrapped as an upload body, and the response body is the stored image URL.
        NetworkUtil.getNetworkAPI().uploadImage(NetworkHelper.getInstance().getUploadBody(file))
                .enqueue(new ResponseBack<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        // The slot is taken when the upload starts, so the returned URL goes to
                        // the slot the file was picked for.
                        if (slot == 3) {
                            driverLicensePositiveAddress = response;
                            // Passing true with the local file lets the preview show at once from
                            // the picked file instead of the URL.
                            EventBusUtil.sendEvent(getEvent(true, file, null, mBinding.uploadX3));
                        }

                        if (slot == 4) {
                            driverLicenseNegativeAddress = response;

                            EventBusUtil.sendEvent(getEvent(true, file, null, mBinding.uploadX4));
                        }

                        if (slot == 5) {
                            driverQualificationAddress = response;
                            EventBusUtil.sendEvent(getEvent(true, file, null, mBinding.uploadX5));
                        }

                        // Slots 4 and 5 stop after storing the URL. Any other captured slot
                        // continues to OCR with the same URL and file.
                        if (slot != 4 && slot != 5) {
                            ocrApi(response, file, slot);


                        }
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        // Replaces the server's message with the local upload-failure string
                        // before the base handler runs.
                        super.onFailed(code, getString(R.string.imgUploasFail));
                    }
                });
    }

    /**
     * 图片OCR识别
     *
     * @params url 图片URL
     */
    private void ocrApi(String url, File file, int slot) {
        // Only slot 3 reaches this method, because uploadFileApi skips OCR for 4 and 5. Row
        // slot - 1 is therefore arr[2], which sends type 2 and side 1. A value outside 1..3
        // would index outside the array.
        int[][] arr = {{1, 1}, {1, 2}, {2, 1}};
        JSONObject param = new JSONObject();
        param.put("url", url);
        param.put("type", arr[slot - 1][0]);
        param.put("side", arr[slot - 1][1]);
        NetworkUtil.getNetworkAPI().ocrImg(NetworkHelper.getInstance().getRequestBodyJSONObject(param))
                .enqueue(new ResponseBack<OcrImgResponse>() {
                    @Override
                    protected void onSuccess(OcrImgResponse response) {
                        // Logs the slot and the raw recognition result whether or not any field is
                        // filled.
                        LogUtils.e("识别状态：" + slot, "识别内容：" + response);
                        // Only a slot-3 result fills the form. For any other slot the OCR response
                        // is just logged.
                        if (slot == 3) {

                            // The OCR dates come as compact strings, and str2date turns them into
                            // the same yyyy-MM-dd form the date pickers write.
                            mBinding.cardTimeStartTx.setText(str2date(response.getStart_date()));//开始时间
                            mBinding.cardTimeEndTx.setText(str2date(response.getEnd_date()));//结束时间
                            mBinding.cardCarTypeTx.setValue(response.getVehicle_type());//准驾车型
                            // Posts the local file again so the slot 3 preview is redrawn after
                            // the fields are filled.
                            EventBusUtil.sendEvent(getEvent(true, file, null, mBinding.uploadX3));
                        }

                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        super.onFailed(code, getString(R.string.imgOCRFail));
                    }
                });
    }

    /**
     * 获取图片加载的事件与对象
     *
     * @param isFile 是否是File图像,false为url图片
     */
    private Event getEvent(boolean isFile, File file, String url, ImageView imageView) {
        // Both branches use code 23, the only code loadImage handles. The flag decides whether the
        // bean holds the file or the URL.
        if (isFile) {
            return new Event(23, new OcrPictureUrlBean(imageView, isFile, file));
        } else {
            return new Event(23, new OcrPictureUrlBean(imageView, isFile, url));
        }
    }

    /**
     * 图片展示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadImage(Event event) {
        // Events with any other code are ignored. For code 23 the data is cast to
        // OcrPictureUrlBean, so every code-23 sender must attach that type.
        if (event.getCode() == 23) {
            OcrPictureUrlBean dataBean = (OcrPictureUrlBean) event.getData();
            // The bean's flag picks the Glide source, with the file used for fresh picks and the
            // URL for server images. Subscribing with ThreadMode.MAIN lets the posts from network
            // callbacks touch views.
            if (dataBean.isFile()) {
                Glide.with(UserExpiredActivity.this).load(dataBean.getFile()).into(dataBean.getImageView());
            } else {
                Glide.with(UserExpiredActivity.this).load(dataBean.getUrl()).into(dataBean.getImageView());
            }
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyBroad() {
        // The decor view's window token lets the keyboard close whichever field has focus. Flag 0
        // means no extra hide conditions.
        InputMethodManager im = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 查看大图
     */
    private void showPic(ImageInfoBean imageInfoBean) {
        // The popup reports back the same bean it was given, and its delete type decides which
        // address is cleared.
        ImageViewPopupView imageViewPopupView = new ImageViewPopupView(this, imageInfoBean);
        imageViewPopupView.setListener(bean -> {
            if (null != bean) {
                switch (bean.getDeleteType()) {
                    case 3:
                        // Clearing the address makes the next tap on this slot open the picker
                        // again, because the click handler treats an empty address as "no image".
                        // The slot's ImageView is then reloaded from the cleared address.
                        driverLicensePositiveAddress = "";
                        Glide.with(this).load(driverLicensePositiveAddress).into(mBinding.uploadX3);
                        break;
                    case 4:
                        driverLicenseNegativeAddress = "";
                        Glide.with(this).load(driverLicenseNegativeAddress).into(mBinding.uploadX4);
                        break;
                    case 5:
                        driverQualificationAddress = "";
                        Glide.with(this).load(driverQualificationAddress).into(mBinding.uploadX5);
                        break;
                }
            }
        });
        // The popup takes the full window width and closes on back press or on a touch outside it.
        new XPopup.Builder(this)
                .maxWidth(XPopupUtils.getWindowWidth(this))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(imageViewPopupView)
                .show();
    }

    /**
     * yyyyMMdd 格式字符串转为 yyyy-MM-dd,格式不符时返回当天日期
     */
    private String str2date(String str) {

        // Only the length is checked. Any 8-character string is split by position, so "abcdefgh"
        // becomes "abcd-ef-gh". Null or any other length gives today's date instead.
        if (str == null || str.length() != 8) {
            return DateUtil.format(new Date(), "yyyy-MM-dd");
        }

        String date = "";
        // Characters 0–3 become the year, 4–5 the month and 6–7 the day, each part followed by a
        // dash except the last.
        date += (str.substring(0, 4) + '-');
        date += (str.substring(4, 6) + '-');
        date += str.substring(6, 8);

        return date;
    }

    /**
     * 生成 textview text 时间截点击事件
     *
     * @param view TextView
     */
    private View.OnClickListener createTouchTime(View view) {
        // Each returned listener closes over its own target view. The picker opens on today's date
        // with theme 0.
        return (View.OnClickListener) view1 -> {
            hideKeyBroad();
            Calendar cal = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(this, 0,
                    (dialog1, year, month, dayOfMonth) -> {
                        // DatePickerDialog months are zero-based, so 1 is added, and months and
                        // days under 10 get a leading zero. Example: month index 2 and day 5 give
                        // "<year>-03-05".
                        String datetime = year + "-" + ((month + 1 < 10)
                                ? "0" + (month + 1) : (month + 1)) + "-" + (
                                (dayOfMonth < 10)
                                        ? "0" + dayOfMonth : dayOfMonth);
                        // The two type checks are independent, so a view that passes both gets the
                        // date through both setters.
                        if (view instanceof TextView){
                            ((TextView) view).setText(datetime);
                        }
                        if (view instanceof FormItemText){
                            ((FormItemText) view).setValue(datetime);
                        }

                    },
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DATE)
            );
            dialog.show();
        };
    }

}
