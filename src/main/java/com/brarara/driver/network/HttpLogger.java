package com.brarara.driver.network;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 注意要点：
 * 1、发起请求时要清空消息体
 * 2、Json 数据或者是 Json 数组是需要格式化并转码
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    private StringBuilder mMessage = new StringBuilder();
    private static final String DEFAULT_LINE = "│ ";

    /**
     * Collects one exchange into mMessage and prints it as one block when "<-- END HTTP" arrives.
     */
    @Override
    public void log(String message) {
        // 请求开始
        if (message.startsWith("--> ") && !message.startsWith("--> END")) {
            // The buffer resets on every request start line, whatever the method.
            mMessage.setLength(0);
        }
        // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
        if ((message.startsWith("{") && message.endsWith("}"))
                || (message.startsWith("[") && message.endsWith("]"))) {
            message = JsonUtil.formatJson(JsonUtil.decodeUnicode(message));
        }
        mMessage.append(message.concat("\n"));
        // 响应结束，打印整条日志
        if (message.startsWith("<-- END HTTP")) {
            HttpLogUtil.d(mMessage.toString());
        }
    }
}
