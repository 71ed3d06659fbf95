/*
 * Screen for renewing the expired road transport certificate and business license of one car
 * record, identified by the ID extra. The two check-state extras decide which form sections are
 * shown, validated and sent. A matching review extra first loads the stored values. A picked photo
 * goes through CameraGalleryModel, onActivityResult and uploadFileApi. The returned URL is kept in
 * the matching address field and the preview is drawn through a code-24 event handled by
 * loadImage; for the transport certificate, ocrApi also fills form fields from the recognised
 * text. Submitting validates the visible fields, posts the update, sends a code-9 event and
 * closes.
 */
package com.brarara.driver.app.car;

import android.os.Looper;
import android.os.Handler;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.brarara.driver.R;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.app.popup.ImageViewPopupView;
import com.brarara.driver.app.popup.base.ImageInfoBean;
import com.brarara.driver.car.CarColorModal;
import com.brarara.driver.car.CarItemResponseBean;
import com.brarara.driver.databinding.ActivityCarExpiredBinding;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.modal.CameraGalleryInterface;
import com.brarara.driver.modal.CameraGalleryModel;
import com.brarara.driver.modal.CameraGalleryOnAvtivityResult;
import com.brarara.driver.modal.OcrPictureUrlBean;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.network.response.OcrImgResponse;
import com.brarara.driver.widget.FormItemText;
import com.ralsafen.android.util.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarExpiredActivity extends MyAppActivity<ActivityCarExpiredBinding> {
    /**
     * Shows the camera or gallery chooser; the picked file comes back through onActivityResult.
     */
    private CameraGalleryModel cameraGalleryModel;

    private CarColorModal carColorModal;

    /**
     * Field currently highlighted as failing validation, kept so its highlight can be removed
     * before another field is marked or when submitting.
     */
    private FormItemText errorItem;

    /**
     * Car record id from the ID extra, sent as id both when loading and when updating.
     */
    private String cardId;
    /**
     * 道路运输证照片地址
     */
    private String transportPermitAddress;

    /**
     * 道路运输经营许可证照片地址
     */
    private String driverBusinessAddress;
    /**
     * 道路运输经营许可证审核状态,根据此值显示是否需要填写此证件信息
     */
    private String driverBusinessCheckState;
    /**
     * 道路运输证审核状态,根据此值显示是否需要填写此证件信息
     */
    private String transportValidityCheckState;

    /**
     * Check-state value that makes a certificate section visible, required by checkForItemTextNULL
     * and included by submitOrUpdateApi. Any other value, null included, leaves that section
     * hidden and skipped.
     */
    private final static String STATUS_EXPIRED = "8ec9ecf5efc247b5a32f9c2079e8002a";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_expired;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initWidget();
        initListener();
        String review = getIntent().getStringExtra("review");
        // The saved values are fetched only when the review extra equals this value; otherwise the
        // form starts empty.
        if (TextUtils.equals("e817ad35f5ac424fa2089b5f3115e639", review)) { //查看
            getCarInfo();
        }
    }

    private void initWidget() {
        carColorModal = new CarColorModal(this);
        cameraGalleryModel = new CameraGalleryModel(this);
        Intent intent = getIntent();
        cardId = intent.getStringExtra("ID");//证件ID
        transportValidityCheckState = intent.getStringExtra("transportValidityCheckState");
        driverBusinessCheckState = intent.getStringExtra("driverBusinessCheckState");
        // Each section is made visible on its own, so one, both or neither may show.
        if (TextUtils.equals(STATUS_EXPIRED, transportValidityCheckState)) {   //已过期
            mBinding.step1Ly.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(STATUS_EXPIRED, driverBusinessCheckState)) {      //已过期
            mBinding.step2Ly.setVisibility(View.VISIBLE);
        }
    }


    private void initListener() {
        mBinding.backBn.setOnPress(view -> finish());

        // An empty address means nothing is uploaded yet, so the tap opens the picker. Otherwise
        // it opens the preview, whose delete type 1 tells showPic which address to clear.
        mBinding.uploadX1.setOnClickListener(view -> {
            if (TextUtils.isEmpty(transportPermitAddress)) {
                hideKeyBroad();
                // Records which certificate the next picked image belongs to. uploadFileApi reads
                // it when the upload starts.
                uploadType = 1;
                cameraGalleryModel.show();
            } else  {//查看图片
                ImageInfoBean imageInfoBean = new ImageInfoBean();
                imageInfoBean.setDeleteType(1);
                imageInfoBean.setImgUrl(transportPermitAddress);
                showPic(imageInfoBean);
            }

        });

        // Same as the first upload box, with type 2 for the business license photo.
        mBinding.uploadX2.setOnClickListener(view -> {
            if (TextUtils.isEmpty(driverBusinessAddress)) {
                hideKeyBroad();
                uploadType = 2;
                cameraGalleryModel.show();
            } else  {//查看图片
                ImageInfoBean imageInfoBean = new ImageInfoBean();
                imageInfoBean.setDeleteType(2);
                imageInfoBean.setImgUrl(driverBusinessAddress);
                showPic(imageInfoBean);
            }
        });


        // The modal reports a key and a value; only the value is shown and later submitted as
        // plateColor.
        carColorModal.setOnSelectListener((key, value) -> mBinding.plateColorTx.setValue(value));
        mBinding.plateColorTx.setEnabled(false);//不可点击
        mBinding.plateColorTx.setOnPress(view -> {
            hideKeyBroad();
            carColorModal.show();
        });


        mBinding.transportPermitTimeTx.setEnabled(false);//不可点击
        // Both date fields share createTouchTime, which writes the picked day into the field
        // passed in.
        mBinding.transportPermitTimeTx.setOnClickListener(createTouchTime(mBinding.transportPermitTimeTx));

        mBinding.ftDriverBusinessDate.setEnabled(false);//不可点击
        mBinding.ftDriverBusinessDate.setOnClickListener(createTouchTime(mBinding.ftDriverBusinessDate));
        mBinding.commitBn.setOnPress(view -> {
            // Validation only checks the text fields and highlights the first empty one; the photo
            // checks happen later in submitOrUpdateApi.
            if (!checkForItemTextNULL()) {
                return;
            }
            submitOrUpdateApi();
        });


    }


    private void getCarInfo() {
        JSONObject object = new JSONObject();
        object.put("id", cardId);

        // Fills both sections from the saved record, whether or not they are visible. Setting the
        // two address fields makes later taps open the preview instead of the picker. The code-24
        // events carrying URLs load the stored images into the upload boxes.
        NetworkUtil.getNetworkAPI().selectCarInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(object)).enqueue(new ResponseBack<CarItemResponseBean>() {
            @Override
            protected void onSuccess(CarItemResponseBean data) {
                mBinding.yhmcTx.setValue(data.getYhmc());
                mBinding.plateColorTx.setValue(data.getPlateColor());
                // Dates are formatted as yyyy-MM-dd, the same shape that createTouchTime writes.
                mBinding.transportPermitTimeTx .setValue(""+ DateUtil.format(data.getTransportPermitTime(),"yyyy-MM-dd"));
                mBinding.roadTransportNumberTx.setValue(data.getRoadTransportNumber());
                transportPermitAddress = data.getTransportPermitAddress();
                driverBusinessAddress = data.getDriverBusinessAddress();
                mBinding.ftDriverBusinessYhmc.setValue(data.getDriverBusinessYhmc());
                mBinding.ftDriverBusinessNumber.setValue(data.getDriverBusinessNumber());
                mBinding.ftDriverBusinessDate.setValue(""+ DateUtil.format(data.getDriverBusinessDate(),"yyyy-MM-dd"));
                EventBusUtil.sendEvent(getEvent(false, null, transportPermitAddress, mBinding.uploadX1));
                EventBusUtil.sendEvent(getEvent(false, null, driverBusinessAddress, mBinding.uploadX2));
            }
        });
    }


    /**
     * Returns true when every required field is filled. Fields join the list only for sections
     * whose check state equals STATUS_EXPIRED, so with neither section expired the list is empty
     * and the result is true. A field also fails when its value equals its check text. On the
     * first failure the previous highlight is cleared, this field is highlighted and remembered, a
     * toast names its title, and the scan stops.
     */
    private boolean checkForItemTextNULL() {
        List<FormItemText> formItemTexts = new ArrayList<>();
        if(TextUtils.equals(STATUS_EXPIRED,transportValidityCheckState)){
            formItemTexts.add(mBinding.yhmcTx);
            formItemTexts.add(mBinding.plateColorTx);
            formItemTexts.add(mBinding.transportPermitTimeTx);
            formItemTexts.add(mBinding.roadTransportNumberTx);
        }
        if(TextUtils.equals(STATUS_EXPIRED,driverBusinessCheckState)){
            formItemTexts.add(mBinding.ftDriverBusinessYhmc);
            formItemTexts.add(mBinding.ftDriverBusinessNumber);
            formItemTexts.add(mBinding.ftDriverBusinessDate);
        }
        for (int i = 0; i < formItemTexts.size(); i++) {
            FormItemText e = formItemTexts.get(i);
            if (TextUtils.isEmpty(e.getValue()) || TextUtils.equals(e.getValue(), e.getCheckText())) {
                if (errorItem != null) {
                    errorItem.setColor(false);
                }
                errorItem = formItemTexts.get(i);
                errorItem.setColor(true);
                ToastUtils.showShort(errorItem.getTitleTx() + "不能为空");
                return false;
            }
        }
        return true;
    }

    private void submitOrUpdateApi() {
        // Clears the highlight left by an earlier failed validation; this point is reached only
        // after validation passed.
        if (errorItem != null) {
            errorItem.setColor(false);
        }
        JSONObject object = new JSONObject();
        object.put("id", cardId);
        // Each expired section needs its photo uploaded; a missing photo shows a toast and returns
        // before any request. Only expired sections add their keys, so with neither expired the
        // request carries just the id.
        if(TextUtils.equals(STATUS_EXPIRED,transportValidityCheckState)) {
            if (TextUtils.isEmpty(transportPermitAddress)) {
                Toast.makeText(this, "请上传道路运输证", Toast.LENGTH_SHORT).show();
                return;
            }
            object.put("yhmc", mBinding.yhmcTx.getValue());
            object.put("plateColor", mBinding.plateColorTx.getValue());
            object.put("transportPermitTime", mBinding.transportPermitTimeTx.getValue());
            object.put("roadTransportNumber", mBinding.roadTransportNumberTx.getValue());
            object.put("transportPermitAddress", transportPermitAddress);
        }
        if(TextUtils.equals(STATUS_EXPIRED,driverBusinessCheckState)) {
            if (TextUtils.isEmpty(driverBusinessAddress)) {
                Toast.makeText(this, "请上传道路运输经营许可证", Toast.LENGTH_SHORT).show();
                return;
            }
            object.put("driverBusinessYhmc", mBinding.ftDriverBusinessYhmc.getValue());
            object.put("driverBusinessNumber", mBinding.ftDriverBusinessNumber.getValue());
            object.put("driverBusinessDate", mBinding.ftDriverBusinessDate.getValue());
            object.put("driverBusinessAddress", driverBusinessAddress);
        }
        NetworkUtil.getNetworkAPI().updateCarInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(object)).enqueue(new ResponseBack<CarItemResponseBean>() {
            @Override
            protected void onSuccess(CarItemResponseBean data) {
                ToastUtils.showLong("证件更新提交成功，请等待审核！");
                // 9: notify the car list to refresh
                EventBusUtil.sendEvent(new Event<>(9));
                finish();
            }
        });

    }

    private void hideKeyBroad() {
        // The decor view's token is used, so the keyboard hides even when no view holds focus.
        InputMethodManager isif = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        isif.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Returns a click listener bound to one field, so both date fields reuse it. The dialog opens
     * on today's date. DatePickerDialog counts months from zero, so the month is incremented, and
     * the month and day are padded to two digits: monthOfYear 2 and dayOfMonth 5 give the year
     * followed by "-03-05".
     */
    private View.OnClickListener createTouchTime(FormItemText formItemText) {
        return view -> {
            hideKeyBroad();
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(this, 0, (view1, year, monthOfYear, dayOfMonth) -> {
                monthOfYear++;
                formItemText.setValue(year + "-" + (monthOfYear < 10 ? "0" + monthOfYear : String.valueOf(monthOfYear)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth)));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        };
    }

    /**
     * Opens a full-width preview popup that closes on back or on an outside touch. When the popup
     * reports a delete, its delete type picks which address to clear. The matching box is then
     * reloaded with an empty source, so the next tap on that box opens the picker again.
     */
    private void showPic(ImageInfoBean imageInfoBean) {
        ImageViewPopupView imageViewPopupView = new ImageViewPopupView(this, imageInfoBean);
        imageViewPopupView.setListener(imageInfoBean1 -> {
            if (null != imageInfoBean1) {
                switch (imageInfoBean1.getDeleteType()) {
                    case 1:
                        transportPermitAddress = "";
                        Glide.with(this).load("").into(mBinding.uploadX1);
                        break;
                    case 2:
                        driverBusinessAddress = "";
                        Glide.with(this).load("").into(mBinding.uploadX2);
                        break;
                }
            }
        });
        new XPopup.Builder(this).maxWidth(XPopupUtils.getWindowWidth(this)) //设置最大宽度
                .dismissOnBackPressed(true) //按返回键是否关闭弹窗
                .dismissOnTouchOutside(true) //触摸弹窗外部是否关闭弹窗
                .asCustom(imageViewPopupView)
                .show();
    }


    /********************************************************************************************************
     * 选择图片上传服务器                                                                                                                      *
     ********************************************************************************************************/

    private int uploadType = 0;//1：道路运输证，2：道路运输经营许可证

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The helper sorts the result into camera or gallery, and both paths upload the file; the
        // crop callback does nothing.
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

    /**
     * 上传图片服务器
     *
     * @param file 图片file
     */
    private void uploadFileApi(File file) {
        // uploadType is copied now, so picking the other certificate before this response arrives
        // cannot send the URL to the wrong field.
        final int type = uploadType;
        NetworkUtil.getNetworkAPI().uploadImage(NetworkHelper.getInstance().getUploadBody(file)).enqueue(new ResponseBack<String>() {
            @Override
            protected void onSuccess(String data) {
                // The server returns the stored image URL, which becomes the address that is later
                // submitted; the preview itself is loaded from the local file.
                if (type == 1) {
                    transportPermitAddress = data;
                    EventBusUtil.sendEvent(getEvent(true, file, null, mBinding.uploadX1));
                }
                if (type == 2) {
                    driverBusinessAddress = data;
                    EventBusUtil.sendEvent(getEvent(true, file, null, mBinding.uploadX2));
                }

                // Only the transport certificate photo is sent for text recognition.
                if (type == 1) {
                    ocrApi(data, file, type);
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                // The server message is replaced with a fixed upload-failure string before the
                // inherited handling runs.
                super.onFailed(code, getString(R.string.imgUploasFail));
            }
        });
    }

    /**
     * 通知加载图片
     *
     * @param isFile      是否是本地文件
     * @param file        本地文件
     * @param url         服务器路径
     * @param imageView   ImageView
     * @return 加载图片事件
     */
    private Event getEvent(boolean isFile, File file, String url, ImageView imageView) {
        // Builds a code-24 event carrying either a local file, when isFile is true, or a URL;
        // loadImage reads the same flag to choose the source.
        if (isFile) {
            return new Event<OcrPictureUrlBean>(24, new OcrPictureUrlBean(imageView, isFile, file));
        }
        return new Event<OcrPictureUrlBean>(24, new OcrPictureUrlBean(imageView, isFile, url));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadImage(Event ev) {
        // 24: load an uploaded picture
        if (ev.getCode() == 24) {
            // Every code-24 event must carry an OcrPictureUrlBean, since the data is cast without
            // a check.
            OcrPictureUrlBean ocrPictureUrlBean = (OcrPictureUrlBean) ev.getData();
            if (ocrPictureUrlBean.isFile()) {
                Glide.with(this).load(ocrPictureUrlBean.getFile()).into(ocrPictureUrlBean.getImageView());
            } else {
                Glide.with(this).load(ocrPictureUrlBean.getUrl()).into(ocrPictureUrlBean.getImageView());
            }
        }
    }

    /**
     * Sends the uploaded URL for recognition, with the type and side taken from the table, then
     * fills the transport fields from the result. The only caller passes type 1.
     */
    private void ocrApi(String file, File file1, int type) {
        // The row index is type - 1. The single row gives type 5 and side 1 for type 1.
        int[][] typeSide = new int[][]{
                {5, 1},
         };
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("url", file);
        jsonObject.put("type", typeSide[type-1][0]);
        jsonObject.put("side", typeSide[type-1][1]);
        NetworkUtil.getNetworkAPI().ocrImg(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject)).enqueue(new ResponseBack<OcrImgResponse>() {
            @Override
            protected void onSuccess(OcrImgResponse data) {
                if (type == 1) {  //道路运输证
                    // The recognised values overwrite whatever was typed, the issue date is passed
                    // through DateUtil.current, and the local preview is posted again.
                    mBinding.yhmcTx.setValue(data.getItems().getDriver_name());
                    mBinding.roadTransportNumberTx.setValue(data.getItems().getTransport_id());
                    mBinding.transportPermitTimeTx.setValue(DateUtil.current(data.getItems().getIssue_date()));
                    EventBusUtil.sendEvent(getEvent(true, file1, null, mBinding.uploadX1));
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                // Replaces the server message with a fixed recognition-failure string; the
                // uploaded address is kept.
                super.onFailed(code, getString(R.string.imgOCRFail));
            }
        });
    }



}
