/*
 * Holds a product item's chooser image, price and name text views, and the Product being shown.
 * Subclasses implement setProduct to store the product and queue a rebind that copies its fields
 * into the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.entity.Product;

public abstract class ProductItemBaseBinding extends ViewDataBinding {
  public Product mProduct;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView nameTv;

  public ProductItemBaseBinding(Object _bindingComponent, View _root,
      ImageView chooseIv, TextView priceTv, TextView nameTv) {
    super(_bindingComponent, _root, 0);
    this.chooseIv = chooseIv;
    this.priceTv = priceTv;
    this.nameTv = nameTv;
  }

  public abstract void setProduct(@Nullable Product product);
}
