/*
 * Binds a product row. setProduct stores the Product and sets dirty bit 0x1, and requestRebind
 * schedules executeBindings. That pass copies the product's name, price string and description
 * into three text views. The constructor sets bit 0x2 so that the first pass runs whether or not a
 * product has been set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;
import com.fg.zjz.entity.Product;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductItemBinding extends ProductItemBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only chooseIv is looked up by id, in slot 4. Slots 1 to 3 are text views found by their
    // binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.chooseIv, 4);
  }

  public long mDirtyFlags = -1L;

  /**
   * Receives the product's describe text; unlike priceTv and nameTv, it has no field in the base
   * class.
   */
  @NonNull
  public final TextView mboundView2;

  public ProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  // the views are mapped before the base constructor, which takes some of them
  private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    // The tags that located these three text views are cleared once they are mapped.
    this.mboundView2.setTag(null);
    this.priceTv.setTag(null);
    this.nameTv.setTag(null);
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
  public final void setProduct(@Nullable Product product) {
    this.mProduct = product;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Callbacks registered for property id 2 are told of the change before the view update is
    // queued.
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags under the lock lets a setProduct call during this pass mark
        // a new bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Product product = mProduct;
    java.lang.String productDescribe = null;
    java.lang.String productMoneyString = null;
    java.lang.String productName = null;

    // Mask 0x3 matches either bit. For example, flags 0x2 after construction with no product still
    // run both blocks, leaving all three strings null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (product != null) {
            // read product.describe
            productDescribe = product.getDescribe();
            // read product.moneyString
            productMoneyString = product.getMoneyString();
            // read product.name
            productName = product.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Null strings clear the views, and TextViewBindingAdapter.setText skips any view whose
        // text already equals the new value.
        TextViewBindingAdapter.setText(this.mboundView2, productDescribe);
        TextViewBindingAdapter.setText(this.priceTv, productMoneyString);
        TextViewBindingAdapter.setText(this.nameTv, productName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): product
      flag 1 (0x2L): null
    flag mapping end*/
}
