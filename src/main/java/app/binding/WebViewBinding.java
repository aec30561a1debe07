/*
 * Binds a web page layout with a LinearLayout root. Two views are mapped by id, and only the
 * WebView is passed to the base. One initial pass is queued; with no variables it only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;

public final class WebViewBinding extends WebViewBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // progressBar takes slot 1 but is not passed on, so only web_view in slot 2 reaches the base.
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.web_view, 2);
  }

  public long mDirtyFlags = -1L;

  public WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  // the views are mapped before the base constructor, which takes some of them
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (WebView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding find
    // it from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
