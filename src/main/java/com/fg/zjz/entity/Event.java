package com.fg.zjz.entity;

/**
 * 事件消息的基类
 */
public class Event {
}
