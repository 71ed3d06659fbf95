/*
 * Keeps a static handle to the running application and drives a location-reporting SDK through
 * LocationOpenApi. Every operation begins with authUpload, whose success callback picks the next
 * step from goodsTypeP: 0 starts reporting, 1 stops it, and any other value sends the returned
 * shipping notes and schedules another authUpload through the handler. That forms a repeating
 * auth-then-send loop. All SDK calls use the current foreground activity from AppManager, so one
 * needs to be in front. Failures are either shown as a short toast or only logged.
 */
package com.brarara.driver.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.brarara.driver.Util;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.util.ComUtils;
import com.brarara.driver.util.ShippingTempNoteInfo;
import com.tencent.mmkv.MMKV;
import com.ralsafen.android.AndroidApplication;
import com.ralsafen.android.util.AppManager;
import com.ralsafen.android.util.console;

import java.util.List;

public class MyApplication extends AndroidApplication {

    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static MyApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static MyApplication getInstance() {
        return app;
    }

    private String TAG = "MyApplication";
    /**
     * Message 1 is the only one handled, and authUpload posts it with a delay. Type 8 takes
     * neither the start branch nor the stop branch, so it lands in the send branch.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // periodic re-authentication, which sends the current location again
            if (msg.what == 1) {

                getInstance().authUpload(8, "", "", null);
            }
        }
    };

    /**
     * goodsTypeP selects the action after a successful auth. carNum, drvierName and datas are
     * passed on only for start and stop. The send branch uses the notes that the auth callback
     * returns instead.
     */
    public void authUpload(int goodsTypeP, String carNum, String drvierName, ShippingNoteInfo[] datas) {
        LocationOpenApi.auth(AppManager.getAppManager().currentActivity(), "com.brarara.driver",
                "YOUR_APP_SECURITY_KEY",
                "YOUR_ENTERPRISE_SENDER_CODE",
                "release",
                new OnResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        LogUtils.e("ceshiauth成功" + list.size());
                        if (goodsTypeP == 0) {
                            LogUtils.e("ceshiauth222成功" + goodsTypeP);
                            getInstance().startUpload(carNum, drvierName, datas);
                        } else if (goodsTypeP == 1) {
                            LogUtils.e("ceshiauth333成功" + goodsTypeP);
                            getInstance().stopUpload(list, carNum, drvierName, datas);
                        } else if (ComUtils.checkList(list) & !TextUtils.isEmpty(Util.userId)) {
                            ShippingNoteInfo[] shippingNoteRequest = new ShippingNoteInfo[list.size()];
                            list.toArray(shippingNoteRequest);
                            getInstance().sendUpload(shippingNoteRequest);
                            // The delay before the next auth is the first note's interval if it is
                            // positive, else 60000 ms. For example, an interval of 30000 gives a
                            // 30 s cycle, and an interval of 0 falls back to 60 s.
                            long cutdown = 60000;
                            if (list.get(0).getInterval() > 0)
                                cutdown = list.get(0).getInterval();
                            LogUtils.e("ceshicutdown+" + cutdown);
                            // Clearing pending messages first keeps at most one scheduled re-auth.
                            // Repeated calls therefore reset the timer rather than stacking loops.
                            handler.removeMessages(1);
                            handler.sendEmptyMessageDelayed(1, cutdown);
                        } else {
                            LogUtils.e("ceshiauth5555成功" + goodsTypeP);
                            LogUtils.e("ceshicutdown+removeMessages");
                            // With no notes or no user id, the pending re-auth is cancelled. This
                            // ends the periodic loop until authUpload is called again.
                            handler.removeMessages(1);
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        ToastUtils.showShort(message + ":" + code);
                        LogUtils.e("ceshi"+message + ":" + code);
                    }
                });


    }

    /**
     * The fourth argument is the vehicle number prefixed with "[99]". On success, event code 32 is
     * posted so subscribers learn that reporting has started. Exceptions thrown by the call itself
     * are only logged.
     */
    public void startUpload(String carNum, String drvierName, ShippingNoteInfo[] datas) {
        LogUtils.e("ceshistart111111111" + carNum + "drvierName" + drvierName);
        try {
            LocationOpenApi.start(AppManager.getAppManager().currentActivity(), carNum, drvierName, "[99]" + carNum,
                    datas, new OnResultListener() {
                        @Override
                        public void onSuccess(List<ShippingNoteInfo> list) {
                            LogUtils.e("ceshi开始成功");
                            EventBusUtil.sendEvent(new Event<>(32));


                        }

                        @Override
                        public void onFailure(String code, String message) {
                            LogUtils.e(code + "ceshi+start开始失败" + message);

                            ToastUtils.showShort(message + ":" + code);
                        }
                    });
        } catch (Exception e) {
            LogUtils.e("ceshistartException", e);
        }
    }

    /**
     * Only the first note is checked: a missing note, a missing interval or a zero interval
     * cancels the send. When the check passes, the whole array is sent, with vehicle number and
     * driver name taken from the first note.
     */
    public void sendUpload(ShippingNoteInfo[] datas) {
        ShippingNoteInfo shippingNoteRequest = datas[0];
        LogUtils.e("ceshisendiiiiiiiiiiii");
        if (ComUtils.isEmpty(shippingNoteRequest)) {
            return;
        }
        if (ComUtils.isEmpty(shippingNoteRequest.getInterval())) {
            return;
        } else if (shippingNoteRequest.getInterval() == 0) {
            return;
        }
        try {
            LocationOpenApi.send(AppManager.getAppManager().currentActivity(), shippingNoteRequest.getVehicleNumber(),
                    shippingNoteRequest.getDriverName(), "[99]" + shippingNoteRequest.getVehicleNumber(), datas,
                    new OnSendResultListener() {
                        @Override
                        public void onSuccess(List<ShippingNoteInfo> list) {
                            LogUtils.e("send成功");

                        }

                        @Override
                        public void onFailure(String code, String message, List<ShippingNoteInfo> list) {
                            LogUtils.e(code + ("ceshisend失败") + message);

                        }
                    });
        } catch (Exception e) {
            LogUtils.e("ceshisendfffException");
        }
    }


    /**
     * authUpload passes in the list returned by the auth callback, and the matching below searches
     * that list.
     */
    public void stopUpload(List<ShippingNoteInfo> shippingNoteResponseList, String carNum, String drvierName, ShippingNoteInfo[] shippingNoteRequests) {
        console.log(TAG, "-stop");
        try {
            // without a response list the requested notes are stopped as given
            ShippingNoteInfo[] shippingNoteRequest = shippingNoteRequests;
            if (ComUtils.checkList(shippingNoteResponseList)) {
                // With a response list, a single note is stopped. It is the first response entry
                // whose shipping note number equals that of the first requested note. If none
                // matches, the requested notes are stopped as given.
                shippingNoteRequest = new ShippingNoteInfo[1];
                for (ShippingNoteInfo bean : shippingNoteResponseList) {
                    if (!ComUtils.isEmpty(shippingNoteRequests) && TextUtils.equals(bean.getShippingNoteNumber(), shippingNoteRequests[0].getShippingNoteNumber())) {
                        shippingNoteRequest[0] = bean;
                        LogUtils.e("ceshistop+找到了");
                        break;
                    }
                }
                if (shippingNoteRequest[0] == null) {
                    shippingNoteRequest = shippingNoteRequests;
                }
            } else {
                LogUtils.e("ceshistop+没到了");
            }

            LocationOpenApi.stop(AppManager.getAppManager().currentActivity(), carNum, drvierName, "[99]" + carNum,
                    shippingNoteRequest, new OnResultListener() {
                        @Override
                        public void onSuccess(List<ShippingNoteInfo> list) {
                            LogUtils.e("ceshi开停止成功");
                            // After a successful stop, the stored "SHIPBEAN" entry is overwritten
                            // with a fresh ShippingTempNoteInfo, replacing whatever note was saved
                            // under that key.
                            ShippingTempNoteInfo temp = new ShippingTempNoteInfo();
                            MMKV.defaultMMKV().encode("SHIPBEAN", temp);

                        }

                        @Override
                        public void onFailure(String code, String message) {
                            LogUtils.e(code + "ceshi停止失败" + message);

                            ToastUtils.showShort(message + ":" + code);
                        }
                    });
        } catch (Exception e) {
            LogUtils.e("ceshistopException", e);
        }
    }

}
