/*
 * Binds a colour-preview item. setPreviewBg stores a PreviewBg and sets dirty bit 0x1, and
 * requestRebind schedules executeBindings. That pass reads the colour and paints leftView with it
 * through ViewBackgrounds.setRoundBg. The constructor sets bit 0x2 so that the first pass runs
 * even before any PreviewBg is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;
import com.fg.zjz.entity.PreviewBg;

import util.ViewBackgrounds;

public final class ColorPreviewBinding extends PreviewBgBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 and 3 come from view ids. Slot 1 has no entry here, so mapBindings finds it by its
    // binding tag, and slot 0 is the root.
    sViewsWithIds.put(R.id.colorName, 2);
    sViewsWithIds.put(R.id.preCircleBg, 3);
  }

  public long mDirtyFlags = -1L;

  public ColorPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }

  // the views are mapped before the base constructor, which takes some of them
  private ColorPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (View) bindings[1], (View) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the binding tag that located this view during mapping, as is done for the root.
    this.leftView.setTag(null);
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
  public final void setPreviewBg(@Nullable PreviewBg previewBg) {
    this.mPreviewBg = previewBg;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells any registered property-change callbacks that property id 2 changed, before the rebind
    // is queued.
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks new work instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PreviewBg previewBg = mPreviewBg;
    int previewBgColor = 0;

    // Mask 0x3 matches either bit. For example, flags 0x2 right after construction still reach
    // this block, and with a null previewBg the colour stays 0.
    if ((dirtyFlags & 0x3L) != 0) {
        if (previewBg != null) {
            // read previewBg.color
            previewBgColor = previewBg.getColor();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // getDimension returns the dp_10 size already converted to pixels.
        ViewBackgrounds.setRoundBg(this.leftView, this.leftView.getResources().getDimension(R.dimen.dp_10), previewBgColor);
    }
  }
  /* flag mapping
      flag 0 (0x1L): previewBg
      flag 1 (0x2L): null
    flag mapping end*/
}
