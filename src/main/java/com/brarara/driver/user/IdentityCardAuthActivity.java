/*
 * Collects a driver's ID card name, number, expiry date and front and back images, then submits
 * them for real-name authentication. On create, the three fields are disabled and stored driver
 * info is fetched to prefill them and both images. Tapping an empty image slot records which side
 * is being picked and opens the camera or gallery. onActivityResult uploads the chosen file, and a
 * successful upload posts an event with code 8 carrying the URL. onEventBusCome passes that URL to
 * orcImg, which shows the image and asks the OCR service to fill the fields; if OCR fails, the
 * fields for that side open for typing. The submit button runs the annotated Check validation and
 * then persionIdentityCardAuth, which opens the returned URL in WebViewActivity.
 */
package com.brarara.driver.user;

import android.os.Looper;
import android.os.Handler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.app.popup.ImageViewPopupView;
import com.brarara.driver.app.popup.base.ImageInfoBean;
import com.brarara.driver.app.popup.base.OnDeleteListener;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.modal.CameraGalleryInterface;
import com.brarara.driver.modal.CameraGalleryModel;
import com.brarara.driver.modal.CameraGalleryOnAvtivityResult;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.network.response.DriverInfoResponse;
import com.brarara.driver.network.response.FddAuthResponse;
import com.brarara.driver.network.response.OcrImgResponse;
import com.brarara.driver.pics.browse.PicsDetailActivity;
import com.brarara.driver.util.CommonUtil;
import com.brarara.driver.util.T;
import com.brarara.driver.widget.CertificationProgress;
import com.brarara.driver.widget.FormItem;
import com.ralsafen.android.ID;
import com.ralsafen.android.check.Check;
import com.ralsafen.android.check.Checked;
import com.ralsafen.android.check.NotNull;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.util.console;
import com.ralsafen.android.widget.TouchableOpacity;

import java.io.File;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述 ： 身份证认证
 */
@ID(R.layout.activity_identitycard_auth)

public class IdentityCardAuthActivity extends MyBaseActivity implements Binder {
    @ID(R.id.backBn)
    private TouchableOpacity backBt;
    @ID(R.id.botXt)
    private TextView botXt;
    @ID(R.id.nameEt)
    @NotNull
    private FormItem nameEt;
    @ID(R.id.cardIDEt)
    @NotNull
    private FormItem cardIDEt;
    @ID(R.id.cardDateEt)
    @NotNull
    private FormItem cardDateEt;
    @ID(R.id.frontIm)
    private ImageView frontIm;
    @ID(R.id.behindIm)
    private ImageView behindIm;
    private CameraGalleryModel cameraGalleryModel;
    /**
     * URLs of the uploaded front and back images. Null or empty means no image, and a tap on the
     * slot then opens the picker. They are set by getDriverInfo and orcImg and cleared by the
     * preview's delete action.
     */
    private String cardFront, cardBehind;
    @ID(R.id.cp_auth_type)
    CertificationProgress certificationProgress;

    /**
     * OCR_CARD and OCR_SIDE_FRONT both equal 1, but they belong to different request fields: one
     * is sent as "type" and the other as "side" in the OCR call.
     */
    public static final int OCR_CARD = 1;

    public static final int OCR_SIDE_FRONT = 1;
    public static final int OCR_SIDE_BEHIND = 2;

    /**
     * Both fields are set before the picker opens and read again after the upload. A new pick
     * before the upload finishes sends the image to the newer side.
     */
    private int sel_pic_type = OCR_CARD;//选择图片类型
    private int side = OCR_SIDE_FRONT;//选择正反面标记

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results both go to the same upload. The callbacks are delivered
        // through a main-looper Handler.
        CameraGalleryOnAvtivityResult.onResult(this, requestCode, resultCode, data, new CameraGalleryInterface() {
            @Override
            public void onCamera(final File file) {
                upLoadImageToOss(file);
            }

            @Override
            public void onGallery(File file) {
                upLoadImageToOss(file);
            }

            @Override
            public void onCrop(File file) {

            }
        }, new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onBindCreate() {
        super.onBindCreate();
        cameraGalleryModel = new CameraGalleryModel(this);
        // These fields are filled from the stored driver info or from OCR. They open for typing
        // only when OCR of their side fails.
        nameEt.setEnabled(false);
        cardIDEt.setEnabled(false);
        cardDateEt.setEnabled(false);
        getDriverInfo();
    }

    /**
     * Validator over the annotated fields. It is created in onBindData and used only by the submit
     * click.
     */
    private Check check;

    @Override
    public void onBindData() {
        check = new Check(this);
    }

    @Override
    public void onBindListener() {
        backBt.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        botXt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the check fails, the failing FormItem is highlighted and shows its own
                // toast. Only a passing check reaches the submit request.
                Checked checked = check.check();
                if (!checked.checked) {
                    checked.<FormItem>getItem().setColor(false);
                }
                if (!checked.checked) {
                    FormItem formItem = checked.getItem();
                    formItem.setColor(true);
                    formItem.toast();
                } else {
                    persionIdentityCardAuth();
                }
            }
        });
        frontIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing front image opens the preview with delete type 1, so the delete
                // callback knows to clear the front slot. The back slot uses type 2 the same way.
                if (!TextUtils.isEmpty(cardFront)) {
                    ImageInfoBean imageInfoBean = new ImageInfoBean();
                    imageInfoBean.setDeleteType(1);
                    imageInfoBean.setImgUrl(cardFront);
                    showPic(imageInfoBean);


                } else {
                    // Type and side are recorded before the picker opens, because orcImg reads
                    // them only after the upload returns.
                    sel_pic_type = OCR_CARD;
                    side = OCR_SIDE_FRONT;
                    cameraGalleryModel.show();
                }
            }
        });
        behindIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(cardBehind)) {
                    ImageInfoBean imageInfoBean = new ImageInfoBean();
                    imageInfoBean.setDeleteType(2);
                    imageInfoBean.setImgUrl(cardBehind);
                    showPic(imageInfoBean);
                } else {
                    sel_pic_type = OCR_CARD;
                    side = OCR_SIDE_BEHIND;
                    cameraGalleryModel.show();
                }
            }
        });
    }


    private void showPic(ImageInfoBean imageInfoBean) {
        ImageViewPopupView mImageViewPopupView = new ImageViewPopupView(this, imageInfoBean);
        mImageViewPopupView.setListener(new OnDeleteListener() {
            @Override
            public void onDelete(ImageInfoBean data) {
                // Deleting sets the URL to an empty string and loads it into the view, which
                // empties the slot. Because TextUtils.isEmpty("") is true, the next tap opens the
                // picker instead of the preview.
                if (data != null) {
                    switch (data.getDeleteType()) {
                        case 1:
                            cardFront = "";
                            Glide.with(IdentityCardAuthActivity.this).load(cardFront).into(frontIm);
                            break;
                        case 2:
                            cardBehind = "";
                            Glide.with(IdentityCardAuthActivity.this).load(cardBehind).into(behindIm);
                            break;
                    }
                }
            }
        });

        // The preview spans the full window width and closes on back press or on a touch outside
        // it.
        new XPopup.Builder(this).maxWidth(XPopupUtils.getWindowWidth(this))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(mImageViewPopupView).show();
    }

    private void hideKeyBroad() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private void showPic(int sideFront) {
        JSONArray jsonArray = new JSONArray();
        if (cardFront != null) {
            jsonArray.add(cardFront);
        }
        if (cardBehind != null) {
            jsonArray.add(cardBehind);
        }
        Intent intent = new Intent(this, PicsDetailActivity.class);
        intent.putExtra("IMG_ARR", jsonArray.toJSONString());
        intent.putExtra("INDEX", sideFront);
        startActivity(intent);
    }


    /**
     * Checks run in this order: name, expiry date, driver id, front image, back image, then card
     * number. The first one that fails shows a toast and returns before any request is sent.
     */
    private void persionIdentityCardAuth() {

        if (TextUtils.isEmpty(nameEt.getValue())) {
            T.show("姓名不能为空");
            return;
        }
        if (cardDateEt.getValue() == null || cardDateEt.getValue().equals("")) {
            T.show("身份证截止日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(Util.platformId)) {
            T.show("司机id不存在");
            return;
        }

        if (TextUtils.isEmpty(cardFront)) {
            T.show("请上传身份证正面图片");
            return;
        }
        if (TextUtils.isEmpty(cardBehind)) {
            T.show("请上传身份证背面图片");
            return;
        }

        JSONObject context = new JSONObject();
        context.put("id", Util.platformId);
        context.put("driverName", nameEt.getValue());
        if (TextUtils.isEmpty(cardIDEt.getValue())) {
            T.show("身份证号不能为空");
            return;
        } else {
            // The card number must be exactly 18 characters. For example, a 17-character entry
            // shows driverCard_fail and stops the submit.
            if (cardIDEt.getValue().length() != 18) {
                T.show(getString(R.string.driverCard_fail));
                return;
            }
        }
        context.put("driverCard", cardIDEt.getValue());
        context.put("driverCardPositiveAddress", cardFront);
        context.put("driverCardNegativeAddress", cardBehind);
        context.put("personType", "0");
        // The long-term label shown in the field is turned back into the card_end_time_num value
        // before sending. This reverses the mapping done in getDriverInfo.
        if (TextUtils.equals(cardDateEt.getValue(), CommonUtil.getString(R.string.card_end_time_str))) {
            context.put("driverCardValidityPeriod", CommonUtil.getString(R.string.card_end_time_num));
        } else {
            context.put("driverCardValidityPeriod", cardDateEt.getValue());
        }
        context.put("returnUrl", "DRIVER_IDENTITYCARD_AUTH");

        NetworkUtil.getNetworkAPI().persionIdentityCardAuth(NetworkHelper.getInstance().getRequestBodyJSONObject(context))
                .enqueue(new BaseBack<FddAuthResponse>() {
            @Override
            protected void onSuccess(FddAuthResponse fddAuthResponse) {
                String transactionNo = fddAuthResponse.getTransactionNo();
                String url = fddAuthResponse.getUrl();
                String userCode = fddAuthResponse.getUserCode();
                // Only a non-empty url opens WebViewActivity, passed as the authUrl extra with a
                // fixed title. Without one, a toast is shown and nothing opens.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent();
                    intent.putExtra("authUrl", url);
                    intent.putExtra("title", "实名认证");
                    intent.setClass(IdentityCardAuthActivity.this, WebViewActivity.class);
                    startActivity(intent);
                } else {
                    T.show("认证地址不存在");
                }
            }

            @Override
            protected void onFailed(int errCode, String resultMsg) {
                T.show("实名认证失败");
            }
        });
    }

    /**
     * Only a response string starting with "http" counts as an uploaded image. It is posted as
     * event code 8 instead of being handled here, so onEventBusCome on the main thread picks it up
     * and starts OCR.
     */
    private void upLoadImageToOss(File file) {
        NetworkUtil.getNetworkAPI().uploadImage(NetworkHelper.getInstance().getUploadBody(file))
                .enqueue(new BaseBack<String>() {
            @Override
            protected void onSuccess(String url) {
                if (url != null && url.startsWith("http")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    EventBusUtil.sendEvent(new Event<Bundle>(8, bundle));
                } else {
                    T.show(getString(R.string.imgUploasFail));
                }
            }

            @Override
            protected void onFailed(int errCode, String resultMsg) {

                T.show(getString(R.string.imgUploasFail));
            }

            @Override
            protected void onNoData(int errCode, String resultMsg) {
                T.show(getString(R.string.imgUploasFail));
            }
        });

    }

    /**
     * Prefills the screen from stored driver info: both image URLs and previews, the card number,
     * the expiry date and the name. Only onSuccess is overridden here.
     */
    private void getDriverInfo() {
        JSONObject context = new JSONObject();
        context.put("id", Util.platformId);
        NetworkUtil.getNetworkAPI().getDriverInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(context))
                .enqueue(new ResponseBack<DriverInfoResponse>() {
            @Override
            protected void onSuccess(DriverInfoResponse driverInfoResponse) {
                cardFront = driverInfoResponse.getDriverCardPositiveAddress();
                displayImageCenter(frontIm, cardFront);
                cardBehind = driverInfoResponse.getDriverCardNegativeAddress();
                displayImageCenter(behindIm, cardBehind);
                cardIDEt.setValue(driverInfoResponse.getDriverCard());
                if (!TextUtils.isEmpty(driverInfoResponse.getDriverCardValidityPeriod())) {
                    // The stored period is a numeric timestamp formatted as yyyy-MM-dd. If it
                    // equals the card_end_time_num string, the field shows the long-term label
                    // instead.
                    long end_datel = Long.parseLong(driverInfoResponse.getDriverCardValidityPeriod());
                    String endDate = DateUtil.format(end_datel, "yyyy-MM-dd");
                    if (TextUtils.equals(endDate, CommonUtil.getString(R.string.card_end_time_num))) {
                        cardDateEt.setValue(CommonUtil.getString(R.string.card_end_time_str));
                    } else {
                        cardDateEt.setValue(endDate);
                    }
                }

                nameEt.setValue(driverInfoResponse.getDriverName());
            }

        });


    }

    /**
     * The URL is stored in the slot for the current side and shown before OCR runs, so the image
     * stays even if recognition fails.
     */
    private void orcImg(String url) {
        console.log("sel_pic_type", sel_pic_type, "side", side, url);
        if (sel_pic_type == OCR_CARD && side == OCR_SIDE_FRONT) {
            cardFront = url;
            displayImageCenter(frontIm, url);
        } else if (sel_pic_type == OCR_CARD && side == OCR_SIDE_BEHIND) {
            cardBehind = url;
            displayImageCenter(behindIm, url);
        }
        // Type and side are copied into finals here, so the OCR callbacks act on the side this
        // request was made for, even if the fields change while it is running.
        final int picType = sel_pic_type;
        final int picSide = side;
        JSONObject context = new JSONObject();
        context.put("url", url);
        context.put("type", sel_pic_type);
        context.put("side", side);
        NetworkUtil.getNetworkAPI().ocrImg(NetworkHelper.getInstance().getRequestBodyJSONObject(context))
                .enqueue(new BaseBack<OcrImgResponse>() {
            @Override
            protected void onSuccess(OcrImgResponse ocrImgResponse) {
                // Front-side OCR fills the name and card number. Back-side OCR fills only the
                // expiry date.
                if (picType == OCR_CARD && picSide == OCR_SIDE_FRONT) {
                    nameEt.setValue(ocrImgResponse.getName());
                    cardIDEt.setValue(ocrImgResponse.getNum());
                } else if (picType == OCR_CARD && picSide == OCR_SIDE_BEHIND) {
                    // A long-term result from OCR is kept as the label. Any other value is treated
                    // as an 8-digit date, so "20291206" becomes "2029-12-06".
                    if (TextUtils.equals(CommonUtil.getString(R.string.card_end_time_str), ocrImgResponse.getEnd_date())) {
                        cardDateEt.setValue(CommonUtil.getString(R.string.card_end_time_str));
                    } else {
                        cardDateEt.setValue(str2date(ocrImgResponse.getEnd_date()));
                    }

                }

            }

            @Override
            protected void onNoData(int errCode, String resultMsg) {
                // Both failure paths open only the fields for the side that was sent. A failed
                // back image unlocks just the date field.
                enableManualEntry(picSide);
                T.show("自动识别失败，请手动填写");
            }

            @Override
            protected void onFailed(int errCode, String resultMsg) {
                enableManualEntry(picSide);
                T.show("自动识别失败，请手动填写");
            }
        });

    }

    /** Opens the fields that the side's recognition would have filled for typing. */
    private void enableManualEntry(int picSide) {
        if (picSide == OCR_SIDE_FRONT) {
            nameEt.setEnabled(true);
            cardIDEt.setEnabled(true);
        } else {
            cardDateEt.setEnabled(true);
        }
    }

    /**
     * 例如 20291206 转化为 2029-12-06
     */
    private String str2date(String dateStr) {
        String ret = "";
        // Input that is not exactly 8 characters, including null, yields an empty string. For
        // example, "2029126" becomes "".
        if (null != dateStr && (dateStr.length() == 8)) {
            // Slices yyyy, MM and dd at offsets 0 to 4, 4 to 6 and 6 to 8, and joins them with
            // dashes.
            ret = dateStr.substring(0, 4);
            ret = ret + "-";
            ret = ret + dateStr.substring(4, 6);
            ret = ret + "-";
            ret = ret + dateStr.substring(6, 8);
        } else {
            ret = "";
        }
        return ret;
    }

    private void displayImageCenter(ImageView imageView, String url) {
        // Upload and OCR callbacks can arrive after the activity is destroyed, and Glide rejects a
        // destroyed activity, so the load is skipped in that case.
        if (!isDestroyed()) {
            Glide.with(this).load(url).into(imageView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            // Code 5 restyles the button for a retry, sets the progress style to (1, 1) and shows
            // the failure toast. Code 4 closes the screen.
            if (event.getCode() == 5) {
                botXt.setBackground(getDrawable(R.drawable.selector_blue_conner));
                certificationProgress.setStyle(1, 1);
                T.show("身份认证失败");
                botXt.setText("重新认证");
            } else if (event.getCode() == 4) {
                finish();
            }
            else if (event.getCode() == 8) {
                Bundle bundle = event.getBundle();
                String url = bundle.getString("url");
                // Code 8 carries the uploaded image URL in its bundle under "url". An empty URL is
                // ignored, so OCR runs only for a real upload.
                if (!TextUtils.isEmpty(url)){
                    orcImg(url);
                }
            }
        }

    }

}
