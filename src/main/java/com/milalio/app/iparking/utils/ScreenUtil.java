/*
 * Converts dp to pixels using the display density, and reads the screen height in pixels.
 */
package com.milalio.app.iparking.utils;

import android.content.Context;

/**
 * Screen sizes and unit conversion.
 */
public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 is 4.5, and
        // becomes 5 instead of 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
