package com.brarara.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.message.MessageActivity;
import com.brarara.driver.message.MsgDetailActivity;
import com.brarara.driver.widget.Tab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /** Posts a route to the stand-in with the logged-in driver's token, as the platform side would. */
    static JSONObject auth(String api, String json) {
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

    /** A finger down and up on a view that reacts to presses (TouchableOpacity, Widget.setOnPress). */
    static void press(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, -1, -1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, -1, -1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void press(Activity a, int id) {
        press(a.findViewById(id));
    }

    static ListAdapter list(Activity a) {
        return ((ListView) a.findViewById(R.id.listLy)).getAdapter();
    }

    /** The view of list row i, as the list builds it. */
    static View row(Activity a, int i) {
        ListView l = a.findViewById(R.id.listLy);
        return l.getAdapter().getView(i, null, l);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int messages(String isRead) {
        JSONObject a = auth("infoMessageNotify/selectList", "{\"userId\":\"" + Util.userId + "\",\"isRead\":\"" + isRead + "\"}");
        return a.getIntValue("code") == 200 ? a.getJSONArray("data").size() : 0;
    }

    @Test
    public void messagesByTabMarkReadAndDelete() {
        MainActivity main = AppRun.login();
        for (int i = 1; i <= 3; i++) {
            auth("infoMessageNotify/add", "{\"userId\":\"" + Util.userId + "\",\"title\":\"运单通知" + i + "\",\"notifyContext\":\"内容" + i + "\"}");
        }
        main.findViewById(R.id.messageLy).performClick();
        MessageActivity msg = AppRun.next(main, MessageActivity.class);
        AppRun.until(() -> list(msg).getCount() == 3);
        View first = row(msg, 0);
        assertEquals("运单通知3", text(first, R.id.xt_title));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_read).getVisibility());

        press(first.findViewById(R.id.btn_item));
        MsgDetailActivity detail = AppRun.next(msg, MsgDetailActivity.class);
        AppRun.until(() -> "运单通知3".equals(text(detail, R.id.xt_title)));
        assertEquals("内容3", text(detail, R.id.xt_content));
        AppRun.until(() -> list(msg).getCount() == 2);

        press(msg, R.id.rightBtn);
        assertEquals(View.VISIBLE, msg.findViewById(R.id.ll_bottom).getVisibility());
        press(msg, R.id.btn_allselect);
        msg.findViewById(R.id.xt_read).performClick();
        AppRun.until(() -> list(msg).getCount() == 0);
        assertEquals(3, messages("1"));

        ((Tab) msg.findViewById(R.id.msgTab)).getTabItem("Read").performClick();
        AppRun.until(() -> list(msg).getCount() == 3);
        press(row(msg, 0).findViewById(R.id.btnDelete));
        AppRun.until(() -> messages("1") == 2);
        press(msg, R.id.rightBtn);
        press(msg, R.id.btn_allselect);
        msg.findViewById(R.id.xt_delete).performClick();
        AppRun.until(() -> list(msg).getCount() == 0);
        assertEquals(0, messages(""));
    }
}
