/*
 * Carries a business error code and message. Because it is unchecked, NetWorkManager's converter
 * lambda can throw it without declaring it. getMessage() and getMsg() return the same text.
 */
package com.milalio.app.iparking.network.Exception;

/**
 * 服务器返回的业务错误（statusCode 不是成功码）
 */
public class ResultException extends RuntimeException {
    private final int errCode;
    private final String msg;

    public ResultException(int errCode, String msg) {
        super(msg);
        this.errCode = errCode;
        this.msg = msg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }
}
