/*
 * Request body naming a user by id, with the token that goes with it.
 */
package com.milalio.app.iparking.bean;

public class RequestGetUserInfo {

    private String id;//用户id
    private String token;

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
}
