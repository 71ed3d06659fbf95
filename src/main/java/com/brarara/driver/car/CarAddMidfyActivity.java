/*
 * Runs a three-step form for adding, editing or replacing a vehicle, or shows the same form
 * read-only with blurred document photos. Step 1 covers the driving licence fields and two photos,
 * step 2 the transport permit, and step 3 the business permit. The shared stepNum decides which
 * fields checkForItemTextNULL checks and what setCommitBtn shows. Each photo tap records
 * uploadType and opens the camera or gallery; onActivityResult passes the file to uploadFileApi,
 * which stores the returned URL, asks for text recognition to pre-fill fields, and posts a code 7
 * event that loadImage draws. The last step validates everything and posts the payload to the
 * update, transfer or add endpoint.
 */
package com.brarara.driver.car;

import android.os.Looper;
import android.os.Handler;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.app.popup.CarPopupView;
import com.brarara.driver.app.popup.ImageViewPopupView;
import com.brarara.driver.app.popup.base.ImageInfoBean;
import com.brarara.driver.app.popup.base.OnDeleteListener;
import com.brarara.driver.databinding.ActivityCarAddModifyBinding;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarAddMidfyActivity extends MyAppActivity<ActivityCarAddModifyBinding>{

    /**
     * Server URLs of the four document photos, one per upload slot (1 to 4). Null or empty means
     * no photo. An upload tap then opens the picker instead of the preview, and the commit check
     * for that step stops with a toast. The values are set by getCarInfo and uploadFileApi,
     * cleared by the delete action in showPic, and sent as-is in the submit payload.
     */
    private String driverMainAddress;
    private String driverAuxiliaryAddress;
    private String transportPermitAddress;
    private String driverBusinessAddress;

    /**
     * Start index used when trimming the phone field. With num 0 and mMaxNum 11, a twelfth typed
     * character makes the listener keep subSequence(0, 11), the first 11 characters.
     */
    private int num = 0;
    public int mMaxNum = 11;

    //1 行驶证主页 2 行驶证副页 3 运输证 4 经营许可证
    private int uploadType = 0;
    //审核类型
    private String reviewType;

    /**
     * Current wizard step, 1 to 3. The back handlers set it to 0 just before finish().
     * setCommitBtn, checkForItemTextNULL and the commit click all branch on it, so every change
     * must be followed by setCommitBtn to keep the screen in step.
     */
    int stepNum = 1;

    /**
     * Each refreshRightBtnSatus call flips its flag. A false flag means the call hides the section
     * and sets the flag to true; a true flag shows it again. Because all three start false, the
     * single calls in initEnalbe leave every section collapsed.
     */
    private boolean unfoldStep1 = false;//默认展开  true 收起不展开
    private boolean unfoldStep2 = false;//默认展开
    private boolean unfoldStep3 = false;//默认展开

    /**
     * Read from the "ID" extra. When it is neither "0" nor empty, getCarInfo loads the record,
     * "id" is added to the payload and the update endpoint is used; otherwise the add or transfer
     * endpoint is used.
     */
    private String cardId;//是否是新增还是编辑 传0 新增 其他编辑

    /**
     * From the "status" extra. When true, setCommitBtn shows changeCB, and step 3 refuses to
     * submit until it is ticked. For a new record it also picks transferCarInfo over addCarInfo.
     */
    private boolean carStatus;//true 更换车辆

    /**
     * Camera or gallery chooser that is opened from the upload slots. Its result comes back
     * through onActivityResult.
     */
    private CameraGalleryModel cameraGalleryModel;

    /**
     * From the "cartype" extra, with a default of 1. Value 1 shows and requires total weight and
     * check weight, and value 2 shows and requires traction weight. Any other value requires
     * neither and leaves the type picker's pid empty. It is also sent in the payload.
     */
    private int isTow;

    /**
     * Pickers built in initCarTypeView and opened by pressing their fields. Each one writes the
     * chosen label into its field; the type and width pickers also keep the code in
     * carTransportType and carWidth for the payload.
     */
    private CarTypeModal carTypeModal;
    private CarColorModal carColorModal;
    private CarWidthModal carWidthModal;
    private CarEnergyModal carEnergyModal;

    //车辆类型
    private String carTransportType;
    //车辆外廓宽度
    private String carWidth;

    /**
     * Most recent field that checkForItemTextNULL found empty or unchanged. submitOrUpdateApi
     * calls setColor(false) on it before submitting, so only that one field is reset.
     */
    private FormItemText errorItem;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource that the base activity inflates for mBinding.
        return R.layout.activity_car_add_modify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initCarTypeView goes first because it reads isTow and builds cameraGalleryModel and the
        // pickers, which the listeners attached next depend on.
        initCarTypeView();
        onBindListener();

        cardId=getIntent().getStringExtra("ID");
        reviewType=getIntent().getStringExtra("review");
        carStatus=getIntent().getBooleanExtra("status",false);

        // The record is fetched only for an existing id. A new record starts with empty fields and
        // no photos.
        if (!TextUtils.equals(cardId,"0")&!TextUtils.isEmpty(cardId)){
            getCarInfo();
        }

        // The first review id or "初次审核" turns on the editable wizard, and the second id turns on
        // the read-only view. For any other value neither method runs, so the commit button keeps
        // its layout visibility and no step layout is switched here.
        if (TextUtils.equals(reviewType,"e817ad35f5ac424fa2089b5f3115e639")|TextUtils.equals(reviewType,"初次审核"))
            setCommitBtn();
        else if (TextUtils.equals(reviewType,"ab9d7a24c6794424865901b983ac280a")){
            initEnalbe();
        }
    }

    private void setCommitBtn(){
        // The commit background reflects only the fields of the current step, as checked by
        // checkForItemTextNULL.
        if (checkForItemTextNULL()){
            mBinding.commitTx.setBackgroundResource(R.mipmap.button_login_p);
        }else {
            mBinding.commitTx.setBackgroundResource(R.mipmap.button_login_d);
        }

        mBinding.commitBn.setVisibility(View.VISIBLE);

        // This runs on every step change, so the replace-vehicle tick is cleared each time the
        // user moves forward or back and must be ticked again on step 3.
        if (carStatus){
            mBinding.changeCB.setVisibility(View.VISIBLE);
            mBinding.changeCB.unSelect();
        }

        // Each branch shows one step layout and sets the progress position. The label becomes the
        // submit text only on step 3. A stepNum outside 1 to 3 leaves the layout as it was.
        if (stepNum==1){
            mBinding.cpCarProgress.setStyle(1,4);
            mBinding.commitTx.setText("下一步");
            mBinding.llStep1.setVisibility(View.VISIBLE);
            mBinding.llStep2.setVisibility(View.GONE);
            mBinding.llStep3.setVisibility(View.GONE);
        }else if (stepNum==2){
            mBinding.cpCarProgress.setStyle(2,4);
            mBinding.commitTx.setText("下一步");
            mBinding.llStep1.setVisibility(View.GONE);
            mBinding.llStep2.setVisibility(View.VISIBLE);
            mBinding.llStep3.setVisibility(View.GONE);
        }else if (stepNum==3){

            if (carStatus){
                mBinding.changeCB.setVisibility(View.VISIBLE);
            }

            mBinding.cpCarProgress.setStyle(3,4);
            mBinding.commitTx.setText("提交审核");
            mBinding.llStep1.setVisibility(View.GONE);
            mBinding.llStep2.setVisibility(View.GONE);
            mBinding.llStep3.setVisibility(View.VISIBLE);
        }

        // Listeners are attached again each time so the button colour follows edits to any field,
        // including fields of other steps.
        setAllEtChangeListener();
    }

    private void refreshRightBtnSatus1(){
        // True means the section is collapsed, so this call expands it, shows the "收起" label with
        // the down arrow, and resets the flag.
        if (unfoldStep1){
            unfoldStep1 = false;
            mBinding.tvStep1.setText("收起");
            mBinding.ivStep1.setBackgroundResource(R.mipmap.icon_arrow_down);

            mBinding.linStep1View.setVisibility(View.VISIBLE);
            mBinding.linImgStep1.setVisibility(View.VISIBLE);
        }
        else {
            unfoldStep1 = true;
            mBinding.tvStep1.setText("展开");
            mBinding.linImgStep1.setVisibility(View.GONE);
            mBinding.ivStep1.setBackgroundResource(R.mipmap.icon_arrow_up);
            mBinding.linStep1View.setVisibility(View.GONE);
        }
    }

    private void refreshRightBtnSatus2(){
        // Same toggle as for section 1, applied to the step 2 views and flag.
        if (unfoldStep2){
            unfoldStep2 = false;
            mBinding.tvStep2.setText("收起");
            mBinding.ivStep2.setBackgroundResource(R.mipmap.icon_arrow_down);

            mBinding.linStep2View.setVisibility(View.VISIBLE);

            mBinding.linImgStep2.setVisibility(View.VISIBLE);
        }else {
            unfoldStep2 = true;
            mBinding.tvStep2.setText("展开");
            mBinding.ivStep2.setBackgroundResource(R.mipmap.icon_arrow_up);
            mBinding.linStep2View.setVisibility(View.GONE);
            mBinding.linImgStep2.setVisibility(View.GONE);
        }
    }

    private void refreshRightBtnSatus3(){
        // Same toggle as for section 1, applied to the step 3 views and flag.
        if (unfoldStep3){
            unfoldStep3 = false;
            mBinding.tvStep3.setText("收起");
            mBinding.ivStep3.setBackgroundResource(R.mipmap.icon_arrow_down);

            mBinding.linStep3View.setVisibility(View.VISIBLE);
            mBinding.linImgStep3.setVisibility(View.VISIBLE);
        }else {
            unfoldStep3 = true;
            mBinding.tvStep3.setText("展开");
            mBinding.ivStep3.setBackgroundResource(R.mipmap.icon_arrow_up);
            mBinding.linStep3View.setVisibility(View.GONE);
            mBinding.linImgStep3.setVisibility(View.GONE);
        }
    }

    //不允许编辑和提交 只能查看
    private void initEnalbe(){

        // Read-only mode: all three steps are shown at once and collapsed, the photo containers
        // are hidden, and the tvGaosi overlays are shown instead.
        mBinding.linImgStep1.setVisibility(View.GONE);
        mBinding.linImgStep2.setVisibility(View.GONE);
        mBinding.linImgStep3.setVisibility(View.GONE);

        mBinding.tvGaosi1.setVisibility(View.VISIBLE);
        mBinding.tvGaosi2.setVisibility(View.VISIBLE);
        mBinding.tvGaosi3.setVisibility(View.VISIBLE);
        mBinding.tvGaosi4.setVisibility(View.VISIBLE);

        // Each section's flag starts false, so one call each collapses all sections and leaves the
        // flags true; a header tap then expands them.
        refreshRightBtnSatus1();
        refreshRightBtnSatus2();
        refreshRightBtnSatus3();

        mBinding.tvTipShow.setVisibility(View.GONE);
        mBinding.llStep1.setVisibility(View.VISIBLE);
        mBinding.llStep2.setVisibility(View.VISIBLE);
        mBinding.llStep3.setVisibility(View.VISIBLE);

        mBinding.linStep1.setVisibility(View.VISIBLE);
        mBinding.linStep2.setVisibility(View.VISIBLE);
        mBinding.linStep3.setVisibility(View.VISIBLE);

        // The step indicator is hidden because all steps are shown together and there is no
        // navigation.
        mBinding.cpCarProgress.setVisibility(View.GONE);

        // setTitleTxColor(false) is applied to every field title here, matching the disabled state
        // set below.
        mBinding.transportPermitTimeTx.setTitleTxColor(false);
        mBinding.roadTransportNumberTx.setTitleTxColor(false);
        mBinding.ftDriverBusinessYhmc.setTitleTxColor(false);
        mBinding.ftDriverBusinessNumber.setTitleTxColor(false);
        mBinding.ftDriverBusinessDate.setTitleTxColor(false);
        mBinding.carCodeTx.setTitleTxColor(false);
        mBinding.carTransportTypeTx.setTitleTxColor(false);
        mBinding.carDriverNameTx.setTitleTxColor(false);
        mBinding.carDriverPhoneTx.setTitleTxColor(false);
        mBinding.vehicleIdentificationNumberTx.setTitleTxColor(false);
        mBinding.certificationAuthorityTx.setTitleTxColor(false);
        mBinding.loginTimeTx.setTitleTxColor(false);
        mBinding.certificationTimeTx.setTitleTxColor(false);
        mBinding.fileNumberTx.setTitleTxColor(false);
        mBinding.totalWeightTx.setTitleTxColor(false);
        mBinding.curbWeightTx.setTitleTxColor(false);
        mBinding.carTractionWeightTx.setTitleTxColor(false);
        mBinding.carCheckWeightTx.setTitleTxColor(false);
        mBinding.carOutSizeTx.setTitleTxColor(false);
        mBinding.energyTypeTx.setTitleTxColor(false);
        mBinding.forceEnddateTx.setTitleTxColor(false);
        mBinding.externalDimensionsTx.setTitleTxColor(false);
        mBinding.yhmcTx.setTitleTxColor(false);
        mBinding.plateColorTx.setTitleTxColor(false);

        // The upload buttons, every form field and the listeners below are switched off so that no
        // picker, date dialog, upload or preview can open in this mode.
        mBinding.uploadX1Bn.setEnabled(false);
        mBinding.uploadX2Bn.setEnabled(false);
        mBinding.uploadX3Bn.setEnabled(false);

        mBinding.carCodeTx.setEnabled(false);
        mBinding.carTransportTypeTx.setEnabled(false);
        mBinding.carDriverNameTx.setEnabled(false);
        mBinding.carDriverPhoneTx.setEnabled(false);
        mBinding.vehicleIdentificationNumberTx.setEnabled(false);
        mBinding.certificationAuthorityTx.setEnabled(false);
        mBinding.loginTimeTx.setEnabled(false);
        mBinding.certificationTimeTx.setEnabled(false);
        mBinding.fileNumberTx.setEnabled(false);
        mBinding.totalWeightTx.setEnabled(false);
        mBinding.curbWeightTx.setEnabled(false);
        mBinding.carTractionWeightTx.setEnabled(false);
        mBinding.carCheckWeightTx.setEnabled(false);
        mBinding.carOutSizeTx.setEnabled(false);
        mBinding.energyTypeTx.setEnabled(false);
        mBinding.forceEnddateTx.setEnabled(false);
        mBinding.externalDimensionsTx.setEnabled(false);
        mBinding.yhmcTx.setEnabled(false);
        mBinding.plateColorTx.setEnabled(false);
        mBinding.transportPermitTimeTx.setEnabled(false);
        mBinding.roadTransportNumberTx.setEnabled(false);
        mBinding.ftDriverBusinessYhmc.setEnabled(false);
        mBinding.ftDriverBusinessNumber.setEnabled(false);
        mBinding.ftDriverBusinessDate.setEnabled(false);

        mBinding.transportPermitTimeTx.setOnClickListener(null);
        mBinding.certificationTimeTx.setOnClickListener(null);
        mBinding.forceEnddateTx.setOnClickListener(null);

        mBinding.carTransportTypeTx.setOnTouchListener(null);
        mBinding.carOutSizeTx.setOnTouchListener(null);
        mBinding.plateColorTx.setOnTouchListener(null);
        mBinding.energyTypeTx.setOnTouchListener(null);

        mBinding.loginTimeTx.setOnClickListener(null);
        mBinding.ftDriverBusinessDate.setOnClickListener(null);

        // With the click listeners removed, a tap on a photo opens neither the picker nor the
        // preview with its delete action.
        mBinding.uploadX1.setOnClickListener(null);
        mBinding.uploadX2.setOnClickListener(null);
        mBinding.uploadX3.setOnClickListener(null);
        mBinding.uploadX4.setOnClickListener(null);
    }

    private void setAllEtChangeListener(){
        // Covers the fields of all three steps. The weight fields are added according to isTow, in
        // the same way as in checkForItemTextNULL.
        List<FormItemText> formItemTextList = new ArrayList<>();

        formItemTextList.add(mBinding.carCodeTx);
        formItemTextList.add(mBinding.carTransportTypeTx);
        formItemTextList.add(mBinding.carDriverNameTx);
        formItemTextList.add(mBinding.carDriverPhoneTx);
        formItemTextList.add(mBinding.vehicleIdentificationNumberTx);
        formItemTextList.add(mBinding.certificationAuthorityTx);
        formItemTextList.add(mBinding.loginTimeTx);
        formItemTextList.add(mBinding.certificationTimeTx);
        formItemTextList.add(mBinding.fileNumberTx);
        if (isTow==1){
            formItemTextList.add(mBinding.totalWeightTx);
            formItemTextList.add(mBinding.carCheckWeightTx);
        }

        if (isTow==2){
            formItemTextList.add(mBinding.carTractionWeightTx);
        }

        formItemTextList.add(mBinding.curbWeightTx);
        formItemTextList.add(mBinding.carOutSizeTx);
        formItemTextList.add(mBinding.energyTypeTx);
        formItemTextList.add(mBinding.forceEnddateTx);
        formItemTextList.add(mBinding.externalDimensionsTx);
        formItemTextList.add(mBinding.yhmcTx);
        formItemTextList.add(mBinding.plateColorTx);
        formItemTextList.add(mBinding.transportPermitTimeTx);
        formItemTextList.add(mBinding.roadTransportNumberTx);
        formItemTextList.add(mBinding.ftDriverBusinessYhmc);
        formItemTextList.add(mBinding.ftDriverBusinessNumber);
        formItemTextList.add(mBinding.ftDriverBusinessDate);

        for (int i = 0; i < formItemTextList.size(); i++) {
            // Every listener re-runs checkForItemTextNULL, which checks only the current step.
            // Editing a field of another step still recolours the button for the current step, and
            // it can also change errorItem.
            formItemTextList.get(i).setOnTextChanged(s -> {
                if (checkForItemTextNULL()){
                    mBinding.commitTx.setBackgroundResource(R.mipmap.button_login_p);
                }else {
                    mBinding.commitTx.setBackgroundResource(R.mipmap.button_login_d);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {

        // The back key steps backwards through the wizard only in the editable review modes. In
        // every other mode it closes the screen.
        if (TextUtils.equals(reviewType,"e817ad35f5ac424fa2089b5f3115e639")|TextUtils.equals(reviewType,"初次审核")){
            if (stepNum==3){
                stepNum=2;
                setCommitBtn();
            }else if (stepNum==2){
                stepNum=1;
                setCommitBtn();
            }else if (stepNum==1){
                // From step 1 the user must confirm before leaving, which discards everything
                // entered.
                CarPopupView carPopupView = new CarPopupView(this, "温馨提示", "放弃添加车辆？","确定","取消");
                carPopupView.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // stepNum is set to 0 before finish(), so the step branches no longer
                        // match if a back press reaches this handler again.
                        stepNum=0;
                        finish();
                    }
                }, () -> {});
                // The dialog cannot be closed by the back key or by an outside tap, so the user
                // has to pick one of its two buttons.
                new XPopup.Builder(this).offsetY(-100).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(carPopupView).show();
            }else {
                // Reached only when stepNum is 0 or outside 1 to 3, for example after the dialog's
                // confirm.
                super.onBackPressed();
            }
        }else {
            finish();
        }
    }

    public void onBindListener() {
        // These step 2 and step 3 fields only switch the button to the enabled look; they never
        // switch it back. setAllEtChangeListener attaches the listeners that handle both states.
        mBinding.yhmcTx.setOnTextChanged(s -> {
            if (checkForItemTextNULL()){
                mBinding.commitTx.setBackgroundResource(R.mipmap.button_login_p);
            }
        });
        mBinding.plateColorTx.setOnTextChanged(s -> {
            if (checkForItemTextNULL()){
                mBinding.commitTx.setBackgroundResource(R.mipmap.button_login_p);
            }
        });
        mBinding.transportPermitTimeTx.setOnTextChanged(s -> {
            if (checkForItemTextNULL()){
                mBinding.commitTx.setBackgroundResource(R.mipmap.button_login_p);
            }
        });
        mBinding.roadTransportNumberTx.setOnTextChanged(s -> {
            if (checkForItemTextNULL()){
                mBinding.commitTx.setBackgroundResource(R.mipmap.button_login_p);
            }
        });
        mBinding.ftDriverBusinessYhmc.setOnTextChanged(s -> {
            if (checkForItemTextNULL()){
                mBinding.commitTx.setBackgroundResource(R.mipmap.button_login_p);
            }
        });
        mBinding.ftDriverBusinessDate.setOnTextChanged(s -> {
            if (checkForItemTextNULL()){
                mBinding.commitTx.setBackgroundResource(R.mipmap.button_login_p);
            }
        });
        mBinding.ftDriverBusinessNumber.setOnTextChanged(s -> {
            if (checkForItemTextNULL()){
                mBinding.commitTx.setBackgroundResource(R.mipmap.button_login_p);
            }
        });

        // Each press validates only the current step and then either advances stepNum or, on step
        // 3, submits. Any failed check stops at the first problem with a message and leaves the
        // step unchanged.
        mBinding.commitBn.setOnClickListener(v -> {

            // Returns silently when a required field of this step is empty or still holds its
            // check text; errorItem records which field it was.
            if (!checkForItemTextNULL()){
                return;
            }

            if (stepNum==1){

                // checkTwoTime returns false when the forced end date is empty, cannot be parsed,
                // or is not later than today. All three cases give the same message.
                if (!checkTwoTime()){
                    com.brarara.driver.util.T.showLong("该车辆已过强制报废日期");
                    return;
                }

                // The plate number must match this pattern in full, since matches() is used rather
                // than find(). submitOrUpdateApi repeats the same check.
                Pattern pattern = Pattern.compile("([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}(([A-HJ-Z]{1}[A-HJ-NP-Z0-9]{5})|([A-HJ-Z]{1}(([DF]{1}[A-HJ-NP-Z0-9]{1}[0-9]{4})|([0-9]{5}[DF]{1})))|([A-HJ-Z]{1}[A-D0-9]{1}[0-9]{3}警)))|([0-9]{6}使)|((([沪粤川云桂鄂陕蒙藏黑辽渝]{1}A)|鲁B|闽D|蒙E|蒙H)[0-9]{4}领)|(WJ[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼·•]{1}[0-9]{4}[TDSHBXJ0-9]{1})|([VKHBSLJNGCE]{1}[A-DJ-PR-TVY]{1}[0-9]{5})");
                Matcher matchr = pattern.matcher(mBinding.carCodeTx.getValue());
                boolean isMatchs = matchr.matches();

                if (!isMatchs){
                    Toast.makeText(CarAddMidfyActivity.this,"行驶证车牌照格式不正确",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Both licence photos must be uploaded before step 2; the main page is checked
                // first.
                if (driverMainAddress==null||driverMainAddress.equals("")){
                    Toast.makeText(CarAddMidfyActivity.this,"行驶证必须上传",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (driverAuxiliaryAddress==null||driverAuxiliaryAddress.equals("")){
                    Toast.makeText(CarAddMidfyActivity.this,"行驶证副页必须上传",Toast.LENGTH_SHORT).show();
                    return;
                }

                stepNum=2;
                setCommitBtn();
            }else if (stepNum==2){

                // The transport permit photo must be uploaded before step 3.
                if (transportPermitAddress==null||transportPermitAddress.equals("")){
                    Toast.makeText(CarAddMidfyActivity.this,"运输证必须上传",Toast.LENGTH_SHORT).show();
                    return;
                }

                stepNum=3;
                setCommitBtn();
            }else if (stepNum==3){
                // The business permit photo must be uploaded before the final submit.
                if (driverBusinessAddress==null||driverBusinessAddress.equals("")){
                    Toast.makeText(CarAddMidfyActivity.this,"道路运输经营许可证必须上传",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (carStatus){//更换车辆

                    // When replacing a vehicle, the user must tick changeCB on this step, because
                    // setCommitBtn clears it on every step change.
                    if (!mBinding.changeCB.isSelected()){
                        Toast.makeText(CarAddMidfyActivity.this,"请勾选：更换车辆，已添加车辆将自动解绑",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // All step checks have passed; the cross-step checks and the network call follow
                // in submitOrUpdateApi.
                submitOrUpdateApi();
            }
        });

        // The on-screen back button repeats onBackPressed step by step. Inside the lambda, super
        // refers to the activity's parent class.
        mBinding.backBn.setOnPress(v -> {
            if (TextUtils.equals(reviewType,"e817ad35f5ac424fa2089b5f3115e639")|TextUtils.equals(reviewType,"初次审核")){
                if (stepNum==3){
                    stepNum=2;
                    setCommitBtn();
                }else if (stepNum==2){
                    stepNum=1;
                    setCommitBtn();
                }else if (stepNum==1){
                    CarPopupView carPopupView = new CarPopupView(this, "温馨提示", "放弃添加车辆？","确定","取消");
                    carPopupView.setListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            stepNum=0;
                            finish();
                        }
                    }, () -> {});
                    new XPopup.Builder(this).offsetY(-100).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(carPopupView).show();
                }else {
                    super.onBackPressed();
                }
            }
            else {
                finish();
            }
        });

        // The section headers toggle their sections. This matters mainly in read-only mode, where
        // initEnalbe starts them collapsed.
        mBinding.linStep1.setOnClickListener(v -> refreshRightBtnSatus1());
        mBinding.linStep2.setOnClickListener(v -> refreshRightBtnSatus2());
        mBinding.linStep3.setOnClickListener(v -> refreshRightBtnSatus3());

        // With no photo, the tap records which slot is being filled and opens the chooser;
        // uploadFileApi later reads uploadType. With a photo, the tap opens a preview whose delete
        // type tells showPic which slot to clear.
        mBinding.uploadX1.setOnClickListener(v -> {
            if (TextUtils.isEmpty(driverMainAddress)){
                hideKeyBroad();
                uploadType = 1;
                cameraGalleryModel.show();
            }else {
                ImageInfoBean info = new ImageInfoBean();
                info.setDeleteType(1);
                info.setImgUrl(driverMainAddress);
                showPic(info);
            }
        });

        mBinding.uploadX2.setOnClickListener(v -> {
            if (TextUtils.isEmpty(driverAuxiliaryAddress)){
                hideKeyBroad();
                uploadType = 2;
                cameraGalleryModel.show();
            }else {

                ImageInfoBean info = new ImageInfoBean();
                info.setDeleteType(2);
                info.setImgUrl(driverAuxiliaryAddress);
                showPic(info);
            }
        });

        mBinding.uploadX3.setOnClickListener(v -> {
            if (TextUtils.isEmpty(transportPermitAddress)){
                hideKeyBroad();
                uploadType = 3;
                cameraGalleryModel.show();
            }else {

                ImageInfoBean info = new ImageInfoBean();
                info.setDeleteType(3);
                info.setImgUrl(transportPermitAddress);
                showPic(info);
            }
        });

        mBinding.uploadX4.setOnClickListener(v -> {
            if (TextUtils.isEmpty(driverBusinessAddress)){
                hideKeyBroad();
                uploadType = 4;
                cameraGalleryModel.show();
            }else {

                ImageInfoBean info = new ImageInfoBean();
                info.setDeleteType(4);
                info.setImgUrl(driverBusinessAddress);
                showPic(info);
            }
        });

        // The type, width, colour and energy fields are filled only from their pickers. The
        // keyboard is hidden first so it does not cover the picker.
        mBinding.carTransportTypeTx.setOnPress(v -> {
            hideKeyBroad();
            carTypeModal.show();
        });

        mBinding.carOutSizeTx.setOnPress(v -> {
            hideKeyBroad();
            carWidthModal.show();
        });

        mBinding.plateColorTx.setOnPress(v -> {
            hideKeyBroad();
            carColorModal.show();
        });

        mBinding.energyTypeTx.setOnPress(v -> {
            hideKeyBroad();
            carEnergyModal.show();
        });

        // These fields are disabled here, and their values are set by the pickers and date dialogs
        // wired in this method.
        mBinding.carTransportTypeTx.setEnabled(false);
        mBinding.carOutSizeTx.setEnabled(false);
        mBinding.plateColorTx.setEnabled(false);
        mBinding.energyTypeTx.setEnabled(false);

        mBinding.loginTimeTx.setEnabled(false);
        mBinding.certificationTimeTx.setEnabled(false);
        mBinding.transportPermitTimeTx.setEnabled(false);
        mBinding.forceEnddateTx.setEnabled(false);

        // Each date field gets its own listener, bound to that field, so the chosen date is
        // written back to the field that opened the dialog.
        mBinding.loginTimeTx.setOnClickListener(createTouchTime(mBinding.loginTimeTx));
        mBinding.certificationTimeTx.setOnClickListener(createTouchTime(mBinding.certificationTimeTx));
        mBinding.transportPermitTimeTx.setOnClickListener(createTouchTime(mBinding.transportPermitTimeTx));
        mBinding.forceEnddateTx.setOnClickListener(createTouchTime(mBinding.forceEnddateTx));


        mBinding.ftDriverBusinessDate.setEnabled(false);
        mBinding.ftDriverBusinessDate.setOnClickListener(createTouchTime(mBinding.ftDriverBusinessDate));
    }

    private void initCarTypeView(){
        // initCarType must run first: it sets isTow and returns the pid handed to the type picker
        // through the "pid" extra.
        String pid=initCarType();
        cameraGalleryModel = new CameraGalleryModel(CarAddMidfyActivity.this);

        Intent intent1=new Intent();
        intent1.putExtra("pid",pid);
        this.carTypeModal=new CarTypeModal(this,intent1);
        // The label is shown, while the code is kept for the payload's carTransportType.
        carTypeModal.setOnSelectListener((code, label) -> {
            mBinding.carTransportTypeTx.setValue(label);
            carTransportType=code;
        });

        this.carWidthModal=new CarWidthModal(this);
        carWidthModal.setOnSelectListener((code, label) -> {
            mBinding.carOutSizeTx.setValue(label);
            carWidth=code;
        });


        this.carColorModal=new CarColorModal(this);
        // The colour and energy pickers keep only the label, which is what gets submitted.
        carColorModal.setOnSelectListener((code, label) -> mBinding.plateColorTx.setValue(label));

        this.carEnergyModal=new CarEnergyModal(this);
        carEnergyModal.setOnSelectListener((code, label) -> mBinding.energyTypeTx.setValue(label));

        mBinding.carDriverPhoneTx.setOnTextChanged(s -> {
            // Caps the phone field at mMaxNum characters. When the text grows past 11, it is cut
            // back to characters num through 10 and the cursor moves to the end.
            if (s.length() > mMaxNum) {
                String phone = s.subSequence(num, mMaxNum).toString();
                mBinding.carDriverPhoneTx.setValue(phone);
                mBinding.carDriverPhoneTx.setSelection(phone.length());
            }
        });
    }

    private void getCarInfo(){
        // Loads an existing record by id and fills every step's fields from the reply. The
        // optional weights are written only when present.
        JSONObject object=new JSONObject();
        object.put("id",cardId);
        NetworkUtil.getNetworkAPI().selectCarInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(object)).enqueue(new ResponseBack<CarItemResponseBean>() {

            @Override
            protected void onSuccess(CarItemResponseBean bean) {

                mBinding.carCodeTx.setValue(bean.getCarCode());
                mBinding.carTransportTypeTx.setValue(bean.getCarTransportTypeName());
                carTransportType= bean.getCarTransportType();
                mBinding.carDriverNameTx.setValue(bean.getCarDriverName());
                mBinding.carDriverPhoneTx.setValue(bean.getCarDriverPhone());
                mBinding.vehicleIdentificationNumberTx.setValue(bean.getVehicleIdentificationNumber());
                mBinding.certificationAuthorityTx.setValue(bean.getCertificationAuthority());
                // The dates come back from the server and are shown as yyyy-MM-dd. The
                // empty-string prefix turns the formatted result into text.
                mBinding.loginTimeTx.setValue(""+ DateUtil.format(bean.getLoginTime(),"yyyy-MM-dd"));
                mBinding.certificationTimeTx.setValue(""+DateUtil.format(bean.getCertificationTime(),"yyyy-MM-dd"));
                mBinding.fileNumberTx.setValue(bean.getFileNumber());
                if (!TextUtils.isEmpty(bean.getTotalWeight()))
                    mBinding.totalWeightTx.setValue(bean.getTotalWeight());
                mBinding.curbWeightTx.setValue(bean.getCurbWeight());
                if (!TextUtils.isEmpty(bean.getCarTractionWeight()))
                    mBinding.carTractionWeightTx.setValue(bean.getCarTractionWeight());
                if (!TextUtils.isEmpty(bean.getCarCheckWeight()))
                    mBinding.carCheckWeightTx.setValue(bean.getCarCheckWeight());
                mBinding.carOutSizeTx.setValue(bean.getCarOutSize());
                mBinding.energyTypeTx.setValue(bean.getEnergyType());
                mBinding.forceEnddateTx.setValue(""+DateUtil.format(bean.getForceEnddate(),"yyyy-MM-dd"));
                mBinding.externalDimensionsTx.setValue(bean.getExternalDimensions());
                mBinding.yhmcTx.setValue(bean.getYhmc());
                mBinding.plateColorTx.setValue(bean.getPlateColor());
                mBinding.transportPermitTimeTx.setValue(""+DateUtil.format(bean.getTransportPermitTime(),"yyyy-MM-dd"));
                mBinding.roadTransportNumberTx.setValue(bean.getRoadTransportNumber());

                // The stored URLs make the upload slots act as already filled, so a tap opens the
                // preview, and the step checks pass for these photos.
                driverMainAddress=bean.getDriverMainAddress();
                driverAuxiliaryAddress=bean.getDriverAuxiliaryAddress();
                transportPermitAddress=bean.getTransportPermitAddress();
                driverBusinessAddress=bean.getDriverBusinessAddress();

                mBinding.ftDriverBusinessYhmc.setValue(bean.getDriverBusinessYhmc());
                mBinding.ftDriverBusinessNumber.setValue(bean.getDriverBusinessNumber());
                mBinding.ftDriverBusinessDate.setValue(""+DateUtil.format(bean.getDriverBusinessDate(),"yyyy-MM-dd"));

                // isFile is false, so loadImage loads each slot from its URL, blurred in read-only
                // mode.
                EventBusUtil.sendEvent(getEvent(false,null,driverMainAddress,mBinding.uploadX1));
                EventBusUtil.sendEvent(getEvent(false,null,driverAuxiliaryAddress,mBinding.uploadX2));
                EventBusUtil.sendEvent(getEvent(false,null,transportPermitAddress,mBinding.uploadX3));
                EventBusUtil.sendEvent(getEvent(false,null,driverBusinessAddress,mBinding.uploadX4));

            }
        });
    }

    /**
     * Returns true only when every required field of the current step is non-empty and differs
     * from its check text. The list follows stepNum and isTow. For example, on step 2 with an
     * empty plate colour, the loop stops at plateColorTx, stores it in errorItem and returns
     * false. For a stepNum outside 1 to 3 the list stays empty and the result is true.
     */
    private boolean checkForItemTextNULL(){

        List<FormItemText> formItemTextList = new ArrayList<>();

        if (stepNum==1){
            formItemTextList.clear();

            formItemTextList.add(mBinding.carCodeTx);
            formItemTextList.add(mBinding.carTransportTypeTx);
            formItemTextList.add(mBinding.carDriverNameTx);
            formItemTextList.add(mBinding.carDriverPhoneTx);
            formItemTextList.add(mBinding.vehicleIdentificationNumberTx);
            formItemTextList.add(mBinding.certificationAuthorityTx);
            formItemTextList.add(mBinding.loginTimeTx);
            formItemTextList.add(mBinding.certificationTimeTx);
            formItemTextList.add(mBinding.fileNumberTx);
            if (isTow==1){
                formItemTextList.add(mBinding.totalWeightTx);
                formItemTextList.add(mBinding.carCheckWeightTx);
            }

            if (isTow==2){
                formItemTextList.add(mBinding.carTractionWeightTx);
            }

            formItemTextList.add(mBinding.curbWeightTx);
            formItemTextList.add(mBinding.carOutSizeTx);
            formItemTextList.add(mBinding.energyTypeTx);
            formItemTextList.add(mBinding.forceEnddateTx);
            formItemTextList.add(mBinding.externalDimensionsTx);
        }

        if (stepNum==2){
            formItemTextList.clear();
            formItemTextList.add(mBinding.yhmcTx);
            formItemTextList.add(mBinding.plateColorTx);
            formItemTextList.add(mBinding.transportPermitTimeTx);
            formItemTextList.add(mBinding.roadTransportNumberTx);
        }

        if (stepNum==3){
            formItemTextList.clear();
            formItemTextList.add(mBinding.ftDriverBusinessYhmc);
            formItemTextList.add(mBinding.ftDriverBusinessNumber);
            formItemTextList.add(mBinding.ftDriverBusinessDate);
        }
        for (int i = 0; i < formItemTextList.size(); i++) {

            FormItemText tx=formItemTextList.get(i);
            // A value equal to getCheckText() is treated the same as an empty value. The first
            // failing field is recorded and the check ends there.
            if (TextUtils.isEmpty(tx.getValue())||TextUtils.equals(tx.getValue(),tx.getCheckText())){
                errorItem=formItemTextList.get(i);
                return false;
            }
        }

        return true;
    }

    private boolean checkTwoTime(){
        // An empty forced end date counts as failing, so step 1 cannot advance without one.
        if (TextUtils.isEmpty(mBinding.forceEnddateTx.getValue()))
            return false;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date date1;
        try {
            date1 = sdf.parse(mBinding.forceEnddateTx.getValue());
            // Formatting the current time and parsing it again drops the time of day, so both
            // dates are compared at midnight. If today is day D, an end date of D gives false and
            // D plus one gives true.
            Date date2=sdf.parse(sdf.format(new Date()));
            if (date1.after(date2)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    //提交审核
    private void submitOrUpdateApi(){

        // Resets the colour of the last field that failed the check, if any.
        if (errorItem!=null)
            errorItem.setColor(false);

        // The plate format is checked again right before the payload is built, using the same
        // pattern as step 1.
        Pattern pattern = Pattern.compile("([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}(([A-HJ-Z]{1}[A-HJ-NP-Z0-9]{5})|([A-HJ-Z]{1}(([DF]{1}[A-HJ-NP-Z0-9]{1}[0-9]{4})|([0-9]{5}[DF]{1})))|([A-HJ-Z]{1}[A-D0-9]{1}[0-9]{3}警)))|([0-9]{6}使)|((([沪粤川云桂鄂陕蒙藏黑辽渝]{1}A)|鲁B|闽D|蒙E|蒙H)[0-9]{4}领)|(WJ[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼·•]{1}[0-9]{4}[TDSHBXJ0-9]{1})|([VKHBSLJNGCE]{1}[A-DJ-PR-TVY]{1}[0-9]{5})");
        Matcher matchr = pattern.matcher(mBinding.carCodeTx.getValue());
        boolean isMatchs = matchr.matches();
        if (!isMatchs){
            Toast.makeText(CarAddMidfyActivity.this,"行驶证车牌照格式不正确",Toast.LENGTH_SHORT).show();
            return;
        }

        // The yhmc value from step 2 must equal the business permit's yhmc from step 3 exactly,
        // including case and spaces.
        if (!TextUtils.equals(mBinding.yhmcTx.getValue(),mBinding.ftDriverBusinessYhmc.getValue())){
            Toast.makeText(CarAddMidfyActivity.this,"业户名称和道路运输证不一致",Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject object=new JSONObject();

        // Collects the values of all three steps into one request body. Field keys match the keys
        // that getCarInfo reads back.
        object.put("carCode",mBinding.carCodeTx.getValue());
        object.put("carTransportTypeName", mBinding.carTransportTypeTx.getValue());
        object.put("carTransportType", carTransportType);
        object.put("carDriverName",mBinding.carDriverNameTx.getValue());
        object.put("carDriverPhone", mBinding.carDriverPhoneTx.getValue());
        object.put("vehicleIdentificationNumber",mBinding.vehicleIdentificationNumberTx.getValue());
        object.put("certificationAuthority",mBinding.certificationAuthorityTx.getValue());
        object.put("loginTime",mBinding.loginTimeTx.getValue());
        object.put("certificationTime",mBinding.certificationTimeTx.getValue());
        object.put("fileNumber",mBinding.fileNumberTx.getValue());

        // The optional weights are included only when filled. Slot 2 recognition writes all three
        // weight fields whatever isTow is, so a hidden field can still be sent.
        if (!TextUtils.isEmpty(mBinding.totalWeightTx.getValue()))
            object.put("totalWeight",mBinding.totalWeightTx.getValue());
        object.put("curbWeight",mBinding.curbWeightTx.getValue());
        if (!TextUtils.isEmpty(mBinding.carTractionWeightTx.getValue()))
            object.put("carTractionWeight",mBinding.carTractionWeightTx.getValue());
        if (!TextUtils.isEmpty(mBinding.carCheckWeightTx.getValue()))
            object.put("carCheckWeight",mBinding.carCheckWeightTx.getValue());

        object.put("carOutSize",mBinding.carOutSizeTx.getValue());
        // carWidth holds a code only after the width picker has been used in this session;
        // getCarInfo does not set it.
        object.put("carWidth",carWidth);
        object.put("energyType",mBinding.energyTypeTx.getValue());
        object.put("forceEnddate",mBinding.forceEnddateTx.getValue());
        object.put("externalDimensions",mBinding.externalDimensionsTx.getValue());
        object.put("yhmc",mBinding.yhmcTx.getValue());
        object.put("plateColor",mBinding.plateColorTx.getValue());
        object.put("transportPermitTime",mBinding.transportPermitTimeTx.getValue());
        object.put("roadTransportNumber",mBinding.roadTransportNumberTx.getValue());

        object.put("driverMainAddress",driverMainAddress);
        object.put("driverAuxiliaryAddress",driverAuxiliaryAddress);
        object.put("transportPermitAddress",transportPermitAddress);
        object.put("driverBusinessAddress",driverBusinessAddress);

        object.put("driverBusinessYhmc",mBinding.ftDriverBusinessYhmc.getValue());
        object.put("driverBusinessNumber",mBinding.ftDriverBusinessNumber.getValue());
        object.put("driverBusinessDate",mBinding.ftDriverBusinessDate.getValue());

        // The submitter's id and name come from Util, and userAture is always sent as "1".
        object.put("createId", Util.userId);
        object.put("createName",Util.userName);
        object.put("userAture","1");

        // The id is included only for an existing record, matching the endpoint choice below.
        if (!TextUtils.equals(cardId,"0")&!TextUtils.isEmpty(cardId)){
            object.put("id",cardId);
        }

        object.put("isTow",isTow);

        // The button stays disabled while the request is in flight, so it cannot be pressed twice.
        // Both callbacks re-enable it.
        mBinding.commitBn.setEnabled(false);


        ResponseBack responseBack = new ResponseBack<CarItemResponseBean>() {

            @Override
            protected void onSuccess(CarItemResponseBean bean) {
                mBinding.commitBn.setEnabled(true);
                com.brarara.driver.util.T.show("提交成功");
                // Posts event code 9 and then closes the screen.
                EventBusUtil.sendEvent(new Event<>(9));
                finish();
            }

            @Override
            protected void onFailed(int errorCode, String errorMessage) {
                super.onFailed(errorCode, errorMessage);
                mBinding.commitBn.setEnabled(true);
            }
        };

        // An existing id goes to update. A new record goes to transfer when carStatus is set, and
        // to add otherwise.
        if (!TextUtils.equals(cardId,"0")&!TextUtils.isEmpty(cardId)){
            NetworkUtil.getNetworkAPI().updateCarInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(object)).enqueue(responseBack);
        }else {
            if (carStatus){
                NetworkUtil.getNetworkAPI().transferCarInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(object)).enqueue(responseBack);
            }else {
                NetworkUtil.getNetworkAPI().addCarInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(object)).enqueue(responseBack);
            }
        }
    }

    //展示图片
    private void showPic(ImageInfoBean info){
        // Shows the uploaded photo full width in a popup that can be closed with the back key or
        // an outside tap. Deleting from the popup empties the matching slot.
        ImageViewPopupView imageViewPopupView=new ImageViewPopupView(this,info);
        imageViewPopupView.setListener(new OnDeleteListener() {
            @Override
            public void onDelete(ImageInfoBean info) {

                if (info!=null){

                    // The delete type matches the slot number set in the upload click handlers.
                    // Clearing the address makes the next tap on that slot open the chooser again,
                    // and the step check fails until a new photo is uploaded.
                    switch (info.getDeleteType()){
                        case 1:
                            driverMainAddress="";
                            Glide.with(CarAddMidfyActivity.this).load("").into(mBinding.uploadX1);
                            break;
                        case 2:
                            driverAuxiliaryAddress="";
                            Glide.with(CarAddMidfyActivity.this).load("").into(mBinding.uploadX2);
                            break;
                        case 3:
                            transportPermitAddress="";
                            Glide.with(CarAddMidfyActivity.this).load("").into(mBinding.uploadX3);
                            break;
                        case 4:
                            driverBusinessAddress="";
                            Glide.with(CarAddMidfyActivity.this).load("").into(mBinding.uploadX4);
                            break;
                    }
                }
            }
        });
        new XPopup.Builder(this)
                .maxWidth(XPopupUtils.getWindowWidth(CarAddMidfyActivity.this)).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(imageViewPopupView).show();
    }

    private View.OnClickListener createTouchTime(FormItemText tx){
        // The dialog opens on today's date, and the pick is written back to tx as yyyy-MM-dd.
        return v -> {
            hideKeyBroad();
            Calendar calendar=Calendar.getInstance();
            DatePickerDialog dialog=new DatePickerDialog(CarAddMidfyActivity.this, 0, (view, year, month, dayOfMonth) -> {
                // DatePickerDialog months start at 0, so 1 is added. Month and day are padded to
                // two digits: month index 2 and day 5 become "-03-05".
                int mon=month+1;
                tx.setValue(year+"-"+(mon<10?"0"+mon:String.valueOf(mon))+"-"+(dayOfMonth<10?"0"+dayOfMonth:String.valueOf(dayOfMonth)));
            },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        };
    }

    private String initCarType(){

        Intent intent = getIntent();

        StringBuilder stringBuilder=new StringBuilder();

        // A missing "cartype" extra counts as 1. Only values 1 and 2 reveal their weight fields
        // and set a pid; any other value returns an empty string.
        isTow = intent.getIntExtra("cartype", 1);
        if (isTow==1){
            mBinding.totalWeightTx.setVisibility(View.VISIBLE);
            mBinding.vTotalWeightTx.setVisibility(View.VISIBLE);
            mBinding.carCheckWeightTx.setVisibility(View.VISIBLE);
            mBinding.vCarCheckWeightTx.setVisibility(View.VISIBLE);
            stringBuilder.setLength(0);
            stringBuilder.append("72c34fc9f59948359120908b34675293");
        }else if (isTow==2){
            mBinding.carTractionWeightTx.setVisibility(View.VISIBLE);
            mBinding.vCarTractionWeightTx.setVisibility(View.VISIBLE);
            stringBuilder.setLength(0);
            stringBuilder.append("5141ad06ed0c49a68868b571659833c7");
        }

        // The units are shown next to the fields. getNonUnit strips the same units from recognised
        // text so that only the number is stored.
        mBinding.curbWeightTx.setUnit("kg");
        mBinding.carCheckWeightTx.setUnit("kg");
        mBinding.totalWeightTx.setUnit("kg");
        mBinding.carTractionWeightTx.setUnit("kg");
        mBinding.externalDimensionsTx.setUnit("mm");

        return stringBuilder.toString();
    }

    private void hideKeyBroad() {
        // Hides the soft keyboard from the whole window before a chooser, picker or dialog opens.
        InputMethodManager service = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        service.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chooser's result is decoded by CameraGalleryOnAvtivityResult. Camera and gallery
        // files are both uploaded, and the crop callback does nothing.
        super.onActivityResult(requestCode, resultCode, data);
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

    private void uploadFileApi(File file){

        // uploadType is copied here because later taps can change it while the upload is still
        // running.
        final int slot = uploadType;
        // The upload reply is the stored URL. It is kept for the slot and the local file is shown
        // in that slot's image view.
        NetworkUtil.getNetworkAPI().uploadImage(NetworkHelper.getInstance().getUploadBody(file)).enqueue(new ResponseBack<String>() {

            @Override
            protected void onSuccess(String s) {
                // The slot is taken when the upload starts, so the returned URL goes into the
                // slot the file came from.
                if (slot==1){
                    driverMainAddress=s;
                    EventBusUtil.sendEvent(getEvent(true,file,null,mBinding.uploadX1));
                }else if (slot==2){
                    driverAuxiliaryAddress = s;
                    EventBusUtil.sendEvent(getEvent(true,file,null,mBinding.uploadX2));
                }else if (slot==3){
                    transportPermitAddress=s;
                    EventBusUtil.sendEvent(getEvent(true,file,null,mBinding.uploadX3));
                }else if (slot==4){
                    driverBusinessAddress=s;
                    EventBusUtil.sendEvent(getEvent(true,file,null,mBinding.uploadX4));
                }

                // Slot 4, the business permit, gets no recognition call, so its step 3 fields are
                // always entered by hand.
                if (slot!=4){
                    ocrApi(s,file,slot);
                }

                // Re-checks the current step and can only switch the button to the enabled look,
                // never back.
                if (checkForItemTextNULL()){
                    mBinding.commitTx.setBackgroundResource(R.mipmap.button_login_p);
                }

            }

            @Override
            protected void onFailed(int errorCode, String errorMessage) {
                // The server's error text is replaced with the local upload-failure string.
                super.onFailed(errorCode, getString(R.string.imgUploasFail));
            }
        });
    }

    private void ocrApi(String url,File file,int slot){

        //OCR 识别的 type 和 side，按 uploadType 取
        int[][] seclet = {{3, 1}, {3, 2}, {5, 1}};

        JSONObject object = new JSONObject();
        object.put("url",url);
        // The row is picked by slot - 1, so slot 1 gives {3, 1}, 2 gives {3, 2} and 3
        // gives {5, 1}. Only 1 to 3 are valid here; uploadFileApi never calls this for type 4,
        // which has no row.
        object.put("type",seclet[slot-1][0]);
        object.put("side",seclet[slot-1][1]);

        // Sends the uploaded URL for recognition; the reply pre-fills the form fields linked to
        // that document.
        NetworkUtil.getNetworkAPI().ocrImg(NetworkHelper.getInstance().getRequestBodyJSONObject(object)).enqueue(new ResponseBack<OcrImgResponse>() {

            @Override
            protected void onSuccess(OcrImgResponse response) {

                // The reply fills the fields of the slot the uploaded document came from.
                if (slot==1){
                    // Fills the step 1 plate, type, owner, VIN and the two dates from the licence
                    // main page. The type code is looked up from the recognised label through
                    // carTypeModal.getCarType.
                    mBinding.carCodeTx.setValue(response.getPlate_num());
                    mBinding.carTransportTypeTx.setValue(response.getVehicle_type());
                    carTransportType=carTypeModal.getCarType(response.getVehicle_type());
                    mBinding.carDriverNameTx.setValue(response.getOwner());
                    mBinding.vehicleIdentificationNumberTx.setValue(response.getVin());
                    mBinding.loginTimeTx.setValue(DateUtil.current(response.getRegister_date()));
                    mBinding.certificationTimeTx.setValue(DateUtil.current(response.getIssue_date()));

                    // Posts the local image again, so the slot shows the file once recognition is
                    // done.
                    EventBusUtil.sendEvent(getEvent(true,file,null,mBinding.uploadX1));
                }else if (slot==2){

                    mBinding.fileNumberTx.setValue(response.getFile_no());
                    // All weight and dimension values lose their unit text before being set.
                    // getNonUnit is called on each recognised value without a null check.
                    mBinding.totalWeightTx.setValue(getNonUnit(response.getGross_mass(),"kg"));
                    mBinding.externalDimensionsTx.setValue(getNonUnit(response.getOverall_dimension(),"mm"));
                    mBinding.curbWeightTx.setValue(getNonUnit(response.getUnladen_mass(),"kg"));

                    mBinding.carTractionWeightTx.setValue(getNonUnit(response.getTraction_mass(),"kg"));
                    mBinding.carCheckWeightTx.setValue(getNonUnit(response.getApproved_load(),"kg"));
                    EventBusUtil.sendEvent(getEvent(true,file,null,mBinding.uploadX2));
                }else if (slot==3){

                    // The transport permit's values are nested under getItems(), and they fill the
                    // step 2 fields.
                    mBinding.yhmcTx.setValue(response.getItems().getDriver_name());
                    mBinding.roadTransportNumberTx.setValue(response.getItems().getTransport_id());
                    mBinding.transportPermitTimeTx.setValue(DateUtil.current(response.getItems().getIssue_date()));

                    EventBusUtil.sendEvent(getEvent(true,file,null,mBinding.uploadX3));
                }
            }

            @Override
            protected void onFailed(int errorCode, String errorMessage) {
                // The server's error text is replaced with the local recognition-failure string.
                super.onFailed(errorCode, getString(R.string.imgOCRFail));
            }
        });
    }

    private String getNonUnit(String value,String v){
        // The value is lowercased, every occurrence of the unit is removed, and the result is
        // trimmed. For example, "1500KG " becomes "1500kg ", then "1500 ", then "1500". Because v
        // goes through replaceAll, it is read as a regular expression.
        return value.toLowerCase().replaceAll(v,"").trim();
    }

    /**
     * Runs on the main thread and handles only event code 7. A local file is drawn as is, while a
     * URL is drawn with a radius 25 blur in read-only mode and plain otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadImage(Event event){
        if (event.getCode()==7){
            OcrPictureUrlBean bean = (OcrPictureUrlBean) event.getData();

            if (bean.isFile()){
                Glide.with(CarAddMidfyActivity.this).load(bean.getFile()).into(bean.getImageView());
            }else {
                //模糊化
                if (TextUtils.equals(reviewType,"ab9d7a24c6794424865901b983ac280a")){
                    Glide.with(CarAddMidfyActivity.this).load(bean.getUrl()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25))).into(bean.getImageView());
                }else {
                    Glide.with(CarAddMidfyActivity.this).load(bean.getUrl()).into(bean.getImageView());
                }
            }
        }
    }

    /**
     * Wraps the image view with either the local file or the URL in a code 7 event, the only code
     * loadImage handles; isFile tells loadImage which of the two to load.
     */
    private Event getEvent(boolean isFile, File file,String url, ImageView imageView){
        if (isFile)
            return new Event<>(7,new OcrPictureUrlBean(imageView,isFile,file));
        else
            return new Event<>(7,new OcrPictureUrlBean(imageView,isFile,url));
    }

}
