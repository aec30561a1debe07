/*
 * Binding for the one inch photo layout; its only work is styling the title. The constructor maps
 * seven slots, passes four views to OneInchBaseBinding, sets bit 0x1 and requests a rebind.
 * executeBindings then gives titleTv a rounded background.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fg.zjz.R;
import util.ViewBackgrounds;

public final class OneInchPhotoBinding extends OneInchBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Index 1, the title, is filled from its binding tag rather than from this table.
        viewIds.put(R.id.recyclerview, 2);
        viewIds.put(R.id.one_inch_photo_layout, 3);
        viewIds.put(R.id.inch_titme_layout, 4);
        viewIds.put(R.id.picWidthEt, 5);
        viewIds.put(R.id.picHeightTv, 6);
    }

    public OneInchPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, viewIds));
    }

    // The views are mapped once and handed on to the super constructor.
    private OneInchPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The height field is index 6 and the width field is index 5, matching the ids in viewIds.
        super(bindingComponent, root, (TextView) bindings[1], (EditText) bindings[6], (EditText) bindings[5], (RecyclerView) bindings[2]);
        titleTv.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the constructor sets bit 0x1 here, so the background is applied on the first pass.
        // The radius is the dp_18 dimension, which getDimension returns already converted to
        // pixels, and the color is colorPrimary.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBackgrounds.setRoundBg(this.titleTv, this.titleTv.getResources().getDimension(R.dimen.dp_18), this.titleTv.getContext().getColor(R.color.colorPrimary));
        }
    }
}
