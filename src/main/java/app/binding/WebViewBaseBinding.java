/*
 * Keeps the WebView of a layout binding as a final field, assigned from the view a subclass maps;
 * no observable fields are watched.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public WebViewBaseBinding(Object _bindingComponent, View _root,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
