/*
 * Unchecked exception that carries a numeric code next to its message text. The two constructors
 * take the same values in opposite order, and toString shows both the code and the message.
 */
package com.fg.zjz.network;

/**
 * 自定义异常，用于处理网络请求结果
 */
public class ApiException extends RuntimeException {

    private int mCode;

    @Override
    public String toString() {
        return "ApiException{" +
                "code = '" + mCode + '\'' +
                ",msg = '" + getMessage() + '\'' +
                '}';
    }

    public ApiException(String detailMessage, int code) {
        super(detailMessage);
        this.mCode = code;
    }

    public ApiException(int code, String msg) {
        super(msg);
        this.mCode = code;
    }

    public int getCode() {
        return mCode;
    }

}
