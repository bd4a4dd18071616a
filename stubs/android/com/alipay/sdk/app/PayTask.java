// Stand-in for the Alipay SDK's pay task (com.alipay.sdk.app.PayTask), used instead of the served SDK because
// that one calls Alipay's servers on every use. No payment service is here: every order stays unpaid
// (resultStatus 4000); whether an order was paid is only ever known from the app's own server.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return AuthTask.failed(activity, "支付");
    }
}
