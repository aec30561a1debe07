/*
 * Holds the OrderEntity variable for order item layouts. Subclasses implement setOrder to store
 * the order in mOrder and bring the views up to date.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.entity.OrderEntity;

public abstract class OrderBindingBase extends ViewDataBinding {

    // variables
    @Nullable
    public OrderEntity mOrder;

    public abstract void setOrder(@Nullable OrderEntity order);

    public OrderBindingBase(@Nullable Object _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
    }
}
