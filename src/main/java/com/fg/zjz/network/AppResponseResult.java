package com.fg.zjz.network;

/**
 * The server's envelope around every answer: {"code":200,"msg":"ok","data":...}.
 */
public class AppResponseResult<T> {
    public int code;
    public String msg;
    public T data;
}
