/*
 * Main screen with five fragments behind a bottom NavigationBar. Each tab tap replaces the content
 * container with that tab's fragment and restyles the status bar. Each fragment is created the
 * first time its tab opens, then kept in a field. On creation the screen registers with EventBus
 * and calls authUpload; on data binding it fetches SDK settings and saves them through DataHelper.
 * @Receiver methods let other code refresh a fragment or jump to a tab. EventBus code 32 repeats
 * the auth upload, and Back must be pressed twice within two seconds to exit.
 */
package com.brarara.driver.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.brarara.driver.R;
import com.brarara.driver.app.assign.AssignFragment;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.SDKResponse;
import com.brarara.driver.util.DataHelper;
import com.ralsafen.android.ID;
import com.ralsafen.android.Receiver;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.NavigationBar;
import com.ralsafen.android.util.AppManager;
import com.ralsafen.android.util.StatusBarUtil;
import com.ralsafen.android.util.console;
import com.ralsafen.android.widget.BaseFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ID(R.layout.activity_main)
public class MainActivity extends FragmentActivity implements Binder {

    @ID(R.id.nav)
    private NavigationBar navigation;
    /**
     * Each fragment field stays null until its tab is first selected, and the same instance is
     * reused after that.
     */
    private HomeFragment homeFragment;
    private FreightFragment freightFragment;
    private OrderFragment orderFragment;

    private AssignFragment assignFragment;
    private UserFragment userFragment;
    //当前Fragment
    private BaseFragment baseFragment;
    // 再次点击退出的计时器
    private long mExitTime = 0;

    /**
     * Maps the clicked view's id to a tab through setFragment(int).
     */
    private View.OnClickListener onNavigation = view -> setFragment(view.getId());

    /**
     * Each case creates its fragment if it is still null, swaps it in and sets the status bar. The
     * user tab passes its own color and a false flag, while the others use the default style. An
     * id matching no case changes nothing.
     */
    private void setFragment(int id) {
        switch (id) {
            case R.id.freightBn:
                if (freightFragment == null)
                    freightFragment = new FreightFragment();
                setFragment(freightFragment);
                StatusBarUtil.setActionBar(this);
                break;
            case R.id.homeBn:
                if (homeFragment == null)
                    homeFragment = new HomeFragment();
                setFragment(homeFragment);
                StatusBarUtil.setActionBar(this);
                break;
            case R.id.orderBn:
                if (orderFragment == null) {
                    orderFragment = new OrderFragment();
                }
                setFragment(orderFragment);
                StatusBarUtil.setActionBar(this);
                break;
            case R.id.unReleaseBn:
                if (assignFragment == null)
                    assignFragment = new AssignFragment();
                setFragment(assignFragment);
                StatusBarUtil.setActionBar(this);
                break;
            case R.id.userBn:
                if (userFragment == null)
                    userFragment = new UserFragment();
                setFragment(userFragment);
                StatusBarUtil.setActionBar(this, 0xFF519EFC, false);
                break;
        }
    }

    /**
     * replace takes the current fragment out of the container. Because the instance stays in its
     * field, it is added again on its next selection. commitAllowingStateLoss avoids an exception
     * when this runs after the state has been saved, but the change may then be lost on restore.
     */
    private void setFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentLy, fragment);
        transaction.commitAllowingStateLoss();
    }

    //做过优化的add,hide，show 方法
    @Deprecated
    private void setFragmentHideShow(int id) {
        switch (id) {
            case R.id.freightBn:
                switchContent(baseFragment, freightFragment);
                StatusBarUtil.setActionBar(this);
                break;
            case R.id.homeBn:
                switchContent(baseFragment, homeFragment);
                StatusBarUtil.setActionBar(this);
                break;
            case R.id.orderBn:
                switchContent(baseFragment, orderFragment);
                StatusBarUtil.setActionBar(this);
                break;
            case R.id.unReleaseBn:
                switchContent(baseFragment, assignFragment);
                StatusBarUtil.setActionBar(this);
                break;
            case R.id.userBn:
                switchContent(baseFragment, userFragment);
                StatusBarUtil.setActionBar(this, 0xFF519EFC, false);
                break;
        }
    }

    @Deprecated
    private void switchContent(Fragment from, BaseFragment to) {
        if (this.baseFragment != to) {
            this.baseFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) // 先判断是否被add过
            // 隐藏当前的fragment，add下一个到Activity中
                transaction.hide(from).add(R.id.contentLy, to).commit();
            else
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
        }
    }


    @Override
    public void onBindCreate() {
        // Registration is paired with the unregister in onDestroy, so EventBus does not keep a
        // finished activity as a subscriber.
        EventBusUtil.register(this);
        //当前面板切换
        navigation.setOnClickListener(onNavigation);
        navigation.setDefault(0);
        // A failing authUpload is caught and logged so it cannot abort the rest of onBindCreate.
        try {
            MyApplication.getInstance().authUpload(8, "", "", null);
        } catch (Exception e) {
            LogUtils.e("ceshisend失败+mainaty");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Deprecated
    private void initFragment() {
        homeFragment = new HomeFragment();
        assignFragment = new AssignFragment();
        freightFragment = new FreightFragment();

        orderFragment = new OrderFragment();
        userFragment = new UserFragment();
        baseFragment = homeFragment;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.contentLy, homeFragment).commit();
    }


    @Override
    public void onBindListener() {
    }

    @Override
    public void onBindData() {
        getSDKBasic();
    }

    private void getSDKBasic() {
        HashMap<String, String> params = new HashMap<>();
        // The request identifies the platform as "android". Failure and empty responses are
        // ignored, so the screen works without these settings.
        params.put("appType", "android");
        NetworkUtil.getNetworkAPI().selectSDKBasic(NetworkHelper.getInstance().getRequestBody(params))
                .enqueue(new BaseBack<SDKResponse>() {
                    @Override
                    protected void onSuccess(SDKResponse sdkResponse) {
                        console.log("SDKBasic", sdkResponse.toString());
                        // Logs the return value of saveDeviceData, which stores the response under
                        // the app's package name through the current activity.
                        console.log("SDKBasic", DataHelper.saveDeviceData(AppManager.getAppManager().currentActivity(), "com.brarara.driver", sdkResponse));
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                    }

                    @Override
                    protected void onNoData(int code, String message) {
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 各Fragment按需创建，未打开过的页面可能仍为null
    @Receiver
    public void refreshOrder() {
        if (orderFragment != null) {
            // A refresh sent before the tab has been opened is dropped; the fragment loads its
            // data when it is first created.
            orderFragment.refresh();
        }
    }

    @Receiver
    public void refreshFreightFragment() {
        if (freightFragment != null) {
            freightFragment.refresh();
        }
    }

    @Receiver
    public void refreshUnRelease() {
        if (assignFragment != null) {
            assignFragment.refresh();
        }
    }

    @Receiver
    public void forwardOrderReceiver() {
        // setFragment(int) creates orderFragment if it is null, so it is non-null on the next
        // line, where setCurrent picks its "UnShip" section.
        setFragment(R.id.orderBn);
        orderFragment.setCurrent("UnShip");
        // setFragment(int) changes only the content, so the bar's highlighted item is moved here
        // to match.
        navigation.setCurrent(3);
    }

    @Receiver
    public void forwardOrderShipping() {
        setFragment(R.id.orderBn);
        orderFragment.setCurrent("Shipping");
        navigation.setCurrent(3);
    }

    @Receiver
    public void forwardUnRelease() {
        setFragment(R.id.unReleaseBn);
        // Switches to the assign tab and moves the bar highlight in the same way as the order
        // forwards.
        navigation.setCurrent(1);
    }

    @Receiver
    public void refreshVallet() {
        if (userFragment != null) {
            // Reloads the account balance only when the user tab has already been created.
            userFragment.getAccountBalance();
        }
    }

    @Receiver
    public void showRefuseModal(JSONObject jsonObject){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 32:
                //auth
                try {
                    MyApplication.getInstance().authUpload(8, "", "", null);
                    LogUtils.e("ceshimainaty+auth+8");
                } catch (Exception e) {
                    LogUtils.e("ceshisend失败+mainaty");
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A second Back within 2000 ms of the last one finishes; otherwise the time is stored and
        // a toast is shown. For example, a press at 10000 followed by one at 11500 (gap 1500)
        // exits, but one at 12500 (gap 2500) only resets the timer. Since mExitTime starts at 0,
        // the first press always shows the toast. Returning true stops the default Back behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断两次按键的时间间隔
            if (System.currentTimeMillis() - mExitTime <= 2000) {
                finish();
            } else {
                mExitTime = System.currentTimeMillis();
                Toast.makeText(this, "再点击一次退出应用！", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
