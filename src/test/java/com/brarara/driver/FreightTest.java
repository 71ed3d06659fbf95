/*
 * Robolectric end-to-end tests of the driver app's freight flows: home counts and shortcuts, the
 * freight list and its filter, taking goods sources (from the list, by QR picture, by dispatch),
 * the my-orders tabs, loading and unloading receipts, rating and location tracking. Each test logs
 * in a fresh driver through AppRun, then drives real Activities by touches and clicks. It sets up
 * or checks backend data through AppRun.post calls on the same routes the app uses. Static helpers
 * such as approve, take, delivered and standAt put the backend and the phone into a state first;
 * find, hit, row and pull reach views the way a finger would. Network answers arrive on the main
 * looper, so almost every check after an action waits with AppRun.until instead of asserting at
 * once.
 */
package com.brarara.driver;

import static com.brarara.driver.AppRun.date;
import static com.brarara.driver.AppRun.idle;
import static com.brarara.driver.AppRun.post;
import static com.brarara.driver.AppRun.tab;
import static com.brarara.driver.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.activity.OrderFragment;
import com.brarara.driver.activity.ScanQrCodeActivity;
import com.brarara.driver.app.activity.CollectionAgreementActivity;
import com.brarara.driver.app.assign.AssignContract;
import com.brarara.driver.app.assign.AssignDetailsActivity;
import com.brarara.driver.app.assign.AssignFragment;
import com.brarara.driver.app.assign.HistoryAssignActivity;
import com.brarara.driver.freight.FreightOrderActivity;
import com.brarara.driver.message.MessageActivity;
import com.brarara.driver.order.EvaluateActivity;
import com.brarara.driver.order.OrderDetailActivity;
import com.brarara.driver.order.QrCodeOrderActivity;
import com.brarara.driver.order.SendCredLocationActivity;
import com.brarara.driver.order.SuccessActivity;
import com.brarara.driver.pics.browse.PicsDetailActivity;
import com.brarara.driver.util.ImagePickUtil;
import com.brarara.driver.widget.TextItem;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hdgq.locationlib.LocationOpenApi;
import com.ralsafen.android.widget.TextInput;
import com.ralsafen.android.widget.TouchableOpacity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode gives the bitmaps drawn by png real pixels, which the QR pictures and
 * receipt photos fed to the app depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreightTest {
    /**
     * Backend state ids used as they stand: PASSED is the checkState that approve writes for the
     * driver and the car, and UN_SHIP is the orderState a freshly taken order shows in these
     * tests.
     */
    static final String PASSED = "ab9d7a24c6794424865901b983ac280a", UN_SHIP = "0b202141810e4a4d93a96cb1e7e8d98b";

    /** The logged-in driver approved, with an approved car; returns the plate. */
    static String approve() {
        // Marks the driver record keyed by Util.platformId as passed, so taking orders is allowed;
        // without it the app answers with its not-approved toast, as takingNeedsAnApprovedDriver
        // expects.
        post("infoDriverInfo/updateSelective", "{\"id\":\"" + Util.platformId + "\",\"checkState\":\"" + PASSED + "\",\"driverName\":\"张师傅\"}");
        // The plate number comes from the clock so drivers from different tests get different
        // cars; for example nanoTime % 89999 == 123 gives 冀A10123.
        String plate = "冀A" + (10000 + (int) (System.nanoTime() % 89999));
        // A new car must be added first to learn its id from the answer's data, and only then can
        // its checkState be set.
        String car = post("infoCarInfo/addSelectiveForApp", "{\"carCode\":\"" + plate + "\"}").getJSONObject("data").getString("id");
        post("infoCarInfo/updateSelective", "{\"id\":\"" + car + "\",\"checkState\":\"" + PASSED + "\"}");
        return plate;
    }

    /**
     * Waits for the exact count, not at least n, so a list that is still filling or was just
     * cleared keeps the loop going until AppRun.until gives up after ten seconds.
     */
    static void rows(ListView list, int n) {
        AppRun.until(() -> list.getAdapter().getCount() == n);
    }

    /**
     * Rows of these lists are the backend's JSON objects; the list must have at least one row.
     */
    static JSONObject first(ListView list) {
        return (JSONObject) list.getAdapter().getItem(0);
    }

    /** The shown text view with the given text under v (the window, the modals and popups included). */
    static View find(View v, String text) {
        // A hidden view ends the search of its whole subtree with null, so text in a closed drawer
        // or dismissed dialog is never matched; a shown TextView whose text equals the argument is
        // returned as it stands.
        if (!v.isShown() || v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.isShown() ? v : null;
        // Children are searched depth first in child order, so when the same text shows twice the
        // first one in that order wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the shown item with the given text: its clickable or touchable holder. */
    static void hit(Activity a, String text) {
        // Starting from the decor view reaches dialogs and popups only when they are part of this
        // window's tree; the null check reports the missing text by name.
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        // Climbs from the text view toward the root: a TouchableOpacity or TextItem met on the way
        // reacts to touch events rather than clicks, so it gets a down and up; otherwise the first
        // view with a click listener is clicked.
        for (; !v.hasOnClickListeners(); v = (View) v.getParent()) {
            if (v instanceof TouchableOpacity || v instanceof TextItem) {
                AppRun.press(v);
                return;
            }
        }
        v.performClick();
        idle();
    }

    /** The list row of the given source or transport code, bound as the list binds it. */
    static View row(ListView list, String code) {
        // Matches either code field, so the same helper serves goods-source rows (goodsCode) and
        // order rows (transportCode).
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            JSONObject o = (JSONObject) list.getAdapter().getItem(i);
            if (code.equals(o.getString("goodsCode")) || code.equals(o.getString("transportCode"))) {
                // Passing no convert view makes the adapter bind a fresh row, so the returned view
                // is detached from the ListView but carries the same listeners the shown row
                // would.
                return list.getAdapter().getView(i, null, list);
            }
        }
        throw new AssertionError("no row " + code);
    }

    /** A finger drag by dy over the pull-to-refresh layout (down: refresh, up: load more). */
    static void pull(View v, float dy) {
        // All four events share one timestamp; only the position changes.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 4; i++) {
            // The finger goes down at y 300, moves half of dy, then all of dy, and lifts there;
            // with dy 400 the y values are 300, 500, 700, 700, and with dy -400 they are 300, 100,
            // -100, -100.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE, 10, 300 + dy * Math.min(i, 2) / 2, 0));
        }
    }

    @Test
    public void homeShowsCountsMessageShortcutsAndScan() {
        // Order matters: the message and the taken order are created after login, and switching to
        // the user tab and back to home makes home ask again, so the new counts show.
        MainActivity main = AppRun.login();
        post("infoMessageNotify/add", "{\"userId\":\"" + Util.userId + "\",\"title\":\"运费已到账\"}");
        approve();
        take(1);
        AppRun.click(main, R.id.userBn);
        AppRun.click(main, R.id.homeBn);
        AppRun.until(() -> "运费已到账".equals(text(main, R.id.message)));
        assertEquals("1", text(main, R.id.messageTx));
        assertEquals("1", text(main, R.id.noLoadCountTx));
        AppRun.click(main, R.id.messageLy);
        AppRun.next(main, MessageActivity.class);
        // Each shortcut is checked by the Activity it starts or the tab fragment it shows; press
        // is used where the button reacts to touches and click where it has a click listener.
        AppRun.press(main.findViewById(R.id.qrCodeBtn));
        AppRun.next(main, ScanQrCodeActivity.class);
        AppRun.press(main.findViewById(R.id.receiveBn));
        assertTrue(tab(main) instanceof OrderFragment);
        AppRun.click(main, R.id.homeBn);
        AppRun.click(main, R.id.moneyBn);
        assertTrue(tab(main) instanceof AssignFragment);
        AppRun.click(main, R.id.homeBn);
        AppRun.click(main, R.id.evaluateBn);
        assertTrue(tab(main) instanceof OrderFragment);
    }

    @Test
    public void freightListRefreshesLoadsMoreAndFilters() {
        MainActivity main = AppRun.login();
        AppRun.click(main, R.id.freightBn);
        // The filter drawer is taken as the root's second child; its views stay reachable by id
        // even while it is closed.
        View root = tab(main).getView(), drawer = ((ViewGroup) root).getChildAt(1);
        ListView list = root.findViewById(R.id.listLy);
        AppRun.until(() -> list.getAdapter().getCount() >= 3);
        int all = list.getAdapter().getCount();
        // A downward pull clears the list at once, which the zero count checks, and then refills
        // it to the same count.
        pull(root.findViewById(R.id.refreshLy), 400);
        assertEquals(0, list.getAdapter().getCount());
        rows(list, all);
        // An upward pull asks for the next page; the count stays the same, so the first page
        // already held every source.
        pull(root.findViewById(R.id.refreshLy), -400);
        idle();
        assertEquals(all, list.getAdapter().getCount());
        // addLy is the empty-state view: gone while rows exist, visible when a search finds
        // nothing, and tapping it reloads.
        assertEquals(View.GONE, root.findViewById(R.id.addLy).getVisibility());

        AppRun.press(root.findViewById(R.id.searchBn));
        ((TextInput) drawer.findViewById(R.id.goodsName)).setText("螺纹");
        drawer.findViewById(R.id.goodsTypeNameTx).performClick();
        hit(main, "钢材");
        drawer.findViewById(R.id.carTx).performClick();
        hit(main, "平板货车");
        hit(main, "17.5米");
        hit(main, "确定");
        // DatePickerDialog counts months from zero, so month 2 here is March, and the range runs
        // from the 4th to the 6th.
        date(drawer.findViewById(R.id.startDateTx), 2030, 2, 4);
        date(drawer.findViewById(R.id.endDateTx), 2030, 2, 6);
        AppRun.press(drawer.findViewById(R.id.confirmBn));
        rows(list, 1);
        // With every filter set only one source is left, checked by its goodsCode.
        assertEquals("HY20300305002", first(list).getString("goodsCode"));

        ((TextInput) drawer.findViewById(R.id.goodsName)).setText("没有这种货");
        AppRun.press(drawer.findViewById(R.id.confirmBn));
        AppRun.until(() -> root.findViewById(R.id.addLy).getVisibility() == View.VISIBLE);
        // Reset clears the filters; tapping the empty view then reloads the full list, back to the
        // count seen first.
        AppRun.press(drawer.findViewById(R.id.resetBn));
        root.findViewById(R.id.addLy).performClick();
        rows(list, all);
    }

    @Test
    public void takeFreightSourceOpensSuccessThenUnShipOrders() {
        MainActivity main = AppRun.login();
        approve();
        ListView list = freight(main);
        // The grab button belongs to the freshly bound row, not the shown one; its listener still
        // starts the detail Activity from main.
        AppRun.press(row(list, "HY20300301001").findViewById(R.id.grabBn));
        FreightOrderActivity detail = AppRun.next(main, FreightOrderActivity.class);
        assertEquals("动力煤", text(detail, R.id.goodsInfoTx));
        detail.findViewById(R.id.publishBn).performClick();
        // Taking is a network call, so the success screen is started only after the answer;
        // peeking leaves the intent for AppRun.next to consume.
        AppRun.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        SuccessActivity success = AppRun.next(detail, SuccessActivity.class);
        AppRun.press(success.findViewById(R.id.publishBn));
        // The success screen's button closes it and switches main to the orders tab, where the one
        // new order sits in the UN_SHIP state.
        assertTrue(success.isFinishing() && tab(main) instanceof OrderFragment);
        ListView orders = tab(main).getView().findViewById(R.id.listLy);
        rows(orders, 1);
        assertEquals(UN_SHIP, first(orders).getString("orderState"));
    }

    @Test
    public void takingNeedsAnApprovedDriver() {
        MainActivity main = AppRun.login();
        ListView list = freight(main);
        AppRun.press(row(list, "HY20300301001").findViewById(R.id.grabBn));
        FreightOrderActivity detail = AppRun.next(main, FreightOrderActivity.class);
        detail.findViewById(R.id.publishBn).performClick();
        // The driver was never approved, so the take is refused with a toast and the detail screen
        // stays open.
        AppRun.until(() -> "司机认证通过后才能接单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void scanPictureOpensSourceAndTakesIt() throws Exception {
        MainActivity main = AppRun.login();
        approve();
        // The QR picture holds source id 1, which opens the scanned source's order screen once the
        // picture is decoded.
        QrCodeOrderActivity order = AppRun.next(scan(main, "1"), QrCodeOrderActivity.class);
        AppRun.until(() -> "动力煤".equals(text(order, R.id.goodsInfoTx)));
        order.findViewById(R.id.commitBn).performClick();
        AppRun.until(() -> shadowOf(order).peekNextStartedActivity() != null);
        AppRun.next(order, SuccessActivity.class);
        // The backend now holds exactly one transport for this driver, proving the take from the
        // scan reached it.
        assertEquals(1, post("orderTransportDetail/selectLists", "{\"driverId\":\"" + Util.platformId + "\"}").getIntValue("total"));
    }

    /** A source taken by the logged-in (approved) driver through the app's route; returns its transport code. */
    static String take(int source) {
        // Takes the source through the backend route directly, without any screen; the driver must
        // already be approved, and the answer's data carries the new transport code.
        return post("orderExchangeHistory/acceptOrderBySource", "{\"driverId\":\"" + Util.platformId
                + "\",\"goodsSourceId\":\"" + source + "\"}").getJSONObject("data").getString("transportCode");
    }

    /**
     * At least three rows means the freight list has loaded its sources.
     */
    static ListView freight(MainActivity main) {
        AppRun.click(main, R.id.freightBn);
        ListView list = tab(main).getView().findViewById(R.id.listLy);
        AppRun.until(() -> list.getAdapter().getCount() >= 3);
        return list;
    }

    /**
     * Waits for exactly the given count, since tests check order rows right after creating them.
     */
    static ListView orders(MainActivity main, int rows) {
        AppRun.click(main, R.id.orderBn);
        ListView list = tab(main).getView().findViewById(R.id.listLy);
        rows(list, rows);
        return list;
    }

    /**
     * Assumes the code matches at least one transport and reads the first.
     */
    static JSONObject transport(String code) {
        return post("orderTransportDetail/selectLists", "{\"transportCode\":\"" + code + "\"}").getJSONArray("data").getJSONObject(0);
    }

    static String button(ListView list, String code) {
        return ((TextView) row(list, code).findViewById(R.id.buttonTx)).getText().toString();
    }

    /** The car's last fix on the vehicle service (1/600000 degrees) and the phone's GPS fix. */
    static void standAt(MainActivity main, String plate, double lon, double lat, double phoneLon, double phoneLat) {
        // The car's position is stored as whole 1/600000 degree units, truncated; for example
        // 114.5205 degrees becomes about 68.7 million.
        post("carLocation/add", "{\"vclN\":\"" + plate + "\",\"lon\":\"" + (long) (lon * 600000) + "\",\"lat\":\"" + (long) (lat * 600000) + "\"}");
        LocationManager lm = main.getSystemService(LocationManager.class);
        // Turning the GPS provider on before simulating the fix lets the app's location listeners
        // receive it.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(phoneLon);
        fix.setLatitude(phoneLat);
        shadowOf(lm).simulateLocation(fix);
    }

    static File png(Context c, String name, String qr) throws Exception {
        // A 200 by 200 picture: with a text, the QR modules are black on white; with null, every
        // pixel is white, which holds no code.
        Bitmap bmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        BitMatrix m = qr == null ? null : new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 200, 200);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) bmp.setPixel(x, y, m != null && m.get(x, y) ? Color.BLACK : Color.WHITE);
        // A name that starts with a slash is taken as a full path; any other name goes under the
        // app's cache directory.
        File f = new File(name.startsWith("/") ? name : c.getCacheDir() + "/" + name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The receipt sent from the order's row: both photos, the weight, the three-point check passed. */
    static void receipt(MainActivity main, ListView orders, String code, String plate, double lon, double lat, int tip) throws Exception {
        // Car and phone are placed at the same point, so the three-point check passes, unlike the
        // test that puts the phone elsewhere.
        standAt(main, plate, lon, lat, lon, lat);
        AppRun.press(row(orders, code).findViewById(R.id.grabBn));
        SendCredLocationActivity s = AppRun.next(main, SendCredLocationActivity.class);
        // The tip string tells loading from unloading, so each call checks the screen opened for
        // the step expected.
        assertEquals(s.getString(tip), text(s, R.id.tv_tip));
        MapView map = s.findViewById(R.id.mapView);
        // Waits for at least three markers on the map before going on.
        AppRun.until(() -> map.getMap().getMapScreenMarkers().size() >= 3);
        AppRun.press(s.findViewById(R.id.uploadBnLeft));
        s.findViewById(R.id.openAlbum).performClick();
        Intent pick = shadowOf(s).getNextStartedActivity();
        // The album result hands the app a file URI to the new picture, as a picker would.
        shadowOf(s).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(s, "bill.png", null))));
        AppRun.until(() -> s.findViewById(R.id.imageLeft).getVisibility() == View.VISIBLE);
        AppRun.press(s.findViewById(R.id.uploadBnRight));
        s.findViewById(R.id.takePhoto).performClick();
        Intent camera = shadowOf(s).getNextStartedActivity();
        // The camera returns no data, so the photo is written beforehand to ImagePickUtil.image,
        // where the app looks for it.
        png(s, ImagePickUtil.image, null);
        shadowOf(s).receiveResult(camera, Activity.RESULT_OK, null);
        AppRun.until(() -> s.findViewById(R.id.imageRight).getVisibility() == View.VISIBLE);
        EditText weight = s.findViewById(R.id.goodsCountWeightTx);
        // The second dot is refused, leaving only one, which the next assertion checks.
        weight.append(".");
        weight.append(".");
        assertEquals(".", weight.getText().toString());
        weight.setText("");
        weight.setText("30.5");
        Drawable.ConstantState ready = s.getDrawable(R.drawable.blue).getConstantState();
        // The submit button turns to the blue drawable only once both photos and the weight are
        // in; comparing constant states tells the same drawable resource apart from another.
        AppRun.until(() -> ready.equals(s.findViewById(R.id.tv_submit).getBackground().getConstantState()));
        s.findViewById(R.id.commitBn).performClick();
        // The screen closes itself after the receipt is accepted, so its finishing marks success.
        AppRun.until(s::isFinishing);
    }

    @Test
    public void myOrdersTabsFilterAndRowsRouteByState() {
        MainActivity main = AppRun.login();
        approve();
        // Two orders are taken so the tabs have something to tell apart: the one from source 2 is
        // the one waiting for signing.
        String load = take(1), sign = take(2);
        ListView list = orders(main, 2);
        View root = tab(main).getView();
        hit(main, "待签约");
        rows(list, 1);
        assertEquals(sign, first(list).getString("transportCode"));
        hit(main, "已结算");
        // The settled tab has no rows, shown by the empty-state view.
        AppRun.until(() -> root.findViewById(R.id.addLy).getVisibility() == View.VISIBLE);
        hit(main, "待装货");
        rows(list, 2);

        AppRun.press(row(list, load));
        OrderDetailActivity detail = AppRun.next(main, OrderDetailActivity.class);
        AppRun.until(() -> load.equals(text(detail, R.id.transportCodeTx)));
        // The cost fields show two decimals and the currency sign, as the backend's source 1
        // prices are formatted.
        assertEquals("50.00元", text(detail, R.id.loadCarCostTx));
        assertEquals("50.00元", text(detail, R.id.dischangeCarCostTx));

        View signRow = row(list, sign);
        assertEquals("签订代收款协议", ((TextView) signRow.findViewById(R.id.buttonTx)).getText().toString());
        AppRun.press(signRow.findViewById(R.id.grabBn));
        CollectionAgreementActivity agree = AppRun.next(main, CollectionAgreementActivity.class);
        assertEquals("唐山示例车队运输有限公司", text(agree, R.id.receiveName));
        // The commit button starts disabled; moving the looper's clock on by six seconds lets the
        // app enable it.
        assertFalse(agree.findViewById(R.id.btn_commit).isEnabled());
        idle(6000);
        agree.findViewById(R.id.btn_commit).performClick();
        AppRun.until(agree::isFinishing);
        // After signing, the list reloads both orders, and the first row carries isDriverAgree
        // "2".
        AppRun.until(() -> list.getAdapter().getCount() == 2 && "2".equals(first(list).getString("isDriverAgree")));

        AppRun.press(row(list, load).findViewById(R.id.grabBn));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SendCredLocationActivity.class.getName(), next.getComponent().getClassName());
        // The load order's button asks for the loading receipt: the intent is only inspected, type
        // 0 being the loading step.
        assertEquals(0, next.getIntExtra("type", -1));
    }

    @Test
    public void loadingAndUnloadingReceiptsMoveTheOrder() throws Exception {
        MainActivity main = AppRun.login();
        String plate = approve(), code = take(1);
        ListView list = orders(main, 1);
        // The loading coordinates and the unloading ones differ, and each receipt moves the
        // backend's orderState to a new value.
        receipt(main, list, code, plate, 114.5205, 38.0487, R.string.loadingCoordinateStr);
        assertEquals("99d1ec78045548348781712e3f901c44", transport(code).getString("orderState"));
        // Between the steps the row's button must show the upload-receipt text again before the
        // second receipt can start.
        AppRun.until(() -> list.getAdapter().getCount() == 1 && "上传回执单".equals(button(list, code)));
        receipt(main, list, code, plate, 117.7100, 39.0030, R.string.unloadCoordinateStr);
        assertEquals("394a452d51d647f98f504095b8fa194b", transport(code).getString("orderState"));
    }

    /** Both receipts of an order sent through the app's receipt route, so it waits for a rating. */
    static void delivered(String code) {
        JSONObject t = transport(code);
        // Types 0 and 1 send both receipts; id and orderId are written as raw JSON values, not
        // strings, while the photo address points at the backend so the app can load it.
        for (int type = 0; type < 2; type++) {
            post("orderReceiptDetail/addSelective", "{\"receiptType\":" + type + ",\"transportId\":" + t.get("id") + ",\"orderId\":" + t.get("orderId")
                    + ",\"loadingWeight\":\"30\",\"unloadWeight\":\"29.8\",\"corporatePositiveAddressOne\":\"" + BuildConfig.HEAD
                    + "sinacn21/600/w600h800/20180611/6490-hcufqih2239836.jpg\",\"driverCarAddress\":\"p" + type + "\"}");
        }
    }

    @Test
    public void rateTheShipperThenShowsReadOnly() {
        MainActivity main = AppRun.login();
        approve();
        String code = take(1);
        delivered(code);
        ListView list = orders(main, 1);
        // The row's id is kept to look up the rating after it is sent.
        Object id = first(list).get("id");
        assertEquals("点击评价", button(list, code));
        AppRun.press(row(list, code).findViewById(R.id.grabBn));
        EvaluateActivity rate = AppRun.next(main, EvaluateActivity.class);
        AppRun.press(rate.findViewById(R.id.publishBn));
        // Publishing without stars is refused with a toast.
        assertEquals("缺少打分", ShadowToast.getTextOfLatestToast());
        int[] stars = {R.id.coincidenceGoodsTr, R.id.serviceGoodsTr, R.id.loadGoodsTr, R.id.dischangeGoodsTr, R.id.speedGoodsTr};
        // Row i gets child i clicked, giving 1 to 5 stars across the five rows, so the stored
        // scores add up to 1 + 2 + 3 + 4 + 5 = 15.
        for (int i = 0; i < 5; i++) ((ViewGroup) rate.findViewById(stars[i]).findViewById(R.id.layout)).getChildAt(i).performClick();
        ((EditText) rate.findViewById(R.id.scoreContentTx)).setText("装卸及时，结算快");

        // The second receipt photo has to be loaded before the picture browser can count two
        // pages.
        AppRun.until(() -> ((ImageView) rate.findViewById(R.id.image2)).getDrawable() != null);
        rate.findViewById(R.id.image1).performClick();
        PicsDetailActivity pics = AppRun.next(rate, PicsDetailActivity.class);
        // The indicator is page over total; moving the pager to item 1 shows 2/2, and tapping the
        // image closes the browser.
        assertEquals("1/2", text(pics, R.id.indicator));
        ((ViewPager) pics.findViewById(R.id.pager)).setCurrentItem(1);
        assertEquals("2/2", text(pics, R.id.indicator));
        AppRun.press(pics.findViewById(R.id.image));
        assertTrue(pics.isFinishing());

        AppRun.press(rate.findViewById(R.id.publishBn));
        AppRun.until(rate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JSONObject score = post("score/selectByTransportIdForGoods", "{\"transportId\":\"" + id + "\"}").getJSONObject("data");
        assertEquals(15, score.getIntValue("coincidenceGoods") + score.getIntValue("serviceGoods") + score.getIntValue("loadGoods")
                + score.getIntValue("dischangeGoods") + score.getIntValue("speedGoods"));

        // After rating, the list reloads and the row shows the rated text; opening it again shows
        // the stored comment read-only.
        AppRun.until(() -> list.getAdapter().getCount() == 1 && "已评价".equals(button(list, code)));
        AppRun.press(row(list, code).findViewById(R.id.grabBn));
        EvaluateActivity seen = AppRun.next(main, EvaluateActivity.class);
        assertEquals("已评价", text(seen, R.id.publishTx));
        AppRun.until(() -> "装卸及时，结算快".equals(text(seen, R.id.scoreContentTx)));
    }

    @Test
    public void dispatchedOrderReadAgreementThenAccept() {
        MainActivity main = AppRun.login();
        // Binds source 1 to the driver, which makes it a dispatched order in the tab opened by
        // unReleaseBn.
        post("bindSourceDriver/add", "{\"driverId\":\"" + Util.platformId + "\",\"sourceId\":1}");
        AppRun.click(main, R.id.unReleaseBn);
        View root = tab(main).getView();
        ListView list = root.findViewById(R.id.listLy);
        rows(list, 1);
        AppRun.press(list.getAdapter().getView(0, null, list));
        AssignDetailsActivity detail = AppRun.next(main, AssignDetailsActivity.class);
        assertEquals("动力煤", text(detail, R.id.content_name));

        detail.findViewById(R.id.iv_phone).performClick();
        // The phone icon opens a popup whose dial item starts a dial intent, not a call.
        hit(detail, "拨打：13800000001");
        assertEquals(Intent.ACTION_DIAL, shadowOf(detail).getNextStartedActivity().getAction());
        detail.findViewById(R.id.tv_contract).performClick();
        AssignContract contract = AppRun.next(detail, AssignContract.class);
        AppRun.until(() -> "车队派单协议".equals(text(contract, R.id.tv_title)));
        // The agreement box starts ticked: unticking disables the take button, and the second
        // click ticks it again.
        detail.findViewById(R.id.iv_select).performClick();
        assertFalse(detail.findViewById(R.id.btn_take_order).isEnabled());
        detail.findViewById(R.id.iv_select).performClick();

        AppRun.press(detail.findViewById(R.id.btn_take_order));
        // The refusal shows as text in a dialog inside the window, not as a toast, so find looks
        // for it; tv_back closes it before trying again.
        AppRun.until(() -> find(detail.getWindow().getDecorView(), "司机认证通过后才能接单") != null);
        detail.findViewById(R.id.tv_back).performClick();
        approve();
        AppRun.press(detail.findViewById(R.id.btn_take_order));
        // Approved now, the take closes the detail screen, the dispatched list turns empty and the
        // backend holds one transport.
        AppRun.until(detail::isFinishing);
        AppRun.until(() -> root.findViewById(R.id.addLy).getVisibility() == View.VISIBLE);
        assertEquals(1, post("orderTransportDetail/selectLists", "{\"driverId\":\"" + Util.platformId + "\"}").getIntValue("total"));

        AppRun.press(root.findViewById(R.id.searchBn));
        HistoryAssignActivity history = AppRun.next(main, HistoryAssignActivity.class);
        ListView done = history.findViewById(R.id.listLy);
        rows(done, 1);
    }

    @Test
    public void trackingStartsWithLoadingReportsAtIntervalAndStopsAfterUnloading() throws Exception {
        MainActivity main = AppRun.login();
        String plate = approve(), code = take(1);
        ListView list = orders(main, 1);
        receipt(main, list, code, plate, 114.5205, 38.0487, R.string.loadingCoordinateStr);
        assertTrue(LocationOpenApi.RUNNING.stream().anyMatch(n -> code.equals(n.getShippingNoteNumber()) && plate.equals(n.getVehicleNumber())));
        idle();
        long sent = reports(code);
        assertTrue(sent > 0);
        // Moving the clock on by one interval must add at least one report for this order.
        idle(LocationOpenApi.INTERVAL);
        assertTrue(reports(code) > sent);
        AppRun.until(() -> list.getAdapter().getCount() == 1 && "上传回执单".equals(button(list, code)));
        receipt(main, list, code, plate, 117.7100, 39.0030, R.string.unloadCoordinateStr);
        assertTrue(LocationOpenApi.RUNNING.stream().noneMatch(n -> code.equals(n.getShippingNoteNumber())));
        // One interval passes first so a report already due is counted; two more intervals then
        // add nothing.
        idle(LocationOpenApi.INTERVAL);
        long after = reports(code);
        idle(2 * LocationOpenApi.INTERVAL);
        assertEquals(after, reports(code));
    }

    static long reports(String code) {
        // Counts every report so far for the order, matched by its shipping note number.
        return LocationOpenApi.REPORTS.stream().filter(r -> code.equals(r.note.getShippingNoteNumber())).count();
    }

    /** From the home tab's scan button, a picture from the album holding the given QR text (none if null). */
    static ScanQrCodeActivity scan(MainActivity main, String qr) throws Exception {
        AppRun.click(main, R.id.homeBn);
        AppRun.press(main.findViewById(R.id.qrCodeBtn));
        ScanQrCodeActivity scan = AppRun.next(main, ScanQrCodeActivity.class);
        AppRun.press(scan.findViewById(R.id.phoneAlbumBn));
        Intent pick = shadowOf(scan).getNextStartedActivity();
        // The album button must ask for content, and the picture comes back as its result.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(scan, "qr.png", qr))));
        // Decoding happens on the looper, so it is run once before the caller looks for a started
        // Activity.
        idle();
        return scan;
    }

    @Test
    public void pictureWithoutCodeOpensNothingAndScannedSourceCanBeRefused() throws Exception {
        MainActivity main = AppRun.login();
        ScanQrCodeActivity none = scan(main, null);
        // A blank picture holds no code: nothing starts and the scan screen stays open.
        assertNull(shadowOf(none).getNextStartedActivity());
        assertFalse(none.isFinishing());
        QrCodeOrderActivity order = AppRun.next(scan(main, "2"), QrCodeOrderActivity.class);
        AppRun.until(() -> "螺纹钢".equals(text(order, R.id.goodsInfoTx)));
        AppRun.press(order.findViewById(R.id.refuseBn));
        // Refusing asks for confirmation in a dialog; confirming closes the order screen.
        hit(order, "确定");
        assertTrue(order.isFinishing());
    }

    @Test
    public void receiptRefusesOverweightAndMissingPhotosAndMarksAFailedCheck() {
        MainActivity main = AppRun.login();
        String plate = approve(), code = take(1);
        ListView list = orders(main, 1);
        // The phone is placed far from the car, so the three-point check fails on opening and the
        // backend marks the transport abnormal.
        standAt(main, plate, 114.5205, 38.0487, 116.40, 39.90);
        AppRun.press(row(list, code).findViewById(R.id.grabBn));
        SendCredLocationActivity s = AppRun.next(main, SendCredLocationActivity.class);
        AppRun.until(() -> "三点校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, transport(code).getIntValue("isAbnormal"));
        EditText weight = s.findViewById(R.id.goodsCountWeightTx);
        weight.setText("50");
        idle();
        // A weight of 50 is cleared from the field and a toast names the limit of 49 tons, while
        // 49 stays.
        assertEquals("", weight.getText().toString());
        assertEquals("装车重量最多49吨", ShadowToast.getTextOfLatestToast());
        weight.setText("49");
        s.findViewById(R.id.commitBn).performClick();
        // Without photos the receipt is refused with a toast, and the order keeps its UN_SHIP
        // state.
        assertEquals("请上传单据", ShadowToast.getTextOfLatestToast());
        assertEquals(UN_SHIP, transport(code).getString("orderState"));
    }
}
