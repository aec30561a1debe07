/*
 * Holds the About layout's four TextViews as @NonNull final fields, set once from views a subclass
 * has already looked up.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses must pass the four TextViews in this order: newVersionTv, privacyTv, userProtocolTv,
 * versionTv.
 */
public abstract class AboutBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView newVersionTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView userProtocolTv;

  @NonNull
  public final TextView versionTv;

  public AboutBaseBinding(Object _bindingComponent, View _root,
      TextView newVersionTv, TextView privacyTv, TextView userProtocolTv, TextView versionTv) {
    // The 0 means this binding observes no fields, so no change listeners are kept.
    super(_bindingComponent, _root, 0);
    this.newVersionTv = newVersionTv;
    this.privacyTv = privacyTv;
    this.userProtocolTv = userProtocolTv;
    this.versionTv = versionTv;
  }
}
