/*
 * Checks that ExceptionHandle.handle maps each kind of throwable to an ApiException code and
 * message. HTTP errors map to 1003 with a message chosen by status, JSON errors to 1001, and
 * connect failures to 1002. SSL handshake failures map to 1005, unknown host and socket timeout
 * both to 1006, and anything else to 1000.
 */
package com.fg.zjz.network;

import static org.junit.Assert.assertEquals;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandleTest {
    private static void assertMapped(Throwable t, int code, String msg) {
        ApiException e = ExceptionHandle.INSTANCE.handle(t);
        assertEquals(code, e.getCode());
        assertEquals(msg, e.getMessage());
    }

    private static HttpException http(int status) {
        // Builds a Retrofit HttpException that has the given status and an empty text body.
        return new HttpException(Response.error(status, ResponseBody.create("", MediaType.get("text/plain"))));
    }

    @Test
    public void mapsEachFailureToItsCodeAndMessage() {
        assertMapped(http(404), 1003, "服务器异常404");
        assertMapped(http(504), 1003, "网络超时504");
        // 418 matches neither the 404 nor the 504 case, so it gets the generic text without the
        // status.
        assertMapped(http(418), 1003, "网络错误");
        assertMapped(new JSONException("bad"), 1001, "解析错误1001");
        assertMapped(new ConnectException(), 1002, "服务器连接失败1002");
        assertMapped(new SSLHandshakeException("x"), 1005, "证书验证失败1005");
        assertMapped(new UnknownHostException(), 1006, "服务器连接超时1006");
        assertMapped(new SocketTimeoutException(), 1006, "服务器连接超时1006");
        // For an unrecognised throwable the message is the code, then the throwable's own message,
        // then a trailing space.
        assertMapped(new IllegalStateException("boom"), 1000, "1000boom ");
        // An ApiException that is already mapped comes back as the same object.
        ApiException own = new ApiException("server", 40010);
        assertEquals(own, ExceptionHandle.INSTANCE.handle(own));
    }
}
