package com.fg.zjz.network;

import j1.m_2;

/**
 * 用于获取 AppResponseResult 的类型
 */
public final class ResultType extends m_2<AppResponseResult> {
}
