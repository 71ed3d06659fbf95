/*
 * Lets a driver file a loading (goodsType 0) or unloading (any other type) receipt for one order
 * and plots the goods address, the phone and the vehicle on a map. onBindCreate reads the order
 * JSON from the intent, adds the goods address marker at once, asks the server for the vehicle
 * position and starts the permission, GPS and phone-location chain. Both async results post
 * ADDMAPMARKLIST and CHECKTHREEAPI to MyHandler, which redraws every marker and runs
 * checkThreeLocation only once both positions exist. Photos come back through onActivityResult
 * into upLoadImageToOss, which stores their URLs. submitApi sends everything, reports the waybill
 * through MyApplication, broadcasts a refresh and finishes.
 */
package com.brarara.driver.order;

import android.os.Looper;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.master.permissionhelper.PermissionHelper;
import com.brarara.driver.BuildConfig;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.activity.MyApplication;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.modal.CameraGalleryInterface;
import com.brarara.driver.modal.CameraGalleryModel;
import com.brarara.driver.modal.CameraGalleryOnAvtivityResult;
import com.brarara.driver.modal.MarkerSign;
import com.brarara.driver.modal.MarketBean;
import com.brarara.driver.modal.WaitModal;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.CarLocationResponse;
import com.brarara.driver.pics.browse.PicsDetailActivity;
import com.brarara.driver.util.GPSUtil;
import com.brarara.driver.util.T;
import com.brarara.driver.util.ViewUtil;
import com.brarara.driver.widget.EditInputFilter;
import com.brarara.driver.widget.SingleClickButton;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.Binder2;
import com.ralsafen.android.widget.TouchableOpacity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ID(R.layout.activity_send_location_cred_new)
public class SendCredLocationActivity extends MyBaseActivity implements Binder, Binder2 {
    /**
     * Created in getPersionLocation and released in onDestroy. mLocationOption is its option
     * object, set up in the same method.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    @ID(R.id.titleTx)
    private TextView titleTx;
    @ID(R.id.imageLeft)
    private ImageView imageLeft;
    @ID(R.id.imageLyLeft)
    private View imageLyLeft;
    @ID(R.id.imageRight)
    private ImageView imageRight;
    @ID(R.id.imageLyRight)
    private View imageLyRight;
    @ID(R.id.uploadBnLeft)
    private TouchableOpacity uploadBnLeft;
    @ID(R.id.uploadBnRight)
    private TouchableOpacity uploadBnRight;
    @ID(R.id.goodsCountWeightTx)
    private EditText goodsCountWeightTx;
    @ID(R.id.weightTx)
    private TextView weightTx;
    @ID(R.id.addressTx)
    private TextView addressTx;
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.commitBn)
    private SingleClickButton commitBn;
    @ID(R.id.tv_tip)
    private TextView tv_tip;
    @ID(R.id.tv_contract)
    private TextView tv_contract;
    @ID(R.id.tv_submit)
    private TextView tv_submit;
    @ID(R.id.mapView)
    MapView mapView;
    private CameraGalleryModel cameraGalleryModel;
    private WaitModal loadingDialog;
    /**
     * Order JSON parsed from the "data" extra. Keys read later include orderId, id, carName,
     * transportCode, the delivery and receiving address fields and the two goods coordinates.
     */
    private JSONObject receiveJsonData;
    /**
     * From the "type" extra, defaulting to 0. 0 selects the loading fields. Most branches send any
     * other value down the unloading path, but getAddressLocation only accepts 0 or 1.
     */
    private int goodsType;
    /**
     * Set by the tap that opened the picker: 0 for the left slot, 1 for the right slot.
     * upLoadImageToOss copies it before its request starts.
     */
    private int onClickType;//判断当前点击的按钮
    private final String TAG = "Send";
    /**
     * Remote URLs of the two uploaded photos. Each stays null until an upload returns a string
     * starting with "http". submitApi refuses to send while either is null.
     */
    private String corporatePositiveAddressOneLeft;
    private String corporatePositiveAddressOneRight;
    /**
     * Markers to draw, tagged by type: 1 unloading address, 4 loading address, 2 phone, 3 vehicle.
     * Entries are only appended, and each ADDMAPMARKLIST message redraws the whole list.
     */
    private List<MarketBean> marketList = new ArrayList<>();
    /**
     * Message codes handled by MyHandler.handleMessage.
     */
    private final int ADDMAPMARKLIST = 1;
    private final int CHECKTHREEAPI = 2;
    private final int MOVEMAPPOINT = 3;
    /**
     * Set once the vehicle position and the phone position have arrived. CHECKTHREEAPI and the
     * delayed recentring act only when both are true.
     */
    private boolean carLocationFlag = false;
    private boolean perLocationFlag = false;
    /**
     * Becomes true when checkThreeLocation gets any callback: success, no data or failure. The
     * commit button submits only when this is true; otherwise it shows threeCheckErrorMsg.
     */
    private boolean submitBtnType = false;
    double startPersionLong, startPersionLat, endPersionLong, endPersionLat;//当前定位经纬度
    /**
     * Phone position as "longitude,latitude" text from the AMap fix. Only the field that matches
     * goodsType is filled.
     */
    String loadingCoordinateParams, unloadCoordinateParams;//当前装卸货定位经纬度
    /**
     * Vehicle position as the raw "lon,lat" text from the server. The map marker uses a converted
     * copy, but this unconverted string is what gets sent in requests.
     */
    String carStringLocation;//车辆当前定位经纬度
    String loadingAddress, unloadAddress;//当前装卸货定位地址
    SharedPreferences sharedPreferences;
    MyHandler myHandler;
    private PermissionHelper permissionHelper;
    private AMap aMap;
    /**
     * Latest reason the receipt cannot be sent yet, written by each failing step and shown when
     * commit is tapped early.
     */
    private String threeCheckErrorMsg;
    /**
     * Icon rendered by customizeMarkerIcon. The marker callback in addCustomMarker reads it right
     * after it is set.
     */
    BitmapDescriptor bitmapDescriptor;
    /**
     * Request code for the system location settings screen. onActivityResult uses it to run the
     * GPS check again.
     */
    private int GPS_REQUEST_CODE = 10;

    @Override
    public void onBindCreate() {
        super.onBindCreate();
        // Holds the driver "name" that getShips and uploadOpenLocation send with the waybill
        // report.
        sharedPreferences = getSharedPreferences("Login", MODE_PRIVATE);
        myHandler = new MyHandler(SendCredLocationActivity.this);
        String title = this.getIntent().getStringExtra("title");
        titleTx.setText(title);
        goodsType = this.getIntent().getIntExtra("type", 0);
        String data = this.getIntent().getStringExtra("data");
        Log.e("SendstartLoca-", data);
        receiveJsonData = JSON.parseObject(data);
        cameraGalleryModel = new CameraGalleryModel(SendCredLocationActivity.this);
        loadingDialog = new WaitModal(SendCredLocationActivity.this);
        weightTx.setText(goodsType == 0 ? "请输入装车重量" : "请输入卸车重量");
        tv_tip.setText(getString(goodsType == 0 ? R.string.loadingCoordinateStr : R.string.unloadCoordinateStr));
        // Colours the contract notice.
        setContract();
        // Starts with submitting blocked until checkThreeLocation answers, and paints the button
        // grey.
        submitBtnType = false;
        setSubmitType();
        // Starts the chain checkPermission → openGPSSettings → getPersionLocation, which later
        // fills the phone coordinate.
        checkPermission();
        // Runs synchronously, so the address marker enters marketList before any async position.
        // If it fails, the vehicle is never fetched, carLocationFlag stays false, and the check
        // and submit remain blocked with the message set below.
        boolean isAddressCoordinate = getAddressLocation();//判断装卸货地址是否存在
        if (isAddressCoordinate) {
            getCarLocation();
        } else {
            if (goodsType == 0) {
                threeCheckErrorMsg = "装货坐标不存在";
                Toast.makeText(SendCredLocationActivity.this, "装货坐标不存在", Toast.LENGTH_SHORT).show();
            } else if (goodsType == 1) {
                threeCheckErrorMsg = "卸货坐标不存在";
                Toast.makeText(SendCredLocationActivity.this, "卸货坐标不存在", Toast.LENGTH_SHORT).show();
            }
        }
        if (goodsType == 0) {
            // The filter's message states a 49-tonne cap for loading. Unloading below uses a
            // 60-tonne cap.
            goodsCountWeightTx.setFilters(new InputFilter[]{new EditInputFilter(49, 3, "装车重量最多49吨")});//限制重量输入
        } else if (goodsType == 1) {
            goodsCountWeightTx.setFilters(new InputFilter[]{new EditInputFilter(60, 3, "卸车重量最多60吨")});//限制重量输入
        }
        // Each edit of the weight re-evaluates the button style through setSubmitType.
        goodsCountWeightTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setSubmitType();
            }
        });
    }

    @Override
    public void onBindData() {

    }

    @Override
    public void onBindCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            // Returning true marks every marker tap as handled, so the map takes no default action
            // on taps.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return true;
                }
            });
            //设置地图交互属性
            final UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示，非必需设置。
            mUiSettings.setRotateGesturesEnabled(false); //禁止旋转手势
            mUiSettings.setZoomControlsEnabled(false);//设置缩放按钮是否显示
            aMap.setMyLocationEnabled(false);
        }
    }


    /**
     * Each path ends in openGPSSettings, including a plain denial, except denial by the system,
     * which opens the app details screen. Below Android M, permissions are not requested at
     * runtime.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] per = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            //可选,获取此次回调的requestCode
            permissionHelper = new PermissionHelper(SendCredLocationActivity.this, per, 100);
            if (!permissionHelper.checkSelfPermission(per)) {
                permissionHelper.request(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        openGPSSettings();
                    }

                    @Override
                    public void onIndividualPermissionGranted(String[] grantedPermission) {
                        openGPSSettings();
                    }

                    @Override
                    public void onPermissionDenied() {
                        openGPSSettings();
                    }

                    @Override
                    public void onPermissionDeniedBySystem() {
                        permissionHelper.openAppDetailsActivity();
                    }
                });

            } else {
                openGPSSettings();
            }

        } else {
            openGPSSettings();
        }
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(v -> finish());
        uploadBnLeft.setOnPress(v -> {
            onClickType = 0;
            cameraGalleryModel.show();
        });
        uploadBnRight.setOnPress(v -> {
            onClickType = 1;
            cameraGalleryModel.show();
        });
        imageLeft.setOnClickListener(v -> {
            onClickType = 0;
            cameraGalleryModel.show();
        });
        imageRight.setOnClickListener(v -> {
            onClickType = 1;
            cameraGalleryModel.show();
        });
        // Only submitBtnType decides here. The colour set by setSubmitType has no effect on
        // whether the tap submits.
        commitBn.setOnClickListener(v -> {
            if (submitBtnType) {
                submitApi();
            } else {
                T.showLong(threeCheckErrorMsg);
            }

        });
    }

    /**
     * Opens the picture viewer with a JSON array holding the left photo URL, or an empty array if
     * none has been uploaded, starting at the given index. showPicRight does the same for the
     * right photo.
     */
    private void showPicLeft(int position) {
        JSONArray picList = new JSONArray();
        if (corporatePositiveAddressOneLeft != null) {
            picList.add(corporatePositiveAddressOneLeft);
        }
        Intent intent = new Intent(this, PicsDetailActivity.class);
        intent.putExtra("IMG_ARR", picList.toJSONString());
        intent.putExtra("INDEX", position);
        startActivity(intent);
    }

    private void showPicRight(int position) {
        JSONArray picList = new JSONArray();
        if (corporatePositiveAddressOneRight != null) {
            picList.add(corporatePositiveAddressOneRight);
        }
        Intent intent = new Intent(this, PicsDetailActivity.class);
        intent.putExtra("IMG_ARR", picList.toJSONString());
        intent.putExtra("INDEX", position);
        startActivity(intent);
    }

    /**
     * Wraps a string as a text/plain request part.
     */
    private RequestBody convertToRequestBody(String param) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), param);
        return requestBody;
    }

    /**
     * A phone position is required first: the current coordinate goes with the file as "mark", so
     * a photo picked before the first location fix gets a toast and is dropped.
     */
    private void upLoadImageToOss(File imageFile) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (goodsType == 0) {
            if (TextUtils.isEmpty(loadingCoordinateParams)) {
                Toast.makeText(SendCredLocationActivity.this, "请开启定位权限", Toast.LENGTH_SHORT).show();
                return;
            }
            paramsMap.put("mark", loadingCoordinateParams);
        } else {
            if (TextUtils.isEmpty(unloadCoordinateParams)) {
                Toast.makeText(SendCredLocationActivity.this, "请开启定位权限", Toast.LENGTH_SHORT).show();
                return;
            }
            paramsMap.put("mark", unloadCoordinateParams);
        }
        List<File> fileList = new ArrayList<>();
        fileList.add(imageFile);
        // Copies onClickType now, so a tap on the other slot while this upload is running does not
        // change which slot receives the URL.
        final int clickType = onClickType;
        NetworkUtil.getNetworkAPI()
                .uploadImageBody(NetworkHelper.getInstance().getMapStringRequestBody(paramsMap),
                        NetworkHelper.getInstance().filesToMultipartBodyParts(fileList))
                .enqueue(new BaseBack<String>() {
                    @Override
                    public void onSuccess(String url) {
                        // Only a URL starting with "http" fills a slot. Any other body, a failure
                        // or no data keeps the slot empty and shows the upload-failed message.
                        if (url != null && url.startsWith("http")) {
                            // clickType comes from the tap that opened the picker: 0 is the
                            // document slot on the left, 1 the person-and-vehicle photo on the
                            // right.
                            if (clickType == 0) {
                                corporatePositiveAddressOneLeft = url;
                                imageLeft.setVisibility(View.VISIBLE);
                                Glide.with(SendCredLocationActivity.this)
                                        .load(corporatePositiveAddressOneLeft)
                                        .into(imageLeft);
                                imageLyLeft.setVisibility(View.GONE);
                            } else {
                                corporatePositiveAddressOneRight = url;
                                imageRight.setVisibility(View.VISIBLE);
                                Glide.with(SendCredLocationActivity.this)
                                        .load(corporatePositiveAddressOneRight)
                                        .into(imageRight);
                                imageLyRight.setVisibility(View.GONE);
                            }
                            // Refreshes the button colour, since it depends on the left photo.
                            setSubmitType();

                        } else {
                            T.show(getString(R.string.imgUploasFail));
                        }
                    }

                    @Override
                    protected void onFailed(int status, String msg) {
                        T.show(getString(R.string.imgUploasFail));
                    }

                    @Override
                    protected void onNoData(int status, String msg) {
                        T.show(getString(R.string.imgUploasFail));
                    }
                });
    }

    /**
     * Server-side position check for the order. It sends the phone coordinate as driverCoordinate,
     * the raw vehicle coordinate and the receipt type. MyHandler calls it only after both
     * positions are known.
     */
    private void checkThreeLocation() {
        JSONObject param = new JSONObject();
        // getIntValue yields 0 when orderId is missing.
        param.put("orderId", receiveJsonData.getIntValue("orderId"));
        if (goodsType == 0) {
            if (TextUtils.isEmpty(loadingCoordinateParams)) {
                Toast.makeText(SendCredLocationActivity.this, "请开启定位权限", Toast.LENGTH_SHORT).show();
                return;
            }
            param.put("driverCoordinate", loadingCoordinateParams);
        } else {
            if (TextUtils.isEmpty(unloadCoordinateParams)) {
                Toast.makeText(SendCredLocationActivity.this, "请开启定位权限", Toast.LENGTH_SHORT).show();
                return;
            }
            param.put("driverCoordinate", unloadCoordinateParams);
        }
        if (TextUtils.isEmpty(carStringLocation)) {
            Toast.makeText(SendCredLocationActivity.this, "获取车辆位置失败.", Toast.LENGTH_SHORT).show();
            return;
        }
        param.put("carCoordinate", carStringLocation);
        param.put("receiptType", goodsType);
        NetworkUtil.getNetworkAPI()
                .checkThreeLocation(NetworkHelper.getInstance().getRequestBodyJSONObject(param))
                .enqueue(new BaseBack<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // Each of the three outcomes unblocks submitting. onNoData also shows the
                        // server message, and onFailed also records a generic failure text.
                        submitBtnType = true;
                        setSubmitType();
                    }

                    @Override
                    protected void onNoData(int status, String msg) {
                        T.showLong(msg);
                        submitBtnType = true;
                        setSubmitType();
                    }

                    @Override
                    protected void onFailed(int status, String msg) {
                        T.showLong("三点校验失败");
                        threeCheckErrorMsg = "三点校验失败";
                        submitBtnType = true;
                        setSubmitType();
                    }
                });
    }

    /**
     * Checks run in order: left photo, right photo, weight, vehicle position, phone position. The
     * first failure shows a toast and stops before any request is sent.
     */
    private void submitApi() {
        String count = goodsCountWeightTx.getText().toString();
        if (corporatePositiveAddressOneLeft == null) {
            loadingDialog.close();
            Toast.makeText(SendCredLocationActivity.this, "请上传单据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (corporatePositiveAddressOneRight == null) {
            loadingDialog.close();
            Toast.makeText(SendCredLocationActivity.this, "请上传人车合一图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Rejects an empty field or exactly "0". For example, "0.5" and "00" both pass.
        if ("".equals(count) | TextUtils.equals(count, "0")) {
            loadingDialog.close();
            T.showLong("请填写" + (goodsType == 0 ? "装车" : "卸车") + "重量");
            return;
        }
        JSONObject param = new JSONObject();
        if (goodsType == 0) {
            // The weight is sent as the text the driver typed, under a key chosen by goodsType.
            param.put("loadingWeight", count);
        } else {
            param.put("unloadWeight", count);
        }
        param.put("receiptType", goodsType);
        param.put("orderId", receiveJsonData.getIntValue("orderId"));
        param.put("transportId", receiveJsonData.getIntValue("id"));
        param.put("corporatePositiveAddressOne", corporatePositiveAddressOneLeft);
        param.put("driverCarAddress", corporatePositiveAddressOneRight);
        // The creator id and name come from the static fields in Util.
        param.put("createId", Util.userId);
        param.put("createName", Util.userName);
        if (TextUtils.isEmpty(carStringLocation)) {
            Toast.makeText(SendCredLocationActivity.this, "获取车辆位置失败.", Toast.LENGTH_SHORT).show();
            return;
        }
        param.put("carCoordinate", carStringLocation);
        if (goodsType == 0) {
            if (loadingCoordinateParams == null) {
                Toast.makeText(SendCredLocationActivity.this, "请开启定位权限", Toast.LENGTH_SHORT).show();
                return;
            }
            param.put("loadingCoordinate", loadingCoordinateParams);
            param.put("loadingAddress", loadingAddress);
        } else {
            if (unloadCoordinateParams == null) {
                Toast.makeText(SendCredLocationActivity.this, "请开启定位权限", Toast.LENGTH_SHORT).show();
                return;
            }
            param.put("unloadCoordinate", unloadCoordinateParams);
            param.put("unloadAddress", unloadAddress);
        }
        // Blocks repeat taps while the request runs. onComplete turns the button back on.
        commitBn.setEnabled(false);
        NetworkUtil.getNetworkAPI()
                .addSelective(NetworkHelper.getInstance().getRequestBodyJSONObject(param))
                .enqueue(new BaseBack<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // On success, the waybill is reported, the MainActivity receiver
                        // registered under its class name is told to refresh orders, and the
                        // screen closes.
                        uploadOpenLocation();
                        loadingDialog.close();
                        Intent refreshOrder = new Intent(MainActivity.class.getName());
                        refreshOrder.putExtra("method", "refreshOrder");
                        sendBroadcast(refreshOrder);
                        finish();
                    }

                    @Override
                    protected void onNoData(int status, String msg) {
                        super.onNoData(status, msg);
                        // Keeps the server message so a later commit tap while blocked shows it.
                        threeCheckErrorMsg = msg;
                    }

                    @Override
                    protected void onFailed(int status, String msg) {
                        T.showLong("请求失败");
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        commitBn.setEnabled(true);
                    }
                });
    }

    //上传运单定位信息
    private void uploadOpenLocation() {
    // Passes the receipt type, plate, stored driver name and a one-item ShippingNoteInfo array
    // from getShips.
    MyApplication.getInstance().authUpload(goodsType, receiveJsonData.getString("carName"), sharedPreferences.getString("name", ""), getShips());
    }

    /**
     * Builds the single waybill record from the order JSON. The start and end points are the goods
     * coordinates after GPSUtil.bd_to_gaode; index 0 of its result is stored as latitude and index
     * 1 as longitude.
     */
    private ShippingNoteInfo[] getShips () {
        ShippingNoteInfo shipbeen = new ShippingNoteInfo();
        shipbeen.setStartCountrySubdivisionCode(receiveJsonData.getString("deliveryPostcode"));
        // Location text is the address followed by its detail address, joined with no separator.
        shipbeen.setStartLocationText(receiveJsonData.getString("deliveryAddress") + receiveJsonData.getString("deliveryDetailAddress"));
        shipbeen.setEndCountrySubdivisionCode(receiveJsonData.getString("receivingPostcode"));
        shipbeen.setEndLocationText(receiveJsonData.getString("receivingAddress") + receiveJsonData.getString("receivingDetailAddress"));
        double[] startcoordinate = GPSUtil.bd_to_gaode(receiveJsonData.getString("loadingCoordinateGoods"));
        shipbeen.setStartLatitude(startcoordinate[0]);
        shipbeen.setStartLongitude(startcoordinate[1]);
        double[] endcoordinate = GPSUtil.bd_to_gaode(receiveJsonData.getString("unloadCoordinateGoods"));
        shipbeen.setEndLatitude(endcoordinate[0]);
        shipbeen.setEndLongitude(endcoordinate[1]);
        shipbeen.setVehicleNumber(receiveJsonData.getString("carName"));
        shipbeen.setDriverName(sharedPreferences.getString("name", ""));
        shipbeen.setShippingNoteNumber(receiveJsonData.getString("transportCode"));
        shipbeen.setSerialNumber("0000");
        ShippingNoteInfo[] beens = new ShippingNoteInfo[] {shipbeen};
        LogUtils.e("ceshibean+" + shipbeen.toString());
        return beens;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GPS_REQUEST_CODE) {
            openGPSSettings();
        }
        CameraGalleryOnAvtivityResult.onResult(this, requestCode, resultCode, data, new CameraGalleryInterface() {

            @Override
            public void onCamera(File file) {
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

    /**
     * 跳转GPS设置
     */
    private void openGPSSettings() {
        if (checkGPSIsOpen()) {
            getPersionLocation();
        } else {
            //若未开启跳转手机系统开启GPS界面
            new AlertDialog.Builder(this).setTitle(R.string.notifyTitle).setMessage(R.string.gpsNotifyMsg)
                    // 拒绝, 关闭页面
                    .setNegativeButton(R.string.cancel,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })

                    .setPositiveButton(R.string.setting, (dialog, which) -> startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_REQUEST_CODE))

                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * 检测GPS是否打开
     */
    private boolean checkGPSIsOpen() {
        // Only the GPS provider counts. A device with only network location enabled still gets the
        // dialog.
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        //GPS通过卫星定位，定位级别可以精确到街
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The AMap privacy status is set before the client is built. Fixes are requested every 5
     * seconds in high-accuracy mode until the first good one arrives.
     */
    private void getPersionLocation() {
        try {
            AMapLocationClient.updatePrivacyShow(SendCredLocationActivity.this,true, true);
            AMapLocationClient.updatePrivacyAgree(SendCredLocationActivity.this,true);
            mlocationClient = new AMapLocationClient(MyApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage() + "ceshifff");
        }
        //初始化定位参数
//声明mLocationOption对象
//初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
//设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result is ignored. A non-zero error code records a message and shows a
                // toast, and because the client keeps running, the next interval tries again.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        // 定位信息
                        StringBuilder sb = new StringBuilder();
                        sb.append(aMapLocation.getLocationType() + "|");// 获取当前定位结果来源，如网络定位结果，详见官方定位类型表
                        sb.append(aMapLocation.getLongitude() + "|");// 获取经度
                        sb.append(aMapLocation.getLatitude() + "|");// 获取纬度
                        sb.append(aMapLocation.getAccuracy() + ",");//获取精度信息
                        if (goodsType == 0) {
                            // Stored as longitude then latitude, the same order used for the
                            // vehicle coordinate and the goods coordinates.
                            loadingCoordinateParams = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
                            LogUtils.e("ceshi1ffff" + loadingCoordinateParams);
                            startPersionLong = aMapLocation.getLongitude();
                            startPersionLat = aMapLocation.getLatitude();
                            // The address is country, province, city, district and AOI name
                            // concatenated with no separators, and it is also shown in addressTx.
                            loadingAddress = aMapLocation.getCountry() + aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getAoiName();
                        } else {
                            unloadCoordinateParams = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
                            LogUtils.e("ceshi2ffff" + unloadCoordinateParams);
                            endPersionLong = aMapLocation.getLongitude();
                            endPersionLat = aMapLocation.getLatitude();
                            unloadAddress = aMapLocation.getCountry() + aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getAoiName();
                        }
                        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        marketList.add(new MarketBean(2, latLng));
                        addressTx.setText(aMapLocation.getCountry() + aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getAoiName());
                        // Stops after the first successful fix, so this listener adds one phone
                        // marker and posts its messages once.
                        mlocationClient.stopLocation();
                        perLocationFlag = true;
                        // Redraws the map with the phone marker, then asks for the check. The
                        // check runs only if the vehicle position has also arrived.
                        myHandler.sendEmptyMessage(ADDMAPMARKLIST);
                        myHandler.sendEmptyMessage(CHECKTHREEAPI);
                    } else {
                        threeCheckErrorMsg = "获取当前定位失败";
                        LogUtils.e(aMapLocation.getErrorCode());
                        Toast.makeText(SendCredLocationActivity.this, "获取当前定位失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(5 * 1000);
//给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    /**
     * 在地图上添加标记点
     */
    private void addCustomMarkersToMap(MarketBean marketBean) {
        // The marker's type code is used twice: as the MarkerSign object attached to the marker
        // and as the flag that picks its icon.
        addCustomMarker(marketBean.getLatLng(), new MarkerSign(marketBean.getLocationType()),marketBean.getLocationType());
    }

    /**
     * 获得支持多个location的边界
     */
    private LatLngBounds getLatLngBounds(List<LatLng> points) {
        // Grows a bounding box over every point. Callers must pass at least one point; zoomToSpan
        // returns early on an empty list.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            b.include(points.get(i));
        }
        return b.build();
    }

    /**
     * The marker is flat and anchored at its centre, and it is only added once the icon has
     * loaded. The map therefore shows it asynchronously, and not at all if no icon is produced.
     */
    private void addCustomMarker(LatLng point, MarkerSign object, int flag) {
        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.setFlat(true);
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(point.latitude, point.longitude));
        customizeMarkerIcon(BuildConfig.HEAD + "sinacn21/600/w600h800/20180611/6490-hcufqih2239836.jpg", flag,new OnMarkerIconLoadListener() {
            @Override
            public void markerIconLoadingFinished(View view) {
                // Reads the shared field right after customizeMarkerIcon set it in the same
                // onResourceReady call, so each marker gets its own icon even when several loads
                // finish in a different order.
                markerOptions.icon(bitmapDescriptor);

                //将Marker添加到地图上并绑定标记信息
                aMap.addMarker(markerOptions).setObject(object);
            }
        });
    }

    /**
     * Callback fired once a marker view has been rendered into bitmapDescriptor.
     */
    public interface OnMarkerIconLoadListener {
        void markerIconLoadingFinished(View view);
    }

    /**
     * Inflates the marker view and makes one of its three images visible: flag 1 or 4 shows the
     * address image, 2 the person image and 3 the car image. Any other flag loads nothing, so no
     * marker is added. After a destroyed activity, no load starts either.
     */
    private void customizeMarkerIcon(String text, int flag, final OnMarkerIconLoadListener listener) {
        @SuppressLint("InflateParams") final View markerView = LayoutInflater.from(this).inflate(R.layout.marker_bg, null);
        final ImageView icon_address = markerView.findViewById(R.id.marker_address_location);
        final ImageView icon_persion = markerView.findViewById(R.id.marker_persion_location);
        final ImageView iconr_car = markerView.findViewById(R.id.marker_car_location);
        boolean isAddress = (flag == 1) | (flag == 4);
        if (isAddress) {
            icon_address.setVisibility(View.VISIBLE);
            icon_persion.setVisibility(View.GONE);
            iconr_car.setVisibility(View.GONE);
            if (!isDestroyed()) {
                Glide.with(this).load(R.mipmap.address_location).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        icon_address.setImageDrawable(resource);
                        // Renders the whole marker view to a bitmap, so the visibility changes
                        // above decide what the icon looks like.
                        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ViewUtil.convertViewToBitmap(markerView));
                        listener.markerIconLoadingFinished(markerView);
                    }
                });
            }
        } else if (flag == 2) {
            icon_address.setVisibility(View.GONE);
            icon_persion.setVisibility(View.VISIBLE);
            iconr_car.setVisibility(View.GONE);
            if (!isDestroyed()) {
                Glide.with(this).load(R.mipmap.persion_location).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        icon_persion.setImageDrawable(resource);
                        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ViewUtil.convertViewToBitmap(markerView));
                        listener.markerIconLoadingFinished(markerView);
                    }
                });
            }

        } else if (flag == 3) {
            icon_address.setVisibility(View.GONE);
            icon_persion.setVisibility(View.GONE);
            iconr_car.setVisibility(View.VISIBLE);
            if (!isDestroyed()) {
                Glide.with(this).load(R.mipmap.car_location).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        iconr_car.setImageDrawable(resource);
                        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ViewUtil.convertViewToBitmap(markerView));
                        listener.markerIconLoadingFinished(markerView);
                    }
                });
            }

        }
    }

    /**
     * Moves the map's centre point to the horizontal middle at 70% of the screen height. For a
     * 1080×1920 display that is (540, 1344).
     */
    private void moveMapPoint() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        int x = width / 2;
        int y = height * 70 / 100;
        aMap.setPointToCenter(x, y);
    }

    /**
     * 移动地图视野以包含全部标记点
     */
    public void zoomToSpan() {
        // With no markers there are no bounds to build. Without a map there is nothing to move.
        if (marketList == null || marketList.size() <= 0) {
            return;
        }
        if (aMap == null) {
            return;
        }
        List<LatLng> latLngList = new ArrayList<LatLng>();
        for (MarketBean marker : marketList) {
            LatLng latLng = marker.getLatLng();

            latLngList.add(latLng);
        }
        LatLngBounds bounds = getLatLngBounds(latLngList);
        // Fits every marker with 410 pixels of padding. For one marker, the bounds shrink to a
        // single point.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 410));
    }


    /**
     * Created in onBindCreate with no explicit Looper, so it uses the main thread's looper and
     * runs all map updates and the check on the UI thread.
     */
    class MyHandler extends Handler {
        private final WeakReference<SendCredLocationActivity> mActivty;

        public MyHandler(SendCredLocationActivity activity) {
            mActivty = new WeakReference<SendCredLocationActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Clears and redraws every marker in marketList, because each new position arrives
                // as one more list entry. After a fit, when both positions are known, it recentres
                // a second later.
                case ADDMAPMARKLIST:
                    if (aMap != null) {
                        aMap.clear();
                        for (MarketBean marketBean : marketList) {
                            addCustomMarkersToMap(marketBean);
                        }
                        zoomToSpan();
                        boolean getLocationSuccess = carLocationFlag & perLocationFlag;
                        if (getLocationSuccess) {
                            myHandler.sendEmptyMessageDelayed(MOVEMAPPOINT, 1000);
                        }
                    }
                    break;
                // The phone fix and the vehicle response both post this message, so the one that
                // arrives second triggers the check. Example: the vehicle arrives first, 1 & 0
                // gives false and nothing runs; the phone fix then gives 1 & 1 and the check runs
                // once.
                case CHECKTHREEAPI:
                    boolean canCheck = carLocationFlag & perLocationFlag;
                    if (canCheck) {
                        checkThreeLocation();
                    }
                    break;
                case MOVEMAPPOINT:
                    moveMapPoint();
                    break;
            }
        }

    }

    /**
     * Needs the plate from the order, sent as "vclN". Without it, only a toast is shown, so the
     * vehicle flag never becomes true and submitting stays blocked.
     */
    private void getCarLocation() {
        JSONObject param = new JSONObject();
        if (TextUtils.isEmpty(receiveJsonData.getString("carName"))) {
            Toast.makeText(SendCredLocationActivity.this, "车牌号不存在.", Toast.LENGTH_SHORT).show();
            return;
        }
        param.put("vclN", receiveJsonData.getString("carName"));
        NetworkUtil.getNetworkAPI()
                .getCarLocation(NetworkHelper.getInstance().getRequestBodyJSONObject(param))
                .enqueue(new BaseBack<CarLocationResponse>() {
                    @Override
                    protected void onSuccess(CarLocationResponse response) {
                        // Both values must be non-empty. Otherwise the error message is stored
                        // and shown, and carLocationFlag stays false.
                        if (!TextUtils.isEmpty(response.getLon()) & !TextUtils.isEmpty(response.getLat())) {
                            // The raw text is kept for requests. The parsed values go through
                            // GPSUtil.gps84_To_Gcj02_600000 with latitude first, and element 0 of
                            // the result is used as latitude for the map marker.
                            carStringLocation = response.getLon() + "," + response.getLat();
                            double lou = Double.parseDouble(response.getLon());
                            double lat = Double.parseDouble(response.getLat());
                            double[] doubles = GPSUtil.gps84_To_Gcj02_600000(lat, lou);//WGS84坐标转换为高德坐标
                            LatLng latLng = new LatLng(doubles[0], doubles[1]);
                            marketList.add(new MarketBean(3, latLng));
                            carLocationFlag = true;
                            myHandler.sendEmptyMessage(ADDMAPMARKLIST);
                            myHandler.sendEmptyMessage(CHECKTHREEAPI);
                        } else {
                            threeCheckErrorMsg = getResources().getString(R.string.zjxl_error);
                            T.showLong(threeCheckErrorMsg);
                        }
                    }

                    @Override
                    protected void onNoData(int status, String msg) {
                        // Each failure path stores the message that the commit button later
                        // shows.
                        threeCheckErrorMsg = getResources().getString(R.string.zjxl_error);
                        T.showLong(threeCheckErrorMsg);
                    }

                    @Override
                    protected void onFailed(int status, String msg) {
                        threeCheckErrorMsg = getResources().getString(R.string.zjxl_error);
                        T.showLong(threeCheckErrorMsg);
                    }
                });
    }

    //判断装卸货坐标地址是否存在
    private boolean getAddressLocation() {
        boolean addressLocationFlag = false;
        if (goodsType == 0) {
            if (!TextUtils.isEmpty(receiveJsonData.getString("loadingCoordinateGoods"))) {
                String loadLocation = receiveJsonData.getString("loadingCoordinateGoods");
                String[] splitLoadLocation = loadLocation.split(",");
                if (splitLoadLocation.length == 2) {
                    double lou = Double.parseDouble(splitLoadLocation[0]);
                    double lat = Double.parseDouble(splitLoadLocation[1]);
                    double[] doubles = GPSUtil.bd09_To_Gcj02(lat, lou);//百度坐标转换为高德坐标
                    LatLng latLng = new LatLng(doubles[0], doubles[1]);
                    marketList.add(new MarketBean(4, latLng));
                    addressLocationFlag = true;
                }
            }
        } else if (goodsType == 1) {
            if (!TextUtils.isEmpty(receiveJsonData.getString("unloadCoordinateGoods"))) {
                String unLoadLocation = receiveJsonData.getString("unloadCoordinateGoods");
                String[] splitUnLoadLocation = unLoadLocation.split(",");
                if (splitUnLoadLocation.length == 2) {
                    double lou = Double.parseDouble(splitUnLoadLocation[0]);
                    double lat = Double.parseDouble(splitUnLoadLocation[1]);
                    double[] doubles = GPSUtil.bd09_To_Gcj02(lat, lou);//百度坐标转换为高德坐标
                    LatLng latLng = new LatLng(doubles[0], doubles[1]);
                    marketList.add(new MarketBean(1, latLng));
                    addressLocationFlag = true;
                }
            }
        }
        return addressLocationFlag;
    }

    /**
     * Blue only when the left photo URL exists, the check has answered and the weight field is
     * non-empty. The right photo is checked only inside submitApi. The text is white in both
     * branches.
     */
    private void setSubmitType() {
        if (!TextUtils.isEmpty(corporatePositiveAddressOneLeft) & submitBtnType & !TextUtils.isEmpty(goodsCountWeightTx.getText())) {
            tv_submit.setBackgroundResource(R.drawable.blue);
            tv_submit.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_submit.setBackgroundResource(R.drawable.un_select);
            tv_submit.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void setContract() {
        // The span offsets below count characters of this literal, so any change to the sentence
        // needs new offsets. The first span covers the 14 characters before the opening 《 mark.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("提交时系统将自动生成该运单的《电子运输合同》 您也可以前往个人中心-合同管理中查看");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#979CA8")), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#454F63")), 15, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#979CA8")), 23, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_contract.setText(spannableStringBuilder);
    }


    @Override
    protected void onDestroy() {
        // The message queue is cleared so a delayed MOVEMAPPOINT cannot run after the map has been
        // destroyed.
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        if (mapView != null) {
            mapView.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        if (mapView != null) {
            mapView.onPause();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
