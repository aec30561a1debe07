/*
 * Holds an image view and three text views of a layout binding as final fields. Subclasses pass
 * them in the order eyeIv, getInviteCode, inviteCodeTv, phoneCodeTv. No observable fields are
 * watched.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eyeIv;

  @NonNull
  public final TextView getInviteCode;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final TextView phoneCodeTv;

  public ImageTextBaseBinding(Object _bindingComponent, View _root,
      ImageView eyeIv, TextView getInviteCode, TextView inviteCodeTv, TextView phoneCodeTv) {
    super(_bindingComponent, _root, 0);
    this.eyeIv = eyeIv;
    this.getInviteCode = getInviteCode;
    this.inviteCodeTv = inviteCodeTv;
    this.phoneCodeTv = phoneCodeTv;
  }
}
