/*
 * Routes a row click to the click callback of one of three adapters, chosen by the kind code fixed
 * at construction. Kind 0 casts the adapter to InchPhotoAdapter, kind 1 to OrderAdapter, and any
 * other value to ProductAdapter, so a kind that does not match the adapter throws
 * ClassCastException when clicked. For products it first moves the single chosen flag and redraws
 * the list. Each callback is read when the click happens, so a listener set after binding still
 * receives clicks.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.fg.zjz.entity.InchPhoto;
import com.fg.zjz.entity.OrderEntity;
import com.fg.zjz.entity.Product;

import kotlin.jvm.functions.Function2;

import base.ItemBindingAdapter;

/** Item click handler shared by the photo (0), order (1) and product (other) adapters. */
public final class AdapterClickListener implements View.OnClickListener {

    public final ItemBindingAdapter adapter;

    public final int position;

    /**
     * The kind is stored without checking it against the adapter's real type.
     */
    public AdapterClickListener(ItemBindingAdapter itemBindingAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = itemBindingAdapter;
        this.position = position;
    }

    public final int kind;


    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                InchPhotoAdapter inchPhotoAdapter = (InchPhotoAdapter) this.adapter;
                int photoPosition = this.position;
                // Fails fast if the stored adapter is null, before any item is touched.
                Intrinsics.checkNotNullParameter(inchPhotoAdapter, "this$0");
                Function2<? super Integer, ? super InchPhoto, Unit> photoListener = inchPhotoAdapter.clickListener;
                if (photoListener != null) {
                    // The position was captured at bind time, but getItem runs at click time
                    // against the current list.
                    photoListener.invoke(photoPosition, inchPhotoAdapter.getItem(photoPosition));
                    return;
                }
                return;
            case 1:
                OrderAdapter orderAdapter = (OrderAdapter) this.adapter;
                int orderPosition = this.position;
                Intrinsics.checkNotNullParameter(orderAdapter, "this$0");
                Function2<? super Integer, ? super OrderEntity, Unit> orderListener = orderAdapter.clickListener;
                if (orderListener != null) {
                    orderListener.invoke(orderPosition, orderAdapter.getItem(orderPosition));
                    return;
                }
                return;
            default:
                ProductAdapter productAdapter = (ProductAdapter) this.adapter;
                int productPosition = this.position;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                // Clears the old choice before setting the new one; if the clicked row is already
                // chosen, the next line sets it back to true, so it stays chosen.
                productAdapter.items.get(productAdapter.selectedIndex).setChoose(false);
                productAdapter.items.get(productPosition).setChoose(true);
                productAdapter.selectedIndex = productPosition;
                // Redraws every row, because both the old and the new chosen rows change look.
                productAdapter.notifyDataSetChanged();
                Function2<? super Integer, ? super Product, Unit> productListener = productAdapter.clickListener;
                if (productListener != null) {
                    // The listener runs after the selection has moved, so it already sees the
                    // updated flags and selectedIndex.
                    productListener.invoke(productPosition, productAdapter.getItem(productPosition));
                    return;
                }
                return;
        }
    }
}
