package com.milalio.app.iparking.common;

/**
 * 全局常量
 */
public class Constant {
    /**
     * 服务器地址，以 / 结尾；启动页的地址栏可改写它（随后调用 NetWorkManager.init()）
     */
    public static String BASE_URL = "http://127.0.0.1:" + System.getProperty("iparking.port", "8080") + "/";

    /**
     * 服务器返回的业务成功码
     */
    public static final int SUCCESS_CODE = 200;
}
