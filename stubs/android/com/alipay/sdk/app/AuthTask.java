// Stand-in for the Alipay SDK's auth task (com.alipay.sdk.app.AuthTask), used instead of the served SDK because
// that one calls Alipay's servers on every use. Authorising needs the Alipay wallet app, which is not here:
// the answer is always "not authorised" (resultStatus 4000), telling whether the wallet app is installed.
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    static final String WALLET = "com.eg.android.AlipayGphone";
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return failed(activity, "授权");
    }

    /** The SDK's result map: resultStatus, result, memo. Nothing here can authorise or take money. */
    static Map<String, String> failed(Context context, String what) {
        boolean wallet;
        try {
            context.getPackageManager().getPackageInfo(WALLET, 0);
            wallet = true;
        } catch (PackageManager.NameNotFoundException e) {
            wallet = false;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", (wallet ? "无法连接支付宝，" : "未安装支付宝客户端，") + what + "未完成");
        return result;
    }
}
