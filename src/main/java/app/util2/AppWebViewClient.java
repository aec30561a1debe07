/*
 * Web view client that reports SSL and load errors as toasts and keeps every link inside the same
 * view. SSL failures are cancelled, so the page does not load after a certificate error. Other
 * errors only add a toast on top of the default handling.
 */
package app.util2;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AppWebViewClient extends WebViewClient {
    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Both the error code and the URL print as null when no SslError is passed.
        ToastUtils.showInfo(new StringBuilder("sslError ").append(sslError == null ? null : Integer.valueOf(sslError.getPrimaryError())).append(" url=").append(sslError != null ? sslError.getUrl() : null).toString());
        if (sslErrorHandler != null) {
            // Cancelling stops the load instead of going on despite the certificate problem.
            sslErrorHandler.cancel();
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        ToastUtils.showInfo("onReceivedError" + webResourceError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        // Loading the URL here and returning true keeps navigation in this WebView instead of
        // handing it to another app.
        webView.loadUrl(webResourceRequest.getUrl().toString());
        return true;
    }
}
