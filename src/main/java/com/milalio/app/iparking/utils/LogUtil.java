/*
 * Logging helpers. showLargeLog splits a long message into pieces of a fixed length and hands each
 * piece to e in order.
 */
package com.milalio.app.iparking.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogUtil {
    private static final String TAG = "way";

    public static boolean isDebug = true;

    /**
     * Throwing here means even reflective construction fails, so the class is used only through
     * its static members.
     */
    private LogUtil() {
        throw new UnsupportedOperationException("cannt be init");
    }


    public static void e(@Nullable String tag, @NonNull String msg) {
    }

    // 按指定长度分段输出过长的日志
    public static void showLargeLog(String msg, int length, String tag) {

        // For a 250-character message and length 100, it logs 0–100, recurses on the remaining 150
        // characters, logs 100 more, then logs the last 50 directly.
        if (msg.length() > length) {
            LogUtil.e(tag, msg.substring(0, length));
            if ((msg.length()-length)>length){
                showLargeLog(msg.substring(length, msg.length()),length, tag);
            }else {
                LogUtil.e(tag, msg.substring(length, msg.length()));
            }

        } else {
            LogUtil.e(tag, msg);
        }

    }
}
