/*
 * Carries the new push state with the user id and session token.
 */
package com.milalio.app.iparking.bean;

/**
 * 设置推送接收状态的请求体。
 */
public class RequestSetPushState {

    /**
     * Boxed, so it stays null until set, which is distinct from the value 0.
     */
    private Integer pushState;//1 接收, 0 不接收
    private String token;
    private String userId;

    public Integer getPushState() {
        return pushState;
    }

    public void setPushState(Integer pushState) {
        this.pushState = pushState;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
