/*
 * Gathers a driver's licence and road-transport qualification details, prefills them from the
 * server, lets the user attach three photos, and submits everything for certification. onBindData
 * builds the Check and calls getDriverInfo, whose reply fills Util.userName and Util.userCode, the
 * bound form fields and the three photo URLs, then posts code-16 events that loadFailImage turns
 * into image loads. Tapping an empty photo slot records sel_pic_type and side and opens the
 * camera/gallery chooser. onActivityResult passes the chosen file to uploadPic, whose returned URL
 * comes back as a code-6 event to ocr; ocr stores it in the slot those two fields select and, for
 * the licence front, runs OCR to fill fields. commit validates the form, the dates, the photos and
 * the names and numbers against the identity data, then sends updateDriverInfo and marks the user
 * as submitted.
 */
package com.brarara.driver.user;

import android.os.Looper;
import android.os.Handler;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.activity.UserFragment;
import com.brarara.driver.app.popup.ImageViewPopupView;
import com.brarara.driver.app.popup.base.ImageInfoBean;
import com.brarara.driver.app.popup.base.OnDeleteListener;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.modal.CameraGalleryInterface;
import com.brarara.driver.modal.CameraGalleryModel;
import com.brarara.driver.modal.CameraGalleryOnAvtivityResult;
import com.brarara.driver.modal.OcrPictureUrlBean;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseFastBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.OcrImgResponse;
import com.brarara.driver.widget.CertificationProgress;
import com.brarara.driver.widget.FormItemText;
import com.brarara.driver.widget.ImagePopup;
import com.ralsafen.android.ID;
import com.ralsafen.android.check.Check;
import com.ralsafen.android.check.Checked;
import com.ralsafen.android.check.NotNull;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.Commit;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.util.console;
import com.ralsafen.android.widget.TouchableOpacity;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ID(R.layout.activity_certify_driver)
public class CertifyDriverActivity extends MyBaseActivity implements Binder, Commit {
    @ID(R.id.backBn)
    private TouchableOpacity backBt;
    @ID(R.id.submitTv)
    private TextView submitTv;
    @ID(R.id.progress1)
    private CertificationProgress mProgress;

    @ID(R.id.cardCodeTx)
    @NotNull
    private FormItemText cardCodeTx;
    @ID(R.id.cardNumberTx)
    @NotNull
    @Value("driverLicenseCode")
    private FormItemText cardNumberTx;
    /**
     * The start and end dates are plain TextViews outside Check's rules, so commit tests them by
     * hand and sends their text as driverBeginPeriod and driverValidityPeriod.
     */
    @ID(R.id.cardTimeStartTx)
    private TextView cardTimeStartTx;
    @ID(R.id.cardTimeEndTx)
    private TextView cardTimeEndTx;
    @ID(R.id.cardCarTypeTx)
    @NotNull
    @Value("driverModel")
    private FormItemText cardCarTypeTx;
    @ID(R.id.cardDepartmentTx)
    @NotNull
    @Value("certificationAuthority")
    private FormItemText cardDepartmentTx;

    @ID(R.id.qualificationNumberTx)
    @NotNull
    @Value("driverQualificationNumber")
    private FormItemText qualificationNumberTx;

    /**
     * Filled from Util.userName in getDriverInfo; commit rejects the form unless it still equals
     * that name.
     */
    @ID(R.id.qualificationNameTx)
    @NotNull
    private FormItemText qualificationNameTx;

    @ID(R.id.qualificationTimeTx)
    @NotNull
    @Value(value = "driverQualificationDate", datePattern = "yyyy-MM-dd", formatDate = true)
    private FormItemText qualificationTimeTx;
    /**
     * Turned red when either licence date is empty, and reset at the start of the next commit.
     */
    @ID(R.id.cardTimeTitleTx)
    private TextView cardTimeTitleTx;

    @ID(R.id.driverMainIm)
    private ImageView driverMainIm;
    @ID(R.id.driverViceIm)
    private ImageView driverViceIm;
    @ID(R.id.businessIm)
    private ImageView businessIm;

    @ID(R.id.uploadX1Bn)
    private TouchableOpacity driverMainBn;
    @ID(R.id.driverViceBn)
    private TouchableOpacity driverViceBn;
    @ID(R.id.businessBn)
    private TouchableOpacity businessBn;

    /**
     * Uploaded photo URLs, one per slot. An empty or null value means no photo, so a tap on the
     * image opens the chooser rather than the preview, and commit refuses to submit.
     */
    private String drMain;// 驾驶证正面
    private String drVice; // 驾驶证反面
    private String business; //道路运输从业资格证

    /**
     * The last field marked red by a failed check, kept so the next commit can clear its colour
     * first.
     */
    private FormItemText errorItem;
    private Check check;
    private SharedPreferences share;
    private String licenceUrl;
    private CameraGalleryModel cameraGalleryModel;

    /**
     * OCR_SIDE_* values go in the side field and OCR_DRIVER or OCR_BUSINESS in sel_pic_type. The
     * tap handlers set both before opening the chooser, and ocr reads them when the upload URL
     * arrives; both are also sent as "side" and "type" in the OCR request.
     */
    public static final int OCR_SIDE_FRONT = 1;
    public static final int OCR_SIDE_BEHIND = 2;
    public static final int OCR_LICENSE = 5; // 运输许可证
    public static final int OCR_DRIVER = 2; // 驾驶证
    public static final int OCR_BUSINESS = 404; // 道路运输从业资格证
    //2 驾驶证、404 道路运输从业资格证
    private int sel_pic_type = 2;
    //驾驶证: 1 正面 、2 副页
    private int side = OCR_SIDE_FRONT;

    /**
     * Util.isChecked equal to CHECK_FAIL means an earlier submission was rejected, so the progress
     * bar and button show the resubmit state. The chooser is created here so the image tap
     * handlers can show it.
     */
    @Override
    public void onBindCreate() {
        super.onBindCreate();
        if (Util.isChecked == Util.CHECK_FAIL) {
            mProgress.setStyle(3, 1);
            submitTv.setText("重新认证");
        } else {
            mProgress.setStyle(3, 2);
            submitTv.setText("提交资料");
        }
        cameraGalleryModel = new CameraGalleryModel(this);
    }

    /**
     * Check must exist before getDriverInfo, because its callback calls check.setData. share is
     * the prefs file flashInfo writes to after a successful submit.
     */
    @Override
    public void onBindData() {
        check = new Check(this);
        share = getSharedPreferences("Login", 0);
        getDriverInfo();
    }

    @Override
    public void onBindListener() {
        // Both handlers go through the same commit validation; the back button just closes without
        // saving.
        backBt.setOnPress(v -> finish());
        submitTv.setOnClickListener(v -> commit());

        cardTimeStartTx.setOnClickListener(createTouchTime(cardTimeStartTx));
        cardTimeEndTx.setOnClickListener(createTouchTime(cardTimeEndTx));
        qualificationTimeTx.setEnabled(false);
        // The date picker is the intended way to set this value, and its output matches the
        // declared pattern.
        qualificationTimeTx.setOnClickListener(createTouchTime(qualificationTimeTx));
        // With a photo present the tap opens a preview whose delete type 1, 2 or 3 matches the
        // cases in showPic's delete listener. Without one it hides the keyboard, records
        // licence-front as the target and opens the chooser.
        driverMainIm.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(drMain)) {
                ImageInfoBean imageInfoBean = new ImageInfoBean();
                imageInfoBean.setDeleteType(1);
                imageInfoBean.setImgUrl(drMain);
                showPic(imageInfoBean);
            } else {
                hideKeyBroad();
                sel_pic_type = OCR_DRIVER;
                side = OCR_SIDE_FRONT;
                cameraGalleryModel.show();
            }
        });
        // Same as the main-page slot, but with delete type 2 and side OCR_SIDE_BEHIND, so the
        // upload is stored in drVice.
        driverViceIm.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(drVice)) {
                ImageInfoBean imageInfoBean = new ImageInfoBean();
                imageInfoBean.setDeleteType(2);
                imageInfoBean.setImgUrl(drVice);
                showPic(imageInfoBean);
            } else {
                hideKeyBroad();
                sel_pic_type = OCR_DRIVER;
                side = OCR_SIDE_BEHIND;
                cameraGalleryModel.show();
            }
        });
        // Qualification-certificate slot: delete type 3 and sel_pic_type OCR_BUSINESS, so ocr
        // stores the upload without running OCR.
        businessIm.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(business)) {
                ImageInfoBean imageInfoBean = new ImageInfoBean();
                imageInfoBean.setDeleteType(3);
                imageInfoBean.setImgUrl(business);
                showPic(imageInfoBean);
            } else {
                hideKeyBroad();
                sel_pic_type = OCR_BUSINESS;
                side = OCR_SIDE_FRONT;
                cameraGalleryModel.show();
            }
        });
    }

    /**
     * Shows a photo full-width in a dismissable popup. The delete callback uses the bean's delete
     * type to choose which URL and image to clear; type 0 or an unknown type changes nothing.
     */
    private void showPic(ImageInfoBean imageInfoBean) {
        ImageViewPopupView popupView = new ImageViewPopupView(this, imageInfoBean);
        popupView.setListener(new OnDeleteListener() {
            @Override
            public void onDelete(ImageInfoBean bean) {
                if (bean != null) {
                    switch (bean.getDeleteType()) {
                        case 0:
                            break;
                        case 1:
                            // Clearing the URL makes commit refuse to submit until a new photo is
                            // uploaded, and makes the next tap on this image open the chooser
                            // again.
                            drMain = "";
                            Glide.with(CertifyDriverActivity.this).load("").into(driverMainIm);
                            break;
                        case 2:
                            drVice = "";
                            Glide.with(CertifyDriverActivity.this).load("").into(driverViceIm);
                            break;
                        case 3:
                            business = "";
                            Glide.with(CertifyDriverActivity.this).load("").into(businessIm);
                            break;
                    }
                }
            }
        });
        new XPopup.Builder(this)
                .maxWidth(XPopupUtils.getWindowWidth(this))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popupView)
                .show();
    }

    /**
     * Image-viewer variant that opens from the tapped view, with saving turned off and no delete
     * option.
     */
    private void showPic(ImageView imageView, String url) {
        new XPopup.Builder(this)
                .asImageViewer(imageView, url, new ImagePopup())
                .isShowSaveButton(false)
                .show();
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and stops, so only one
     * problem is reported per tap. For example, with every field filled but a licence name that
     * differs from Util.userName, the name check is the one that fails and no request is sent.
     */
    private void commit() {
        // Undo the red marking from the previous failed attempt before running the checks again.
        if (errorItem != null) {
            errorItem.setColor(false);
            cardTimeTitleTx.setTextColor(Color.parseColor("#454f63"));
        }
        Checked checked = check.check();
        if (!checked.checked) {
            // Marks the failing field red and remembers it so the next commit can reset it.
            FormItemText holder = (FormItemText) checked.getItem();
            holder.toast();
            holder.setColor(true);
            errorItem = holder;
            return;
        }
        if (TextUtils.isEmpty(cardTimeStartTx.getText().toString()) || TextUtils.isEmpty(cardTimeEndTx.getText().toString())) {
            cardTimeTitleTx.setTextColor(Color.parseColor("#ff0000"));
            Toast.makeText(this, "请输入驾驶证有效期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(drMain)) {
            Toast.makeText(this, "请上传驾驶证主页", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(drVice)) {
            Toast.makeText(this, "请上传驾驶证副页", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(business)) {
            Toast.makeText(this, "请上传道路运输从业资格证", Toast.LENGTH_SHORT).show();
            return;
        }
        // Util.userName and Util.userCode come from getDriverInfo, so these comparisons need its
        // response to have arrived; matching is exact string equality.
        if (!cardCodeTx.getValue().equals(Util.userName)) {
            Toast.makeText(this, "驾驶证姓名与身份证姓名不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!qualificationNameTx.getValue().equals(Util.userName)) {
            Toast.makeText(this, "道路运输从业资格证姓名与身份证姓名不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!cardNumberTx.getValue().equals(Util.userCode)) {
            Toast.makeText(this, "驾驶证号与身份证号不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // param(this) supplies the base JSON from the bound form. The platform id, the three photo
        // URLs and both licence dates are then added to it.
        JSONObject jsonObject = param(this);
        jsonObject.put("id", Util.platformId);
        jsonObject.put("driverLicensePositiveAddress", drMain);
        jsonObject.put("driverLicenseNegativeAddress", drVice);
        jsonObject.put("driverQualificationAddress", business);
        jsonObject.put("driverValidityPeriod", cardTimeEndTx.getText()); //驾驶证有效期
        jsonObject.put("driverBeginPeriod", cardTimeStartTx.getText());
        NetworkUtil.getNetworkAPI().updateDriverInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject)).enqueue(new BaseBack<BindInfoResponse>() {
            @Override
            protected void onSuccess(BindInfoResponse bindInfoResponse) {
                // Record the submitted state locally before closing, so the user screen can
                // refresh.
                flashInfo();
                finish();
            }

            @Override
            protected void onFailed(int code, String message) {
                // The server's message is replaced with a fixed failure text before the base class
                // handles it.
                super.onFailed(code, "认证信息提交失败");
            }

            @Override
            protected void onNoData(int code, String message) {
                super.onNoData(code, "认证信息提交失败");
            }
        });
    }

    /**
     * Builds a click listener that opens a date picker starting at today and writes the chosen
     * date into the given view. Calendar months are zero-based, hence the +1, and month and day
     * are zero-padded: monthOfYear 2 and dayOfMonth 5 give "03" and "05".
     */
    private View.OnClickListener createTouchTime(final View view) {
        return v -> {
            hideKeyBroad();
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dateDialog = new DatePickerDialog(CertifyDriverActivity.this, 0,
                    (dp, year, monthOfYear, dayOfMonth) -> {
                        String month = String.valueOf(monthOfYear + 1);
                        month = (monthOfYear + 1) < 10 ? "0" + month : month;
                        String day = String.valueOf(dayOfMonth);
                        day = dayOfMonth < 10 ? "0" + day : day;
                        String date = year + "-" + (month) + "-" + day;
                        // The two instanceof checks are independent, so a view that matches both
                        // gets both setters.
                        if (view instanceof TextView) {
                            ((TextView) view).setText(date);
                        }
                        if (view instanceof FormItemText) {
                            ((FormItemText) view).setValue(date);
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dateDialog.show();
        };
    }

    /**
     * Uses the window's decor view token, so the keyboard closes whichever field has focus before
     * a dialog or the chooser opens.
     */
    private void hideKeyBroad() {
        InputMethodManager imm = ((InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private void displayImageCenter(ImageView view, String url) {
        Glide.with(CertifyDriverActivity.this).load(url).into(view);
    }

    /**
     * Uploads the picked file. A reply that starts with "http" is broadcast as a code-6 event for
     * ocr to handle; any other reply, or a failure, only shows the upload-failed message.
     */
    private void uploadPic(File file) {
        NetworkUtil.getNetworkAPI().uploadImage(NetworkHelper.getInstance().getUploadBody(file)).enqueue(new BaseBack<String>() {
            @Override
            protected void onSuccess(String data) {
                if (data != null && data.startsWith("http")) {
                    EventBusUtil.sendEvent(new Event<String>(6, data));
                } else {
                    Toast.makeText(CertifyDriverActivity.this, getString(R.string.imgUploasFail), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onFailed(int code, String message) {
                super.onFailed(code, getString(R.string.imgUploasFail));
            }

            @Override
            protected void onNoData(int code, String message) {
                super.onNoData(code, getString(R.string.imgUploasFail));
            }
        });
    }

    /**
     * Runs on the main thread for each code-6 upload event. A qualification photo or a licence
     * back page is stored and shown, then the method returns. A licence front is stored and shown
     * and then falls through to OCR, as does any other type and side pair.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ocr(Event event) {
        if (event.getCode() == 6) {
            String data = (String) event.getData();
            console.log("sel_pic_type", sel_pic_type, "side", side, data);
            if (sel_pic_type == OCR_BUSINESS) {
                business = data;
                displayImageCenter(businessIm, data);
                return;
            }
            if (sel_pic_type == OCR_DRIVER && side == OCR_SIDE_FRONT) {
                drMain = data;
                displayImageCenter(driverMainIm, data);
            } else if (sel_pic_type == OCR_DRIVER && side == OCR_SIDE_BEHIND) {
                drVice = data;
                displayImageCenter(driverViceIm, data);
                return;
            }
            //驾驶证识别的图片
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", data);
            jsonObject.put("type", sel_pic_type);
            //1 正面 、2 副页
            jsonObject.put("side", side);
            // The request carries the uploaded URL with the current type and side. On success only
            // the licence-front case copies name, number, dates and vehicle type into the form,
            // and str2date reshapes the dates.
            NetworkUtil.getNetworkAPI().ocrImg(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject)).enqueue(new BaseFastBack<OcrImgResponse>() {
                @Override
                protected void onSuccess(JSONObject data) {
                    console.log(">>>>>>OCR<<<<<<"+data);
                    //姓名OCR赋值
                    if (sel_pic_type == OCR_DRIVER && side == OCR_SIDE_FRONT) {
                        cardCodeTx.setValue(data.getString("name"));
                        cardNumberTx.setValue(data.getString("num"));
                        cardTimeStartTx.setText(str2date(data.getString("start_date")));
                        cardTimeEndTx.setText(str2date(data.getString("end_date")));
                        cardCarTypeTx.setValue(data.getString("vehicle_type"));
                    }
                }

                @Override
                protected void onNoData(int code, String message) {
                    super.onNoData(code, getString(R.string.imgOCRFail));
                }

                @Override
                protected void onFailed(int code, String message) {
                    super.onFailed(code, getString(R.string.imgOCRFail));
                }
            });
        }
    }

    /**
     * Turns an eight-character compact date into yyyy-MM-dd by splitting it 4/2/2 with hyphens.
     * Empty input, or input of any other length, yields today's date instead. The characters are
     * not checked to be digits.
     */
    private String str2date(String data) {
        if (TextUtils.isEmpty(data)) {
            return DateUtil.format(new Date(), "yyyy-MM-dd");
        }
        if (data.length() != 8) {
            return DateUtil.format(new Date(), "yyyy-MM-dd");
        }
        StringBuilder builder = new StringBuilder();
        builder.append(data.substring(0, 4)).append("-");
        builder.append(data.substring(4, 6)).append("-");
        builder.append(data.substring(6, 8));
        return builder.toString();
    }

    /**
     * Loads the saved certification data for Util.platformId. On success it sets the global user
     * name and id number that commit compares against, shows the rejection reason if the user was
     * rejected, fills the form through check.setData, and restores the three photo URLs.
     */
    private void getDriverInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", Util.platformId);
        NetworkUtil.getNetworkAPI().selectDriverInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject)).enqueue(new BaseFastBack<BindInfoResponse>() {
            @Override
            protected void onSuccess(JSONObject data) {
                Util.userCode = data.getString("driverCard");
                Util.userName = data.getString("driverName");
                boolean rejected = Util.isChecked == Util.CHECK_FAIL;
                if (rejected) {
                    String returnReason = data.getString("returnReasons");
                    if (!TextUtils.isEmpty(returnReason)) {
                        new XPopup.Builder(CertifyDriverActivity.this)
                                .offsetY(-100)
                                .asConfirm("驳回原因", returnReason, "", "关闭", null, null, true)
                                .show();
                    }
                }
                check.setData(data);
                drMain = data.getString("driverLicensePositiveAddress");
                drVice = data.getString("driverLicenseNegativeAddress");
                business = data.getString("driverQualificationAddress");
                licenceUrl = data.getString("driverBusinessAddress");
                //驾驶证与从业资格证姓名取身份证姓名
                cardCodeTx.setValue(Util.userName);
                qualificationNameTx.setValue(Util.userName);
                // Saved dates arrive as numeric timestamps. A value that does not parse is
                // ignored, leaving the field as it was.
                if (!TextUtils.isEmpty(data.getString("driverBeginPeriod"))) {
                    try {
                        long timestamp = Long.parseLong(data.getString("driverBeginPeriod"));
                        cardTimeStartTx.setText(DateUtil.format(timestamp, "yyyy-MM-dd"));
                    } catch (NumberFormatException e) {
                    }
                }
                if (!TextUtils.isEmpty(data.getString("driverValidityPeriod"))) {
                    try {
                        long timestamp = Long.parseLong(data.getString("driverValidityPeriod"));
                        cardTimeEndTx.setText(DateUtil.format(timestamp, "yyyy-MM-dd"));
                    } catch (NumberFormatException e) {
                    }
                }
                if (!TextUtils.isEmpty(data.getString("driverValidityPeriod"))) {
                    try {
                        long timestamp = Long.parseLong(data.getString("driverValidityPeriod"));
                        cardTimeEndTx.setText(DateUtil.format(timestamp, "yyyy-MM-dd"));
                    } catch (NumberFormatException e) {
                    }
                }
                if (!TextUtils.isEmpty(data.getString("driverValidityPeriod"))) {
                    try {
                        long timestamp = Long.parseLong(data.getString("driverValidityPeriod"));
                        cardTimeEndTx.setText(DateUtil.format(timestamp, "yyyy-MM-dd"));
                    } catch (NumberFormatException e) {
                    }
                }
                // Each code-16 event carries an image view and a URL; loadFailImage loads the URL
                // into that view on the main thread.
                EventBusUtil.sendEvent(new Event(16, new OcrPictureUrlBean(driverMainIm, false, drMain)));
                EventBusUtil.sendEvent(new Event(16, new OcrPictureUrlBean(driverViceIm, false, drVice)));
                EventBusUtil.sendEvent(new Event(16, new OcrPictureUrlBean(businessIm, false, business)));
            }

            @Override
            protected void onFailed(int code, String message) {
                super.onFailed(code, "获取实名认证信息失败");
            }

            @Override
            protected void onNoData(int code, String message) {
                super.onNoData(code, "获取实名认证信息失败");
            }
        });
    }

    /**
     * Glide receives whatever URL the event carries, including an empty one when no photo was
     * saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadFailImage(Event event) {
        if (event.getCode() == 16) {
            OcrPictureUrlBean data = (OcrPictureUrlBean) event.getData();
            Glide.with(CertifyDriverActivity.this).load(data.getUrl()).into(data.getImageView());
        }
    }

    /**
     * Writes the same isChecked value to the "Login" prefs and to Util.isChecked so they agree,
     * and sets UserFragment.flash for the user screen.
     */
    private void flashInfo() {
        share.edit().putInt("isChecked", 2).commit();
        Util.isChecked = 2;
        UserFragment.flash = true;
    }

    /**
     * Camera and gallery results are both sent to uploadPic. The crop callback does nothing, and
     * the main-looper Handler is passed for the helper's callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CameraGalleryOnAvtivityResult.onResult(this, requestCode, resultCode, data, new CameraGalleryInterface() {
            @Override
            public void onCamera(File file) {
                uploadPic(file);
            }

            @Override
            public void onGallery(File file) {
                uploadPic(file);
            }

            @Override
            public void onCrop(File file) {

            }
        }, new Handler(Looper.getMainLooper()));
    }
}
