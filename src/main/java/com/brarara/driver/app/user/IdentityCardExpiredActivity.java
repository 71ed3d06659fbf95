/*
 * Lets a driver replace the identity card photos on record and resubmit identity authentication.
 * On start it loads the driver's record and fills the name, card number and validity date fields
 * from it. Stored images are shown by posting code-23 events that loadImage handles on the main
 * thread. Tapping an empty image slot opens the camera/gallery picker. The picked file is
 * uploaded, its returned address is kept for that side, and then it is sent to OCR, where the
 * emblem side fills the validity date. Submitting checks the fields, both images and the name,
 * then opens the returned authentication URL in a web view; codes 4 and 5 arriving through
 * loadImage report the outcome.
 */
package com.brarara.driver.app.user;

import android.os.Looper;
import android.os.Handler;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.brarara.driver.databinding.ActivityIdExpiredBinding;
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
import com.brarara.driver.network.response.FddAuthResponse;
import com.brarara.driver.network.response.OcrImgResponse;
import com.brarara.driver.user.WebViewActivity;
import com.brarara.driver.util.CommonUtil;
import com.brarara.driver.util.T;
import com.brarara.driver.widget.FormItemText;
import com.ralsafen.android.util.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdentityCardExpiredActivity extends MyAppActivity<ActivityIdExpiredBinding> {

    /**
     * Sent as the "expiredTag" extra on the web view intent so that screen can tell it was opened
     * from this flow.
     */
    public static final String ID_CARD_EXPIRED = "idCardExpired";
    /**
     * Compared with driverCardCheckState in initWidget; only an exact match shows the replacement
     * tip and the orange header background.
     */
    public static final String STATUS_EXPIRED = "8ec9ecf5efc247b5a32f9c2079e8002a";

    /**
     * Records which side the picker was opened for: 1 is the portrait side, 2 the emblem side.
     * Each upload keeps the side it was started for, so a second pick before the callbacks return
     * does not change which side the earlier results go to.
     */
    private int uploadType = 0;

    /**
     * Check state from the driver record; it stays null until getDriverInfo succeeds, so
     * initWidget is only called from that callback.
     */
    private String driverCardCheckState;
    /**
     * Server address of the portrait-side image. An empty value means there is no image, so
     * tapping the slot opens the picker instead of the preview. It is set by getDriverInfo and by
     * a successful upload, and cleared by the preview's delete action.
     */
    private String driverCardPositiveAddress;
    private String driverCardNegativeAddress;

    private CameraGalleryModel cameraGalleryModel;

    /**
     * Last field flagged by checkForItemTextNULL; submitOrUpdateApi clears its highlight before
     * the next attempt.
     */
    private FormItemText errorItem;

    private SharedPreferences share;

    /**
     * Name on record from getDriverInfo; submitOrUpdateApi refuses to send unless the name field
     * still equals it.
     */
    private String driverName;

    @Override
    public void initData(Bundle bundle) {
        share = getSharedPreferences("Login", 0);
        // The picker returns its results through onActivityResult, which routes them to
        // uploadFileApi.
        cameraGalleryModel = new CameraGalleryModel(this);
        initListener();
        // The request is asynchronous, so the fields and image slots stay empty until its
        // onSuccess runs.
        getDriverInfo();
    }

    private void initWidget() {

        if (TextUtils.equals(STATUS_EXPIRED, driverCardCheckState)) {
            mBinding.tipsTx.setVisibility(View.VISIBLE);
            mBinding.tipsTx.setText("您的身份证已到期，请更换！");
            mBinding.step1Top.setBackground(getResources().getDrawable(R.drawable.title_bar_left_right_radius_orange));
        }
    }

    private void initListener() {
        mBinding.backBn.setOnPress(v -> finish());

        mBinding.uploadX1.setOnClickListener(v -> {
            // Empty address opens the picker. Otherwise the current image is previewed with delete
            // type 1, so the popup's delete clears this side only.
            if (TextUtils.isEmpty(driverCardPositiveAddress)) {
                hideKeyBroad();
                // Set before the picker opens so the upload that follows is stored as the portrait
                // side.
                uploadType = 1;
                cameraGalleryModel.show();
            } else {
                ImageInfoBean bean = new ImageInfoBean();
                bean.setDeleteType(1);
                bean.setImgUrl(driverCardPositiveAddress);
                showPic(bean);
            }
        });

        mBinding.uploadX2.setOnClickListener(v -> {
            // Same as the portrait slot, with type 2 for the emblem side.
            if (TextUtils.isEmpty(driverCardNegativeAddress)) {
                hideKeyBroad();
                uploadType = 2;
                cameraGalleryModel.show();
            } else {
                ImageInfoBean bean = new ImageInfoBean();
                bean.setDeleteType(2);
                bean.setImgUrl(driverCardNegativeAddress);
                showPic(bean);
            }
        });

        mBinding.commitBn.setOnPress(v -> {
            // Field checks run first; the image and name checks follow inside submitOrUpdateApi.
            if (!checkForItemTextNULL()) {
                return;
            }

            submitOrUpdateApi();
        });

        // All three fields take their values from the driver record, from OCR or from the date
        // picker, not from typing.
        mBinding.cardIDEt.setEnabled(false);
        mBinding.nameEt.setEnabled(false);
        mBinding.cardDateEt.setEnabled(false);

        mBinding.cardDateEt.setOnClickListener(createTouchTime(mBinding.cardDateEt));
    }

    private void getDriverInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", Util.platformId);
        NetworkUtil.getNetworkAPI().getDriverInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject))
                .enqueue(new ResponseBack<DriverInfoResponse>() {
            @Override
            protected void onSuccess(DriverInfoResponse response) {

                response.getReturnReasons();
                driverCardCheckState = response.getDriverCardCheckState();
                driverName = response.getDriverName();

                driverCardPositiveAddress = response.getDriverCardPositiveAddress();
                // Flag false makes the event carry the URL rather than a file, and loadImage loads
                // it into the portrait slot.
                EventBusUtil.sendEvent(getEvent(false, null, driverCardPositiveAddress, mBinding.uploadX1));

                driverCardNegativeAddress = response.getDriverCardNegativeAddress();
                EventBusUtil.sendEvent(getEvent(false, null, driverCardNegativeAddress, mBinding.uploadX2));

                mBinding.cardIDEt.setValue(response.getDriverCard());

                // The validity period arrives as a millisecond timestamp string; Long.parseLong
                // throws NumberFormatException if it is null or not numeric.
                String datesString = DateUtil.format(Long.parseLong(response.getDriverCardValidityPeriod()), "yyyy-MM-dd");
                String cardEndTimeNum = CommonUtil.getString(R.string.card_end_time_num);

                // When the formatted date equals the card_end_time_num resource, the
                // card_end_time_str text is shown instead; submitOrUpdateApi maps it back before
                // sending.
                if (TextUtils.equals(datesString, cardEndTimeNum)) {
                    mBinding.cardDateEt.setValue(CommonUtil.getString(R.string.card_end_time_str));
                } else {
                    mBinding.cardDateEt.setValue(datesString);
                }

                mBinding.nameEt.setValue(response.getDriverName());

                // Runs last because it depends on the check state set above.
                initWidget();
            }
        });
    }

    private void submitOrUpdateApi() {

        // Removes the red mark left by an earlier failed check.
        if (errorItem != null) {
            errorItem.setColor(false);
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", Util.platformId);

        // Both images must be present, portrait side first; each missing one stops the submit with
        // its own toast.
        if (TextUtils.isEmpty(driverCardPositiveAddress)) {
            Toast.makeText(this, "请上传身份证人像面图片", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(driverCardNegativeAddress)) {
            Toast.makeText(this, "请上传身份证国徽面图片", Toast.LENGTH_SHORT).show();
            return;
        }

        // The name is compared as shown, so a name that differs only in spacing still blocks the
        // submit.
        if (!TextUtils.equals(mBinding.nameEt.getValue(), driverName)) {
            Toast.makeText(this, "您的身份证姓名,与已认证姓名不符", Toast.LENGTH_SHORT).show();
            return;
        }

        jsonObject.put("driverName", mBinding.nameEt.getValue());
        jsonObject.put("driverCard", mBinding.cardIDEt.getValue());


        jsonObject.put("driverCardPositiveAddress", driverCardPositiveAddress);
        jsonObject.put("driverCardNegativeAddress", driverCardNegativeAddress);
        jsonObject.put("personType", "0");

        String cardEndTimeStr = CommonUtil.getString(R.string.card_end_time_str);
        String cardEndTimeNum = CommonUtil.getString(R.string.card_end_time_num);

        // Reverse of the display mapping in getDriverInfo. If the field shows card_end_time_str,
        // the card_end_time_num value is sent; otherwise the yyyy-MM-dd text is sent exactly as
        // shown.
        if (TextUtils.equals(mBinding.cardDateEt.getValue(), cardEndTimeStr)) {
            jsonObject.put("driverCardValidityPeriod", cardEndTimeNum);
        } else {
            jsonObject.put("driverCardValidityPeriod", mBinding.cardDateEt.getValue());
        }


        jsonObject.put("returnUrl", "DRIVER_IDENTITYCARD_AUTH");

        NetworkUtil.getNetworkAPI().persionIdentityCardAuth(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject))
                .enqueue(new ResponseBack<FddAuthResponse>() {
            @Override
            protected void onSuccess(FddAuthResponse response) {
                String url = response.getUrl();
                // Only a non-empty URL opens the web view; otherwise a toast says the address is
                // missing and the screen stays open.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent();
                    intent.putExtra("authUrl", url);
                    intent.putExtra("title", "实名认证");

                    // 身份证过期
                    intent.putExtra("expiredTag", ID_CARD_EXPIRED);

                    intent.setClass(IdentityCardExpiredActivity.this, WebViewActivity.class);
                    startActivity(intent);
                } else {
                    T.show("认证地址不存在");
                }
            }
        });
    }

    /**
     * 刷新资质认证状态
     */
    private void flashInfo() {
        // commit() writes synchronously, so the value is stored before loadImage calls finish().
        share.edit().putInt("isChecked", 2).commit();
        Util.isChecked = 2;
        UserFragment.flash = true;
    }

    /**
     * Checks name, then ID, then date, and stops at the first one that is empty or still equals
     * its getCheckText value. That field is marked red and its title is toasted with the "cannot
     * be empty" suffix.
     */
    private boolean checkForItemTextNULL() {
        List<FormItemText> formItemTextList = new ArrayList<>();
        formItemTextList.add(mBinding.nameEt);
        formItemTextList.add(mBinding.cardIDEt);
        formItemTextList.add(mBinding.cardDateEt);
        for (int i = 0; i < formItemTextList.size(); i++) {
            FormItemText formItemText = formItemTextList.get(i);
            if (TextUtils.isEmpty(formItemText.getValue()) || TextUtils.equals(formItemText.getValue(), formItemText.getCheckText())) {
                errorItem = formItemTextList.get(i);
                errorItem.setColor(true);
                ToastUtils.showShort(errorItem.getTitleTx() + "不能为空");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results both go to uploadFileApi; the crop callback does nothing.
        CameraGalleryOnAvtivityResult.onResult(this, requestCode, resultCode, data, new CameraGalleryInterface() {
            @Override
            public void onCamera(File file) {
                // 照相的回调
                uploadFileApi(file);
            }

            @Override
            public void onGallery(File file) {
                // 相册回调
                uploadFileApi(file);
            }

            @Override
            public void onCrop(File file) {
                // 裁剪图片成功后回调
            }
        }, new Handler(Looper.getMainLooper()));
    }

    private void uploadFileApi(File file) {
        // Captures the side now, so a later pick that changes uploadType cannot redirect this
        // upload's results.
        final int side = uploadType;
        NetworkUtil.getNetworkAPI().uploadImage(NetworkHelper.getInstance().getUploadBody(file))
                .enqueue(new ResponseBack<String>() {
            @Override
            protected void onSuccess(String data) {

                // Stores the returned address and shows the local file at once, without waiting
                // for OCR.
                if (side == 1) {
                    driverCardPositiveAddress = data;
                    EventBusUtil.sendEvent(getEvent(true, file, null, mBinding.uploadX1));
                }

                if (side == 2) {
                    driverCardNegativeAddress = data;
                    EventBusUtil.sendEvent(getEvent(true, file, null, mBinding.uploadX2));
                }
                // 进行OCR识别
                ocrApi(data, file, side);
            }

            @Override
            protected void onFailed(int code, String message) {
                // Shows the imgUploasFail text instead of the server message; the address for that
                // side is not changed.
                super.onFailed(code, getString(R.string.imgUploasFail));
            }
        });
    }

    private void ocrApi(String data, File file, int side) {
        // type：1 普通；side：1 人像面，2 国徽面
        int[][] type_side = new int[][]{{1, 1}, {1, 2}, {2, 1}};

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("url", data);

        // Row side-1 gives {type, side}: side 1 sends {1,1} and side 2 sends {1,2}. side must be 1
        // or 2 here, since 0 would index -1.
        jsonObject.put("type", type_side[side - 1][0]);
        jsonObject.put("side", type_side[side - 1][1]);

        NetworkUtil.getNetworkAPI().ocrImg(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject))
                .enqueue(new ResponseBack<OcrImgResponse>() {
            @Override
            protected void onSuccess(OcrImgResponse response) {

                LogUtils.e("识别状态：" + side, "识别内容：" + response);

                // The portrait-side OCR result fills nothing; the image event is only posted
                // again.
                if (side == 1) {
                    EventBusUtil.sendEvent(getEvent(true, file, null, mBinding.uploadX1));
                }
                if (side == 2) {

                    String endDate = response.getEnd_date();
                    String cardEndTimeStr = CommonUtil.getString(R.string.card_end_time_str);

                    // An end date equal to the card_end_time_str text is kept as that text. Any
                    // other value goes through str2date, so "20350612" becomes "2035-06-12".
                    if (TextUtils.equals(cardEndTimeStr, endDate)) {
                        mBinding.cardDateEt.setValue(CommonUtil.getString(R.string.card_end_time_str));
                    } else {
                        mBinding.cardDateEt.setValue(str2date(response.getEnd_date()));
                    }

                    EventBusUtil.sendEvent(getEvent(true, file, null, mBinding.uploadX2));
                }
            }

            @Override
            protected void onFailed(int code, String message) {

                // On OCR failure the uploaded address is kept, so the image still counts for
                // submit and the date can be set with the picker.
                super.onFailed(code, getString(R.string.imgOCRFail));

            }
        });
    }

    /**
     * Every image event uses code 23; the boolean picks whether the bean carries the local File or
     * the URL string.
     */
    private Event getEvent(boolean file, File file1, String url, ImageView imageView) {
        if (file) {
            return new Event<OcrPictureUrlBean>(23, new OcrPictureUrlBean(imageView, file, file1));
        } else {
            return new Event<OcrPictureUrlBean>(23, new OcrPictureUrlBean(imageView, file, url));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadImage(Event event) {
        if (event != null) {
            if (event.getCode() == 5) {
                ToastUtils.showLong("身份更新失败！");
            } else if (event.getCode() == 4) {
                ToastUtils.showLong("证件更新成功！");
                flashInfo();
                finish();
            } else if (event.getCode() == 23) {
                OcrPictureUrlBean bean = (OcrPictureUrlBean) event.getData();
                // File events come from uploads and URL events come from the driver record.
                if (bean.isFile()) {
                    Glide.with(this).load(bean.getFile()).into(bean.getImageView());
                } else {
                    Glide.with(this).load(bean.getUrl()).into(bean.getImageView());
                }
            }
        }
    }

    private void hideKeyBroad() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so it works whatever view has focus.
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    private void showPic(ImageInfoBean bean) {

        ImageViewPopupView bottomPopupView = new ImageViewPopupView(this, bean);

        // The popup hands back the bean. Its delete type picks which address to clear, and loading
        // "" empties the slot so the next tap opens the picker again.
        bottomPopupView.setListener(imageInfoBean -> {
            if (imageInfoBean != null) {
                int deleteType = imageInfoBean.getDeleteType();
                switch (deleteType) {

                    case 1:
                        driverCardPositiveAddress = "";
                        Glide.with(this).load("").into(mBinding.uploadX1);
                        break;
                    case 2:
                        driverCardNegativeAddress = "";
                        Glide.with(this).load("").into(mBinding.uploadX2);
                        break;
                }
            }
        });

        // Width is capped at the window width; back press or an outside touch closes the preview.
        new XPopup.Builder(this)
                .maxWidth(XPopupUtils.getWindowWidth(this))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(bottomPopupView)
                .show();
    }

    /**
     * @param date yyyyMMdd 格式的日期
     * @return yyyy-MM-dd 格式的日期字符串，格式不符时返回当天日期
     */
    private String str2date(String date) {
        // Only 8-character input is reformatted; null or any other length yields today's date, not
        // an error.
        if (date != null && date.length() == 8) {
            date = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
        } else {
            date = DateUtil.format(new Date(), "yyyy-MM-dd");
        }
        return date;
    }

    private View.OnClickListener createTouchTime(View cardDateEt) {
        return v -> {
            hideKeyBroad();

            Calendar calendar = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    this, 0,
                    (view, year, month, dayOfMonth) -> {
                        String date = "";
                        // DatePicker months are zero-based and padded to two digits. For example,
                        // year 2030, month 2, day 5 becomes "2030-03-05".
                        if ((month + 1) < 10) {
                            date = (month + 1) < 10 ? "0" + (month + 1) : String.valueOf((month + 1));
                        } else {
                            date = String.valueOf(month + 1);
                        }
                        date = year + "-" + date + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth));

                        // The date is written through whichever of these types the view matches.
                        if (cardDateEt instanceof TextView) {
                            ((TextView) cardDateEt).setText(date);
                        }

                        if (cardDateEt instanceof FormItemText) {
                            ((FormItemText) cardDateEt).setValue(date);
                        }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        };
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity inflates this layout into mBinding.
        return R.layout.activity_id_expired;
    }
}
