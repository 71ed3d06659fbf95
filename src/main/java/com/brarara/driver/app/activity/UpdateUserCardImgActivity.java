/*
 * Lets a driver re-submit the front and back photos of an identity card, checks them by OCR
 * against the name and card number passed in, and sends the update to the server. Tapping a card
 * area records which side is being filled and opens the camera or gallery picker; the picked file
 * is uploaded, and the returned URL comes back through an event-bus event with code 8. That event
 * stores and shows the URL, then runs OCR for the recorded side. The front fills the OCR name and
 * number and the back fills the end date. The submit button runs a chain of checks over this
 * shared state before posting the update.
 */
package com.brarara.driver.app.activity;

import android.os.Looper;
import android.os.Handler;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.app.popup.CarPopupView;
import com.brarara.driver.app.popup.ImageViewPopupView;
import com.brarara.driver.app.popup.base.ImageInfoBean;
import com.brarara.driver.app.popup.base.OnDeleteListener;
import com.brarara.driver.databinding.ActivityUpdateCardImgBinding;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.modal.CameraGalleryInterface;
import com.brarara.driver.modal.CameraGalleryModel;
import com.brarara.driver.modal.CameraGalleryOnAvtivityResult;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.network.response.OcrImgResponse;
import com.brarara.driver.pics.browse.PicsDetailActivity;
import com.brarara.driver.user.BindInfoResponse;
import com.brarara.driver.util.CommonUtil;
import com.brarara.driver.util.T;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.util.console;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更新用户身份证
 */
public class UpdateUserCardImgActivity extends MyAppActivity<ActivityUpdateCardImgBinding> {
    /**
     * Expected holder name, read from the "USERNAME" extra; the front-side OCR name must equal it
     * before submitting.
     */
    private String inUserName;
    /**
     * Expected card number from the "CARDNUM" extra; it is both compared with the OCR number and
     * sent as driverCard.
     */
    private String inCardNum;
    private CameraGalleryModel cameraGalleryModel;
    /**
     * Uploaded URL of the front photo; an empty string or null means no front photo is held, and a
     * non-empty value makes a tap preview it instead of picking.
     */
    private String cardFront;
    private String cardBehind;
    /**
     * OCR_CARD and OCR_SIDE_FRONT share the value 1 but are compared against different fields
     * (sel_pic_type and side), so they never collide.
     */
    public final static int OCR_CARD = 1;
    public final static int OCR_SIDE_FRONT = 1;
    public final static int OCR_SIDE_BEHIND = 2;

    /**
     * Pick state set by the tap handlers and read later in orcImg, after the pick and upload
     * finish; it decides which side an uploaded URL fills.
     */
    private int sel_pic_type = OCR_CARD;
    private int side = OCR_SIDE_FRONT;
    private String ocrName;
    private String ocrCardNum;
    /**
     * Either the long-term-validity resource string or a yyyy-MM-dd date produced by str2date; it
     * stays null until a back-side OCR succeeds.
     */
    private String ocrCardEndTime;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_update_card_img;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cameraGalleryModel = new CameraGalleryModel(this);
        inUserName = getIntent().getStringExtra("USERNAME");
        inCardNum = getIntent().getStringExtra("CARDNUM");

        onBindListener();
        //默认按钮未启用
        mBinding.botXt.setEnabled(false);
    }

    public void onBindListener() {
        // Util.initPlatformId runs first because persionIdentityCardAuth rejects the submit when
        // Util.platformId is empty.
        mBinding.botXt.setOnClickListener((view) -> {
            Util.initPlatformId();
            persionIdentityCardAuth();
        });

        mBinding.backBn.setOnPress((view -> {
            finish();
        }));

        mBinding.reCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a photo present, the tap opens a preview whose deleteType 1 matches the
                // front case in showPic's delete switch; otherwise it marks front/card and opens
                // the picker.
                if(!TextUtils.isEmpty(cardFront)){
                    ImageInfoBean imageInfoBean = new ImageInfoBean();
                    imageInfoBean.setDeleteType(1);
                    imageInfoBean.setImgUrl(cardFront);
                    showPic(imageInfoBean);
                }else{
                    sel_pic_type = OCR_CARD;
                    side = OCR_SIDE_FRONT;
                    cameraGalleryModel.show();
                }
            }
        });

        mBinding.reCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the front area, but with deleteType 2 and OCR_SIDE_BEHIND, so the picked
                // image later lands in cardBehind and iv2.
                if(!TextUtils.isEmpty(cardBehind)){
                    ImageInfoBean imageInfoBean = new ImageInfoBean();
                    imageInfoBean.setDeleteType(2);
                    imageInfoBean.setImgUrl(cardBehind);
                    showPic(imageInfoBean);
                }else{
                    sel_pic_type = OCR_CARD;
                    side = OCR_SIDE_BEHIND;
                    cameraGalleryModel.show();
                }
            }
        });
    }

    private void showPic(ImageInfoBean imageInfoBean) {
        ImageViewPopupView imageViewPopupView = new ImageViewPopupView(this,imageInfoBean);
        imageViewPopupView.setListener(new OnDeleteListener() {
            @Override
            public void onDelete(ImageInfoBean imageInfoBean) {
                // Deleting clears the stored URL for the side named by deleteType and loads the
                // empty string into that side's image view; the OCR fields and the button state
                // are left as they were.
                if (imageInfoBean != null) {
                    int deleteType = imageInfoBean.getDeleteType();
                    switch (deleteType) {
                        case 1:
                            cardFront = "";
                            Glide.with(UpdateUserCardImgActivity.this)
                                    .load(cardFront)
                                    .into(mBinding.iv1);
                            break;
                        case 2:
                            cardBehind = "";
                            Glide.with(UpdateUserCardImgActivity.this)
                                    .load(cardBehind)
                                    .into(mBinding.iv2);
                            break;
                    }
                }
            }
        });
        new XPopup.Builder(this)
                .maxWidth(XPopupUtils.getWindowWidth(this))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(imageViewPopupView)
                .show();
    }

    /**
     * 身份证信息实名
     */
    private void persionIdentityCardAuth() {
        // Checks run in a fixed order and the first failure stops the submit: end date, platform
        // id, front URL, back URL, name match, number match, then date validity. Each failure
        // shows either a toast or a popup.
        if(TextUtils.isEmpty(ocrCardEndTime)){
            T.show("身份证截止日期不能为空");
            return;
        }

        if(TextUtils.isEmpty(Util.platformId)){
            T.show("司机id不存在");
            return;
        }

        if(TextUtils.isEmpty(cardFront)){
            T.show("请上传身份证正面图片");
            return;
        }

        if(TextUtils.isEmpty(cardBehind)){
            T.show("请上传身份证背面图片");
            return;
        }

        // TextUtils.equals treats two nulls as equal, so a null OCR name passes only when no
        // USERNAME extra was given.
        if(!TextUtils.equals(ocrName,inUserName)){
            //判断传入的名字和ocr识别出的名字是否相同
            new XPopup.Builder(this)
                    .offsetY(-100)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(true)
                    .asCustom(new CarPopupView(this,
                            "温馨提示",
                            CommonUtil.getString(R.string.update_card_name_fail),
                            "我知道了"))
                    .show();
            return;
        }

        // A card-number mismatch shows the same update_card_name_fail text as a name mismatch.
        if(!TextUtils.equals(ocrCardNum,inCardNum)){
            new XPopup.Builder(this)
                    .offsetY(-100)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(true)
                    .asCustom(new CarPopupView(this,
                            "温馨提示",
                            CommonUtil.getString(R.string.update_card_name_fail),
                            "我知道了"))
                    .show();
            return;
        }

        //判断截至时间
        if(!checkTwoTime()){
            new XPopup.Builder(this)
                    .offsetY(-100)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(true)
                    .asCustom(new CarPopupView(this,
                            "温馨提示",
                            CommonUtil.getString(R.string.update_card_time_fail),
                            "我知道了"))
                    .show();
            return;
        }


        JSONObject map = new JSONObject();
        map.put("id", Util.platformId);
        //身份证
        map.put("driverCard",inCardNum);
        //正面照
        map.put("driverCardPositiveAddress", cardFront);
        // 反面照
        map.put("driverCardNegativeAddress", cardBehind);
        map.put("personType", "0");
        // The long-term-validity string is not sent as it stands; it is swapped for the
        // card_end_time_num resource, and any other end date goes out in its yyyy-MM-dd form.
        if(TextUtils.equals(ocrCardEndTime, CommonUtil.getString(R.string.card_end_time_str))){
            map.put("driverCardValidityPeriod", CommonUtil.getString(R.string.card_end_time_num));
        }else{
            map.put("driverCardValidityPeriod", ocrCardEndTime);
        }
        map.put("returnUrl", "DRIVER_IDENTITYCARD_AUTH");
        map.put("isUploadFile", "2");

        NetworkUtil.getNetworkAPI().updateDriverInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(map))
                .enqueue(new ResponseBack<BindInfoResponse>() {
                    @Override
                    protected void onSuccess(BindInfoResponse response) {
                        // On success an event with code 21 is posted before closing, so listeners
                        // elsewhere can react to the update.
                        EventBusUtil.sendEvent(new Event<>(21));
                        finish();
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        T.show("更新失败");
                    }
                });
    }

    /**
     * Packs whichever of the two URLs are non-null into a JSON array and opens the picture browser
     * at screenIndex. An empty string still counts as present, so with both set, index 1 is the
     * back photo.
     */
    private void showPic(int screenIndex) {
        JSONArray cardPic = new JSONArray();
        if (cardFront != null)
            cardPic.add(cardFront);
        if (cardBehind != null)
            cardPic.add(cardBehind);


        Intent intent = new Intent(this, PicsDetailActivity.class);
        intent.putExtra("IMG_ARR", cardPic.toJSONString());
        intent.putExtra("INDEX", screenIndex);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results both go straight to upload; a cropped file is ignored. The
        // handler posts on the main looper.
        CameraGalleryOnAvtivityResult.onResult(this, requestCode, resultCode, data, new CameraGalleryInterface() {
            @Override
            public void onCamera(File file) {
                //相机拍摄的
                upLoadImageToOss(file);
            }

            @Override
            public void onGallery(File file) {
                //图库选择的
                upLoadImageToOss(file);
            }

            @Override
            public void onCrop(File file) {
                //裁剪后的图片
            }
        }, new Handler(Looper.getMainLooper()));

    }

    private void upLoadImageToOss(File file) {
        NetworkUtil.getNetworkAPI().uploadImage(NetworkHelper.getInstance().getUploadBody(file))
                .enqueue(new ResponseBack<String>() {
                    @Override
                    protected void onSuccess(String url) {
                        // Only a URL starting with "http" is accepted. It is not passed to OCR
                        // directly but published as event 8 with the URL under "url", which
                        // onEventBusCome turns into the OCR step.
                        if (url != null && url.startsWith("http")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            EventBusUtil.sendEvent(new Event<>(8, bundle));
                        } else {
                            T.show(getString(R.string.imgUploasFail));
                        }
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        T.show(getString(R.string.imgUploasFail));
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Only code 8 is handled here; an empty URL in its bundle is dropped without a message.
        if (event != null) {
            switch (event.getCode()) {
                case 8:
                    String uploadUrl = event.getBundle().getString("url");
                    if (!TextUtils.isEmpty(uploadUrl)) {
                        orcImg(uploadUrl);

                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void orcImg(String uploadUrl) {
        console.log("sel_pic_type",sel_pic_type,"side",side,uploadUrl);
        //识别图片
        if (sel_pic_type == OCR_CARD) {
            if (side == OCR_SIDE_FRONT) {
                cardFront = uploadUrl;
                displayImageCenter(mBinding.iv1, uploadUrl);
            } else if (side == OCR_SIDE_BEHIND) {
                cardBehind = uploadUrl;
                displayImageCenter(mBinding.iv2, uploadUrl);
            }
        }

        // Type and side are copied into finals because the tap handlers may change the shared
        // fields before the OCR response arrives.
        final int reqType = sel_pic_type;
        final int reqSide = side;
        JSONObject map = new JSONObject();
        map.put("url", uploadUrl);
        map.put("type", sel_pic_type);
        map.put("side", side);
        NetworkUtil.getNetworkAPI().ocrImg(NetworkHelper.getInstance().getRequestBodyJSONObject(map))
                .enqueue(new ResponseBack<OcrImgResponse>() {
                    @Override
                    protected void onSuccess(OcrImgResponse response) {
                         // This callback uses the type and side captured when the request was
                         // sent, so the result is stored for the side it belongs to.
                         if (reqType == OCR_CARD && reqSide == OCR_SIDE_FRONT) {
                            //身份证
                             ocrName = response.getName();
                             ocrCardNum = response.getNum();
                        } else if(reqType == OCR_CARD && reqSide == OCR_SIDE_BEHIND){
                             //判断是否是长期有效
                             if(TextUtils.equals(CommonUtil.getString(R.string.card_end_time_str), response.getEnd_date() )){
                                 // A long-term card keeps the resource string itself so that
                                 // checkTwoTime and the submit step can recognise it; any other
                                 // end date is reformatted by str2date.
                                 ocrCardEndTime = CommonUtil.getString(R.string.card_end_time_str);
                             }else{
                                 ocrCardEndTime = str2date(response.getEnd_date());
                             }
                        }
                        // Runs after either side's OCR, so the button reflects whether both URLs
                        // are now set, whatever the OCR fields hold.
                        updateBtn();
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                       CarPopupView carPopupView =  new CarPopupView(UpdateUserCardImgActivity.this,"温馨提示",
                               CommonUtil.getString(R.string.user_card_ocr_fail),"我知道了");
                       // The rejected photo is removed only when the user closes the notice, which
                       // clears the URL and the image for the side captured with the request.
                       carPopupView.setListener(()->{
                           //删除照片
                           if (reqType == OCR_CARD && reqSide == OCR_SIDE_FRONT) {
                               cardFront = "";
                               displayImageCenter(mBinding.iv1, cardFront);
                           } else if(reqType == OCR_CARD && reqSide == OCR_SIDE_BEHIND){
                               cardBehind = "";
                               displayImageCenter(mBinding.iv2, cardBehind);
                           }
                       });
                       new XPopup.Builder(UpdateUserCardImgActivity.this)
                               .offsetY(-100)
                               .dismissOnBackPressed(false)
                               .dismissOnTouchOutside(false)
                               .autoDismiss(true)
                               .asCustom(carPopupView)
                               .show();
                    }
                });
    }

    /**
     * 更新上面的按钮的颜色状态
     */
    private void updateBtn() {
        // Both URLs must be non-empty to enable the button; the non-short-circuit & still gives
        // the plain AND result.
        if(!TextUtils.isEmpty(cardFront) & !TextUtils.isEmpty(cardBehind)){
            mBinding.botXt.setBackgroundResource(R.mipmap.button_login_p);
            mBinding.botXt.setEnabled(true);

        }else{
            mBinding.botXt.setBackgroundResource(R.mipmap.button_login_d);
            mBinding.botXt.setEnabled(false);
        }
    }

    /**
     * Returns true for the long-term string; otherwise both dates are parsed at day precision and
     * the end date must be strictly after today. If today is 2024-05-10, an end date of 2024-05-10
     * fails and 2024-05-11 passes; an unparsable date fails.
     */
    private boolean checkTwoTime(){
        //判断是否是长期有效
        if(TextUtils.equals(CommonUtil.getString(R.string.card_end_time_str), ocrCardEndTime )){
            return  true;
        }

        if(TextUtils.isEmpty(ocrCardEndTime)){
            return false;
        }
        boolean isEffective = false;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = dateFormat.parse(ocrCardEndTime);
            // Formatting then parsing the current time drops its hours and minutes, so only
            // calendar days are compared.
            Date nowTime = dateFormat.parse(dateFormat.format(new Date()));
            isEffective = date.after(nowTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if(isEffective){
            return true;
        }else {
            return false;
        }
    }

    private String str2date(String endDate){
        // Concatenating with "" turns a null end date into the text "null", which fails the length
        // test, so null never reaches substring.
        String newDate = ""+ endDate;
        // Only an 8-character value is split, taken as yyyyMMdd: "20301231" gives "2030-12-31".
        // Any other length yields today's date, which checkTwoTime then rejects because today is
        // not after today.
        if(newDate != null && newDate.length() == 8){
            String year = newDate.substring(0,4);
            String month = newDate.substring(4,2+4);
            String date = newDate.substring(6,2+6);
            return year + "-" + month + "-" + date;
        }
        return DateUtil.format(new Date(),"yyyy-MM-dd");
    }

    private void displayImageCenter(ImageView iv1, String cardFront) {
        // OCR and upload callbacks can arrive after the activity is destroyed; the image is loaded
        // only while it is still alive. The delete paths pass an empty string here.
        if (!isDestroyed()) {
            Glide.with(this)
                    .load(cardFront)
                    .into(iv1);
        }
    }

}
