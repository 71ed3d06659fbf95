package com.brarara.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarara.backend.BackendStandIn;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.app.activity.LoginNewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper: the backend stand-in where the build's driver.server setting points, and the app
 * started the way Android starts it.
 */
public final class AppRun {
    private static BackendStandIn backend;
    private static final AtomicInteger phones = new AtomicInteger((int) (System.nanoTime() % 1000000));
    public static final String PASSWORD = "abc12345";

    /** Starts the backend stand-in once per JVM (a second sandbox finds it listening). */
    public static synchronized void backend() {
        URI uri = URI.create(BuildConfig.HEAD);
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), 200);
        } catch (Exception notRunning) {
            backend = BackendStandIn.start(uri.getPort());
        }
    }

    /** The manifest's launcher Activity, created, started and resumed. */
    public static Activity launch() {
        backend();
        // FileProvider keeps the roots of an earlier test's sandbox directories in a static map.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(intent);
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the Activity that the given one asked for, checking its class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no Activity started by " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), or fails. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A finger down and up on a view that reacts to touches (TouchableOpacity, Widget.setOnPress). */
    public static void press(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    public static void press(Activity activity, int id) {
        press(activity.findViewById(id));
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper with its clock moved on by ms. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The app's stored account ("Login": token, phone, flags). */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Login", Context.MODE_PRIVATE);
    }

    /** The main tabs' shown fragment. */
    public static Fragment tab(MainActivity main) {
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.contentLy);
    }

    /** Opens an item of the user tab (fragment_user) and returns the Activity it starts. */
    public static <T extends Activity> T fromUserTab(MainActivity main, int item, Class<T> cls) {
        click(main, R.id.userBn);
        until(() -> main.findViewById(item) != null && main.findViewById(item).getVisibility() == View.VISIBLE);
        main.findViewById(item).findViewById(R.id.mainLy).performClick();
        idle();
        return next(main, cls);
    }

    /** Sets the date in the picker dialog that the field opens. */
    public static void date(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Runs the send (which has the backend stand-in text an SMS code to the phone) and reads the code from its console. */
    public static String sms(String phone, Runnable send) {
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                seen.write(b);
            }
        }, true));
        try {
            send.run();
            Matcher[] m = new Matcher[1];
            until(() -> (m[0] = Pattern.compile("to " + phone + ": (\\d{6})")
                    .matcher(seen.toString(StandardCharsets.UTF_8))).find());
            return m[0].group(1);
        } finally {
            System.setOut(out);
        }
    }

    /** Posts one route to the backend stand-in as the app does, with the stored token, and returns the answer. */
    public static JSONObject post(String api, String json) {
        backend();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.API).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("token", prefs().getString("token", ""));
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"api\":\"" + api + "\"," + json.substring(1)).getBytes(StandardCharsets.UTF_8));
            }
            return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A new driver registered on the backend stand-in; returns the phone. */
    public static String driver() {
        String phone = "139" + String.format("%08d", phones.incrementAndGet() % 100000000);
        post("user/add", "{\"phone\":\"" + phone + "\",\"passWord\":\"" + PASSWORD + "\",\"userType\":\"3\"}");
        return phone;
    }

    /** The launcher passed through its consent panel (shown until it is agreed to) to the login screen. */
    public static LoginNewActivity loginScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity launcher = launch();
        if (launcher.findViewById(R.id.flPrivacy).getVisibility() == View.VISIBLE) click(launcher, R.id.tvOk);
        return next(launcher, LoginNewActivity.class);
    }

    /** From the launcher, through the consent panel and the login screen, to the main tabs. */
    public static MainActivity login(String phone) {
        LoginNewActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(PASSWORD);
        click(login, R.id.loginXt);
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }

    /** A new driver, logged in. */
    public static MainActivity login() {
        return login(driver());
    }
}
