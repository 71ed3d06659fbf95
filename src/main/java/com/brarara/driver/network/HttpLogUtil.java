/*
 * Static facade over the Logger library, used by HttpLogger to print complete request and response
 * logs. init installs a pretty-format adapter with the LogHttpInfo tag, no thread info and no
 * method lines; each of the other methods forwards one message.
 */
package com.brarara.driver.network;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class HttpLogUtil {

    public static void init() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // 是否展示线程
                .methodCount(0)         // 展示的方法行数
                .methodOffset(2)        // 方法偏移量
                .tag("LogHttpInfo")     // TAG
                .build();
        //添加一个新的Adapter，该Adapter不输出任何日志
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
    }

    public static void d(String message) {
        Logger.d(message);
    }

    public static void i(String message) {
        Logger.i(message);
    }

    public static void w(String message, Throwable throwable) {
        // The throwable is folded into the message text, so no stack trace is printed, and a null
        // throwable prints as null.
        Logger.w(message + "：" + (throwable != null ? throwable.toString() : "null"));
    }

    public static void e(String message, Throwable throwable) {
        Logger.e(throwable, message);
    }

    public static void json(String message) {
        Logger.json(message);
    }
}
