/*
 * Turns any Throwable from a request into an ApiException with a numeric code and a user-facing
 * message, through the one shared INSTANCE. handle passes the throwable's message, when present,
 * to ToastUtils.log, returns an ApiException unchanged, and maps an HttpException status to code
 * 1003 with a status-specific text. It maps the listed parse, connection, certificate and timeout
 * exceptions to 1001, 1002, 1005 and 1006, and anything else to 1000. isNetworkException then
 * sorts a code by the threshold 100.
 */
package com.fg.zjz.network;

import android.net.ParseException;

import app.util.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

/**
 * 统一的网络异常处理类
 */
public final class ExceptionHandle {

    public static final ExceptionHandle INSTANCE = new ExceptionHandle();

    public final ApiException handle(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        String message = t.getMessage();
        if (message != null) {
            ToastUtils.log(message);
        }
        ApiException exception;
        // Errors already raised by the converter keep their own code and message, for example
        // 40010.
        if (t instanceof ApiException) {
            exception = (ApiException) t;
        } else {
            String errorMsg;
            if (t instanceof HttpException) {
                switch (((HttpException) t).code()) {
                    case 401:
                        errorMsg = "访问权限异常401";
                        break;
                    case 403:
                        errorMsg = "拒绝访问异常403";
                        break;
                    case 404:
                        errorMsg = "服务器异常404";
                        break;
                    case 408:
                        errorMsg = "接口超时408";
                        break;
                    case 500:
                        errorMsg = "请求异常500";
                        break;
                    case 502:
                        errorMsg = "请求异常502";
                        break;
                    case 503:
                        errorMsg = "网络异常503";
                        break;
                    case 504:
                        errorMsg = "网络超时504";
                        break;
                    default:
                        errorMsg = "网络错误";
                }

                // Every HTTP status shares code 1003; only the text tells them apart, and an
                // unlisted status such as 400 gets the generic text.
                exception = new ApiException(1003, errorMsg);
            } else {
                if (!(t instanceof JSONException) && !(t instanceof ParseException)) {
                    if (t instanceof ConnectException) {
                        exception = new ApiException(1002, "服务器连接失败1002");
                    } else {
                        if (t instanceof SSLHandshakeException) {
                            exception = new ApiException(1005, "证书验证失败1005");
                        } else {
                            // UnknownHostException and ConnectTimeoutException end in the same
                            // 1006 result as SocketTimeoutException.
                            if (!(t instanceof UnknownHostException) && !(t instanceof ConnectTimeoutException)) {
                                if (t instanceof SocketTimeoutException) {
                                    exception = new ApiException(1006, "服务器连接超时1006");
                                } else {
                                    // The fallback keeps the original message: "reset" becomes
                                    // "1000reset ", and a null message becomes "1000null ".
                                    exception = new ApiException(1000, "1000" + t.getMessage() + ' ');
                                }
                            } else {
                                exception = new ApiException(1006, "服务器连接超时1006");
                            }
                        }
                    }
                } else {
                    exception = new ApiException(1001, "解析错误1001");
                }
            }
        }

        return exception;
    }

    public final boolean isNetworkException(int errorCode) {
        // Every code handle creates is 1000 or more and gives true; a server code such as 40010
        // also gives true, and only codes of 100 or less give false.
        return errorCode > 100;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ExceptionHandle() {
    }
}
