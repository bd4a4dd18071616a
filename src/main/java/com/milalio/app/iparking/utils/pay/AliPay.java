/*
 * Runs Alipay SDK payment and authorization on new background threads and returns to the UI thread
 * of the activity last passed to getInStance. pay opens WXPayEntryActivity with the order number
 * once the payment task returns. authV2 parses the result string and reports success or failure to
 * a listener. getInStance must be called first, because both methods read the static mActivity it
 * sets.
 */
package com.milalio.app.iparking.utils.pay;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.milalio.app.iparking.utils.ToastUtils;
import com.milalio.app.iparking.wxapi.WXPayEntryActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝支付与授权。SDK的任务须在子线程执行，结果回到主线程。
 * 支付结果以服务端为准：支付结束后进入支付结果页按订单号查询。
 */
public class AliPay {

    private static final AliPay INSTANCE = new AliPay();
    private static Activity mActivity;

    public interface AuthResultListener {
        void onFailed();

        void onSuccess(String authCode, String result);
    }

    public static AliPay getInStance(Activity activity) {
        mActivity = activity;
        return INSTANCE;
    }

    public static void pay(final String orderInfo, final String orderNo) {
        // Captured now, so a later getInStance call does not change which activity this payment
        // uses.
        final Activity activity = mActivity;
        new Thread(() -> {
            // payV2 blocks until the SDK returns; its return value is not read, and the result
            // page is then opened under the key i_order_number.
            new PayTask(activity).payV2(orderInfo, true);
            activity.runOnUiThread(() -> {
                Intent intent = new Intent(activity, WXPayEntryActivity.class);
                intent.putExtra("i_order_number", orderNo);
                activity.startActivity(intent);
            });
        }).start();
    }

    public void authV2(final String authInfo, final AuthResultListener listener) {
        final Activity activity = mActivity;
        new Thread(() -> {
            Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
            //result形如 success=true&result_code=200&auth_code=xxx
            Map<String, String> fields = new HashMap<>();
            String text = result.get("result");
            // Splits the text on & and each pair at its first =, so values may contain =; pairs
            // with no key are skipped, and a missing result yields no fields.
            for (String pair : (text == null ? "" : text).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    fields.put(pair.substring(0, i), pair.substring(i + 1));
                }
            }
            activity.runOnUiThread(() -> {
                // Success needs both resultStatus 9000 and result_code 200; any other outcome
                // toasts the memo and calls onFailed.
                if ("9000".equals(result.get("resultStatus")) && "200".equals(fields.get("result_code"))) {
                    listener.onSuccess(fields.get("auth_code"), text);
                } else {
                    ToastUtils.showShortToast(activity, "支付宝授权失败：" + result.get("memo"));
                    listener.onFailed();
                }
            });
        }).start();
    }
}
