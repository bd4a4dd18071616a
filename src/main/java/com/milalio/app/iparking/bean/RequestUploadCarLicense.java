/*
 * Request body for a vehicle licence upload, with the user id, the session token, an id and the
 * image as one Base64 string.
 */
package com.milalio.app.iparking.bean;

/**
 * 上传行驶证：base64为压缩后的JPEG
 */
public class RequestUploadCarLicense {

    private String userId;
    private String token;
    private String id;
    private String base64;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBase64() {
        return base64;
    }

    /**
     * Stores the string as given, so the image must be compressed and encoded before this call.
     */
    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
