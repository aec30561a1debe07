/*
 * Event that carries a single immutable int type, fixed when it is constructed.
 */
package com.fg.zjz.entity;

/**
 * 支付事件
 */
public final class PayEvent extends Event {

    private final int type;

    public PayEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
