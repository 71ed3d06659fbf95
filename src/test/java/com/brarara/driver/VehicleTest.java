/*
 * Exercises the vehicle and fleet screens reached from the user tab: vehicle list, the three-step
 * add and edit form, renewal of expired papers, and fleet applications. Tests log in through
 * userTab, optionally setting the driver's checkState to PASSED, then open a tab item and seed
 * vehicles or binds with post. The vehicle list reloads when Event 9 is sent on EventBusUtil, and
 * row() waits for the row it needs. Photo slots are answered with gallery results whose files
 * carry key=value lines, and net() waits for requests and their callbacks to settle before the
 * next step.
 */
package com.brarara.driver;

import static com.brarara.driver.AppRun.date;
import static com.brarara.driver.AppRun.idle;
import static com.brarara.driver.AppRun.post;
import static com.brarara.driver.AppRun.press;
import static com.brarara.driver.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.car.CarActivity;
import com.brarara.driver.car.CarAddMidfyActivity;
import com.brarara.driver.app.car.CarExpiredActivity;
import com.brarara.driver.activity.UserFragment;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.team.TruckTeamActivity;
import com.brarara.driver.team.TruckTeamDetailsActivity;
import com.brarara.driver.widget.FormItemText;
import com.brarara.driver.widget.TextItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class VehicleTest {
    /**
     * checkState-style values as the server stores them. Tests set them with setCar or post, and
     * compare saved states against them; a new or edited vehicle ends up CHECKING.
     */
    static final String PASSED = "ab9d7a24c6794424865901b983ac280a", REJECTED = "e817ad35f5ac424fa2089b5f3115e639",
            CHECKING = "ea131ff4637e4e9db4a8572ed0b412a7", EXPIRED = "8ec9ecf5efc247b5a32f9c2079e8002a";

    /** Waits until no request is running and its answer has been handled. */
    static void net() {
        // Both conditions are needed: zero running calls alone would pass while a finished call's
        // callback is still queued on the main looper, and an idle looper alone would pass before
        // a call returns.
        AppRun.until(() -> com.brarara.driver.network.OkHttpManager.getInstance().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Logs a driver in (certified when asked) and opens the user tab. */
    static MainActivity userTab(boolean certified) {
        MainActivity main = AppRun.login();
        // The state is set on the server before the tab opens, so the tab's load reads it.
        if (certified) post("infoDriverInfo/updateSelective", "{\"id\":\"" + Util.platformId + "\",\"checkState\":\"" + PASSED + "\"}");
        AppRun.click(main, R.id.userBn);
        // Util.isChecked must read 1 when certified and 0 otherwise; uncertified drivers get a
        // popup instead of the add form.
        AppRun.until(() -> main.findViewById(R.id.carItem) != null && Util.isChecked == (certified ? 1 : 0));
        return main;
    }

    /**
     * The tab item is a compound view, and its clickable part is the inner mainLy.
     */
    static <T extends Activity> T open(MainActivity main, int item, Class<T> cls) {
        main.findViewById(item).findViewById(R.id.mainLy).performClick();
        return AppRun.next(main, cls);
    }

    static JSONObject addCar(String code) {
        // Adds a vehicle with fixed specs through the app endpoint and returns its record, whose
        // id feeds setCar and car(). Without a setCar, tapping it shows the still-being-checked
        // message.
        return post("infoCarInfo/addSelectiveForApp", "{\"carCode\":\"" + code + "\",\"isTow\":1,\"carOutSize\":\"13米\",\"totalWeight\":\"49000\","
                + "\"carCheckWeight\":\"30000\",\"carTransportTypeName\":\"重型自卸货车\",\"yhmc\":\"张三\"}").getJSONObject("data");
    }

    static View row(CarActivity car, int i) {
        ListView list = car.findViewById(R.id.listLy);
        // Waits until at least i + 1 rows exist, so row(car, 3) also waits for four vehicles to
        // load.
        AppRun.until(() -> list.getAdapter().getCount() > i);
        return list.getAdapter().getView(i, null, list);
    }

    /** Picks a photo from the gallery for an upload slot; its text lines are what the OCR stand-in reads. */
    static void photo(Activity a, int slot, String lines) {
        // Tapping the slot opens a popup whose openAlbum entry starts the gallery intent, answered
        // below with a file URI.
        a.findViewById(slot).performClick();
        visible(a, R.id.openAlbum).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        try {
            // nanoTime in the name keeps repeated photos in one test from overwriting each other's
            // file.
            File f = new File(a.getCacheDir(), "p" + System.nanoTime() + ".jpg");
            try (FileOutputStream o = new FileOutputStream(f)) {
                o.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9, '\n'});
                // The lines follow the leading bytes and a newline, UTF-8 encoded.
                o.write(lines.getBytes(StandardCharsets.UTF_8));
            }
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        } catch (java.io.IOException e) {
            // Wrapping the IOException in AssertionError fails the test without forcing a throws
            // clause on every caller.
            throw new AssertionError(e);
        }
    }

    /** The shown view with this id (modals and popups sit over the screen). */
    static View visible(Activity a, int id) {
        // A one-element array, because the lambda can only write to an effectively final variable.
        View[] found = new View[1];
        walk(a.getWindow().getDecorView(), v -> {
            // Later matches overwrite earlier ones, so among several shown views with this id the
            // last in depth-first order is returned.
            if (v.getId() == id && v.isShown()) found[0] = v;
        });
        assertTrue("no shown view " + a.getResources().getResourceEntryName(id), found[0] != null);
        return found[0];
    }

    /**
     * Pre-order walk: f sees each view before its children.
     */
    static void walk(View v, java.util.function.Consumer<View> f) {
        f.accept(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), f);
        }
    }

    /** Opens a picker field and taps the item with this label once the list has loaded. */
    static void choose(Activity a, FormItemText field, String label) {
        press(field);
        TextItem[] item = new TextItem[1];
        // The walk repeats on every poll because the picker's items appear only after their list
        // has loaded; only shown TextItems whose text child equals label exactly match.
        AppRun.until(() -> {
            walk(a.getWindow().getDecorView(), v -> {
                if (v instanceof TextItem && v.isShown() && ((TextView) v.findViewById(R.id.text)).getText().toString().equals(label)) item[0] = (TextItem) v;
            });
            return item[0] != null;
        });
        // The last match found by the walk is clicked.
        item[0].performClick();
    }

    static FormItemText field(Activity a, int id) {
        return a.findViewById(id);
    }

    static void waitValue(Activity a, int id, String value) {
        // Passes once the field's value equals the string exactly, whether it was written from a
        // photo or a picker.
        AppRun.until(() -> value.equals(field(a, id).getValue()));
    }

    /**
     * Field lines written into photo files. fillForm expects register_date=20200102 to appear as
     * 2020-01-02, gross_mass=18000kg as 18000 and approved_load=9800KG as 9800.
     */
    static final String LICENCE = "\nvehicle_type=厢式货车\nowner=李四\nvin=LFV0000000000001\nregister_date=20200102\nissue_date=2020.01.03\n",
            LICENCE2 = "file_no=130100000001\ngross_mass=18000kg\noverall_dimension=9600X2500X3800mm\nunladen_mass=8000kg\ntraction_mass=\napproved_load=9800KG\n",
            PERMIT = "driver_name=李四\ntransport_id=冀交运管130100001\nissue_date=2021/05/06\n";

    /** Fills the three steps of the vehicle form through its photos, OCR, pickers and dates; stops before the last tap. */
    static void fillForm(CarAddMidfyActivity add, String plate) {
        // LICENCE begins with a newline, so the plate_num line ends right after the plate.
        photo(add, R.id.uploadX1, "plate_num=" + plate + LICENCE);
        waitValue(add, R.id.carCodeTx, plate);
        assertEquals("2020-01-02", field(add, R.id.loginTimeTx).getValue());
        photo(add, R.id.uploadX2, LICENCE2);
        waitValue(add, R.id.totalWeightTx, "18000");
        assertEquals("9800", field(add, R.id.carCheckWeightTx).getValue());
        field(add, R.id.carDriverPhoneTx).setValue("13912345678");
        field(add, R.id.certificationAuthorityTx).setValue("石家庄市公安局交通警察支队");
        choose(add, field(add, R.id.carOutSizeTx), "9.6米");
        choose(add, field(add, R.id.energyTypeTx), "柴油");
        // date takes a zero-based month, as Calendar does, so 0 is January.
        date(field(add, R.id.forceEnddateTx), 2040, 0, 1);
        // Each commitBn tap checks the current step and moves on; ll_step2 becoming visible shows
        // that step 1 passed.
        add.findViewById(R.id.commitBn).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_step2).getVisibility());

        photo(add, R.id.uploadX3, PERMIT);
        waitValue(add, R.id.roadTransportNumberTx, "冀交运管130100001");
        choose(add, field(add, R.id.plateColorTx), "黄色");
        add.findViewById(R.id.commitBn).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_step3).getVisibility());

        // The last photo carries no lines, and net() lets its requests finish before the business
        // fields are typed.
        photo(add, R.id.uploadX4, "");
        net();
        field(add, R.id.ft_driverBusinessYhmc).setValue("李四");
        field(add, R.id.ft_driverBusinessNumber).setValue("冀交运管许可130100002");
        date(field(add, R.id.ft_driverBusinessDate), 2030, 5, 30);
    }

    static CarActivity carList(boolean certified) {
        return open(userTab(certified), R.id.carItem, CarActivity.class);
    }

    static JSONObject car(String id) {
        return post("infoCarInfo/select", "{\"id\":\"" + id + "\"}").getJSONObject("data");
    }

    static void setCar(String id, String fields) {
        // fields is spliced in as raw JSON members, for example "checkState":"..."; only those
        // members are sent to the selective update.
        post("infoCarInfo/updateSelective", "{\"id\":\"" + id + "\"," + fields + "}");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void myVehiclesListReloadsOnEvent9AndSwitches() {
        // With no vehicle, the re_add_car panel shows. re_add_no_trance opens a form with
        // carCheckWeightTx, and once a vehicle exists, switchBn brings the panel back, where
        // re_add_yes_trance opens a form with carTractionWeightTx and the changeCB tick.
        CarActivity car = carList(true);
        AppRun.until(() -> car.findViewById(R.id.re_add_car).getVisibility() == View.VISIBLE);
        car.findViewById(R.id.re_add_no_trance).performClick();
        // idle(200) gives the tap time to start the next Activity before AppRun.next looks for it.
        idle(200);
        CarAddMidfyActivity add = AppRun.next(car, CarAddMidfyActivity.class);
        assertEquals(View.VISIBLE, add.findViewById(R.id.carCheckWeightTx).getVisibility());

        setCar(addCar("冀A12345").getString("id"), "\"checkState\":\"" + PASSED + "\"");
        // The vehicle is set to PASSED on the server; Event 9 reloads the list, and the panel
        // hides once a vehicle exists.
        EventBusUtil.sendEvent(new Event<>(9));
        assertEquals("车牌号：冀A12345", text(row(car, 0), R.id.numberTx));
        assertEquals(View.GONE, car.findViewById(R.id.re_add_car).getVisibility());

        press(car.findViewById(R.id.switchBn));
        AppRun.until(() -> car.findViewById(R.id.re_add_car).getVisibility() == View.VISIBLE);
        car.findViewById(R.id.re_add_yes_trance).performClick();
        idle(200);
        CarAddMidfyActivity swap = AppRun.next(car, CarAddMidfyActivity.class);
        assertEquals(View.VISIBLE, swap.findViewById(R.id.carTractionWeightTx).getVisibility());
        assertEquals(View.VISIBLE, swap.findViewById(R.id.changeCB).getVisibility());
    }

    @Test
    public void uncertifiedDriverGetsReviewPopupInsteadOfAddScreen() {
        // An uncertified driver choosing re_add_yes_trance gets a popup titled 认证成功后方可操作, and no
        // Activity starts.
        CarActivity car = carList(false);
        AppRun.until(() -> car.findViewById(R.id.re_add_car).getVisibility() == View.VISIBLE);
        car.findViewById(R.id.re_add_yes_trance).performClick();
        idle(200);
        assertEquals("认证成功后方可操作", ((TextView) visible(car, R.id.tv_title)).getText().toString());
        assertNull(shadowOf(car).getNextStartedActivity());
    }

    @Test
    public void rowsOpenByReviewState() {
        CarActivity car = carList(true);
        // Four vehicles: one left as added, and the rest set to REJECTED, to PASSED, and to PASSED
        // with expired transport validity; row(car, 3) waits until all four have loaded.
        String review = addCar("冀A10001").getString("id"), rejected = addCar("冀A10002").getString("id"),
                passed = addCar("冀A10003").getString("id"), expired = addCar("冀A10004").getString("id");
        setCar(rejected, "\"checkState\":\"" + REJECTED + "\",\"returnReasons\":\"行驶证照片模糊\"");
        setCar(passed, "\"checkState\":\"" + PASSED + "\"");
        setCar(expired, "\"checkState\":\"" + PASSED + "\",\"transportValidityCheckState\":\"" + EXPIRED + "\"");
        EventBusUtil.sendEvent(new Event<>(9));
        row(car, 3);

        // The assertions below rely on this row order: expired, passed, rejected, then the one
        // left as added.
        View exp = row(car, 0);
        assertEquals(View.VISIBLE, exp.findViewById(R.id.expiredTx).getVisibility());
        press(exp);
        assertEquals(EXPIRED, AppRun.next(car, CarExpiredActivity.class).getIntent().getStringExtra("transportValidityCheckState"));

        press(row(car, 1));
        CarAddMidfyActivity view = AppRun.next(car, CarAddMidfyActivity.class);
        waitValue(view, R.id.carCodeTx, "冀A10003");
        // A PASSED vehicle opens read-only, with no commit button and no editable plate input.
        assertEquals(View.GONE, view.findViewById(R.id.commitBn).getVisibility());
        assertEquals(View.GONE, field(view, R.id.carCodeTx).findViewById(R.id.editText).getVisibility());

        press(row(car, 2));
        // A rejected row pops up its returnReasons. The right button opens the edit form with
        // REJECTED and the vehicle id as extras; the left one removes the vehicle, leaving 3 rows.
        assertEquals("行驶证照片模糊", ((TextView) visible(car, R.id.tv_content)).getText().toString());
        visible(car, R.id.tv_right_btn).performClick();
        Intent edit = shadowOf(car).getNextStartedActivity();
        assertEquals(REJECTED, edit.getStringExtra("review"));
        assertEquals(rejected, edit.getStringExtra("ID"));
        press(row(car, 2));
        visible(car, R.id.tv_left_btn).performClick();
        AppRun.until(() -> ((ListView) car.findViewById(R.id.listLy)).getAdapter().getCount() == 3);

        press(row(car, 2));
        // With the rejected vehicle gone, row 2 is the one left as added; it only shows the
        // waiting message and starts nothing.
        assertEquals("您的车辆正在审核中，我们会尽快为您审核。", ((TextView) visible(car, R.id.tv_content)).getText().toString());
        assertNull(shadowOf(car).getNextStartedActivity());
    }

    /**
     * The business-owner name must match the name read from the permit photo; a different name is
     * refused with a toast, and the matching name lets the submit close the form. The saved record
     * stores coded values for type and width, keeps the plate colour label, and is CHECKING.
     */
    @Test
    public void addVehicleThroughThreeStepsWithPhotosAndOcr() {
        CarActivity car = carList(true);
        AppRun.until(() -> car.findViewById(R.id.re_add_car).getVisibility() == View.VISIBLE);
        car.findViewById(R.id.re_add_no_trance).performClick();
        idle(200);
        CarAddMidfyActivity add = AppRun.next(car, CarAddMidfyActivity.class);
        fillForm(add, "冀A54321");
        field(add, R.id.ft_driverBusinessYhmc).setValue("王五");
        add.findViewById(R.id.commitBn).performClick();
        assertEquals("业户名称和道路运输证不一致", ShadowToast.getTextOfLatestToast());
        field(add, R.id.ft_driverBusinessYhmc).setValue("李四");
        add.findViewById(R.id.commitBn).performClick();
        AppRun.until(add::isFinishing);

        assertEquals("车牌号：冀A54321", text(row(car, 0), R.id.numberTx));
        // The adapter's items are the server JSON records, so item 0's id finds the saved vehicle.
        JSONObject saved = car(((JSONObject) ((ListView) car.findViewById(R.id.listLy)).getAdapter().getItem(0)).getString("id"));
        assertEquals("t01", saved.getString("carTransportType"));
        assertEquals("w03", saved.getString("carWidth"));
        assertEquals("黄色", saved.getString("plateColor"));
        assertEquals("李四", saved.getString("yhmc"));
        assertEquals(CHECKING, saved.getString("checkState"));
    }

    /**
     * A vehicle added through the form is set to REJECTED and reopened from the popup's right
     * button. Its plate is changed, and three commitBn taps, one per already-filled step, save it.
     * The same id is updated and set back to CHECKING.
     */
    @Test
    public void editRejectedVehicleSavesWithUpdate() {
        CarActivity car = carList(true);
        AppRun.until(() -> car.findViewById(R.id.re_add_car).getVisibility() == View.VISIBLE);
        car.findViewById(R.id.re_add_no_trance).performClick();
        idle(200);
        CarAddMidfyActivity add = AppRun.next(car, CarAddMidfyActivity.class);
        fillForm(add, "冀A60001");
        add.findViewById(R.id.commitBn).performClick();
        AppRun.until(add::isFinishing);
        row(car, 0);
        String id = ((JSONObject) ((ListView) car.findViewById(R.id.listLy)).getAdapter().getItem(0)).getString("id");
        setCar(id, "\"checkState\":\"" + REJECTED + "\",\"returnReasons\":\"车牌号有误\"");
        EventBusUtil.sendEvent(new Event<>(9));
        // net() lets the reload after Event 9 finish, so the pressed row already carries the
        // rejected state.
        net();
        press(row(car, 0));
        visible(car, R.id.tv_right_btn).performClick();
        CarAddMidfyActivity edit = AppRun.next(car, CarAddMidfyActivity.class);
        waitValue(edit, R.id.carCodeTx, "冀A60001");
        field(edit, R.id.carCodeTx).setValue("冀A60002");
        for (int step = 1; step <= 3; step++) edit.findViewById(R.id.commitBn).performClick();
        AppRun.until(edit::isFinishing);
        assertEquals("冀A60002", car(id).getString("carCode"));
        assertEquals(CHECKING, car(id).getString("checkState"));
    }

    @Test
    public void renewExpiredPapers() {
        // Both transport validity and driver business are EXPIRED, so the renewal screen shows
        // both steps.
        CarActivity car = carList(true);
        String id = addCar("冀A20001").getString("id");
        setCar(id, "\"checkState\":\"" + PASSED + "\",\"transportValidityCheckState\":\"" + EXPIRED
                + "\",\"driverBusinessCheckState\":\"" + EXPIRED + "\"");
        EventBusUtil.sendEvent(new Event<>(9));
        press(row(car, 0));
        CarExpiredActivity exp = AppRun.next(car, CarExpiredActivity.class);
        assertEquals(View.VISIBLE, exp.findViewById(R.id.step1Ly).getVisibility());
        assertEquals(View.VISIBLE, exp.findViewById(R.id.step2Ly).getVisibility());

        photo(exp, R.id.uploadX1, "driver_name=赵六\ntransport_id=冀交运管130100009\nissue_date=20240301\n");
        waitValue(exp, R.id.yhmcTx, "赵六");
        // issue_date=20240301 from the photo reaches transportPermitTimeTx as 2024-03-01.
        assertEquals("2024-03-01", field(exp, R.id.transportPermitTimeTx).getValue());
        choose(exp, field(exp, R.id.plateColorTx), "蓝色");
        photo(exp, R.id.uploadX2, "");
        net();
        field(exp, R.id.ft_driverBusinessYhmc).setValue("赵六");
        field(exp, R.id.ft_driverBusinessNumber).setValue("冀交运管许可130100010");
        date(field(exp, R.id.ft_driverBusinessDate), 2031, 2, 1);
        press(exp.findViewById(R.id.commitBn));
        AppRun.until(exp::isFinishing);

        JSONObject saved = car(id);
        assertEquals("赵六", saved.getString("yhmc"));
        assertEquals("冀交运管130100009", saved.getString("roadTransportNumber"));
        assertEquals(CHECKING, saved.getString("transportValidityCheckState"));
        // After renewal the transport validity state is CHECKING, and the row's expired tag
        // disappears once the list reloads.
        AppRun.until(() -> row(car, 0).findViewById(R.id.expiredTx).getVisibility() == View.GONE);
    }

    @Test
    public void fleetsListApplyThenFleetItemOpensTheApplicationToWithdraw() {
        // Applying to the fleet in row 1 closes both fleet screens, sets UserFragment.flash and
        // leaves a bind in state 3. The tab's fleet item then opens that application, shown as
        // 审核中. Cancelling deletes the bind, after which the item opens the fleet list again.
        MainActivity main = userTab(true);
        TruckTeamActivity teams = open(main, R.id.teamItem, TruckTeamActivity.class);
        ListView list = teams.findViewById(R.id.listLy);
        AppRun.until(() -> list.getAdapter().getCount() == 2);
        // The fleet list holds 2 rows, and the test applies to the one at index 1.
        View first = list.getAdapter().getView(1, null, list);
        assertEquals("石家庄示例运输车队", text(first, R.id.tv_team));
        press(first);
        TruckTeamDetailsActivity details = AppRun.next(teams, TruckTeamDetailsActivity.class);
        AppRun.until(() -> "CD0001".equals(text(details.getWindow().getDecorView(), R.id.tv_truck_code)));
        assertEquals("申请加入", text(details.getWindow().getDecorView(), R.id.btn_commit));
        details.findViewById(R.id.btn_commit).performClick();
        AppRun.until(details::isFinishing);
        assertTrue(teams.isFinishing());
        assertTrue(UserFragment.flash);
        assertEquals(3, bind().getIntValue("state"));

        TruckTeamDetailsActivity pending = fleetItem(main);
        assertEquals("审核中", text(pending.getWindow().getDecorView(), R.id.btn_commit));
        pending.findViewById(R.id.btn_cancel).performClick();
        AppRun.until(pending::isFinishing);
        assertNull(bind());
        userTabAgain(main);
        open(main, R.id.teamItem, TruckTeamActivity.class);
    }

    /** Leaves the user tab and comes back, which loads the driver's data again. */
    static void userTabAgain(MainActivity main) {
        AppRun.click(main, R.id.homeBn);
        AppRun.click(main, R.id.userBn);
        // Switching to home and back makes the tab load again; a non-empty statusTx shows that the
        // load has finished.
        AppRun.until(() -> !text(main.findViewById(R.id.contentLy), R.id.statusTx).isEmpty());
    }

    static TruckTeamDetailsActivity fleetItem(MainActivity main) {
        userTabAgain(main);
        // With a bind present, the same tab item opens the fleet details instead of the list.
        TruckTeamDetailsActivity d = open(main, R.id.teamItem, TruckTeamDetailsActivity.class);
        AppRun.until(() -> "CD0001".equals(text(d.getWindow().getDecorView(), R.id.tv_truck_code)));
        return d;
    }

    static JSONObject bind() {
        JSONObject r = post("bindMotorcadeDriver/select", "{\"driverId\":\"" + Util.platformId + "\"}");
        // A non-200 answer means the driver has no bind, returned as null.
        return r.getIntValue("code") == 200 ? r.getJSONObject("data") : null;
    }

    @Test
    public void refusedFleetApplicationShowsReasonAndAppliesAgainWithLicencePicture() {
        // A bind is seeded and then set to state 4 with a reason. The details show that reason and
        // 重新申请, and a new submit puts the bind back to state 3.
        MainActivity main = userTab(true);
        post("bindMotorcadeDriver/add/selective", "{\"driverId\":\"" + Util.platformId + "\",\"motorcadeId\":1,\"souseFlag\":3}");
        post("bindMotorcadeDriver/updateSelective", "{\"id\":\"" + bind().getString("id") + "\",\"state\":4,\"rejectReason\":\"资料不全\"}");
        TruckTeamDetailsActivity refused = fleetItem(main);
        AppRun.until(() -> "资料不全".equals(text(refused.getWindow().getDecorView(), R.id.rejectReasonTx)));
        assertEquals("重新申请", text(refused.getWindow().getDecorView(), R.id.btn_commit));
        press(refused.findViewById(R.id.uploadX1Bn));
        // The picture opened from uploadX1Bn is shown without its re_delete control.
        assertEquals(View.GONE, visible(refused, R.id.iv_p).getRootView().findViewById(R.id.re_delete).getVisibility());
        refused.findViewById(R.id.btn_commit).performClick();
        AppRun.until(refused::isFinishing);
        assertEquals(3, bind().getIntValue("state"));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void switchIsRefusedWhileTheVehicleIsUnderReview() {
        // A vehicle just added is still being checked, so switchBn is refused, and the add panel
        // stays hidden after 500 ms.
        CarActivity car = carList(true);
        addCar("冀A30001");
        EventBusUtil.sendEvent(new Event<>(9));
        row(car, 0);
        press(car.findViewById(R.id.switchBn));
        idle(500);
        assertEquals(View.GONE, car.findViewById(R.id.re_add_car).getVisibility());
    }

    @Test
    public void stepOneRefusesPastScrapDateThenBadPlateThenMissingPhotos() {
        CarActivity car = carList(true);
        AppRun.until(() -> car.findViewById(R.id.re_add_car).getVisibility() == View.VISIBLE);
        car.findViewById(R.id.re_add_no_trance).performClick();
        idle(200);
        CarAddMidfyActivity add = AppRun.next(car, CarAddMidfyActivity.class);
        // Every other step-one field is set to "1", so only the three checks under test can fail.
        // They fire in a fixed order: scrap date, plate format, then photos.
        int[] ids = {R.id.carTransportTypeTx, R.id.carDriverNameTx, R.id.carDriverPhoneTx, R.id.vehicleIdentificationNumberTx,
                R.id.certificationAuthorityTx, R.id.loginTimeTx, R.id.certificationTimeTx, R.id.fileNumberTx, R.id.totalWeightTx,
                R.id.carCheckWeightTx, R.id.curbWeightTx, R.id.carOutSizeTx, R.id.energyTypeTx, R.id.externalDimensionsTx};
        for (int id : ids) field(add, id).setValue("1");
        field(add, R.id.carCodeTx).setValue("冀I12345");
        java.util.Calendar today = java.util.Calendar.getInstance();
        // A scrap date of today already counts as past and is refused.
        date(field(add, R.id.forceEnddateTx), today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH));
        add.findViewById(R.id.commitBn).performClick();
        assertEquals("该车辆已过强制报废日期", ShadowToast.getTextOfLatestToast());
        date(field(add, R.id.forceEnddateTx), 2040, 0, 1);
        add.findViewById(R.id.commitBn).performClick();
        // 冀I12345 fails the plate format check, while 冀A12345 passes it.
        assertEquals("行驶证车牌照格式不正确", ShadowToast.getTextOfLatestToast());
        field(add, R.id.carCodeTx).setValue("冀A12345");
        add.findViewById(R.id.commitBn).performClick();
        assertEquals("行驶证必须上传", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_step1).getVisibility());
    }

    @Test
    public void replacingNeedsTheTickAndUnbindsTheOldVehicle() {
        // Replacing an approved vehicle needs changeCB ticked; without it a toast asks for the
        // tick. After the tick the list holds only the new plate, so the old vehicle was unbound.
        CarActivity car = carList(true);
        String old = addCar("冀A40001").getString("id");
        setCar(old, "\"checkState\":\"" + PASSED + "\"");
        EventBusUtil.sendEvent(new Event<>(9));
        row(car, 0);
        press(car.findViewById(R.id.switchBn));
        AppRun.until(() -> car.findViewById(R.id.re_add_car).getVisibility() == View.VISIBLE);
        car.findViewById(R.id.re_add_no_trance).performClick();
        idle(200);
        CarAddMidfyActivity add = AppRun.next(car, CarAddMidfyActivity.class);
        fillForm(add, "冀A54322");
        add.findViewById(R.id.commitBn).performClick();
        assertEquals("请勾选：更换车辆，已添加车辆将自动解绑", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.changeCB).performClick();
        add.findViewById(R.id.commitBn).performClick();
        AppRun.until(add::isFinishing);
        AppRun.until(() -> "车牌号：冀A54322".equals(text(row(car, 0), R.id.numberTx)));
        assertEquals(1, ((ListView) car.findViewById(R.id.listLy)).getAdapter().getCount());
    }

    @Test
    public void renewalMarksTheFirstEmptyFieldAndNeedsThePermitPhoto() {
        // Only transport validity is EXPIRED, so step 2 is hidden. An empty submit turns the first
        // empty field's title Color.RED. Filled fields without the permit photo get 请上传道路运输证, and
        // the screen stays open.
        CarActivity car = carList(true);
        String id = addCar("冀A50001").getString("id");
        setCar(id, "\"checkState\":\"" + PASSED + "\",\"transportValidityCheckState\":\"" + EXPIRED + "\"");
        EventBusUtil.sendEvent(new Event<>(9));
        press(row(car, 0));
        CarExpiredActivity exp = AppRun.next(car, CarExpiredActivity.class);
        assertEquals(View.GONE, exp.findViewById(R.id.step2Ly).getVisibility());
        press(exp.findViewById(R.id.commitBn));
        assertEquals(Color.RED, ((TextView) field(exp, R.id.yhmcTx).findViewById(R.id.titleTx)).getCurrentTextColor());
        field(exp, R.id.yhmcTx).setValue("赵六");
        field(exp, R.id.roadTransportNumberTx).setValue("冀交运管130100009");
        choose(exp, field(exp, R.id.plateColorTx), "蓝色");
        date(field(exp, R.id.transportPermitTimeTx), 2024, 2, 1);
        press(exp.findViewById(R.id.commitBn));
        assertEquals("请上传道路运输证", ShadowToast.getTextOfLatestToast());
        assertFalse(exp.isFinishing());
    }

}
