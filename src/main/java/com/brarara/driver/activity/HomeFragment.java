/*
 * Home screen with a banner, three sized shortcut buttons, a message entry and counts loaded from
 * the server. onCreate sizes and wires the views and creates the Check helper last. onResume then
 * fetches the home data each time the screen returns and passes the response to check.setData; the
 * TextView fields carry @Value tags naming the same response keys. Shortcut buttons send a
 * broadcast whose "method" extra names the target, and the scan button opens the scanner only
 * after a camera-permission check on Android 6.0 and later.
 */
package com.brarara.driver.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.master.permissionhelper.PermissionHelper;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.message.MessageActivity;
import com.brarara.driver.network.BaseFastBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.score.HomeInfoRespon;
import com.ralsafen.android.AndroidApplication;
import com.ralsafen.android.ID;
import com.ralsafen.android.check.Check;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.widget.BaseFragment;
import com.ralsafen.android.widget.TouchableOpacity;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@ID(R.layout.fragment_home)
public class HomeFragment extends BaseFragment {

    @ID(R.id.message)
    @Value("lastUnreadTitle")
    private TextView message;
    @ID(R.id.banner)
    private Banner banner;

    @ID(R.id.qrCodeBtn)
    private TouchableOpacity qrCodeBtn;

    @ID(R.id.noReceiptCountTx)
    @Value("noReceiptCount")
    private TextView noReceiptCountTx;

    @ID(R.id.isNoOrderCountTx)
    @Value("isNoOrderCount")
    private TextView isNoOrderCountTx;

    @ID(R.id.noLoadCountTx)
    @Value("noLoadCount")
    private TextView noLoadCountTx;

    @ID(R.id.messageTx)
    @Value("unreadCount")
    private TextView messageTx;

    @ID(R.id.messageLy)
    private LinearLayout messageLy;

    @ID(R.id.receiveBn)
    private TouchableOpacity receiverBn;

    @ID(R.id.moneyBn)
    private View moneyBn;

    @ID(R.id.evaluateBn)
    private View evaluateBn;

    private PermissionHelper permissionHelper;

    /**
     * Created at the end of onCreate; getHomeInfoApi, run from onResume, relies on it already
     * existing.
     */
    private Check check;

    /**
     * Content width, the screen width minus 30 dp, set by both init methods.
     */
    private float width;
    @Override
    public void onCreate() {
        initBanner();
        initButtons();
        messageLy.setOnClickListener(view->{
            startActivity(new Intent(getContext(), MessageActivity.class));
        });
        receiverBn.setOnPress(v->{
            //已接单
            Intent intent = new Intent(MainActivity.class.getName());
            // The broadcast action is MainActivity's fully qualified class name; the "method"
            // extra names the action to perform.
            intent.putExtra("method", "forwardOrderReceiver");
            getContext().sendBroadcast(intent);
        });
        moneyBn.setOnClickListener(v->{
            //待运款
            Intent intent = new Intent(MainActivity.class.getName());
            intent.putExtra("method", "forwardUnRelease");
            getContext().sendBroadcast(intent);
        });
        evaluateBn.setOnClickListener(v->{
            //待评价
            Intent intent = new Intent(MainActivity.class.getName());
            intent.putExtra("method", "forwardOrderShipping");
            getContext().sendBroadcast(intent);
        });
        qrCodeBtn.setOnPress(v -> {
            checkPermission();
        });
        check=new Check(this);
    }

    /**
     * 获取首页数据显示
     */
    private void getHomeInfoApi(){
        HashMap<String,String> map=new HashMap<>();
        map.put("userId", Util.userId);
        map.put("appType","2");
        NetworkUtil.getNetworkAPI().getHomeInfoDetail(NetworkHelper.getInstance().getRequestBody(map))
                .enqueue(new BaseFastBack<HomeInfoRespon>() {
                    @Override
                    protected void onSuccess(JSONObject data) {
                        //注入值
                        check.setData(data);
                        //设置消息数量
                        if(data.getIntValue("unreadCount")>0){
                            messageTx.setVisibility(View.VISIBLE);
                        }else{
                            messageTx.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void initButtons(){
        // The first button's width and the wide width always add up to the screen width minus 45
        // dp. With a 1080 px screen at density 3, btnw1 is 945/2.4044118 ≈ 393 and btn2w2 ≈ 552.
        width = AndroidApplication.screen_width - AndroidApplication.density * 30;
        float btnw1 = (AndroidApplication.screen_width - AndroidApplication.density * 45) / 2.4044118f;
        float btn2w2 = btnw1 * 1.4044118f;
        float btn2h2 = btn2w2 * 306 / 573;

        ViewGroup.LayoutParams yyyy = receiverBn.getLayoutParams();
        yyyy.width = (int)btnw1;
        // The height-to-width ratios 660/408 and 306/573 fix the button heights; in the example
        // the first button gets 393 × 660 / 408 ≈ 635 px and each wide one ≈ 294 px after int
        // truncation.
        yyyy.height = (int)(btnw1 * 660 / 408);
        receiverBn.setLayoutParams(yyyy);


        ViewGroup.LayoutParams zzz = moneyBn.getLayoutParams();
        zzz.width = (int)btn2w2;
        zzz.height = (int)btn2h2;
        moneyBn.setLayoutParams(zzz);

        ViewGroup.LayoutParams qqq = evaluateBn.getLayoutParams();
        qqq.width = (int)btn2w2;
        qqq.height = (int)btn2h2;
        evaluateBn.setLayoutParams(qqq);
    }

    private void initBanner(){
        width = AndroidApplication.screen_width - AndroidApplication.density * 30;
        // The bitmap is decoded only to read its aspect ratio, so the banner height keeps the
        // image's proportions at content width; a 690×300 image at width 990 gives a height of 990
        // / 2.3 ≈ 430.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
        float X = (float)bitmap.getWidth() / bitmap.getHeight();
        float Y = width / X;

        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int)Y);
        banner.setLayoutParams(parms);

        List<Integer> imageUrls = new ArrayList<>();
        imageUrls.add(R.drawable.banner);

        // 设置加载图片的loader
        banner.setImageLoader(new GlideImageLoader());
        // 设置图片地址的集合
        banner.setImages(imageUrls);

        banner.start();
    }

    /**
     * Lets the banner load its items with Glide; each path here is a drawable resource id added in
     * initBanner.
     */
    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    private void checkPermission() {
        // 版本小于Android 6.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            jumpQrCode();
            return;
        }
        // 需要申请权限的权限
        String[] permissions = {
                Manifest.permission.CAMERA
        };
        // Request code 100 is handed to PermissionHelper, which receives the results through
        // onRequestPermissionsResult below.
        permissionHelper = new PermissionHelper(this, permissions, 100);

        if (permissionHelper.checkSelfPermission(permissions)) {
            jumpQrCode();
            return;
        }

        // 未授权时弹窗申请权限
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                jumpQrCode();
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {
                jumpQrCode();
            }

            @Override
            public void onPermissionDenied() {
                jumpQrCode();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                // In this callback the app-details settings screen is opened instead of the
                // scanner.
                permissionHelper.openAppDetailsActivity();
            }
        });
    }

    private void jumpQrCode(){
        startActivity(new Intent(getContext(), ScanQrCodeActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper is set only after checkPermission ran on Android 6.0 or later; the
        // results are forwarded so it can report to the callback registered there.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate keeps the counts and badge current each time the
        // user comes back to this screen.
        getHomeInfoApi();
    }
}
