/*
 * Binds OrderEntity items into the order row layout and sends row clicks through
 * AdapterClickListener with kind 1 to the optional clickListener, which receives the position and
 * the item. The listener is replaced on every bind, so a recycled row reports the position it was
 * last bound to.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.fg.zjz.R;
import com.fg.zjz.entity.OrderEntity;

import kotlin.jvm.functions.Function2;

import app.binding.OrderBindingBase;

import kotlin.Unit;

import base.ItemBindingAdapter;


public final class OrderAdapter extends ItemBindingAdapter<OrderEntity, ViewDataBinding> {
    public int emptyLayoutRes = R.layout.layout_empty;
    /**
     * Null by default, so clicks do nothing; it is read on each click, so it may be set at any
     * time.
     */
    public Function2<? super Integer, ? super OrderEntity, Unit> clickListener;

    @Override // base.ItemBindingAdapter
    public final void bind(ViewDataBinding viewDataBinding, final int position) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        if (viewDataBinding instanceof OrderBindingBase) {
            final OrderEntity orderEntity = getItem(position);
            OrderBindingBase orderBindingBase = (OrderBindingBase) viewDataBinding;
            orderBindingBase.setOrder(orderEntity);
            // Kind 1 must go with OrderAdapter, or the cast in AdapterClickListener fails when the
            // row is clicked.
            orderBindingBase.mRoot.setOnClickListener(new AdapterClickListener(this, position, 1));
        }
    }

    @Override // base.ItemBindingAdapter
    public final int getEmptyLayout() {
        return this.emptyLayoutRes;
    }

    @Override // base.ItemBindingAdapter
    public final int getItemLayout(int viewType) {
        return R.layout.item_order_layout;
    }
}
