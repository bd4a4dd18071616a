/*
 * Builds a WeChat PayReq from the server's prepay data and sends it through the WeChat open SDK,
 * using the application context stored by getInStance, which must run before pay.
 */
package com.milalio.app.iparking.utils.pay;

import android.content.Context;

import com.milalio.app.iparking.bean.ResponsePayInfoWeiXin;
import com.milalio.app.iparking.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a prepay order from the server to WeChat. WeChat answers in wxapi.WXPayEntryActivity,
 * which shows extData as the amount.
 */
public class WeiXinPay {

    private static final WeiXinPay INSTANCE = new WeiXinPay();
    private static Context context;

    public static WeiXinPay getInStance(Context ctx) {
        context = ctx.getApplicationContext();
        return INSTANCE;
    }

    public static void pay(ResponsePayInfoWeiXin.DataBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, data.getAppId(), false);
        // The app is registered under the appId from the same response before the request is sent.
        api.registerApp(data.getAppId());
        PayReq req = new PayReq();
        req.appId = data.getAppId();
        req.partnerId = data.getPartnerId();
        req.prepayId = data.getPrepayId();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        req.sign = data.getSign();
        // The money value travels through WeChat and comes back with the response, so the callback
        // screen can show it without another lookup.
        req.extData = data.getMoney();
        // When sendReq returns false a toast is shown; nothing else is reported to the caller.
        if (!api.sendReq(req)) {
            ToastUtils.showShortToast(context, "未安装微信，无法使用微信支付");
        }
    }
}
