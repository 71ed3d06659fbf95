package com.brarara.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.car.CarActivity;
import com.brarara.driver.car.CarAddMidfyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VehicleTest {
    static final String PASSED = "ab9d7a24c6794424865901b983ac280a", REJECTED = "e817ad35f5ac424fa2089b5f3115e639",
            CHECKING = "ea131ff4637e4e9db4a8572ed0b412a7", EXPIRED = "8ec9ecf5efc247b5a32f9c2079e8002a";

    /** Posts a route with the logged-in driver's token, as the app does. */
    static JSONObject call(String api, String json) {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("token", "");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.API).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("token", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"api\":\"" + api + "\"," + json.substring(1)).getBytes(StandardCharsets.UTF_8));
            }
            return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void press(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Logs a driver in (certified when asked) and opens the user tab. */
    static MainActivity userTab(boolean certified) {
        MainActivity main = AppRun.login();
        if (certified) call("infoDriverInfo/updateSelective", "{\"id\":\"" + Util.platformId + "\",\"checkState\":\"" + PASSED + "\"}");
        AppRun.click(main, R.id.userBn);
        AppRun.until(() -> main.findViewById(R.id.carItem) != null && Util.isChecked == (certified ? 1 : 0));
        return main;
    }

    static <T extends Activity> T open(MainActivity main, int item, Class<T> cls) {
        main.findViewById(item).findViewById(R.id.mainLy).performClick();
        return AppRun.next(main, cls);
    }

    static JSONObject addCar(String code) {
        return call("infoCarInfo/addSelectiveForApp", "{\"carCode\":\"" + code + "\",\"isTow\":1,\"carOutSize\":\"13米\",\"totalWeight\":\"49000\","
                + "\"carCheckWeight\":\"30000\",\"carTransportTypeName\":\"重型自卸货车\",\"yhmc\":\"张三\"}").getJSONObject("data");
    }

    static View row(CarActivity car, int i) {
        ListView list = car.findViewById(R.id.listLy);
        AppRun.until(() -> list.getAdapter().getCount() > i);
        return list.getAdapter().getView(i, null, list);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void myVehiclesListAddAndSwitch() {
        MainActivity main = userTab(true);
        CarActivity car = open(main, R.id.carItem, CarActivity.class);
        AppRun.until(() -> car.findViewById(R.id.re_add_car).getVisibility() == View.VISIBLE);
        car.findViewById(R.id.re_add_no_trance).performClick();
        idle(200);
        CarAddMidfyActivity add = AppRun.next(car, CarAddMidfyActivity.class);
        assertEquals(1, add.getIntent().getIntExtra("cartype", 0));
        assertEquals(View.VISIBLE, add.findViewById(R.id.carCheckWeightTx).getVisibility());

        addCar("冀A12345");
        com.brarara.driver.event.EventBusUtil.sendEvent(new com.brarara.driver.event.Event<>(9));
        assertEquals("车牌号：冀A12345", text(row(car, 0), R.id.numberTx));
        assertEquals(View.GONE, car.findViewById(R.id.re_add_car).getVisibility());

        press(car.findViewById(R.id.switchBn));
        AppRun.until(() -> car.findViewById(R.id.re_add_car).getVisibility() == View.VISIBLE);
        car.findViewById(R.id.re_add_yes_trance).performClick();
        idle(200);
        CarAddMidfyActivity swap = AppRun.next(car, CarAddMidfyActivity.class);
        assertEquals(2, swap.getIntent().getIntExtra("cartype", 0));
        assertTrue(swap.getIntent().getBooleanExtra("status", false));
    }
}
