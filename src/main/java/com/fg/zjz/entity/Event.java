package com.fg.zjz.entity;

import app.annotation.d_2;

/**
 * 事件消息的基类
 */
@d_2
public class Event {
}
