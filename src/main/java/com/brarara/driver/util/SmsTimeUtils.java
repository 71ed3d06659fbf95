package com.brarara.driver.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.widget.TextView;

import com.brarara.driver.R;

/**
 * The 60 s wait before an SMS code of a type can be sent again, kept for the process so that
 * reopening a screen keeps counting.
 */
public class SmsTimeUtils {
    private static final long WAIT = 60 * 1000;
    private static final SparseArray<Long> endTimes = new SparseArray<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static int currentType;
    private static TextView countView;

    private static final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (countView == null) {
                return;
            }
            long left = remaining(currentType);
            if (left <= 0) {
                countView.setText("获取验证码");
                countView.setEnabled(true);
                countView.setTextColor(CommonUtil.getColor(R.color.theme));
                countView = null;
                return;
            }
            countView.setText(((left + 999) / 1000) + "秒后重新获取");
            countView.setEnabled(false);
            countView.setTextColor(CommonUtil.getColor(R.color.font_gray));
            handler.postDelayed(this, 1000);
        }
    };

    private static long remaining(int type) {
        Long end = endTimes.get(type);
        return end == null ? 0 : end - SystemClock.elapsedRealtime();
    }

    /**
     * True while the wait for this type runs. With onlyCheck false a new wait starts.
     */
    public static boolean check(int type, boolean onlyCheck) {
        currentType = type;
        boolean running = remaining(type) > 0;
        if (!onlyCheck) {
            endTimes.put(type, SystemClock.elapsedRealtime() + WAIT);
        }
        return running;
    }

    /**
     * Shows the wait of the last checked type on the view, and enables it again at the end.
     */
    public static void startCountdown(TextView view) {
        handler.removeCallbacks(tick);
        countView = view;
        tick.run();
    }

    public static void onDestory() {
        handler.removeCallbacks(tick);
        countView = null;
    }
}
