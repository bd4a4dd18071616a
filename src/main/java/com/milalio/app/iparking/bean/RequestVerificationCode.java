/*
 * Carries three string fields for a verification-code request. Every code is kept as text, so a
 * value such as 1 has to be set as "1".
 */
package com.milalio.app.iparking.bean;

public class RequestVerificationCode {

    private String smsType;//(1:注册用户; 2:找回密码)
    private String recipientsNum;//接收用户登陆手机号
    private String recipientsType;//收件人类型(0:未知类型;1:普通用户; 2: 商户)

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public String getRecipientsNum() {
        return recipientsNum;
    }

    public void setRecipientsNum(String recipientsNum) {
        this.recipientsNum = recipientsNum;
    }

    public String getRecipientsType() {
        return recipientsType;
    }

    public void setRecipientsType(String recipientsType) {
        this.recipientsType = recipientsType;
    }
}
