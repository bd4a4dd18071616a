/*
 * Holds only the user id and token, for requests that need login credentials and nothing else.
 */
package com.milalio.app.iparking.bean;

/**
 * 带登录凭证的请求
 */
public class RequestBase {

    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
