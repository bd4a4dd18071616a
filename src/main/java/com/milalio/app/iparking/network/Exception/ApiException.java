/*
 * Carries a numeric code and a message. The message also goes to Exception, so getMessage() and
 * getMsg() return the same text.
 */
package com.milalio.app.iparking.network.Exception;

/**
 * 统一的请求错误：错误码与提示信息
 */
public class ApiException extends Exception {
    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
