/*
 * Binds a spinning icon. setSpinning stores the flag and sets dirty bit 0x1, and requestRebind
 * schedules executeBindings. That pass starts an endless rotation on rotatingIv when the flag is
 * true, or cancels its current animation otherwise. The constructor sets bit 0x2 so that the first
 * pass runs, treating an unset flag as false.
 */
package app.binding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;

public final class RotatingIconBinding extends RotatingIconBaseBinding {
  public long mDirtyFlags = -1L;

  @NonNull
  public final ImageView rotatingIv;

  public RotatingIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots and no id table: slot 0 is the CardView root, and slot 1 is the icon, found by its
    // binding tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
  }

  // the views are mapped before the base constructor runs
  private RotatingIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((CardView) bindings[0]).setTag(null);
    this.rotatingIv = (ImageView) bindings[1];
    this.rotatingIv.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public final void setSpinning(@Nullable Boolean spinning) {
    this.mSpinning = spinning;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Callbacks registered for property id 3 are told of the change before the rebind is queued.
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean spinning = mSpinning;
    boolean spinningBoolean = false;

    // A null flag counts as false, so the first pass after construction stops the rotation rather
    // than starting it.
    if ((dirtyFlags & 0x3L) != 0) {
        // read spinning
        spinningBoolean = spinning != null ? spinning : false;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageView rotatingIv = this.rotatingIv;
        if (spinningBoolean) {
            // endless full turn around the view's centre
            Animation animation = new RotateAnimation(0.0F, 360.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            // One full turn takes 1000 ms. The linear interpolator keeps the speed constant, and
            // INFINITE with RESTART starts each turn again at 0 degrees.
            animation.setDuration(1000L);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            // Each rebind with the flag true builds and starts a new animation, replacing the one
            // attached before.
            rotatingIv.setAnimation(animation);
            rotatingIv.startAnimation(animation);
        } else if (rotatingIv.getAnimation() != null) {
            // The null check is needed because getAnimation returns null when nothing is attached,
            // for example on the first pass.
            rotatingIv.getAnimation().cancel();
        }
    }
  }
  /* flag mapping
      flag 0 (0x1L): spinning
      flag 1 (0x2L): null
    flag mapping end*/
}
