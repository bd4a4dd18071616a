/*
 * String helpers for emptiness checks and two-decimal money formatting.
 */
package com.milalio.app.iparking.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 常用工具
 */
public class CommUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * 金额保留两位小数，不是数字时原样返回
     */
    public static String formatDecimal(String amount) {
        try {
            // Rounds half up: " 1.005" becomes "1.01" and "3" becomes "3.00"; null or non-numeric
            // input throws here and is returned unchanged.
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return amount;
        }
    }
}
