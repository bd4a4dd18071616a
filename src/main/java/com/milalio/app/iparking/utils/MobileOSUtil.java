/*
 * Reads Settings.Secure ANDROID_ID as the device identifier, and returns an empty string when it
 * is null or when the lookup throws a runtime exception.
 */
package com.milalio.app.iparking.utils;

import android.content.Context;
import android.provider.Settings;

public class MobileOSUtil {

    /**
     * 设备标识；取不到时返回空串
     */
    public static String getIMEI(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
