/*
 * Event that carries the outcome of a WeChat payment as a success flag and a message text; the
 * constructor uses Kotlin's null-parameter check, so a null message fails at construction.
 */
package com.fg.zjz.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 微信支付结果事件
 */
public final class WxPayEvent extends Event {

    private final boolean success; // 是否成功
    private final String message; // 提示文字

    public WxPayEvent(boolean success, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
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
