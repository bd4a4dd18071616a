/*
 * Carries the mobile number, the SMS code with the id of the code it answers, and two device-side
 * identifiers, all as plain strings that nothing here checks.
 */
package com.milalio.app.iparking.bean;

/**
 * 手机号+验证码登录（未注册时注册）
 */
public class RequestRegisterByPhone {

    private String mobile;//手机号
    /**
     * Sent together with smsId, which names the code this value answers; every field is null until
     * its setter is called.
     */
    private String verifyCode;//短信验证码
    private String smsId;//验证码id
    private String equipmentId;//设备号
    private String registrationId;//推送注册id

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
