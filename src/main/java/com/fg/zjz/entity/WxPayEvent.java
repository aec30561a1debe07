package com.fg.zjz.entity;

import app.annotation.d_2;

import app.animation.e_2;

/**
 * 微信支付结果事件
 */
@d_2
public final class WxPayEvent extends Event {

    private final boolean success; // 是否成功
    private final String message; // 提示文字

    /**
     * Both fields are fixed at construction and cannot change once the event is posted.
     */
    public WxPayEvent(boolean success, String message) {
        e_2.l(message, "message");
        this.success = success;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }
}
