/*
 * Binds Consult items into the customer row layout and shows each item's time field as hours,
 * minutes and seconds in the title.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ConsultBaseBinding;


import com.fg.zjz.R;
import com.fg.zjz.entity.Consult;

import java.text.SimpleDateFormat;
import java.util.Date;

import base.ItemBindingAdapter;

public final class ConsultAdapter extends ItemBindingAdapter<Consult, ViewDataBinding> {
    /**
     * Uses a 24-hour clock with no date, in the device's default time zone; one instance is shared
     * by all rows.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
    public int emptyLayoutRes = R.layout.layout_empty;

    @Override // base.ItemBindingAdapter
    public final void bind(ViewDataBinding viewDataBinding, final int position) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        // Bindings of any other type get no data.
        if (viewDataBinding instanceof ConsultBaseBinding) {
            final Consult consult = getItem(position);
            ConsultBaseBinding consultBaseBinding = (ConsultBaseBinding) viewDataBinding;
            consultBaseBinding.setConsult(consult);
            // Date reads getTiem as milliseconds since the epoch; only the time of day is shown,
            // so items from different days with the same clock time look the same.
            consultBaseBinding.titleTv.setText(this.dateFormat.format(new Date(consult.getTiem())));
        }
    }

    @Override // base.ItemBindingAdapter
    public final int getEmptyLayout() {
        return this.emptyLayoutRes;
    }

    @Override // base.ItemBindingAdapter
    public final int getItemLayout(int viewType) {
        return R.layout.item_customer_layout;
    }
}
