/*
 * Carries the user's editable profile fields and the session token; each field is a plain holder
 * that nothing here checks, and any field left unset stays null.
 */
package com.milalio.app.iparking.bean;

/**
 * 修改用户信息的请求体。base64 为新头像（JPEG 的 Base64），未换头像时不设置。
 */
public class RequestUpdateUserInfo {

    private String id;
    private String token;
    private String base64;
    private String nickName;
    /**
     * A Long, not a primitive, so null means not set and stays distinct from 0.
     */
    private Long gender;//0 男, 1 女
    private String mobile;
    private String email;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBase64() {
        return base64;
    }

    /**
     * Holds the whole encoded image in one string, so its length grows with the size of the
     * picture.
     */
    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Long getGender() {
        return gender;
    }

    public void setGender(Long gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
