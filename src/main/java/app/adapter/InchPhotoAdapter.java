/*
 * Binds InchPhoto items into their row layout and sends row clicks through AdapterClickListener
 * with kind 0 to the optional clickListener, which receives the position and the item at that
 * position. A new click listener is attached on every bind, so a recycled row reports the position
 * it was last bound to.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.fg.zjz.R;
import com.fg.zjz.entity.InchPhoto;

import kotlin.jvm.functions.Function2;

import app.binding.InchPhotoBindingBase;

import kotlin.Unit;

import base.ItemBindingAdapter;


public final class InchPhotoAdapter extends ItemBindingAdapter<InchPhoto, ViewDataBinding> {
    public int emptyLayoutRes = R.layout.layout_empty;
    /**
     * Null by default, in which case clicks do nothing; it is read on each click, so it may be set
     * after binding.
     */
    public Function2<? super Integer, ? super InchPhoto, Unit> clickListener;

    @Override // base.ItemBindingAdapter
    public final void bind(ViewDataBinding viewDataBinding, final int position) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        if (viewDataBinding instanceof InchPhotoBindingBase) {
            final InchPhoto inchPhoto = getItem(position);
            InchPhotoBindingBase inchPhotoBindingBase = (InchPhotoBindingBase) viewDataBinding;
            inchPhotoBindingBase.setInchPhoto(inchPhoto);
            // Kind 0 makes AdapterClickListener cast the adapter back to InchPhotoAdapter.
            inchPhotoBindingBase.mRoot.setOnClickListener(new AdapterClickListener(this, position, 0));
        }
    }

    @Override // base.ItemBindingAdapter
    public final int getEmptyLayout() {
        return this.emptyLayoutRes;
    }

    @Override // base.ItemBindingAdapter
    public final int getItemLayout(int viewType) {
        return R.layout.item_inch_photo_layout;
    }
}
