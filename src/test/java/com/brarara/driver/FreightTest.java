package com.brarara.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import com.brarara.driver.freight.FreightOrderActivity;
import com.brarara.driver.order.QrCodeOrderActivity;
import com.brarara.driver.order.SuccessActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralsafen.android.widget.TextInput;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.io.FileOutputStream;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.activity.FreightFragment;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.activity.OrderFragment;
import com.brarara.driver.activity.ScanQrCodeActivity;
import com.brarara.driver.message.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreightTest {
    static final String PASSED = "ab9d7a24c6794424865901b983ac280a";

    /** Posts a route with the logged-in driver's token, as the app does. */
    static JSONObject post(String api, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.API).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("token", RuntimeEnvironment.getApplication()
                    .getSharedPreferences("Login", Context.MODE_PRIVATE).getString("token", ""));
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"api\":\"" + api + "\"," + json.substring(1)).getBytes(StandardCharsets.UTF_8));
            }
            return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The logged-in driver approved, with an approved car; returns the plate. */
    static String approve() {
        post("infoDriverInfo/updateSelective", "{\"id\":\"" + Util.platformId + "\",\"checkState\":\"" + PASSED + "\",\"driverName\":\"张师傅\"}");
        String plate = "冀A" + (10000 + (int) (System.nanoTime() % 89999));
        String car = post("infoCarInfo/addSelectiveForApp", "{\"carCode\":\"" + plate + "\"}").getJSONObject("data").getString("id");
        post("infoCarInfo/updateSelective", "{\"id\":\"" + car + "\",\"checkState\":\"" + PASSED + "\"}");
        return plate;
    }

    static Fragment tab(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.contentLy);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger press and release, as TouchableOpacity reads it. */
    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** The parent of the shown text, anywhere in the activity's window (the item that takes the tap). */
    static View find(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        return v;
    }

    static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (View) v.getParent();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void pickDate(View field, int y, int m, int d) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(y, m, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The list row of the given source or transport code, bound as the list binds it. */
    static View row(ListView list, String code) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            JSONObject o = (JSONObject) list.getAdapter().getItem(i);
            if (code.equals(o.getString("goodsCode")) || code.equals(o.getString("transportCode"))) {
                return list.getAdapter().getView(i, null, list);
            }
        }
        throw new AssertionError("no row " + code);
    }

    static void pull(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 300 + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 300 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
    }

    @Test
    public void homeShowsCountsMessageShortcutsAndScan() {
        MainActivity main = AppRun.login();
        post("infoMessageNotify/add", "{\"userId\":\"" + Util.userId + "\",\"title\":\"运费已到账\"}");
        AppRun.click(main, R.id.userBn);
        AppRun.click(main, R.id.homeBn);
        AppRun.until(() -> "运费已到账".equals(text(main, R.id.message)));
        assertEquals("1", text(main, R.id.messageTx));
        assertEquals("0", text(main, R.id.noLoadCountTx));
        AppRun.click(main, R.id.messageLy);
        AppRun.next(main, MessageActivity.class);
        tap(main.findViewById(R.id.qrCodeBtn));
        AppRun.next(main, ScanQrCodeActivity.class);
        tap(main.findViewById(R.id.receiveBn));
        assertTrue(tab(main) instanceof OrderFragment);
    }

    @Test
    public void freightListRefreshesLoadsMoreAndFilters() {
        MainActivity main = AppRun.login();
        AppRun.click(main, R.id.freightBn);
        View root = tab(main).getView(), drawer = ((ViewGroup) root).getChildAt(1);
        ListView list = root.findViewById(R.id.listLy);
        AppRun.until(() -> list.getAdapter().getCount() >= 3);
        int all = list.getAdapter().getCount();
        pull(root.findViewById(R.id.refreshLy), 400);
        AppRun.until(() -> list.getAdapter().getCount() == all);
        pull(root.findViewById(R.id.refreshLy), -400);
        idle();
        assertEquals(all, list.getAdapter().getCount());
        assertEquals(View.GONE, root.findViewById(R.id.addLy).getVisibility());

        tap(root.findViewById(R.id.searchBn));
        ((TextInput) drawer.findViewById(R.id.goodsName)).setText("螺纹");
        drawer.findViewById(R.id.goodsTypeNameTx).performClick();
        tap(find(main, "钢材"));
        drawer.findViewById(R.id.carTx).performClick();
        find(main, "平板货车").performClick();
        find(main, "17.5米").performClick();
        tap(find(main, "确定"));
        pickDate(drawer.findViewById(R.id.startDateTx), 2030, 2, 4);
        pickDate(drawer.findViewById(R.id.endDateTx), 2030, 2, 6);
        tap(drawer.findViewById(R.id.confirmBn));
        AppRun.until(() -> list.getAdapter().getCount() == 1);
        assertEquals("HY20300305002", ((JSONObject) list.getAdapter().getItem(0)).getString("goodsCode"));

        ((TextInput) drawer.findViewById(R.id.goodsName)).setText("没有这种货");
        tap(drawer.findViewById(R.id.confirmBn));
        AppRun.until(() -> root.findViewById(R.id.addLy).getVisibility() == View.VISIBLE);
        tap(drawer.findViewById(R.id.resetBn));
        root.findViewById(R.id.addLy).performClick();
        AppRun.until(() -> list.getAdapter().getCount() == all);
    }

    @Test
    public void takeFreightSourceOpensSuccessThenUnShipOrders() {
        MainActivity main = AppRun.login();
        approve();
        AppRun.click(main, R.id.freightBn);
        ListView list = tab(main).getView().findViewById(R.id.listLy);
        AppRun.until(() -> list.getAdapter().getCount() >= 3);
        View row = row(list, "HY20300301001");
        tap(row.findViewById(R.id.grabBn));
        FreightOrderActivity detail = AppRun.next(main, FreightOrderActivity.class);
        assertEquals("动力煤", text(detail, R.id.goodsInfoTx));
        detail.findViewById(R.id.publishBn).performClick();
        AppRun.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        SuccessActivity success = AppRun.next(detail, SuccessActivity.class);
        tap(success.findViewById(R.id.publishBn));
        assertTrue(success.isFinishing());
        assertTrue(tab(main) instanceof OrderFragment);
        ListView orders = tab(main).getView().findViewById(R.id.listLy);
        AppRun.until(() -> orders.getAdapter().getCount() == 1);
        assertEquals("0b202141810e4a4d93a96cb1e7e8d98b", ((JSONObject) orders.getAdapter().getItem(0)).getString("orderState"));
    }

    @Test
    public void takingNeedsAnApprovedDriver() {
        MainActivity main = AppRun.login();
        AppRun.click(main, R.id.freightBn);
        ListView list = tab(main).getView().findViewById(R.id.listLy);
        AppRun.until(() -> list.getAdapter().getCount() >= 3);
        tap(row(list, "HY20300301001").findViewById(R.id.grabBn));
        FreightOrderActivity detail = AppRun.next(main, FreightOrderActivity.class);
        detail.findViewById(R.id.publishBn).performClick();
        AppRun.until(() -> "司机认证通过后才能接单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void scanPictureOpensSourceAndTakesIt() throws Exception {
        MainActivity main = AppRun.login();
        approve();
        AppRun.click(main, R.id.homeBn);
        tap(main.findViewById(R.id.qrCodeBtn));
        ScanQrCodeActivity scan = AppRun.next(main, ScanQrCodeActivity.class);
        tap(scan.findViewById(R.id.phoneAlbumBn));
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        BitMatrix m = new QRCodeWriter().encode("1", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) bmp.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        File png = new File(scan.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
        QrCodeOrderActivity order = AppRun.next(scan, QrCodeOrderActivity.class);
        AppRun.until(() -> "动力煤".equals(text(order, R.id.goodsInfoTx)));
        order.findViewById(R.id.commitBn).performClick();
        AppRun.until(() -> shadowOf(order).peekNextStartedActivity() != null);
        AppRun.next(order, SuccessActivity.class);
        assertEquals(1, post("orderTransportDetail/selectLists", "{\"driverId\":\"" + Util.platformId + "\"}").getIntValue("total"));
    }
}
