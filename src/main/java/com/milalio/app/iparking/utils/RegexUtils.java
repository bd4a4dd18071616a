/*
 * Validators that match a whole CharSequence against fixed patterns for mobile numbers,
 * verification codes, email, landlines and taxpayer ids; matches returns false for null input, so
 * every validator does too.
 */
package com.milalio.app.iparking.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class RegexUtils {

    private static boolean matches(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }

    /** 手机号：1 开头的 11 位数字 */
    public static boolean isMobileSimple(CharSequence input) {
        return matches("^1\\d{10}$", input);
    }

    /** 短信验证码：4 到 6 位数字 */
    public static boolean isVerificationCode(CharSequence input) {
        return matches("^\\d{4,6}$", input);
    }

    public static boolean isEmail(CharSequence input) {
        return matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", input);
    }

    /** 固定电话：可带区号 */
    public static boolean isTelphone(CharSequence input) {
        // The area code and its hyphen are optional, so 010-12345678, 07551234567 and 1234567 all
        // pass; a space does not.
        return matches("^(0\\d{2,3}-?)?\\d{7,8}$", input);
    }

    /** 纳税人识别号或统一社会信用代码：15、17、18 或 20 位字母数字 */
    public static boolean isTaxpayerId(CharSequence input) {
        // Only uppercase letters are allowed, so any lowercase letter fails; lengths of 16 or 19
        // also fail.
        return matches("^([0-9A-Z]{15}|[0-9A-Z]{17,18}|[0-9A-Z]{20})$", input);
    }
}
