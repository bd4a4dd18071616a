/*
 * Declares the app's HTTP API as a Retrofit service, where each method is a POST to a path under
 * the base URL with one request object as its body, returning an RxJava 2 Observable of a typed
 * response. The paths group by prefix: user account and verification codes (portalUser, authCode),
 * cars (portalUserCar), parking lots (parkLot), parking orders and payment results (parkOrder),
 * invoices and invoice titles (invoice), month cards, Alipay and WeChat order creation, and
 * messages and push settings (portalUserMessage, portalUserEquipment). Several calls send only a
 * RequestBase, and many calls that change data answer with a plain ResponseBase. With Retrofit's
 * RxJava 2 adapter, no request goes out until the returned Observable is subscribed to.
 */
package com.milalio.app.iparking.network.request;

import com.milalio.app.iparking.bean.RequestAddCar;
import com.milalio.app.iparking.bean.RequestAddInvoiceTitle;
import com.milalio.app.iparking.bean.RequestBase;
import com.milalio.app.iparking.bean.RequestCarAuth;
import com.milalio.app.iparking.bean.RequestCarParkRecordDetails;
import com.milalio.app.iparking.bean.RequestDeleteCar;
import com.milalio.app.iparking.bean.RequestDelteUserInvoiceTitle;
import com.milalio.app.iparking.bean.RequestEditInvoiceTitle;
import com.milalio.app.iparking.bean.RequestFindPassword;
import com.milalio.app.iparking.bean.RequestGetUserInfo;
import com.milalio.app.iparking.bean.RequestInvoiceDetail;
import com.milalio.app.iparking.bean.RequestInvoiceTitleDetail;
import com.milalio.app.iparking.bean.RequestInvoicing;
import com.milalio.app.iparking.bean.RequestLoginByPassword;
import com.milalio.app.iparking.bean.RequestLotDetail;
import com.milalio.app.iparking.bean.RequestPark;
import com.milalio.app.iparking.bean.RequestParkRecord;
import com.milalio.app.iparking.bean.RequestPayInfoALi;
import com.milalio.app.iparking.bean.RequestPayInfoWeiXin;
import com.milalio.app.iparking.bean.RequestPayResult;
import com.milalio.app.iparking.bean.RequestPaymentOnBehalf;
import com.milalio.app.iparking.bean.RequestRegisterByPhone;
import com.milalio.app.iparking.bean.RequestRegisterByUsername;
import com.milalio.app.iparking.bean.RequestResendInvoice;
import com.milalio.app.iparking.bean.RequestSetDefaultInvoiceTitle;
import com.milalio.app.iparking.bean.RequestSetPassword;
import com.milalio.app.iparking.bean.RequestSetPushState;
import com.milalio.app.iparking.bean.RequestUpdateUserInfo;
import com.milalio.app.iparking.bean.RequestUploadCarLicense;
import com.milalio.app.iparking.bean.RequestVerificationCode;
import com.milalio.app.iparking.bean.RequestVerify;
import com.milalio.app.iparking.bean.ResponeseAddCar;
import com.milalio.app.iparking.bean.ResponseAllInvoice;
import com.milalio.app.iparking.bean.ResponseAllInvoiceTitle;
import com.milalio.app.iparking.bean.ResponseBase;
import com.milalio.app.iparking.bean.ResponseCarAuth;
import com.milalio.app.iparking.bean.ResponseCarInfo;
import com.milalio.app.iparking.bean.ResponseCarParkRecordDetails;
import com.milalio.app.iparking.bean.ResponseDefaultInvoiceTitle;
import com.milalio.app.iparking.bean.ResponseDeleteCar;
import com.milalio.app.iparking.bean.ResponseFindPassword;
import com.milalio.app.iparking.bean.ResponseGetPushState;
import com.milalio.app.iparking.bean.ResponseInvoiceDetail;
import com.milalio.app.iparking.bean.ResponseInvoiceTitleDetail;
import com.milalio.app.iparking.bean.ResponseInvoicedRecord;
import com.milalio.app.iparking.bean.ResponseLotDetail;
import com.milalio.app.iparking.bean.ResponseMessageByUserId;
import com.milalio.app.iparking.bean.ResponseMonthCardRecord;
import com.milalio.app.iparking.bean.ResponseParkRecord;
import com.milalio.app.iparking.bean.ResponseParkingPoint;
import com.milalio.app.iparking.bean.ResponsePayInfoALi;
import com.milalio.app.iparking.bean.ResponsePayInfoWeiXin;
import com.milalio.app.iparking.bean.ResponsePayResult;
import com.milalio.app.iparking.bean.ResponsePaymentOnBehalf;
import com.milalio.app.iparking.bean.ResponseSetPassword;
import com.milalio.app.iparking.bean.ResponseUploadCarLicense;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.bean.ResponseVerificationCode;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MyRequest {

    /**
     * 获取所有车辆
     * @param requestBase
     * @return
     */
    @POST("portalUserCar/getList")
    Observable<ResponseCarInfo> getList(@Body RequestBase requestBase);

    /**
     * 修改用户信息
     * @param requestUpdateUserInfo
     * @return
     */
    @POST("portalUser/updateUserInfo")
    Observable<ResponseBase> updateUserInfo(@Body RequestUpdateUserInfo requestUpdateUserInfo);

    /**
     *  获取验证码
     */
    @POST("authCode/sendMessage")
    Observable<ResponseVerificationCode> getVerificationCode(@Body RequestVerificationCode requestVerificationCode);
    /**
     *  校验用户名或手机号
     */
    @POST("portalUser/verify")
    Observable<ResponseBase> verifyUserNameOrMoblie(@Body RequestVerify requestVerify);

    /**
     *  用户注册
     */
    @POST("portalUser/register")
    Observable<ResponseUserInfo> registerByUsername(@Body RequestRegisterByUsername requestRegisterByUsername);
    /**
     *  获取用户信息
     */
    @POST("portalUser/getUserInfo")
    Observable<ResponseUserInfo>getUserInfo(@Body RequestGetUserInfo requestGetUserInfo);

    /**
     *  登录
     */
    @POST("portalUser/login")
    Observable<ResponseUserInfo> loginByPassword(@Body RequestLoginByPassword requestLoginByPassword);
    /**
     *  验证码登陆注册
     */
    @POST("portalUser/loginRegister")
    Observable<ResponseUserInfo>loginByPhone(@Body RequestRegisterByPhone requestRegisterByPhone);
    /**
     *  设置密码
     */
    @POST("portalUser/setPassword")
    Observable<ResponseSetPassword> setPassword(@Body RequestSetPassword requestSetPassword);
    /**
     *  重置密码
     */
    @POST("portalUser/findPassword")
    Observable<ResponseFindPassword> findPassword(@Body RequestFindPassword requestFindPassword);
    /**
     * 删除车辆
     * @return
     */
    @POST("portalUserCar/removeCar")
    Observable<ResponseDeleteCar>removeCar(@Body RequestDeleteCar requestDeleteCar);

    /**
     * 获取周边停车场
     * @return
     */
    @POST("parkLot/getNeighPosition")
    Observable<ResponseParkingPoint> getNeighPosition(@Body RequestPark requestPark);
    /**
     * 获取停车场详情
     * @return
     */
    @POST("parkLot/getParkLotDetail")
    Observable<ResponseLotDetail> getParkLotDetail(@Body RequestLotDetail requestLotDetail);
    /**
     * 获取停车记录
     * @return
     */
    @POST("parkOrder/getParkRecord")
    Observable<ResponseParkRecord> getParkRecord(@Body RequestParkRecord requestParkRecord);

    /**
     * 获取停车记录详情
     * @return
     */
    @POST("parkOrder/queryUserOrderDetail")
    Observable<ResponseCarParkRecordDetails> getParkRecordDetails(@Body RequestCarParkRecordDetails requestCarParkRecordDetails);
    /**
     * 添加车辆
     * @return
     */
    @POST("portalUserCar/addCar")
    Observable<ResponeseAddCar> addCar(@Body RequestAddCar requestAddCar);
    /**
     * 车辆认证
     * @return
     */
    @POST("portalUserCar/certification")
    Observable<ResponseCarAuth> certification(@Body RequestCarAuth requestCarAuth);

    @POST("portalUserCar/uploadVehicleLicense")
    Observable<ResponseUploadCarLicense> uploadVehicleLicense(@Body RequestUploadCarLicense requestUploadCarLicense);


    /**
     * 查询待开票记录
     * @return
     */
    @POST("invoice/unbilledRecord")
    Observable<ResponseAllInvoice> getAllInvoice(@Body RequestBase requestBase);

    /**
     * 获取抬头列表
     * @param requestBase
     * @return
     */
    @POST("invoice/getUserInvoiceInfoList")
    Observable<ResponseAllInvoiceTitle> getAllInvoiceTitle(@Body RequestBase requestBase);


    /**
     * 获取抬头详情
     * @param requestInvoiceTitleDetail
     * @return
     */
    @POST("invoice/getInvoiceDetails")
    Observable<ResponseInvoiceTitleDetail> getInvoiceTitleDetails(@Body RequestInvoiceTitleDetail requestInvoiceTitleDetail);

    /**
     * 新增抬头
     * @param requestAddInvoiceTitle
     * @return
     */
    @POST("invoice/addUserInvoiceInfo")
    Observable<ResponseBase> addUserInvoiceInfo(@Body RequestAddInvoiceTitle requestAddInvoiceTitle);
    /**
     * 编辑抬头
     * @param requestEditInvoiceTitle
     * @return
     */
    @POST("invoice/editUserInvoiceInfo")
    Observable<ResponseBase> editUserInvoiceInfo(@Body RequestEditInvoiceTitle requestEditInvoiceTitle);

    /**
     * 删除抬头
     * @param requestDelteUserInvoiceTitle
     * @return
     */
    @POST("invoice/delteUserInvoiceInfo")
    Observable<ResponseBase> delteUserInvoiceInfo(@Body RequestDelteUserInvoiceTitle requestDelteUserInvoiceTitle);


    /**
     * 设置默认抬头
     * @param RequestSetDefaultInvoiceTitle
     * @return
     */
    @POST("invoice/setDefaultInvoiceInfo")
    Observable<ResponseDefaultInvoiceTitle> setDefaultInvoiceInfo(@Body RequestSetDefaultInvoiceTitle requestSetDefaultInvoiceTitle);

    /**
     * 获取月卡车辆信息
     * @param requestBase
     * @return
     */
    @POST("monthCard/getCardRecord")
    Observable<ResponseMonthCardRecord> getCardRecord(@Body RequestBase requestBase);

    /**
     * 开票
     * @param requestInvoicing
     * @return
     */
    @POST("invoice/invoicingAnElectronicInvoice")
    Observable<ResponseBase> invoicingAnElectronicInvoice(@Body RequestInvoicing requestInvoicing);

    /**
     * 已开票记录
     * @param requestInvoicedRecord
     * @return
     */
    @POST("invoice/invoicingRecordList")
    Observable<ResponseInvoicedRecord> getInvoicedRecord(@Body RequestBase requestInvoicedRecord);

    /**
     * 已开票记录详情
     * @param requestInvoiceDetail
     * @return
     */
    @POST("invoice/invoicingRecordDetail")
    Observable<ResponseInvoiceDetail> getInvoicedDetail(@Body RequestInvoiceDetail requestInvoiceDetail);

    /**
     * 重发发票邮件
     * @param requestResendInvoice
     * @return
     */
    @POST("invoice/sendEmail")
    Observable<ResponseBase> toResendInvoice(@Body RequestResendInvoice requestResendInvoice);
    /**
     * 生成支付宝订单
     * @param requestPayInfoALi
     * @return
     */
    @POST("alipay/genOrderInfo")
    Observable<ResponsePayInfoALi> genOrderInfoFromAli(@Body RequestPayInfoALi requestPayInfoALi);
    /**
     * 生成微信订单
     * @param requestPayInfoWeiXin
     * @return
     */
    @POST("wechartpay/genPrePayOrder")
    Observable<ResponsePayInfoWeiXin> genOrderInfoFromWeiXin(@Body RequestPayInfoWeiXin requestPayInfoWeiXin);
    /**
     * 获取消息列表
     * @param requestBase
     * @return
     */
    @POST("portalUserMessage/getMessageByUserId")
    Observable<ResponseMessageByUserId> getMessageByUserId(@Body RequestBase requestBase);
    /**
     * 获取推送信息接收状态
     * @param requestBase
     * @return
     */
    @POST("portalUserEquipment/getPushState")
    Observable<ResponseGetPushState> getPushState(@Body RequestBase requestBase);
    /**
     * 设置推送信息接收状态
     * @param requestSetPushState
     * @return
     */
    @POST("portalUserEquipment/setPushState")
    Observable<ResponseBase> setPushState(@Body RequestSetPushState requestSetPushState);
    /**
     * 查询支付结果
     * @param requestPayResult
     * @return
     */
    @POST("parkOrder/queryPayResult")
    Observable<ResponsePayResult> getPayResult(@Body RequestPayResult requestPayResult);

    /**
     * 代缴停车费-- 获取停车订单号
     * @param requestPaymentOnBehalf
     * @return
     */
    @POST("parkOrder/getParkOrderNumber")
    Observable<ResponsePaymentOnBehalf> getPaymentOnBehalfOrderNumber(@Body RequestPaymentOnBehalf requestPaymentOnBehalf);

}
