/*
 * Holds a user response: a status code and message plus the user's record with id, token, contact
 * details and an avatar as text. The record is what ParkApp.userInfo holds, and CarAddActivity
 * copies its id and token into its request, so a null id or token there is sent as null.
 */
package com.milalio.app.iparking.bean;

import java.io.Serializable;

public class ResponseUserInfo {

    private int statusCode;
    private String statusMsg;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, unlike the outer class, so the record alone can travel in an Intent or Bundle.
     * With no serialVersionUID declared, its serial form changes whenever a field is added or
     * removed.
     */
    public static class DataBean implements Serializable {
        private String id;//用户id
        private String token;
        private String mobile;//手机号
        private String nickName;//昵称
        private String gender;//性别
        private String email;
        private String base64;//头像(Base64)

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getBase64() {
            return base64;
        }

        public void setBase64(String base64) {
            this.base64 = base64;
        }
    }
}
