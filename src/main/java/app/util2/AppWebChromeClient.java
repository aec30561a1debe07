package app.util2;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class AppWebChromeClient extends WebChromeClient {
    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // Returning true marks the alert as handled, so no dialog is shown; confirming it lets the
        // page's script go on.
        jsResult.confirm();
        return true;
    }
}
