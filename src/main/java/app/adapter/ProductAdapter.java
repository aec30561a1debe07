/*
 * Binds Product items into rows whose choose icon follows each item's choose flag, and keeps
 * selectedIndex as the one chosen row. Clicks go through AdapterClickListener with kind 2, which
 * moves the flag from selectedIndex to the clicked row, refreshes the list and then calls
 * clickListener.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.fg.zjz.R;
import com.fg.zjz.entity.Product;

import kotlin.jvm.functions.Function2;

import app.binding.ProductItemBaseBinding;

import kotlin.Unit;

import base.ItemBindingAdapter;


public final class ProductAdapter extends ItemBindingAdapter<Product, ViewDataBinding> {
    public int emptyLayoutRes = R.layout.layout_empty;
    /**
     * This is the row whose flag AdapterClickListener clears on the next click; it starts at 0, so
     * item 0 should begin chosen for the flags to stay in step.
     */
    public int selectedIndex = 0;
    public Function2<? super Integer, ? super Product, Unit> clickListener;

    @Override // base.ItemBindingAdapter
    public final void bind(ViewDataBinding viewDataBinding, final int position) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        if (viewDataBinding instanceof ProductItemBaseBinding) {
            final Product product = getItem(position);
            ProductItemBaseBinding productItemBaseBinding =(ProductItemBaseBinding) viewDataBinding;
            productItemBaseBinding.setProduct(product);
            // The flag is read on every bind, so the notifyDataSetChanged after a click redraws
            // both the old and the new chosen rows.
            productItemBaseBinding.chooseIv.setSelected(product.isChoose());
            // Kind 2 falls into the default branch of AdapterClickListener, which casts the
            // adapter to ProductAdapter.
            productItemBaseBinding.mRoot.setOnClickListener(new AdapterClickListener(this, position, 2));
        }
    }

    @Override // base.ItemBindingAdapter
    public final int getEmptyLayout() {
        return this.emptyLayoutRes;
    }

    @Override // base.ItemBindingAdapter
    public final int getItemLayout(int viewType) {
        return R.layout.item_product_layout;
    }
}
