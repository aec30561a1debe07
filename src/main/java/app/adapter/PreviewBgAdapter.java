/*
 * Binds PreviewBg items into the preview background row, where a check view shows only for the
 * chosen item and a title view only for transparent ones. Row clicks go through
 * ClickExtKt.singleClick to the optional clickListener, which receives the position and item
 * captured at bind time. This adapter does not change any choose flag itself, so whoever handles
 * the callback must update the items and refresh the list for the check view to move.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.ext.ClickExtKt;

import kotlin.jvm.internal.Intrinsics;

import com.fg.zjz.R;
import com.fg.zjz.entity.PreviewBg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.binding.PreviewBgBindingBase;

import kotlin.Unit;

import base.ItemBindingAdapter;

import kotlin.jvm.internal.Lambda;


public final class PreviewBgAdapter extends ItemBindingAdapter<PreviewBg, ViewDataBinding> {
    public int emptyLayoutRes = R.layout.layout_empty;
    /**
     * Null by default, in which case a click does nothing; it receives the bound position and
     * item.
     */
    public Function2<? super Integer, ? super PreviewBg, Unit> clickListener;

    @Override // base.ItemBindingAdapter
    public final void bind(ViewDataBinding viewDataBinding, final int position) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        if (viewDataBinding instanceof PreviewBgBindingBase) {
            final PreviewBg previewBg = getItem(position);
            PreviewBgBindingBase previewBgBindingBase = (PreviewBgBindingBase) viewDataBinding;
            previewBgBindingBase.setPreviewBg(previewBg);
            // INVISIBLE keeps the view's space, so rows keep the same layout whether chosen or not.
            if (previewBg.isChoose()) {
                previewBgBindingBase.rightView.setVisibility(View.VISIBLE);
            } else {
                previewBgBindingBase.rightView.setVisibility(View.INVISIBLE);
            }
            // The transparent flag controls only the title and is independent of the choice, so a
            // row can show both views.
            if (previewBg.getTransparent()) {
                previewBgBindingBase.titleTv.setVisibility(View.VISIBLE);
            } else {
                previewBgBindingBase.titleTv.setVisibility(View.INVISIBLE);
            }


            // Captures position and previewBg from this bind, so a click reports the item as it was
            // bound, even if the list has changed since.
            final class OnViewClick extends Lambda<Unit> implements Function1<View, Unit> {
                @Override
                public final Unit invoke(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // The listener is read when the click happens, so one set after binding still
                    // applies.
                    Function2<? super Integer, ? super PreviewBg, Unit> listener = PreviewBgAdapter.this.clickListener;
                    if (listener != null) {
                        listener.invoke(Integer.valueOf(position), previewBg);

                    }
                    // Function1 must return a value, and Unit.INSTANCE serves as that value.
                    return Unit.INSTANCE;
                }

                public OnViewClick() {
                    // An arity of 1 matches the single View parameter of Function1.
                    super(1);
                }
            }
            // A new handler is attached on every bind, replacing the one left on a recycled row.
            ClickExtKt.singleClick(previewBgBindingBase.mRoot, new OnViewClick());
        }
    }

    @Override // base.ItemBindingAdapter
    public final int getEmptyLayout() {
        return this.emptyLayoutRes;
    }

    @Override // base.ItemBindingAdapter
    public final int getItemLayout(int viewType) {
        return R.layout.item_preview_bg;
    }
}
