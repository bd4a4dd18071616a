/*
 * Mutable holder for the integer code that RxBus subscribers filter on.
 */
package com.milalio.app.iparking.utils.rxbus;

/**
 * 事件：9001 用户信息已更新，9003 支付结束需刷新订单
 */
public class EventMsg {
    private int eventCode;

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }
}
