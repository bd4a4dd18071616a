package com.milalio.app.iparking.bean;

/**
 * 设置默认抬头
 */
public class ResponseDefaultInvoiceTitle extends ResponseBase {
}
